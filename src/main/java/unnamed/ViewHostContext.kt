/*
 * Defines a ViewManager that carries a context, an owner and a root view, plus factories for
 * context-backed, reusable or delegating implementations. removeView and updateViewLayout throw
 * UnsupportedOperationException unless an implementation overrides them.
 */
package unnamed

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.ViewManager

@RuntimeMarker
interface ViewHostContext<out T> : ViewManager {
    val ctx: Context
    val owner: T
    val view: View
    override fun removeView(view: View): Unit = throw UnsupportedOperationException()
    override fun updateViewLayout(view: View, params: ViewGroup.LayoutParams): Unit =
        throw UnsupportedOperationException()

    companion object {
        // Passes the context twice, so it is also the owner; preserveInstance is false unless
        // given.
        fun create(ctx: Context, preserveInstance: Boolean = false): ViewHostContext<Context> =
            ContextViewManager(ctx, ctx, preserveInstance)

        // Builds on an existing ViewGroup instead of a Context.
        fun <T : ViewGroup> createDelegate(owner: T): ViewHostContext<T> = DelegateViewManager(owner)
        // Same as create, but returns the reusable implementation.
        fun createReusable(ctx: Context, preserveInstance: Boolean = false): ViewHostContext<Context> =
            ReusableContextViewManager(ctx, ctx, preserveInstance)

        // Lets the owner be any value t that is separate from the context.
        fun <T> create(ctx: Context, t: T, preserveInstance: Boolean = false): ViewHostContext<T> =
            ContextViewManager(ctx, t, preserveInstance)

        fun <T> createReusable(ctx: Context, t: T, preserveInstance: Boolean = false): ViewHostContext<T> =
            ReusableContextViewManager(ctx, t, preserveInstance)
    }
}
