package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

/**
 * Activity helpers: system activity manager, short toasts, starting an activity without throwing.
 */
public final class ActivityUtils {

    private static final String TAG = "ActivityUtils";

    private ActivityUtils() {
    }

    public static ActivityManager getActivityManager(Context context) {
        // getSystemService can return null, so callers must allow for a null manager.
        return (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
    }

    /** Shows msg in a short toast. */
    public static void tip(Context context, String msg) {
        // A toast must be made on a thread with a Looper, normally the main thread.
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    /** Shows msg in a short toast while the fragment is attached. */
    public static void tip(Fragment fragment, String msg) {
        // This is null once the fragment is detached, and then no toast is shown.
        Context context = fragment.getContext();
        if (context != null) {
            tip(context, msg);
        }
    }

    /** Starts clazz in a new task; a null class does nothing and a failed start is only logged. */
    public static void startActivitySafe(Context context, Class<?> clazz) {
        if (clazz == null) {
            return;
        }
        Intent intent = new Intent(context, clazz);
        // NEW_TASK lets a context that is not an activity, such as the application, start the
        // activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            Log.w(TAG, "start " + clazz.getName() + " failed", e);
        }
    }
}
