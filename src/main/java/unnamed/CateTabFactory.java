package unnamed;

import org.jetbrains.annotations.Nullable;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory that supplies the category tab string from CateTabModule.
 */
public final class CateTabFactory implements Factory<String> {
    public final CateTabModule component;

    public CateTabFactory(CateTabModule component) {
        this.component = component;
    }

    @Override // javax.inject.Provider
    public String get() {
        return provideCateTab(this.component);
    }

    public static CateTabFactory create(CateTabModule component) {
        return new CateTabFactory(component);
    }

    /**
     * Throws instead of returning null, so get never yields null.
     */
    public static String provideCateTab(CateTabModule instance) {
        return (String) Preconditions.checkNotNull(instance.provideCateTab(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
