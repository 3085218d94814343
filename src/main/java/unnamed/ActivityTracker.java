package unnamed;

import android.app.Activity;

import androidx.lifecycle.LiveData;

/**
 * getTopActivity may return null; the resumed-activity count is observable through LiveData.
 */
public interface ActivityTracker {
    @Nullable2
    Activity getTopActivity();
    
    @NonNull2
    LiveData<Integer> getResumedActivityCountLiveData();
    
    int aliveActivityCount();
    
    int mainActivityCount();
}
