package unnamed

import android.view.MenuItem
import androidx.annotation.CheckResult
import io.reactivex.rxjava3.core.Observable

/** Create an observable of action view events for this menu item. */
@CheckResult
@JvmOverloads
fun MenuItem.actionViewEvents(
  handled: (MenuItemActionViewEvent) -> Boolean = AlwaysTrue
): Observable<MenuItemActionViewEvent> {
  // The predicate decides per event whether it counts as handled; by default every event does.
  return MenuItemActionViewEventObservable(this, handled)
}
