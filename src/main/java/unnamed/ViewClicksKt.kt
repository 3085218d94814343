/*
 * Exposes long clicks on a View as an Observable; the handled callback, which defaults to true, is
 * passed to LongClickObservable.
 */
package unnamed

import android.view.View

import androidx.annotation.CheckResult

import io.reactivex.rxjava3.core.Observable

/**
 * description 长按事件
 */

@CheckResult
@JvmOverloads
fun View.longClicks(handled: () -> Boolean = { true }): Observable<Unit> {
   return LongClickObservable(this,handled)
}
