/*
 * Static entry points that expose a SearchView as reactive types, each delegating to a dedicated
 * helper. Two return streams, one of query text and one of change events; the third returns a
 * Consumer of CharSequence for the view. CheckResult marks each result as one the caller must use.
 */
package unnamed;

import android.widget.SearchView;

import androidx.annotation.CheckResult;

import io.reactivex.rxjava3.functions.Consumer;

public final class SearchViewRxKt {
    @CheckResult
    @NonNullValue
    public static final BindingObservable<CharSequence> queryTextChanges(@NonNullValue SearchView searchView) {
        return SearchViewTextChanges.queryTextChanges(searchView);
    }

    @CheckResult
    @NonNullValue
    public static final BindingObservable<QueryTextEvent> queryTextChangeEvents(@NonNullValue SearchView searchView) {
        return SearchViewTextChangeEvents.queryTextChangeEvents(searchView);
    }

    @CheckResult
    @NonNullValue
    public static final Consumer<? super CharSequence> query(@NonNullValue SearchView searchView, boolean z) {
        // The boolean is passed through unchanged; SearchViewQuery decides its meaning.
        return SearchViewQuery.query(searchView, z);
    }
}
