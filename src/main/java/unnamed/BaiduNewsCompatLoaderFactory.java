/*
 * Dagger factory that builds a BaiduNewsCompatLoader from three injected providers. get() reads an
 * app id, a Context and a key at call time and passes them to newInstance, while create() only
 * wires the providers together. Each get() call constructs a new loader, and nothing is cached
 * here.
 */
package unnamed;

import android.content.Context;

import com.tz.gg.zz.nfs.baidu.BaiduNewsCompatLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BaiduNewsCompatLoaderFactory implements Factory<BaiduNewsCompatLoader> {
  public final Provider<String> appIdProvider;

  public final Provider<Context> contextProvider;

  public final Provider<String> keyProvider;

  public BaiduNewsCompatLoaderFactory(Provider<String> appIdProvider,
      Provider<Context> contextProvider, Provider<String> keyProvider) {
    this.appIdProvider = appIdProvider;
    this.contextProvider = contextProvider;
    this.keyProvider = keyProvider;
  }

  @Override
  public BaiduNewsCompatLoader get() {
    // Providers are read in the constructor's argument order (appId, context, key). Both String
    // providers share a type, so swapping them in create() would still compile.
    return newInstance(appIdProvider.get(), contextProvider.get(), keyProvider.get());
  }

  public static BaiduNewsCompatLoaderFactory create(Provider<String> appIdProvider, Provider<Context> contextProvider, Provider<String> keyProvider) {
    return new BaiduNewsCompatLoaderFactory(appIdProvider, contextProvider, keyProvider);
  }

  /**
   * Lets callers construct the loader directly when the three values are already resolved, without
   * going through providers.
   */
  public static BaiduNewsCompatLoader newInstance(String appId, Context context, String key) {
    return new BaiduNewsCompatLoader(appId, context, key);
  }
}
