package unnamed

/**
 * Extras for the next page that can't travel in its intent (a Fragment, for one): the opener
 * ([WbDialogs]) puts them, the page it opens ([WbDialogActivity]) takes them, once.
 */
class ExtrasStore private constructor() {

    private val extras = HashMap<String, Any?>()

    @Synchronized
    fun put(key: String, value: Any?) {
        extras[key] = value
    }

    @Synchronized
    fun take(key: String): Any? = extras.remove(key)

    companion object {
        val instance = ExtrasStore()
    }
}
