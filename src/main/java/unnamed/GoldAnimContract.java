package unnamed;

/**
 * Contract pairing the gold view with its presenter. The presenter adds nothing beyond
 * BasePresenter.
 */
public interface GoldAnimContract {

    interface GoldView extends BaseView {

        void setGoldCount(int goldCount);

        void setAddGoldAnim(int goldCount);

        void finish();

        // Delegates to the default implementations of the base view.
        final class DefaultImpls {
            public static void hideLoading(@g71 GoldView view) {
                BaseView.DefaultImpls.hideLoading(view);
            }

            public static void killMyself(@g71 GoldView view) {
                BaseView.DefaultImpls.killMyself(view);
            }

            public static void showLoading(@g71 GoldView view) {
                BaseView.DefaultImpls.showLoading(view);
            }
        }
    }

    interface GoldPresenter extends BasePresenter {
    }
}
