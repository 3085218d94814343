/*
 * Read-only view of activity state: the top activity (nullable), a LiveData of the resumed count,
 * and alive and main counts.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import android.app.Activity;

import androidx.lifecycle.LiveData;

public interface ActivityTracker {
    @Nullable
    Activity getTopActivity();
    
    @NotNull
    LiveData<Integer> getResumedActivityCountLiveData();
    
    int aliveActivityCount();
    
    int mainActivityCount();
}
