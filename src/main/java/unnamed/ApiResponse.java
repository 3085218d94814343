package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * The defaults mark an unfilled response: code -1, empty sid, null data. Gson keeps these for
 * absent keys.
 */
public class ApiResponse<T> {
    /**
     * 结果返回码。
     */
    @SerializedName("errno")
    public int code = -1;

    /**
     * 平台的请求ID。
     */
    @NonNull2
    public String sid = "";

    /**
     * 返回的Data。
     */
    @SerializedName("data")
    @Nullable2
    public T data;

    public final int getCode() {
        return code;
    }

    @Nullable2
    public final T getData() {
        return data;
    }

    @NonNull2
    public final String getSid() {
        return sid;
    }

    public final void setCode(int code) {
        this.code = code;
    }

    public final void setData(@Nullable2 T data) {
        this.data = data;
    }

    public final void setSid(@NonNull2 String sid) {
        Intrinsics.checkNotNullParameter(sid, "<set-?>");
        this.sid = sid;
    }
}
