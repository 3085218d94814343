package unnamed

/**
 * The core's mm config: key-value switches the core downloads, read through [source]. A missing
 * key reads as "".
 */
class MmConfig(private val source: KeyValueSource) {

    /**
     * Never null, because absent keys give the default, so callers can compare strings directly.
     */
    operator fun get(key: String): String = source.getValue(key, "")

    /** The audit (review) mode switch: on only when "audit" is "1". */
    val audit: Boolean
        get() = get("audit") == "1"
}
