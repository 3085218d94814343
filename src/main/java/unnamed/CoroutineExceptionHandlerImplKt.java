/*
 * The handler list is built a single time, when the class loads, through ServiceLoader with the
 * handler interface's own class loader, so handlers registered after that are not seen.
 */
package unnamed;

import java.util.List;
import java.util.ServiceLoader;

import kotlin.coroutines.CoroutineContext;
import kotlin.sequences.SequencesKt__SequencesKt;
import kotlin.sequences.SequencesKt___SequencesKt;

import kotlinx.coroutines.CoroutineExceptionHandler;

/**
 * Passes a coroutine exception to every handler found by ServiceLoader,
 * then to the current thread's uncaught exception handler.
 */
public final class CoroutineExceptionHandlerImplKt {
    public static final List<CoroutineExceptionHandler> handlers = SequencesKt___SequencesKt.toList(SequencesKt__SequencesKt.asSequence(ServiceLoader.load(CoroutineExceptionHandler.class, CoroutineExceptionHandler.class.getClassLoader()).iterator()));

    public static final void handleCoroutineExceptionImpl(@NonNull2 CoroutineContext context, @NonNull2 Throwable exception) {
        for (CoroutineExceptionHandler handler : handlers) {
            // A throwing handler does not stop the loop: its error is merged with the original
            // through handlerException, reported to the thread's handler, and the next handler
            // still runs.
            try {
                handler.handleException(context, exception);
            } catch (Throwable handlerError) {
                Thread thread = Thread.currentThread();
                Thread.UncaughtExceptionHandler uncaughtExceptionHandler = thread.getUncaughtExceptionHandler();
                Throwable throwable = CoroutineExceptionHandlerKt.handlerException(exception, handlerError);

                uncaughtExceptionHandler.uncaughtException(thread, throwable);
            }
        }
        // Runs whether the list is empty or every handler succeeded, so the thread's handler
        // receives the original exception after any merged errors.
        Thread currentThread = Thread.currentThread();
        currentThread.getUncaughtExceptionHandler().uncaughtException(currentThread, exception);
    }

}
