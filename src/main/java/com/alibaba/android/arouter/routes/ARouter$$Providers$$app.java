package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.vellafen.apiimpllib.ad.AdImp;

import java.util.Map;

import unnamed.ApiAdComponent;
import unnamed.DownloaderService;
import unnamed.GdtAdComponent;
import unnamed.GdtAnalyseService;
import unnamed.H5PlayImpl;
import unnamed.LockerService;
import unnamed.ScheduledAdComponent;
import unnamed.ToutiaoAnalytics;
import unnamed.ToutiaoNewsProvider;
import unnamed.UmengAnalyseService;

/**
 * The app's providers index in arouter-compiler's generated form: each IProvider route under the
 * name of its IProvider interface, for lookups by type (ARouter's navigation(Class)).
 */
public class ARouter$$Providers$$app implements IProviderGroup {
  /**
   * Keys are provider interface names, matched against the class name navigation(Class) asks for;
   * an unknown name finds no provider.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // Map.put keeps only the last value per key: after these three lines AdComponent resolves to
    // ScheduledAdComponent, and the other two are reachable by path only.
    providers.put("com.tz.gg.zz.adsmodule.AdComponent", RouteMeta.build(RouteType.PROVIDER, GdtAdComponent.class, "/adcomp/ads/2", "adcomp", null, -1, -2147483648));
    providers.put("com.tz.gg.zz.adsmodule.AdComponent", RouteMeta.build(RouteType.PROVIDER, ApiAdComponent.class, "/adcomp/ads/4", "adcomp", null, -1, -2147483648));
    providers.put("com.tz.gg.zz.adsmodule.AdComponent", RouteMeta.build(RouteType.PROVIDER, ScheduledAdComponent.class, "/adcomp/ads/7", "adcomp", null, -1, -2147483648));
    providers.put("com.tz.gg.thrid.a.toutiao.ToutiaoAnalyse", RouteMeta.build(RouteType.PROVIDER, ToutiaoAnalytics.class, "/analysett/toutiao", "analysett", null, -1, -2147483648));
    providers.put("com.tz.gg.thrid.a.gdt.GdtAnalyse", RouteMeta.build(RouteType.PROVIDER, GdtAnalyseService.class, "/analysegdt/gdt", "analysegdt", null, -1, -2147483648));
    providers.put("com.tz.gg.thrid.a.umeng.UmengAnalyse", RouteMeta.build(RouteType.PROVIDER, UmengAnalyseService.class, "/analyseum/umeng", "analyseum", null, -1, -2147483648));
    // AdImp is keyed by its own class name, so typed lookups must ask for AdImp itself.
    providers.put("com.vellafen.apiimpllib.ad.AdImp", RouteMeta.build(RouteType.PROVIDER, AdImp.class, "/api/sdk/ad", "api", null, -1, -2147483648));
    // Each entry's path and group must match the entry in its group table.
    providers.put("com.tz.gg.pipe.web.IDownloader", RouteMeta.build(RouteType.PROVIDER, DownloaderService.class, "/extsrv/downloader", "extsrv", null, -1, -2147483648));
    providers.put("com.tz.gg.pipe.h5.H5Play", RouteMeta.build(RouteType.PROVIDER, H5PlayImpl.class, "/h5/play", "h5", null, -1, -2147483648));
    providers.put("com.tz.gg.pipe.lock.Locker", RouteMeta.build(RouteType.PROVIDER, LockerService.class, "/locks/locker", "locks", null, -1, -2147483648));
    providers.put("com.tz.gg.thrid.ttnews.ToutiaoNews", RouteMeta.build(RouteType.PROVIDER, ToutiaoNewsProvider.class, "/toutiaonews/news", "toutiaonews", null, -1, -2147483648));
  }
}
