/*
 * Models the state of a loaded value as one of three subclasses, Success, Loading and
 * ErrorResource, each carrying optional data and, for errors, a message. Each constructor sets
 * exactly one of its three flags true and leaves the other two false, which is what the abstract
 * queries report. Constructors taking an int mask and a DefaultConstructorMarker emulate default
 * arguments by replacing masked values with null.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
public abstract class Resource<T> {
    @Nullable
    public final T data;
    @Nullable
    public final String message;

    public Resource(T t, String str) {
        this.data = t;
        this.message = str;
    }

    @Nullable
    public final T getData() {
        return this.data;
    }

    /**
     * Depends only on data being non-null, so Loading or ErrorResource can report true as well.
     * Having data does not imply success.
     */
    public boolean getHasData() {
        return this.data != null;
    }

    public abstract boolean isError();

    public abstract boolean isLoading();

    public abstract boolean isSuccess();

    @Nullable
    public final String getMessage() {
        return this.message;
    }

    /**
     * Passes both values straight through; the marker argument is not read.
     */
    public Resource(Object obj, String str, DefaultConstructorMarker marker) {
        this((T) obj, str);
    }

    // Default-argument bridge: bit 1 drops the data, bit 2 drops the message
    public Resource(Object obj, String str, int mask, DefaultConstructorMarker marker) {
        // Example: mask 2 with data X and message M gives data X and message null, as Success and
        // Loading request. Mask 3 would null both values.
        this((T) ((mask & 1) != 0 ? null : obj), (mask & 2) != 0 ? null : str);
    }

    /**
     * Holds data with a null message. The success flag is fixed true, while error and loading
     * start false but are public and can be reassigned.
     */
    public static final class Success<T> extends Resource<T> {
        public boolean error;
        public boolean loading;
        public final boolean success;

        @Override
        public boolean isError() {
            return this.error;
        }

        @Override
        public boolean isLoading() {
            return this.loading;
        }

        @Override
        public boolean isSuccess() {
            return this.success;
        }

        public Success(T data) {
            super(data, null, 2, null);
            this.success = true;
        }
    }

    public static final class Loading<T> extends Resource<T> {
        public boolean error;
        public final boolean loading;
        public boolean success;

        @Override
        public boolean isError() {
            return this.error;
        }

        @Override
        public boolean isLoading() {
            return this.loading;
        }

        @Override
        public boolean isSuccess() {
            return this.success;
        }

        public Loading(@Nullable T data) {
            super(data, null, 2, null);
            this.loading = true;
        }

        // Default-argument bridge: bit 1 drops the data
        public Loading(Object obj, int mask, DefaultConstructorMarker marker) {
            this((T) ((mask & 1) != 0 ? null : obj));
        }

        /**
         * Mask 1 discards the null placeholder, giving a Loading whose data is null and whose
         * loading flag is true.
         */
        public Loading() {
            this(null, 1, null);
        }
    }

    public static final class ErrorResource<T> extends Resource<T> {
        public final boolean error;
        public boolean loading;
        public boolean success;

        @Override
        public boolean isError() {
            return this.error;
        }

        @Override
        public boolean isLoading() {
            return this.loading;
        }

        @Override
        public boolean isSuccess() {
            return this.success;
        }

        /**
         * The message is required. Data is optional and stays readable through getData alongside
         * the error flag.
         */
        public ErrorResource(@NotNull String message, @Nullable T data) {
            super(data, message, null);
            Intrinsics.checkNotNullParameter(message, "message");
            this.error = true;
        }

        // Default-argument bridge: bit 2 drops the data
        public ErrorResource(String str, Object obj, int mask, DefaultConstructorMarker marker) {
            // Example: with message "timeout" and data X, mask 2 yields data null, while mask 0
            // keeps X. The message always passes through.
            this(str, (T) ((mask & 2) != 0 ? null : obj));
        }
    }
}
