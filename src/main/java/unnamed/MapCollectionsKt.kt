/*
 * Helpers that rewrite map values in place and count grouped elements per key.
 */
package unnamed

inline fun <K, V, R> Map<K, V>.transformValues(transform: (Map.Entry<K, V>)->R) : Map<K, R> {

    for (item in this) {
        @Suppress("UNCHECKED_CAST")
        item as MutableMap.MutableEntry<K, R>
        val t = transform(item)
        item.setValue(t)
    }
    @Suppress("UNCHECKED_CAST")
    return this as MutableMap<K, R>
}

@SinceKotlin("1.1")
public inline fun <T, K> Grouping<T, K>.eachCount(): Map<K, Int> {
    val result = LinkedHashMap<K, Int>()
    for (item in sourceIterator()) {
        val key = keyOf(item)
        result[key] = result.getOrElse(key) { 0 } + 1
    }
    return result
}
