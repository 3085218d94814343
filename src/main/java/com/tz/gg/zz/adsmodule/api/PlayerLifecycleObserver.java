/*
 * Ties a media2 MediaPlayer to a lifecycle: it plays on resume, pauses on pause and closes the
 * player on destroy, and ignores all other events.
 */
package com.tz.gg.zz.adsmodule.api;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.media2.player.MediaPlayer;

import com.google.common.util.concurrent.ListenableFuture;

import androidx.lifecycle.LifecycleEventObserver;

public final class PlayerLifecycleObserver implements LifecycleEventObserver {
   public final MediaPlayer player;

   public PlayerLifecycleObserver(MediaPlayer player) {
      this.player = player;
   }

   @Override
   public void onStateChanged(@NotNull LifecycleOwner source, @NotNull Lifecycle.Event event) {
      try {
         Intrinsics.checkNotNullParameter(source, "source");
         Intrinsics.checkNotNullParameter(event, "event");
         // The futures from play and pause are only null-checked, not awaited, so this callback
         // returns before the player has acted.
         switch(event) {
         case ON_RESUME:
            ListenableFuture playFuture = this.player.play();
            Intrinsics.checkNotNullExpressionValue(playFuture, "player.play()");
            break;
         case ON_PAUSE:
            ListenableFuture pauseFuture = this.player.pause();
            Intrinsics.checkNotNullExpressionValue(pauseFuture, "player.pause()");
            break;
         case ON_DESTROY:
            this.player.close();
            break;
         default:
            break;
         }
      } catch (Throwable thrown) {
         // Any throwable from play, pause or close reaches the lifecycle dispatcher unchanged; the
         // throw keyword only satisfies the compiler, because sneakyThrow always throws itself.
         throw sneakyThrow(thrown);
      }

   }

   // Rethrows any throwable without declaring it
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
