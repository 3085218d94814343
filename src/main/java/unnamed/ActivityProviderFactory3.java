/*
 * Dagger factory that supplies the ActivityProvider from a NewsFeedModule, either per call through
 * get() or through the static helper that other generated code can call directly.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityProviderFactory3 implements Factory<ActivityProvider> {

  public final NewsFeedModule module;

  public ActivityProviderFactory3(NewsFeedModule module) {
    this.module = module;
  }

  public static ActivityProviderFactory3 create(NewsFeedModule module) {
    return new ActivityProviderFactory3(module);
  }

  public static ActivityProvider provideActivityProvider(NewsFeedModule instance) {
    // A null from the module fails here with this message rather than reaching the injection site.
    return Preconditions.checkNotNull(instance.provideActivityProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ActivityProvider get() {
    return provideActivityProvider(module);
  }
}
