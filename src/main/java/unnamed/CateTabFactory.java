/*
 * Produces the category tab string on every get call by asking AppModule.provideCateTab, with no
 * caching. create builds the factory, and the static helper allows a direct call without one.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory that supplies the category tab string from AppModule.
 */
public final class CateTabFactory implements Factory<String> {
    public final AppModule component;

    public CateTabFactory(AppModule component) {
        this.component = component;
    }

    @Override // javax.inject.Provider
    public String get() {
        return provideCateTab(this.component);
    }

    public static CateTabFactory create(AppModule component) {
        return new CateTabFactory(component);
    }

    public static String provideCateTab(AppModule instance) {
        // A null from the module is turned into a NullPointerException with this message, so get
        // never returns null.
        return (String) Preconditions.checkNotNull(instance.provideCateTab(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
