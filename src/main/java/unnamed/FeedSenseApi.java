package unnamed;

import io.reactivex.rxjava3.core.Observable;

/**
 * Supplies FeedBuilder values as an RxJava Observable.
 */
public interface FeedSenseApi {
    public @NonNull2
    Observable<FeedBuilder> getFeedSenseBuild();
}
