/*
 * Null-checks an AdapterView receiver and wraps it in a new yf, returned typed as jd of Integer.
 */
package unnamed;

import android.widget.Adapter;
import android.widget.AdapterView;

import androidx.annotation.CheckResult;

public final class AdapterViewKt {
    @CheckResult
    @g71
    public static final <T extends Adapter> jd<Integer> itemSelections(@g71 AdapterView<T> $this$itemSelections) {
        rl0.checkParameterIsNotNull($this$itemSelections, "$this$itemSelections");
        return new yf($this$itemSelections);
    }
}
