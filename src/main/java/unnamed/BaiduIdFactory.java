/*
 * Dagger factory that yields the Baidu id string by asking the module's provider method on every
 * get call, and rejects a null result.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BaiduIdFactory implements Factory<String> {
   public final BaiduNewsModule module;

   public BaiduIdFactory(BaiduNewsModule module) {
      this.module = module;
   }

   @Override
   public String get() {
      return provideBaiduId(this.module);
   }

   public static BaiduIdFactory create(BaiduNewsModule module) {
      return new BaiduIdFactory(module);
   }

   public static String provideBaiduId(BaiduNewsModule instance) {
      // A null from the module throws NullPointerException with this message instead of being
      // injected.
      return Preconditions.checkNotNull(instance.provideBaiduId(), "Cannot return null from a non-@Nullable @Provides method");
   }
}
