/*
 * Dagger factory that exposes NewsFeedModule's provideCateTab result as a String binding.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CateTabFactory3 implements Factory<String> {
    public final NewsFeedModule module;

    public CateTabFactory3(NewsFeedModule module) {
        this.module = module;
    }

    @Override
    public String get() {
        return provideCateTab(module);
    }

    public static CateTabFactory3 create(NewsFeedModule module) {
        return new CateTabFactory3(module);
    }

    public static String provideCateTab(NewsFeedModule instance) {
        // If the module returns null, Dagger's check throws with this message, because the binding
        // does not allow null.
        return Preconditions.checkNotNull(instance.provideCateTab(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
