/*
 * Answers OAID requests by delegating both the support check and the id to OaidManager for the
 * stored context. requestOaid reports unsupported with a new OaidInfo below API 28, otherwise
 * passes itself along with the manager's support flag; any error is logged, not thrown. Limited ad
 * tracking is reported as false.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

public final class OaidHelper implements IdentifierProvider {
    public String oaid = "";
    public Context context;


    public OaidHelper(Context context) {
        super();
        this.context = context;
    }

    public final void setOaid(String oaid) {
        this.oaid = oaid;
    }

    @Override
    public final boolean isSupported() {
        return OaidManager.getInstance(this.context).isSupported();
    }

    @Override
    public final void requestOaid(ResultListener listener) {
        try {
            if (Build.VERSION.SDK_INT < 28) {
                if (listener != null)
                    listener.onResult(false, new OaidInfo());
                return;
            }
            if (listener != null)
                listener.onResult(isSupported(), this);
        } catch (Throwable e) {
            ErrorLogger.log(e);
        }

    }

    @Override
    public final boolean isLimitAdTracking() {
        return false;
    }

    @Override
    public final String getOaid() {
        String str = OaidManager.getInstance(context).getOaid();
        // A null or empty id from the manager is returned as "", so callers never receive null.
        return TextUtils.isEmpty(str) ? "" : str;
    }

    @Override
    public final void release() {

    }
}
