package unnamed;

import kotlin.jvm.functions.Function1;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.Arrays;

public final class PermissionRequester {
    @NonNullValue
    public static final PermissionRequester INSTANCE = new PermissionRequester();

    /**
     * Requests the permissions through the fragment and passes each Boolean result to block. The
     * array is copied first, so later changes by the caller do not reach the helper.
     */
    public final void requestPermission(@NonNullValue Fragment fragment, @NonNullValue String[] permissions, @NonNullValue Function1<? super Boolean, UnitValue> block) {
        NullGuard.checkNotNullParameter(fragment, "fragment");
        NullGuard.checkNotNullParameter(permissions, "permissions");
        NullGuard.checkNotNullParameter(block, "block");
        new PermissionRequestHelper(fragment).request(Arrays.copyOf(permissions, permissions.length)).subscribe(new FragmentPermissionConsumer(block));
    }

    /**
     * Asks whether a rationale should be shown for these permissions. block receives that Boolean.
     * A copy of the array is passed.
     */
    public final void shouldShowRequestPermissionRationale(@NonNullValue FragmentActivity activity, @NonNullValue String[] permissions, @NonNullValue Function1<? super Boolean, UnitValue> block) {
        NullGuard.checkNotNullParameter(activity, "activity");
        NullGuard.checkNotNullParameter(permissions, "permissions");
        NullGuard.checkNotNullParameter(block, "block");
        new PermissionRequestHelper(activity).shouldShowRequestPermissionRationale(activity, Arrays.copyOf(permissions, permissions.length)).subscribe(new RationaleConsumer(block));
    }

    /**
     * Activity form of the request. It has the same copy and callback handling as the fragment
     * form, with a different consumer class.
     */
    public final void requestPermission(@NonNullValue FragmentActivity activity, @NonNullValue String[] permissions, @NonNullValue Function1<? super Boolean, UnitValue> block) {
        NullGuard.checkNotNullParameter(activity, "activity");
        NullGuard.checkNotNullParameter(permissions, "permissions");
        NullGuard.checkNotNullParameter(block, "block");
        new PermissionRequestHelper(activity).request(Arrays.copyOf(permissions, permissions.length)).subscribe(new PermissionConsumer(block));
    }
}
