/*
 * Singleton facade that turns permission checks into callbacks. Each method wraps a fragment or an
 * activity in a new PermissionHelper, asks it for a Boolean stream, and subscribes a consumer that
 * hands each emitted value to the caller's block. There are two request paths, one for a fragment
 * and one for an activity, plus a rationale query that takes only an activity. Nothing is kept
 * between calls, so each call builds its own helper and subscription.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.Arrays;

public final class PermissionRequester {
    @NotNull
    public static final PermissionRequester INSTANCE = new PermissionRequester();

    public final void requestPermission(@NotNull Fragment fragment, @NotNull String[] permissions, @NotNull Function1<? super Boolean, Unit> block) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(block, "block");
        // The permissions array is copied, so later changes to the caller's array do not reach the
        // helper; the subscription is not stored, so it cannot be disposed from here.
        new PermissionHelper(fragment).request(Arrays.copyOf(permissions, permissions.length)).subscribe(new FragmentPermissionConsumer(block));
    }

    public final void shouldShowRequestPermissionRationale(@NotNull FragmentActivity activity, @NotNull String[] permissions, @NotNull Function1<? super Boolean, Unit> block) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(block, "block");
        new PermissionHelper(activity).shouldShowRequestPermissionRationale(activity, Arrays.copyOf(permissions, permissions.length)).subscribe(new RationaleConsumer(block));
    }

    public final void requestPermission(@NotNull FragmentActivity activity, @NotNull String[] permissions, @NotNull Function1<? super Boolean, Unit> block) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(block, "block");
        new PermissionHelper(activity).request(Arrays.copyOf(permissions, permissions.length)).subscribe(new PermissionConsumer(block));
    }
}
