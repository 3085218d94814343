package unnamed

/** The "clear" style, the red pack plus ([ActionTypes.RED_PACK_PLUS]): the red-pack page. */
class ClearAdStyle : FragmentCreator by NativeAdRedPackStyle()
