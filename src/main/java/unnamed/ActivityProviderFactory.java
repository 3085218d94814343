/*
 * Supplies an ActivityProvider by asking LockScreenFeedModule.provideActivityProvider on every get
 * call, with no caching here. create builds the factory, and the static helper lets callers run
 * the provision directly without a factory instance.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityProviderFactory implements Factory<ActivityProvider> {
    public final LockScreenFeedModule component;

    public ActivityProviderFactory(LockScreenFeedModule component) {
        this.component = component;
    }

    @Override // javax.inject.Provider
    public ActivityProvider get() {
        return provideActivityProvider(this.component);
    }

    public static ActivityProviderFactory create(LockScreenFeedModule component) {
        return new ActivityProviderFactory(component);
    }

    public static ActivityProvider provideActivityProvider(LockScreenFeedModule instance) {
        // If the module returns null, checkNotNull throws a NullPointerException with this
        // message, so get never hands out null.
        return (ActivityProvider) Preconditions.checkNotNull(instance.provideActivityProvider(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
