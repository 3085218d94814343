/*
 * Job subtype with one extra callback, parentCancelled, which receives the cancelled parent job.
 * DefaultImpls gives Java implementers the interface's default members by forwarding each one to
 * Job.DefaultImpls with the same arguments.
 */
package unnamed;

import kotlin.DeprecationLevel;
import kotlin.coroutines.CoroutineContext;

// Internal job that is told directly when its parent is cancelled.
@x90(level = DeprecationLevel.ERROR, message = "This is internal API and may be removed in the future releases")
@ov0
public interface kt0 extends Job {
    @ov0
    void parentCancelled(@NotNull iw0 parentJob);

    /**
     * Each method only delegates, passing the kt0 as the Job receiver.
     */
    final class DefaultImpls {
        @x90(level = DeprecationLevel.HIDDEN, message = "Since 1.2.0, binary compatibility with versions <= 1.1.x")
        public static void cancel(kt0 job) {
            Job.DefaultImpls.cancel(job);
        }

        /**
         * fold treats this job as a context with a single element, so the result is operation
         * applied once to initial and the job.
         */
        public static <R> R fold(kt0 job, R initial,
                @NotNull Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
            return Job.DefaultImpls.fold(job, initial, operation);
        }

        @Nullable
        public static <E extends CoroutineContext.Element> E get(kt0 job, @NotNull CoroutineContext.Key<E> key) {
            return Job.DefaultImpls.get(job, key);
        }

        @NotNull
        public static CoroutineContext minusKey(kt0 job, @NotNull CoroutineContext.Key<?> key) {
            return Job.DefaultImpls.minusKey(job, key);
        }

        /**
         * Adding a context merges it with this job; a Job already in that context takes this job's
         * place.
         */
        @NotNull
        public static CoroutineContext plus(kt0 job, @NotNull CoroutineContext context) {
            return Job.DefaultImpls.plus(job, context);
        }

        @x90(level = DeprecationLevel.ERROR, message = "Operator '+' on two Job objects is meaningless. Job is a coroutine context element and `+` is a set-sum operator for coroutine contexts. The job to the right of `+` just replaces the job the left of `+`.")
        @NotNull
        public static Job plus(kt0 job, @NotNull Job other) {
            return Job.DefaultImpls.plus(job, other);
        }
    }
}
