/*
 * Supplies FeedBuilder values as an RxJava Observable stream.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import io.reactivex.rxjava3.core.Observable;

public interface FeedSenseApi {
    public @NotNull
    Observable<FeedBuilder> getFeedSenseBuild();
}
