/*
 * Ties a coroutine to a channel: normal completion closes the channel, and a failure closes it
 * with the error, reporting it elsewhere only if closing fails and it is unhandled.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

open class ChannelCoroutine<E>(
  parentContext: CoroutineContext,
  _channel: Channel<E>
) : AbstractChannelCoroutine<E>(parentContext, _channel, true), ChannelScope<E> {
  override val isActive: Boolean
    get() = super.isActive
  override fun handleException(e: Throwable, handled: Boolean) {
    if (!_channel.close(e) && !handled)
      handleCoroutineException(context, e)
  }
  override fun onCompleted(value: Unit) { _channel.close() }
}
