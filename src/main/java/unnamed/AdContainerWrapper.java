/*
 * Adapts an AdTargetContainer to the ADContainer interface so ad code can reach the host Activity,
 * Context and LifecycleOwner, and can add or remove ad views. Each lookup reads the wrapped
 * container's current target and checks its runtime type: Fragment, Activity, other Context or
 * ViewGroup. The last two are resolved through findActivity. View changes are forwarded to the
 * container, and a false result is logged rather than thrown. A separate string tag in an
 * AtomicReference lets callers mark the wrapper and later test which use it currently serves.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import com.vimedia.ad.common.ADContainer;

import java.util.concurrent.atomic.AtomicReference;

public final class AdContainerWrapper<T> implements ADContainer {
    @NotNull
    public static final Companion Companion = new Companion(null);
    @NotNull
    public static final String TAG = "AdContainer";
    public final AdTargetContainer<T> adContainer;
    /**
     * Holds the tag that getTag and isTag read. It starts non-null and setTag refuses null, and
     * the AtomicReference lets threads replace it without locking.
     */
    public final AtomicReference<String> currentTag;

    public static final class Companion {

        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }


    public AdContainerWrapper(@NotNull AdTargetContainer<T> iAdContainer) {
        Intrinsics.checkNotNullParameter(iAdContainer, "iAdContainer");
        this.adContainer =  iAdContainer;
        this.currentTag = new AtomicReference<>("");
    }

    @Override
    @Nullable
    public Activity getActivity() {
        // The target is read on every call, so the result follows whatever the container holds
        // now. Activity is tested before the general Context branch so an Activity is returned
        // directly. A Fragment not attached to an Activity yields its null getActivity().
        T target = this.adContainer.getTarget();
        Activity activity;
        if (target instanceof Fragment) {
            activity = ((Fragment) target).getActivity();
        } else if (target instanceof Activity) {
            activity = (Activity) target;
        } else if (target instanceof Context) {
            activity = this.findActivity((Context) target);
        } else if (target instanceof ViewGroup) {
            Context context = ((ViewGroup) target).getContext();
            Intrinsics.checkNotNullExpressionValue(context, "t.context");
            activity = this.findActivity(context);
        } else {
            activity = null;
        }
        return activity;
    }

    @Override
    public void addADView(@Nullable View view, @Nullable String type) {
        // A false return from the container is only logged under the AdContainer tag. The caller
        // is not told that the add failed.
        boolean result =  this.adContainer.addView(view, type);
        if (!result) {
            Logger.INSTANCE.e("AdContainer", "addADView error: 添加广告失败.type:" + type);
        }
    }

    public final void removeView(@Nullable View view, @Nullable String type) {
        boolean result =  this.adContainer.removeView(view, type);
        if (!result) {
            Logger.INSTANCE.e("AdContainer", "removeView error: 移除广告失败.type:" + type);
        }
    }

    public final boolean isTag(@NotNull String tag) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        return Intrinsics.areEqual(tag, this.getTag());
    }

    @NotNull
    public final String getTag() {
        String tag =  this.currentTag.get();
        Intrinsics.checkNotNullExpressionValue(tag, "mTag.get()");
        return tag;
    }

    public final void setTag(@NotNull String tag) {
        Intrinsics.checkNotNullParameter(tag, "tag");
         this.currentTag.set(tag);
    }

    @Nullable
    public final Context getContext() {
        T target = this.adContainer.getTarget();
        // Uses a different type order from getActivity, and the ViewGroup and Context cases return
        // the context itself without searching for an Activity. Any other target gives null.
        return (Context)(target instanceof Fragment ? ((Fragment)target).getContext() : (target instanceof Activity ? (Context)target : (target instanceof ViewGroup ? ((ViewGroup)target).getContext() : (target instanceof Context ? (Context)target : (Context)null))));
    }

    @Nullable
    public final LifecycleOwner getLifecycleOwner() {
        T target = this.adContainer.getTarget();
        LifecycleOwner owner = null;
        // Fragment is tested before FragmentActivity. A plain Activity that is not a
        // FragmentActivity falls into the Context branch: findActivity returns it, but the
        // instanceof check leaves owner null. So only a Fragment, or something resolving to a
        // FragmentActivity, yields an owner.
        if (target instanceof Fragment) {
            owner = (LifecycleOwner) target;
        } else if (target instanceof FragmentActivity) {
            owner = (LifecycleOwner) target;
        } else if (target instanceof Context) {
            Activity activity = this.findActivity((Context)target);
            if (activity instanceof FragmentActivity) {
                owner = (FragmentActivity) activity;
            }
        } else if (target instanceof ViewGroup) {
            Context context = ((ViewGroup)target).getContext();
            Intrinsics.checkNotNullExpressionValue(context, "t.context");
            Activity activity = this.findActivity(context);
            if (activity instanceof FragmentActivity) {
                owner = (FragmentActivity) activity;
            }
        }
        return owner;
    }

    // Looks one level into a ContextWrapper for the hosting Activity.
    private final Activity findActivity(Context context) {
        // Example: a ContextWrapper whose base is an Activity returns that Activity. A wrapper
        // around another wrapper returns null, as does a Context with no Activity behind it.
        return context instanceof Activity ? (Activity)context : (context instanceof ContextWrapper ? (((ContextWrapper)context).getBaseContext() instanceof Activity ? (Activity)((ContextWrapper)context).getBaseContext() : null) : null);
    }
}
