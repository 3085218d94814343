/*
 * Wraps a cancellation callback for a job and makes sure it runs at most once. An atomic
 * compare-and-set on the _invoked flag admits only the first of any repeated or concurrent
 * invocations.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class OnCancelHandler extends BaseHolder<Job> {
    /**
     * 0 means not yet run and 1 means run. It must stay a volatile int named exactly _invoked,
     * because the updater below finds it by that name.
     */
    public volatile int _invoked = 0;
    public final @NonNull SingleArgFunction<Throwable, Unit> onCancelling;
    /**
     * Built by reflection when the class loads; renaming or retyping _invoked makes this creation
     * fail.
     */
    public static final AtomicIntegerFieldUpdater invokedUpdater = AtomicIntegerFieldUpdater.newUpdater(OnCancelHandler.class, "_invoked");

    public OnCancelHandler(@NonNull Job job, @NonNull SingleArgFunction<? super Throwable, Unit> onCancelling) {
        super(job);
        this.onCancelling = (SingleArgFunction<Throwable, Unit>) onCancelling;
    }

    @Override
    public Object invoke(Object o) {
        invoke((Throwable) o);
        return Unit.INSTANCE;
    }

    @Override
    public @NonNull String toString() {
        return "InvokeOnCancelling[" + DebugUtils.getClassSimpleName(this) + "@" + DebugUtils.getHexAddress(this) + ']';
    }

    @Override
    public void invoke(@Nullable Throwable throwable) {
        // Only the caller that flips 0 to 1 runs onCancelling; later calls do nothing.
        if (invokedUpdater.compareAndSet(this, 0, 1)) {
            onCancelling.invoke(throwable);
        }
    }
}
