package unnamed

object AdSourceTypeUtil {
    @JvmStatic
    fun sourceTypeName(sdkSourceId: Int): String = AdSourceType.getSourceTypeName(sdkSourceId)
}
