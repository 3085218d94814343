/*
 * An unbounded FIFO queue on a circular array whose size stays a power of two, so indexes wrap
 * with a bit mask. head is the next element to remove and tail is the next free slot, so head ==
 * tail means empty.
 */
package unnamed

open class RingQueue<T : Any> {

    private var elements = arrayOfNulls<Any?>(16)
    private var head = 0
    private var tail = 0

    /**
     * Runs when the array is full. With 16 slots and head 5, slots 5–15 move to 0–10 and 0–4 move
     * to 11–15, then head = 0 and tail = 16.
     */
    private fun grow() {
        val N = elements.size
        val newElements = arrayOfNulls<Any?>(N shl 1)
        elements.copyInto(newElements, startIndex = head)
        elements.copyInto(newElements, elements.size - head, endIndex = head)
        elements = newElements
        head = 0
        tail = N
    }

    /**
     * Grows right after the tail wraps onto head, so head == tail keeps meaning empty.
     */
    fun addLast(element: T) {
        elements[tail] = element
        tail = (tail + 1) and (elements.size - 1)
        if (tail == head) {
            grow()
        }
    }

    fun clear() {
        head = 0
        tail = 0
        elements = arrayOfNulls(elements.size)
    }

    fun isEmpty(): Boolean {
        return head == tail
    }

    fun removeFirstOrNull(): T? {
        if (head == tail) {
            return null
        }
        val element = elements[head]
        elements[head] = null
        head = (head + 1) and (elements.size - 1)
        @Suppress("UNCHECKED_CAST")
        return element as T
    }
}
