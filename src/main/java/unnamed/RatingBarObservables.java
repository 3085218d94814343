/*
 * Static entry points that build observables for a RatingBar's rating changes, either as full
 * change events or as bare float values, by delegating to the matching observable classes.
 */
package unnamed;

import android.widget.RatingBar;

import androidx.annotation.CheckResult;

public final class RatingBarObservables {
    @CheckResult
    @NonNull2
    public static final ValueObservable<RatingBarChangeEvent> ratingChangeEvents(@NonNull2 RatingBar view) {
        return RatingChangeEventObservable.ratingChangeEvents(view);
    }

    @CheckResult
    @NonNull2
    public static final ValueObservable<Float> ratingChanges(@NonNull2 RatingBar view) {
        return RatingChangeObservable.ratingChanges(view);
    }
}
