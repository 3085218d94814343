package unnamed;

import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;

/**
 * View side of the cornucopia card; all of its content is set only through these methods.
 */
public interface CornucopiaCardContract {

    public interface CornucopiaCardView extends BaseView {

        @NonNull2
        View findIconView();

        void setGo2CornucopiaBackground(@DrawableRes int res);

        void setGo2CornucopiaClickListener(@Nullable2 View.OnClickListener onClickListener);

        void setGo2CornucopiaText(@NonNull2 String text);

        void setIcon(@DrawableRes int res);

        void setImageBackground(@DrawableRes int res);

        /**
         * Takes a color resource id, unlike setTxColor, which takes a resolved ARGB value.
         */
        void setImageBackgroundColor(@ColorRes int color);

        void setMoney(@NonNull2 String money);

        void setTxColor(@ColorInt int color);

        void setWithdrawClickListener(@Nullable2 View.OnClickListener onClickListener);
    }
}
