package unnamed

/**
 * What a [ViewFactory] builds a loaded ad's view from.
 */
class AdViewContext(val nativeData: AdNativeData)
