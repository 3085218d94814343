package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Puts the games' common header (balance, back to the cornucopia, withdraw) into a page's header
 * container and keeps its view for the page to fill.
 */
public final class HeaderViewController {

    @Nullable
    private CommonHeaderView view;

    /** The header added by addCommonHeader, or null before it. */
    @Nullable
    public CornucopiaCardContract.CornucopiaCardView getView() {
        return view;
    }

    /** Replaces the container's content with a new header. */
    public void addCommonHeader(@NonNull Context context, @NonNull ViewGroup container) {
        CommonHeaderView header = new CommonHeaderView(context);
        container.removeAllViews();
        container.addView(header, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        view = header;
    }
}
