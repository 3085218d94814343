package unnamed;

import com.google.gson.annotations.SerializedName;
import org.jetbrains.annotations.Nullable;

/**
 * The app server's answer wrapper: a result code (200 is success), a message and the data.
 */
public final class Response<T> {
    /**
     * -1 stays when the JSON has no code, since Gson keeps the field's initial value. A missing
     * code is never taken as success.
     */
    @SerializedName("code")
    public int code = -1;

    @SerializedName("msg")
    @Nullable
    public String msg;

    @SerializedName("data")
    @Nullable
    public T data;

    public final int getCode() {
        return code;
    }

    @Nullable
    public final String getMsg() {
        return msg;
    }

    @Nullable
    public final T getData() {
        return data;
    }
}
