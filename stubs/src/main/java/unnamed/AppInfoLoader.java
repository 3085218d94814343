// Stand-in for a Kuaishou SDK internal (AppInfoLoader) that signs a request's source: the SDK signs in native code, which can't be had.
package unnamed;

import android.content.Context;

import java.nio.charset.StandardCharsets;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class AppInfoLoader {
    private AppInfoLoader() {
    }

    /** The signature of source for this app: HMAC-SHA256 keyed by the package name, in hex; null when it can't be made. */
    public static String loadValue(Context context, String source) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(context.getPackageName().getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            StringBuilder hex = new StringBuilder();
            for (byte b : mac.doFinal(source.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            return null;
        }
    }
}
