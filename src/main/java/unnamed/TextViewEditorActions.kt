package unnamed

import android.widget.TextView
import androidx.annotation.CheckResult
import io.reactivex.rxjava3.core.Observable

/** Create an observable of editor actions emitted by the view. */
@CheckResult
@JvmOverloads
fun TextView.editorActions(
  handled: (Int) -> Boolean = AlwaysTrue
): Observable<Int> {
  // The predicate decides per action id whether it is consumed; by default all are.
  return TextViewEditorActionObservable(this, handled)
}
