package com.tz.gg.zz.adsmodule.api;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.media2.common.MediaMetadata;
import androidx.media2.common.SessionPlayer;
import androidx.media2.common.UriMediaItem;
import androidx.media2.player.MediaPlayer;

import com.google.common.util.concurrent.ListenableFuture;
import com.tz.gg.zz.adsmodule.AdState;
import com.tz.gg.zz.adsmodule.databinding.AdsItemApiNativeR1Binding;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Iterator;
import java.util.concurrent.Executor;

import kotlin.collections.CollectionsKt;

import com.tz.gg.core.data.IXYXItem;
import com.tz.gg.pipe.AdContainer;
import com.tz.gg.pipe.AdMeta;
import unnamed.LifecycleHelper;
import unnamed.SchedulerExecutor;

@kotlin.Metadata(
   mv = {1, 1, 15},
   bv = {1, 0, 3},
   k = 1,
   d1 = {"\0D\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\u00002\u00020\u0001B\u0017\u0012\u0006\u0010\u0015\u001a\u00020\u0014\u0012\u0006\u0010\u0017\u001a\u00020\u0016\u00a2\u0006\u0004\b\u0018\u0010\u0019J\u0017\u0010\u0005\u001a\u00020\u00042\u0006\u0010\u0003\u001a\u00020\u0002H\u0002\u00a2\u0006\u0004\b\u0005\u0010\u0006J\u0017\u0010\t\u001a\u00020\u00042\u0006\u0010\b\u001a\u00020\u0007H\u0016\u00a2\u0006\u0004\b\t\u0010\nJ\u0019\u0010\f\u001a\u0004\u0018\u00010\u000b2\u0006\u0010\b\u001a\u00020\u0007H\u0014\u00a2\u0006\u0004\b\f\u0010\rR\u0018\u0010\u000f\u001a\u0004\u0018\u00010\u000e8\u0002@\u0002X\u0082\u000e\u00a2\u0006\u0006\n\u0004\b\u000f\u0010\u0010R\u0016\u0010\u0012\u001a\u00020\u00118\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u0012\u0010\u0013\u00a8\u0006\u001a"},
   d2 = {"Lcom/tz/gg/zz/adsmodule/api/ApiVideoRender;", "Lcom/tz/gg/zz/adsmodule/api/ApiRender;", "Landroidx/media2/player/MediaPlayer;", "player", "", "bindLifecycle", "(Landroidx/media2/player/MediaPlayer;)V", "Lcom/tz/gg/core/data/IXYXItem;", "ad", "handleLoadedAd", "(Lcom/tz/gg/core/data/IXYXItem;)V", "Landroid/view/View;", "renderAdUI", "(Lcom/tz/gg/core/data/IXYXItem;)Landroid/view/View;", "Lcom/tz/gg/zz/adsmodule/databinding/AdsItemApiNativeR1Binding;", "binding", "Lcom/tz/gg/zz/adsmodule/databinding/AdsItemApiNativeR1Binding;", "Landroidx/media2/common/SessionPlayer$PlayerCallback;", "videoSessionCallback", "Landroidx/media2/common/SessionPlayer$PlayerCallback;", "Landroid/content/Context;", "context", "Lcom/tz/gg/pipe/AdMeta;", "adMeta", "<init>", "(Landroid/content/Context;Lcom/tz/gg/pipe/AdMeta;)V", "AdsModule_release"},
   pn = "",
   xi = 0,
   xs = ""
)
public final class ApiVideoRender extends ApiRender {
   public AdsItemApiNativeR1Binding binding;
   public final SessionPlayer.PlayerCallback videoSessionCallback;

   public ApiVideoRender(@NotNull Context context, @NotNull AdMeta adMeta) {
      super(context, adMeta);
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(adMeta, "adMeta");
      this.videoSessionCallback = new VideoSessionCallback();
   }

   private final void bindLifecycle(MediaPlayer player) {
      LifecycleOwner owner = this.getLifecycleOwner();
      if (owner != null) {
         Lifecycle lifecycle = owner.getLifecycle();
         if (lifecycle != null) {
            Intrinsics.checkNotNullExpressionValue(lifecycle, "lifecycleOwner?.lifecycle ?: return");
            LifecycleHelper.addObserver(lifecycle, new PlayerLifecycleObserver(player));
         }
      }

   }

   @Override
   @Nullable
   public View renderAdUI(@NotNull IXYXItem ad) {
      Intrinsics.checkNotNullParameter(ad, "ad");
      AdContainer container = this.getContainer();
      if (container == null) {
         return null;
      } else {
         this.dispatchStatus(this.wrapStatus(AdState.ATTACH));
         AdsItemApiNativeR1Binding binding = AdsItemApiNativeR1Binding.inflate(LayoutInflater.from(this.getContext()), container.getContainer(), false);
         Intrinsics.checkNotNullExpressionValue(binding, "AdsItemApiNativeR1Bindin\u2026 c.getContainer(), false)");
         MediaMetadata mediaMetadata = (new MediaMetadata.Builder()).putString("android.media.metadata.TITLE", "Video").build();
         Intrinsics.checkNotNullExpressionValue(mediaMetadata, "MediaMetadata.Builder()\n\u2026eo\")\n            .build()");
         String url = ad.getIcon();
         Uri uri = Uri.parse(url);
         Intrinsics.checkExpressionValueIsNotNull(uri, "Uri.parse(this)");
         UriMediaItem mediaItem = (new androidx.media2.common.UriMediaItem.Builder(uri)).setMetadata(mediaMetadata).build();
         Intrinsics.checkNotNullExpressionValue(mediaItem, "UriMediaItem.Builder(url\u2026eta)\n            .build()");
         MediaPlayer player = new MediaPlayer(this.getContext());
         Scheduler scheduler = AndroidSchedulers.mainThread();
         Intrinsics.checkNotNullExpressionValue(scheduler, "AndroidSchedulers.mainThread()");
         Executor executor = new SchedulerExecutor(scheduler);
         player.registerPlayerCallback(executor, this.videoSessionCallback);
         binding.video.setPlayer(player);
         player.setMediaItem(mediaItem);
         ListenableFuture prepareFuture = player.prepare();
         Runnable onPrepared = new PlayerPreparedListener(player);
         scheduler = Schedulers.io();
         Intrinsics.checkNotNullExpressionValue(scheduler, "Schedulers.io()");
         executor = new SchedulerExecutor(scheduler);
         prepareFuture.addListener(onPrepared, executor);
         this.bindLifecycle(player);
         TextView textView = binding.title;
         Intrinsics.checkNotNullExpressionValue(textView, "binding.title");
         textView.setText(ad.getTitle());
         textView = binding.subTitle;
         Intrinsics.checkNotNullExpressionValue(textView, "binding.subTitle");
         textView.setText(ad.getDesc());
         Button button = binding.btn;
         Intrinsics.checkNotNullExpressionValue(button, "binding.btn");
         button.setText(this.getActionText());
         View root = binding.getRoot();
         Intrinsics.checkNotNullExpressionValue(root, "binding.root");
         container.addView(root);
         this.binding = binding;
         return binding.getRoot();
      }
   }

   @Override
   public void handleLoadedAd(@NotNull IXYXItem ad) {
      Intrinsics.checkNotNullParameter(ad, "ad");
      if (this.binding == null) {
         if (this.renderAdUI(ad) != null) {
            AdsItemApiNativeR1Binding currentBinding = this.binding;
            if (currentBinding != null) {
               Iterable views = CollectionsKt.listOf(new View[]{currentBinding.video, currentBinding.btn, currentBinding.icon});
               Iterator iterator = views.iterator();

               while(iterator.hasNext()) {
                  Object element = iterator.next();
                  View view = (View)element;
                  view.setOnClickListener(this.getTrigger());
               }

               this.dispatchStatus(this.wrapStatus(AdState.EXPOSED));
            }

         }
      }
   }
}
