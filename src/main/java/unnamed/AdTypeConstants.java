/*
 * Holds four ad type strings, splash, msg, video and plaque, as shared constants, plus a single
 * INSTANCE created when the class loads.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
public final class AdTypeConstants {

    @NotNull
    public static final String SPLASH = "splash";
    @NotNull
    public static final String MSG = "msg";
    @NotNull
    public static final String VIDEO = "video";
    @NotNull
    public static final String PLAQUE = "plaque";

    @NotNull
    public static final AdTypeConstants INSTANCE;

    static {
        AdTypeConstants constants = new AdTypeConstants();
        INSTANCE = constants;
    }
}
