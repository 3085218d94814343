/*
 * Shows and removes fragments through FragmentManager transactions committed with state loss
 * allowed, so calls made after the host saved its state do not throw, though the change may be
 * lost on restore. A fragment can also be named by an ARouter path, which is resolved to a
 * fragment and then goes through the same show logic.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public final class FragmentUtil {
    @NonNull
    public static final FragmentUtil INSTANCE = new FragmentUtil();
    @NonNull
    public static final String TAG = "FragmentUtil";

    public final void remove(@NonNull FragmentManager fragmentManager, @NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Log.i(TAG, "remove: fragment:" + fragment);
        FragmentTransaction beginTransaction = fragmentManager.beginTransaction();
        Intrinsics.checkNotNullExpressionValue(beginTransaction, "fragmentManager.beginTransaction()");
        // For a fragment that is not added, the begun transaction is never committed and nothing
        // changes.
        if (fragment.isAdded()) {
            beginTransaction.remove(fragment);
            beginTransaction.commitAllowingStateLoss();
        }
    }

    public final void show(@NonNull FragmentManager fragmentManager, @NonNull Fragment fragment, int containerId) {
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Log.i(TAG, "show: fragment:" + fragment + " resId:" + containerId);
        FragmentTransaction beginTransaction = fragmentManager.beginTransaction();
        Intrinsics.checkNotNullExpressionValue(beginTransaction, "fragmentManager.beginTransaction()");
        // An added fragment is only made visible. Otherwise it replaces whatever fragments are in
        // container containerId.
        if (fragment.isAdded()) {
            // show only unhides the fragment and does not move it into containerId, so a fragment
            // added elsewhere stays in its own container.
            beginTransaction.show(fragment);
        } else {
            beginTransaction.replace(containerId, fragment);
        }
        beginTransaction.commitAllowingStateLoss();
    }

    public final void show(@NonNull FragmentManager fragmentManager, @NonNull String path, int containerId) {
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        Intrinsics.checkNotNullParameter(path, "path");
        ARouter router = ARouter.getInstance();
        Intrinsics.checkNotNullExpressionValue(router, "ARouter.getInstance()");
        Object navigation = router.build(path).navigation();
        // navigation() can give null or an object that is not a Fragment; either way nothing is
        // shown and no error is reported.
        if (!(navigation instanceof Fragment)) {
            navigation = null;
        }
        Fragment fragment = (Fragment) navigation;
        if (fragment != null) {
            show(fragmentManager, fragment, containerId);
        }
    }
}
