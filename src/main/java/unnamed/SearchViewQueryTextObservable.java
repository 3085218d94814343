/*
 * Turns a SearchView's query text into a stream of events. On subscription, the first event is the
 * view's current query, given as the initial value. After that, a listener forwards each text
 * change and each submit. The listener also acts as the subscription's Disposable, so disposing it
 * removes the view's query-text listener. Submit events carry true and change events carry false.
 */
package unnamed;

import android.widget.SearchView;

import io.reactivex.rxjava3.android.MainThreadDisposable;
import io.reactivex.rxjava3.core.Observer;

public final class SearchViewQueryTextObservable extends InitialValueObservable<SearchViewQueryTextEvent> {
    public final SearchView view;

    public SearchViewQueryTextObservable(@NotNull SearchView view) {
        this.view = view;
    }


    @Override
    @NotNull
    public SearchViewQueryTextEvent getInitialValue() {
        SearchView searchView = this.view;
        // The initial event is marked as not submitted (false), because it reflects text already
        // in the view rather than a submit.
        return new SearchViewQueryTextEvent(searchView, searchView.getQuery(), false);
    }

    @Override
    public void subscribeListener(@NotNull Observer<? super SearchViewQueryTextEvent> observer) {
        // When checkMainThread returns false, no listener is installed and onSubscribe is not
        // called here.
        if (Preconditions.checkMainThread(observer)) {
            QueryTextListener listener = new QueryTextListener(this.view, observer);
            // The view holds a single query-text listener, so this replaces any earlier one, and
            // only the latest subscriber receives events.
            this.view.setOnQueryTextListener(listener);
            observer.onSubscribe(listener);
        }
    }

    public static final class QueryTextListener extends MainThreadDisposable implements SearchView.OnQueryTextListener {
        public final Observer<? super SearchViewQueryTextEvent> observer;
        public final SearchView view;

        public QueryTextListener(@NotNull SearchView view, @NotNull Observer<? super SearchViewQueryTextEvent> observer) {
            this.view = view;
            this.observer = observer;
        }

        @Override
        public void onDispose() {
            this.view.setOnQueryTextListener(null);
        }

        @Override
        public boolean onQueryTextSubmit(@NotNull String query) {
            // Once disposed, returning false leaves the SearchView to handle the submit itself;
            // true reports the submit as handled here.
            if (isDisposed()) {
                return false;
            }
            this.observer.onNext(new SearchViewQueryTextEvent(this.view, query, true));
            return true;
        }

        @Override
        public boolean onQueryTextChange(@NotNull String s) {
            if (isDisposed()) {
                return false;
            }
            this.observer.onNext(new SearchViewQueryTextEvent(this.view, s, false));
            return true;
        }
    }
}
