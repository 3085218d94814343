package unnamed

/**
 * Hands one value to its receiver: a status, or a done/failed flag.
 */
interface AdStatusCallback<T> {
    fun callback(t: T)
}
