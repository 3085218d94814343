/*
 * Ad type keys kept as string constants, declared twice: once on the interface and once on its
 * nested Companion, so both ways of reading them give identical values.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
/**
 * 广告类型
 **/
public interface AdTypes {

    @NotNull
    String INIT_SDK_ONLY = "initOnly";

    @NotNull
    String REWARD_VIDEO = "video";
    // 开屏广告
    @NotNull
    String SPLASH_SDK = "splash";
    @NotNull
    String SPLASH_NATIVE = "nativeSplash";

    /**
     * 通知栏广告
     */
    @NotNull
    String MSG_NATIVE = "msg";

    @NotNull
    Companion Companion = new Companion();

    /**
     * Each constant here must stay equal to the interface field of the same name, since callers
     * may read either copy.
     */
    final class Companion {

        @NotNull
        public static final String INIT_SDK_ONLY = "initOnly";

        @NotNull
        public static final String REWARD_VIDEO = "video";
        // 开屏广告
        @NotNull
        public static final String SPLASH_SDK = "splash";
        @NotNull
        public static final String SPLASH_NATIVE = "nativeSplash";

        /**
         * 通知栏广告
         */
        @NotNull
        public static final String MSG_NATIVE = "msg";

    }

}
