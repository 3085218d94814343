/*
 * Declares what a card view must offer its presenter: showing an amount, an icon, backgrounds and
 * text colour, and wiring click listeners for two actions, a go-to button and a withdraw button.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;

public interface CornucopiaCardContract {

    public interface CornucopiaCardView extends BaseView {

        @NotNull
        View findIconView();

        void setGo2CornucopiaBackground(@DrawableRes int res);

        void setGo2CornucopiaClickListener(@Nullable View.OnClickListener onClickListener);

        void setGo2CornucopiaText(@NotNull String text);

        void setIcon(@DrawableRes int res);

        void setImageBackground(@DrawableRes int res);

        /**
         * Takes a colour resource id, unlike setTxColor, which expects an already resolved ARGB
         * colour value.
         */
        void setImageBackgroundColor(@ColorRes int color);

        void setMoney(@NotNull String money);

        void setTxColor(@ColorInt int color);

        void setWithdrawClickListener(@Nullable View.OnClickListener onClickListener);
    }
}
