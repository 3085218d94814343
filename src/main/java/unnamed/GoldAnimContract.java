/*
 * Contract pairing a view that takes gold counts through two int setters and can finish, with a
 * presenter adding nothing to its base. The nested helper forwards the loading and kill calls to
 * the base view's default implementations.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
public interface GoldAnimContract {

    interface GoldView extends BaseView {

        void setGoldCount(int goldCount);

        void setAddGoldAnim(int goldCount);

        void finish();

        // Delegates to the default implementations of the base view.
        final class LoadingViewHelper {
            public static void hideLoading(@NotNull GoldView view) {
                BaseView.DefaultImpls.hideLoading(view);
            }

            public static void killMyself(@NotNull GoldView view) {
                BaseView.DefaultImpls.killMyself(view);
            }

            public static void showLoading(@NotNull GoldView view) {
                BaseView.DefaultImpls.showLoading(view);
            }
        }
    }

    interface GoldPresenter extends BasePresenter {
    }
}
