package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * A context to navigate from: ARouter together with the context (the page) the route is started
 * from, which getBaseContext() returns.
 */
public class RouterContext extends ContextWrapper {

    public RouterContext(@NonNull Context context) {
        super(context);
    }

    /**
     * This is always the process-wide ARouter singleton. The wrapper only adds the page to
     * navigate from.
     */
    @NonNull
    public ARouter getARouter() {
        return ARouter.getInstance();
    }
}
