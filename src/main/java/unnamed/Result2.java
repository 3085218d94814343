/*
 * Holds a Retrofit call outcome as a Response or a Throwable. The two static factories reject null
 * and fill exactly one field, while the public constructor accepts any pair, including both or
 * neither. isError looks only at the throwable, so a response carrying an HTTP error status still
 * reports false.
 */
package unnamed;

import io.reactivex.rxjava3.annotations.Nullable;
import retrofit2.Response;

public final class Result2<T> {
    @Nullable
    public final Response<T> response;
    @Nullable
    public final Throwable throwable;

    public Result2(@Nullable Response<T> response, @Nullable Throwable throwable) {
        this.response = response;
        this.throwable = throwable;
    }

    public static <T> Result2<T> response(Response<T> response) {
        if (response != null) {
            return new Result2<>(response, null);
        } else {
            throw new NullPointerException("response == null");
        }
    }

    public static <T> Result2<T> error(Throwable error) {
        if (error != null) {
            return new Result2<T>(null, error);
        } else {
            throw new NullPointerException("error == null");
        }
    }

    public boolean isError() {
        return this.throwable != null;
    }

    @Nullable
    public Throwable error() {
        return this.throwable;
    }

    @Nullable
    public Response<T> response() {
        return this.response;
    }
}
