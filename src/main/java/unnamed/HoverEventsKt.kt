/*
 * Adds View.hovers, an Observable of hover MotionEvents. @JvmOverloads gives Java callers an
 * overload that leaves out handled.
 */
package unnamed

import android.view.MotionEvent
import android.view.View

import androidx.annotation.CheckResult

import io.reactivex.rxjava3.core.Observable

@JvmOverloads
@CheckResult
fun View.hovers(handled: (MotionEvent) -> Boolean = DefaultHandler): Observable<MotionEvent> =
  HoverEventObservable(this, handled)
