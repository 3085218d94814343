/*
 * Coroutine context element, found under its shared Key, that carries a mutable
 * dispatcherWasUnconfined flag. Code holding the element can set and read this flag.
 */
package unnamed;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.JvmField;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class UnconfinedContext extends AbstractCoroutineContextElement {
   @JvmField
   public boolean dispatcherWasUnconfined;
   /**
    * One shared Key instance; CoroutineContext lookups match elements by this key object.
    */
   public static final UnconfinedContext.Key Key = new UnconfinedContext.Key((DefaultConstructorMarker)null);

   public UnconfinedContext() {
      super((CoroutineContext.Key)Key);
   }

   public static final class Key implements CoroutineContext.Key<UnconfinedContext> {
      public Key() {
      }

      public Key(DefaultConstructorMarker $constructor_marker) {
         this();
      }
   }
}
