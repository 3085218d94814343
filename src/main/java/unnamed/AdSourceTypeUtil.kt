/*
 * Exposes the ad source-type name lookup as a static method for Java callers.
 */
package unnamed

import unnamed.AdSourceTypes.TypeCompanion.INSTANCE as AdSourceType

object AdSourceTypeUtil {
    @JvmStatic
    fun sourceTypeName(sdkSourceId: Int): String = AdSourceType.getSourceTypeName(sdkSourceId)
}
