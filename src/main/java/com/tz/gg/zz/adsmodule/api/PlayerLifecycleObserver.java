package com.tz.gg.zz.adsmodule.api;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.media2.player.MediaPlayer;

import com.google.common.util.concurrent.ListenableFuture;

import unnamed.LifecycleListener;
import unnamed.g71;
import unnamed.rl0;

/**
 * Ties one MediaPlayer's playback to a lifecycle. It plays on resume, pauses on pause and closes
 * on destroy.
 */
public final class PlayerLifecycleObserver implements LifecycleListener {
   public final MediaPlayer player;

   public PlayerLifecycleObserver(MediaPlayer player) {
      this.player = player;
   }

   @Override
   public void onStateChanged(@g71 LifecycleOwner source, @g71 Lifecycle.Event event) {
      try {
         rl0.checkNotNullParameter(source, "source");
         rl0.checkNotNullParameter(event, "event");
         switch(event) {
         case ON_RESUME:
            ListenableFuture playFuture = this.player.play();
            rl0.checkNotNullExpressionValue(playFuture, "player.play()");
            break;
         case ON_PAUSE:
            ListenableFuture pauseFuture = this.player.pause();
            rl0.checkNotNullExpressionValue(pauseFuture, "player.pause()");
            break;
         case ON_DESTROY:
            // The player cannot play again after close, so a later resume event would act on a
            // closed player.
            this.player.close();
            break;
         default:
            break;
         }
      } catch (Throwable thrown) {
         // Rethrows the original throwable unchanged, including checked types, without wrapping
         // it.
         throw sneakyThrow(thrown);
      }

   }

   // Rethrows any throwable without declaring it
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
