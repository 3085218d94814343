package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * View side of an MVP contract: loading indication, messages and closing. Loading and closing do
 * nothing unless a view overrides them (DefaultImpls).
 */
public interface BaseView {

    void showLoading();

    void hideLoading();

    void killMyself();

    void showMessage(@Nullable String message);

    /**
     * Static no-op defaults for Java implementers, which must call them from their own overrides.
     * showMessage has none.
     */
    final class DefaultImpls {
        private DefaultImpls() {
        }

        public static void showLoading(@NonNull BaseView view) {
        }

        public static void hideLoading(@NonNull BaseView view) {
        }

        public static void killMyself(@NonNull BaseView view) {
        }
    }
}
