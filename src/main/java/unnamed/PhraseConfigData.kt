package unnamed

/**
 * The idiom quiz counters: today's and all-time.
 */
data class PhraseConfigData(
    val dayConfig: DayConfig,
    val totalConfig: TotalConfig
)
