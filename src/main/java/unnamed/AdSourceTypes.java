/*
 * Gives each ad source an int code from 1 to 7, with -1 for unknown, and turns a code into a short
 * lowercase name. The codes are declared twice, on the interface and on its nested companion, with
 * equal values.
 */
package unnamed;

import kotlin.jvm.JvmStatic;

import org.jetbrains.annotations.NotNull;
/**
 * 广告类型
 */
public interface AdSourceTypes {

    /**
     * One shared companion instance, so callers can reach getSourceTypeName through the interface.
     */
    @NotNull
    static final TypeCompanion Companion = TypeCompanion.INSTANCE;
    static final int TYPE_BAIDU = 3;

    static final int TYPE_APIS = 4;

    static final int TYPE_KUAISHOU = 5;

    static final int TYPE_BIANXIANMAO = 6;

    static final int TYPE_GDT = 2;
    static final int TYPE_TOUTIAO = 1;
    static final int TYPE_UNITY = 7;

    static final int TYPE_UNKNOWN = -1;


     /**
      * Repeats every interface constant with the same value. The switch in getSourceTypeName reads
      * these copies, so both sets must change together.
      */
     public static final class TypeCompanion {

        public static final TypeCompanion INSTANCE = new TypeCompanion();
        public static final int TYPE_APIS = 4;
        public static final int TYPE_BAIDU = 3;
        public static final int TYPE_BIANXIANMAO = 6;
        public static final int TYPE_GDT = 2;
        public static final int TYPE_KUAISHOU = 5;
        public static final int TYPE_TOUTIAO = 1;
        public static final int TYPE_UNITY = 7;
        public static final int TYPE_UNKNOWN = -1;

        /**
         * Any code outside 1 to 7, including TYPE_UNKNOWN, falls through to "unknown". Names do
         * not always match the constants: TYPE_APIS (4) gives "api" and TYPE_UNITY (7) gives
         * "unitysdk".
         */
        @NotNull
        @JvmStatic
        public final String getSourceTypeName(int type) {
            switch (type) {
                case TYPE_TOUTIAO:
                    return "toutiao";
                case TYPE_GDT:
                    return "gdt";
                case TYPE_BAIDU:
                    return "baidu";
                case TYPE_APIS:
                    return "api";
                case TYPE_KUAISHOU:
                    return "kuaishou";
                case TYPE_BIANXIANMAO:
                    return "bianxianmao";
                case TYPE_UNITY:
                    return "unitysdk";
                default:
                    return "unknown";
            }
        }
    }
}
