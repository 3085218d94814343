package unnamed;

import android.app.Activity;
import android.content.Context;

public final class ActivityContextWrapper implements ActivityProvider {
    public final Activity activity;

    public ActivityContextWrapper(@NonNull2 Activity a){
        Intrinsics.checkNotNullParameter(a,"a");
        this.activity = a;
    }
    @NonNull2
    @Override
    public Context getContext() {
        // The activity itself is returned, so holders of this context keep the Activity reachable.
        return activity;
    }
}
