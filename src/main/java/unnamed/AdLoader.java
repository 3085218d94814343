/*
 * Contract for loading the ad for a named position into an optional container and reporting what
 * happens to it. AdLoaderHost hands out an AdLoader, and AdEventAdapter supplies empty versions of
 * all four callbacks while keeping the position it was built for.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

public interface AdLoader {

    /**
     * container and lifecycleOwner may be null, but adEventListener must not be, since events are
     * reported through it.
     */
    public abstract boolean loadInto(@NotNull String adPosition, @NotNull Context context, @Nullable AdContainer container, @Nullable LifecycleOwner lifecycleOwner, @NotNull AdEventListener adEventListener);

    public interface AdLoaderHost {
        @NotNull
        AdLoader getAdLoadInterceptor();
    }

    public interface AdEventListener {
        void clicked();

        void closed();

        void error();

        void exposed();
    }

    /**
     * Subclass this and override only the callbacks that matter; the rest do nothing.
     */
    public static class AdEventAdapter implements AdEventListener {
        @NotNull
        public final String adPosition;

        @Override
        public void clicked() {
        }

        @Override
        public void exposed() {
        }

        @Override
        public void closed() {
        }

        @Override
        public void error() {
        }

        @NotNull
        public final String getAdPosition() {
            return this.adPosition;
        }

        public AdEventAdapter(@NotNull String adPosition) {


            super();
            this.adPosition = adPosition;
        }
    }
}
