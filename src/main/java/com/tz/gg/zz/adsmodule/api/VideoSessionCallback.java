package com.tz.gg.zz.adsmodule.api;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import androidx.media2.common.SessionPlayer;

import kotlin.Metadata;

@Metadata(
   mv = {1, 1, 15},
   bv = {1, 0, 3},
   k = 1,
   d1 = {"\0\u0015\n\0\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0003*\u0001\0\b\n\u0018\u00002\u00020\u0001J\u0017\u0010\u0005\u001a\u00020\u00042\u0006\u0010\u0003\u001a\u00020\u0002H\u0016\u00a2\u0006\u0004\b\u0005\u0010\u0006\u00a8\u0006\u0007"},
   d2 = {"com/tz/gg/zz/adsmodule/api/ApiVideoRender$videoSessionCallback$1", "androidx/media2/common/SessionPlayer$PlayerCallback", "Landroidx/media2/common/SessionPlayer;", "player", "", "onPlaybackCompleted", "(Landroidx/media2/common/SessionPlayer;)V", "AdsModule_release"},
   pn = "",
   xi = 0,
   xs = ""
)
public final class VideoSessionCallback extends SessionPlayer.PlayerCallback {
   @Override
   public void onPlaybackCompleted(@NotNull SessionPlayer player) {
      Intrinsics.checkNotNullParameter(player, "player");
      player.play();
   }
}
