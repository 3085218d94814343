package unnamed;

import androidx.annotation.NonNull;
/**
 * Result codes: ERR_OK is 200 and the failure codes are negative.
 */
public final class ErrorCodes {
    public static final int ERR_OK = 200;
    public static final int ERR_REFRESH_TOKEN_NULL = -105;
    public static final int ERR_TRANSFORM = -104;
    @NonNull
    public static final ErrorCodes INSTANCE = new ErrorCodes();
}
