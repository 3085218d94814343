/*
 * Wraps a value or a caught error; then chains transforms, skipping them after an error and
 * catching whatever they throw.
 */
package unnamed

data class AttemptResult<out T>(val value: T?, val error: Throwable?) {
    val hasValue get() = error == null
    val isError get() = error != null

    fun <R> then(f: (T) -> R): AttemptResult<R> {
        if (error != null) {
            // A result holding an error carries no value, so it is returned unchanged under the
            // new type.
            @Suppress("UNCHECKED_CAST")
            return this as AttemptResult<R>
        }
        var r: R? = null
        var e: Throwable? = null
        try {
            @Suppress("UNCHECKED_CAST")
            r = f(value as T)
        } catch (err: Throwable) {
            e = err
        }
        return AttemptResult(r, e)
    }


    override fun toString(): String {
        return "AttemptResult(value=$value, error=$error)"
    }

}
