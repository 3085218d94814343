package unnamed

/**
 * The template for native-style (style 2) ads: the cover, ad mark and texts layout of
 * [NativeAdViewHolder].
 */
class NativeTemplate : ToutiaoNativeAdTemplate, AdViewBinder by NativeAdViewHolder()
