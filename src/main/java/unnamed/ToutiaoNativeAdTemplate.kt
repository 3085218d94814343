package unnamed

/**
 * An ad template that is also the view binder a native ad is drawn into.
 */
interface ToutiaoNativeAdTemplate : AdTemplate, AdViewBinder
