/*
 * String codes for cover layouts: "-1" for big cover, "0" for image and "3" for video. The
 * companion repeats the same three values, so both copies must change together.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
public interface CoverTypes {

    @NotNull
    String BIG_COVER = "-1";

    @NotNull
    String IMAGE = "0";

    @NotNull
    String VIDEO = "3";

    @NotNull
    CoverTypesCompanion Companion = CoverTypesCompanion.INSTANCE;

    public static final class CoverTypesCompanion {
        @NotNull
        public static final String BIG_COVER = "-1";

        @NotNull
        public static final String IMAGE = "0";

        @NotNull
        public static final String VIDEO = "3";

        /**
         * Single shared instance exposed through the interface's Companion field.
         */
        public static final CoverTypesCompanion INSTANCE = new CoverTypesCompanion();
    }
}
