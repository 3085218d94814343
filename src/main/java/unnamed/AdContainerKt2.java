/*
 * Turns a ViewGroup or an Activity into an ad container. The ViewGroup form wraps the view in a
 * new AdContainer and tags the view with it. The Activity form returns an ExtraAdRender and tags
 * nothing.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import android.app.Activity;
import android.view.ViewGroup;

import com.tz.gg.pipe.R;

/**
 * def extension function. such as: ViewGroup.toAdContainer, Activity.toAdContainer
 */

public final class AdContainerKt2 {

    @NotNull
    public static final com.tz.gg.pipe.AdContainer toAdContainer(@NotNull ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
        AdContainer adContainer = new AdContainer(viewGroup);
        // The container is stored as the view's tag under itemContainer, so code holding only the
        // view can get it back.
        viewGroup.setTag(R.id.itemContainer, adContainer);
        return adContainer;
    }


    @NotNull
    public static final com.tz.gg.pipe.AdContainer toAdContainer(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        return new ExtraAdRender(activity);
    }

}
