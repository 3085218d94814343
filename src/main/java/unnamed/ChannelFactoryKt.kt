package unnamed

// 0: rendezvous, -1: conflated, Int.MAX_VALUE: unlimited, -2: buffered with the default capacity
public fun <E> Channel(
    capacity: Int = 0
): Channel<E> =
    when (capacity) {
        // Any other capacity, including other negatives, goes to BufferedChannel.
        0 -> RendezvousChannel()
        -1 -> ConflatedChannel()
        Int.MAX_VALUE -> UnlimitedChannel()
        -2 -> BufferedChannel(Channel.CHANNEL_DEFAULT_CAPACITY)
        else -> BufferedChannel(capacity)
    }
