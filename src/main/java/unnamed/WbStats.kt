package unnamed

/** Statistics of the pop-up pages that [WbDialogs] opens; their events go out as they happen. */
object WbStats
