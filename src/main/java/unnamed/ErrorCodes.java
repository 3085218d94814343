package unnamed;

import androidx.annotation.NonNull;
import com.tz.gg.appproxy.config.ApiResponseException;
import java.util.Collections;
import java.util.Map;
/**
 * Result codes: ERR_OK is 200 and the failure codes are negative.
 */
public final class ErrorCodes {
    public static final int ERR_OK = 200;
    public static final int ERR_REFRESH_TOKEN_NULL = -105;
    public static final int ERR_TRANSFORM = -104;
    @NonNull
    public static final ErrorCodes INSTANCE = new ErrorCodes();

    /**
     * The event params of a failure: {"errCode": code}, the server's code for an answer it
     * refused, otherwise the exception's class name.
     */
    @NonNull
    public static Map<String, String> genErrCode(@NonNull Throwable e) {
        if (e instanceof ApiResponseException) {
            return genErrCode(String.valueOf(((ApiResponseException) e).getCode()));
        }
        return genErrCode(e.getClass().getSimpleName());
    }

    /** The event params of a failure with a known code: {"errCode": code}. */
    @NonNull
    public static Map<String, String> genErrCode(@NonNull String code) {
        return Collections.singletonMap("errCode", code);
    }
}
