/*
 * Registers a home callback with the SDK from WallpaperSdkProxy when run. Each time the SDK
 * invokes it, the watcher calls performHomeCallback with "0". release unregisters that same
 * callback. Both steps do nothing when getSdk returns null.
 */
package unnamed;

import com.dn.vi.app.cm.log.VLog;
import androidx.core.util.Consumer;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class HomeKeyWatcher extends BaseWatcher {
   @NotNull
   public final HmCallback hmCallback;

   public HomeKeyWatcher(@NotNull Consumer<String> onHomeCallback) {
      super(onHomeCallback, null);
      Intrinsics.checkNotNullParameter(onHomeCallback, "onHomeCallback");
      // Kept in a field so release can unregister the exact instance that run registered.
      this.hmCallback = new HmCallback() {
         @Override
         public void run() {
            VLog.scoped("hkey:p:op-hmcb").i("perform");
            HomeKeyWatcher.this.performHomeCallback("0");
         }
      };
   }

   @Override
   public void run() {
      SdkBridge sdk = WallpaperSdkProxy.INSTANCE.getSdk();
      if (sdk != null) {
         sdk.registerHmCallback(this.hmCallback);
      }

   }

   @Override
   public void release() {
      super.release();
      SdkBridge sdk = WallpaperSdkProxy.INSTANCE.getSdk();
      if (sdk != null) {
         sdk.unregisterHmCallback(this.hmCallback);
      }

   }
}
