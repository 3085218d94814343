package unnamed

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import io.reactivex.rxjava3.core.Observable
import java.util.concurrent.atomic.AtomicInteger

/**
 * Runtime permissions as Rx streams (in the manner of RxPermissions), over the activity's
 * ActivityResultRegistry. Streams start when subscribed, which must be on the main thread.
 */
class PermissionHelper private constructor(
    private val context: () -> Context,
    private val registry: () -> ActivityResultRegistry
) {

    /**
     * The context and registry are fetched at request time, so a fragment can build this before it
     * is attached.
     */
    constructor(activity: FragmentActivity) : this({ activity }, { activity.activityResultRegistry })

    constructor(fragment: Fragment) : this(
        { fragment.requireContext() },
        { fragment.requireActivity().activityResultRegistry })

    fun isGranted(permission: String): Boolean =
        ContextCompat.checkSelfPermission(context(), permission) == PackageManager.PERMISSION_GRANTED

    /**
     * Asks for the permissions not granted yet and emits once whether all of them are granted
     * afterwards; with none missing it emits true at once.
     */
    fun request(vararg permissions: String): Observable<Boolean> = Observable.create { emitter ->
        val missing = permissions.filterNot { isGranted(it) }
        // Everything is already granted, so no launcher is registered and no dialog is shown.
        if (missing.isEmpty()) {
            emitter.onNext(true)
            emitter.onComplete()
            return@create
        }
        // Declared first so that the callback can unregister its own launcher.
        var launcher: ActivityResultLauncher<Array<String>>? = null
        // Each request gets a unique key, so concurrent requests don't replace each other's
        // callback in the registry.
        launcher = registry().register(
            "permission_helper#${keys.incrementAndGet()}",
            ActivityResultContracts.RequestMultiplePermissions()
        ) {
            // Unregistered once the result arrives, so the registry keeps no launcher for a
            // finished request.
            launcher?.unregister()
            // Checks every permission again rather than reading the result map, so one granted
            // elsewhere in the meantime still counts.
            emitter.onNext(permissions.all { p -> isGranted(p) })
            emitter.onComplete()
        }
        launcher.launch(missing.toTypedArray())
    }

    /**
     * Emits whether a rationale should be shown: true when every permission not granted yet is one
     * the system asks a rationale for.
     */
    fun shouldShowRequestPermissionRationale(activity: Activity, vararg permissions: String): Observable<Boolean> =
        Observable.fromCallable {
            // A granted permission passes. For the rest, the system's rationale check decides, so
            // with all permissions granted the answer is true.
            permissions.all { isGranted(it) || ActivityCompat.shouldShowRequestPermissionRationale(activity, it) }
        }

    private companion object {
        val keys = AtomicInteger()
    }
}
