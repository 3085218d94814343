/*
 * Builds exception handlers from a function and routes uncaught coroutine exceptions.
 * handleCoroutineException looks up the handler element in the context and passes the exception to
 * it. If there is no handler, the exception goes to handleCoroutineExceptionImpl. If the handler
 * itself throws, that failure is combined with the original through handlerException and sent
 * there instead.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class CoroutineExceptionsKt {
   @NonNull2
   public static final CoroutineExceptionHandler CoroutineExceptionHandler(@NonNull2 SuspendBlock<? super CoroutineContext, ? super Throwable, Unit> handler) {
      return new CoroutineExceptionsKt.HandlerImpl(handler, CoroutineExceptionHandler.Key);
   }

   @KotlinMetadata
   public static final void handleCoroutineException(@NonNull2 CoroutineContext context, @NonNull2 Throwable exception) {
      try {
         CoroutineExceptionHandler handler = context.get(CoroutineExceptionHandler.Key);
         if(handler != null) {
            handler.handleException(context, exception);
            // Returning here means the default handling below runs only when the context has no
            // handler.
            return;
         }
      } catch (Throwable handlingException) {
         // The handler's own failure is reported rather than lost, and the original exception
         // travels with it.
         CoroutineExceptionHandlerImplKt.handleCoroutineExceptionImpl(context, handlerException(exception, handlingException));
         return;
      }

      CoroutineExceptionHandlerImplKt.handleCoroutineExceptionImpl(context, exception);
   }

   @NonNull2
   public static final Throwable handlerException(@NonNull2 Throwable originalException, @NonNull2 Throwable handlingException) {
      // If the handler rethrew the very same exception, it is returned as is. Otherwise a new
      // RuntimeException has the handler's failure as its cause and the original as a suppressed
      // exception.
      if(originalException == handlingException) {
         return originalException;
      } else {
         RuntimeException error = new RuntimeException("Exception while trying to handle coroutine exception", handlingException);
         ExceptionsKt.addSuppressed(error, originalException);
         return error;
      }
   }

   // Handler element that forwards exceptions to the given function.
   private static final class HandlerImpl extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
      final SuspendBlock<? super CoroutineContext, ? super Throwable, Unit> handler;

      @Override
      public void handleException(@NonNull2 CoroutineContext context, @NonNull2 Throwable exception) {
         this.handler.invoke(context, exception);
      }

      HandlerImpl(SuspendBlock<? super CoroutineContext, ? super Throwable, Unit> handler, @NonNull2 CoroutineContext.Key<?> key) {
         super(key);
         this.handler = handler;
      }
   }
}
