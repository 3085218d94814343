/*
 * Operations a select exposes: its completion continuation, plain, detailed and atomic selection
 * attempts, a selected check, resumption with an exception, and registration of handles to dispose
 * on selection.
 */
package unnamed;

@InternalCoroutinesApi
public interface SelectInstance<R> {

    /**
     * Completion continuation of this select instance.
     */
    @NonNull2
    Continuation<R> getCompletion();

    boolean trySelect();

    @Nullable2
    Object trySelectOther(@Nullable2 Select.TrySelectDetails details);

    @Nullable2
    Object performAtomicTrySelect(@NonNull2 AtomicDesc desc);

    boolean isSelected();

    void resumeSelectWithException(@NonNull2 Throwable exception);

    void disposeOnSelect(@NonNull2 DisposableHandle handle);
}
