/*
 * Collects dialog display options in a Builder and, on show, puts them under fixed "WbDialog:"
 * keys in the shared ExtrasStore. It then launches the activity class returned by Soc.findUAClzz
 * through WallpaperSdkProxy. The fragment to display travels through the store rather than the
 * Intent, and only the optional Bundle goes into Intent extras. After launching, it sends an
 * analytics event tagged with the sense, plus a second event when the sense is "home".
 */
package unnamed;

import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;

import androidx.collection.ArrayMapKt;
import androidx.fragment.app.Fragment;

import com.qq.ads.sampling.Soc;

public final class WbDialogs {

    public static final class Builder {
        public final Context context;
        public final Fragment fragment;
        public boolean showOnLockScreen;
        public String sense;
        public boolean cancelable;
        public boolean bgDimEnabled;
        public int enterAnim;
        public int exitAnim;
        public int gravity;
        public int leftPadding;
        public int topPadding;
        public int rightPadding;
        public int bottomPadding;
        public int fullScreen;
        public Bundle bundle;
        /**
         * Defaults: empty sense, dimmed background, centered gravity; the other options start
         * false, 0 or null.
         */
        public Builder(@NotNull Context context, @NotNull Fragment fragment) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(fragment, "fragment");
            this.context = context;
            this.fragment = fragment;
            this.sense = "";
            this.bgDimEnabled = true;
            this.gravity = Gravity.CENTER;
        }
        @NotNull
        public final Builder setBgDimEnabled(boolean bgDimEnabled) {
            this.bgDimEnabled = bgDimEnabled;
            return this;
        }
        @NotNull
        public final Builder setBundle(@NotNull Bundle bundle) {
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            this.bundle = bundle;
            return this;
        }
        @NotNull
        public final Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }
        @NotNull
        public final Builder setEnterAnim(int enterAnim) {
            this.enterAnim = enterAnim;
            return this;
        }
        @NotNull
        public final Builder setExitAnim(int exitAnim) {
            this.exitAnim = exitAnim;
            return this;
        }
        /**
         * Stored as 1 or 0; show only tests for a value above 0.
         */
        @NotNull
        public final Builder setFullscreen(boolean fullscreen) {
            this.fullScreen = fullscreen ? 1 : 0;
            return this;
        }
        @NotNull
        public final Builder setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }
        @NotNull
        public final Builder setPadding(int leftPadding, int topPadding, int rightPadding, int bottomPadding) {
            this.leftPadding = leftPadding;
            this.topPadding = topPadding;
            this.rightPadding = rightPadding;
            this.bottomPadding = bottomPadding;
            return this;
        }
        @NotNull
        public final Builder setSense(@NotNull String sense) {
            Intrinsics.checkNotNullParameter(sense, "sense");
            this.sense = sense;
            return this;
        }
        @NotNull
        public final Builder setShowOnLockScreen(boolean showOnLockScreen) {
            this.showOnLockScreen = showOnLockScreen;
            return this;
        }
        public final void show() {
            Class pageClass = Soc.INSTANCE.findUAClzz();
            Intent intent = new Intent(this.context, pageClass);
            ExtrasStore store = ExtrasStore.Companion.getInstance();
            // The fragment object itself goes into the store, so whatever reads the store on the
            // launched side gets this same instance.
            store.put("WbDialog:Fragment", this.fragment);
            // ShowOnLockScreen and FullScreen are written only when enabled, so off is expressed
            // by the key not being written in this call rather than by a false value.
            if (this.showOnLockScreen) {
                store.put("WbDialog:ShowOnLockScreen", true);
            }
            store.put("WbDialog:Sense", this.sense);
            store.put("WbDialog:Cancelable", this.cancelable);
            store.put("WbDialog:BgDimEnabled", this.bgDimEnabled);
            store.put("WbDialog:EnterAnim", this.enterAnim);
            store.put("WbDialog:ExitAnim", this.exitAnim);
            store.put("WbDialog:Gravity", this.gravity);
            store.put("WbDialog:LeftPadding", this.leftPadding);
            store.put("WbDialog:RightPadding", this.rightPadding);
            store.put("WbDialog:TopPadding", this.topPadding);
            store.put("WbDialog:BottomPadding", this.bottomPadding);
            if (this.fullScreen > 0) {
                store.put("WbDialog:FullScreen", true);
            }
            Bundle tmp = this.bundle;
            // An empty Bundle is skipped; a non-empty one is copied into the Intent extras, not
            // into the store.
            if (tmp != null && !tmp.isEmpty()) {
                intent.putExtras(tmp);
            }
            // The home sense launches without animation, goes through the home-specific jump call,
            // and on Huawei with EMUI 11 or later also adds FLAG_ACTIVITY_TASK_ON_HOME.
            if (Intrinsics.areEqual(this.sense, "home")) {
                if (RomUtils.isHuawei() && RomUtils.getEmuiVer() >= 11) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_TASK_ON_HOME);
                }
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                WallpaperSdkProxy.INSTANCE.jumpActivityForHome(this.context, intent);
            } else {
                WallpaperSdkProxy.INSTANCE.jumpActivity(this.context, intent);
            }
            // An empty sense is reported as "unknown", e.g. the default "" is sent as "unknown"
            // while "home" is sent unchanged.
            CharSequence charSequence = this.sense;
            if (charSequence == null || charSequence.length() == 0) {
                charSequence = null;
            }
            CharSequence sense = charSequence != null ? charSequence : "unknown";
            AnalyticsDispatcher.sendEvent("B_popup_page_perform_show", ArrayMapKt.arrayMapOf(TuplesKt.to("sense", sense.toString())));
            // Compared after the "unknown" substitution, so this extra event fires only when the
            // sense is exactly "home".
            if (Intrinsics.areEqual(sense, "home")) {
                AnalyticsDispatcher.INSTANCE.sendEvent("B_popup_home_sense_perform_show");
            }
        }
    }
}
