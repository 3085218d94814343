/*
 * Generic Gson response envelope. The JSON key errno maps to code, data maps to the typed payload,
 * and sid is read under its own field name.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import com.google.gson.annotations.SerializedName;

public class ApiResponse<T> {
    /**
     * 结果返回码。
     */
    @SerializedName("errno")
    public int code = -1;

    /**
     * 平台的请求ID。
     */
    @NotNull
    public String sid = "";

    /**
     * 返回的Data。
     */
    @SerializedName("data")
    @Nullable
    public T data;

    /**
     * Stays -1 until a parsed response or setCode supplies errno.
     */
    public final int getCode() {
        return code;
    }

    @Nullable
    public final T getData() {
        return data;
    }

    @NotNull
    public final String getSid() {
        return sid;
    }

    public final void setCode(int code) {
        this.code = code;
    }

    public final void setData(@Nullable T data) {
        this.data = data;
    }

    public final void setSid(@NotNull String sid) {
        // Rejects null so that sid keeps its non-null empty default contract.
        Intrinsics.checkNotNullParameter(sid, "<set-?>");
        this.sid = sid;
    }
}
