/*
 * Declares a coroutine scope that is also a send channel and exposes the channel it sends into.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.channels.SendChannel;

import org.jetbrains.annotations.NotNull;

@iv0
public interface ChannelProvider<E> extends CoroutineScope, SendChannel<E> {
   @NotNull
   SendChannel<E> getChannel();
}
