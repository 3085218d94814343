/*
 * A PlatformSupport variant built on Throwable's own suppressed-exception list. addSuppressed
 * attaches exception to cause, and getSuppressed returns that list wrapped by ArraysCompat.asList.
 */
package unnamed;

import java.util.List;

public class ThrowableSuppressionSupport extends PlatformSupport {

    @Override
    public void addSuppressed(@NotNull Throwable cause, @NotNull Throwable exception) {
        KotlinIntrinsics.checkNotNullParameter(cause, "cause");
        KotlinIntrinsics.checkNotNullParameter(exception, "exception");
        // Throwable.addSuppressed throws IllegalArgumentException if cause and exception are the
        // same object, and does nothing if suppression is disabled for cause.
        cause.addSuppressed(exception);
    }

    @Override
    @NotNull
    public List<Throwable> getSuppressed(@NotNull Throwable exception) {
        KotlinIntrinsics.checkNotNullParameter(exception, "exception");
        // Throwable.getSuppressed returns an empty array, not null, when nothing is attached, so
        // the following null check passes.
        Throwable[] suppressed = exception.getSuppressed();
        KotlinIntrinsics.checkNotNullExpressionValue(suppressed, "exception.suppressed");
        return ArraysCompat.asList(suppressed);
    }
}
