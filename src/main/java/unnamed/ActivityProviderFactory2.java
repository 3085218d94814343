/*
 * Supplies an ActivityProvider to Dagger by asking AppModule.provideActivityProvider on every get
 * call, and throws through Preconditions.checkNotNull if the module returns null.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityProviderFactory2 implements Factory<ActivityProvider> {

    public final AppModule module;

    public ActivityProviderFactory2(AppModule module) {
        this.module = module;
    }

    public static ActivityProviderFactory2 create(AppModule module) {
        return new ActivityProviderFactory2(module);
    }

    /**
     * Static so the module method can be called without a factory instance; a null result stops
     * here with the given message instead of being injected.
     */
    public static ActivityProvider provideActivityProvider(AppModule instance) {
        ActivityProvider provider = instance.provideActivityProvider();
        return Preconditions.checkNotNull(provider, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ActivityProvider get() {
        // Nothing is cached: each call invokes the module method again.
        return provideActivityProvider(module);
    }
}
