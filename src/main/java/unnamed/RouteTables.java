package unnamed;

import com.alibaba.android.arouter.core.LogisticsCenter;

import java.lang.reflect.Method;

/**
 * Registers the app's route tables (com.alibaba.android.arouter.routes) and arouter-api's own, the
 * way ARouter's auto-register plugin does at build time: LogisticsCenter's register(String) for each
 * table. ARouter then needs no dex scan, so routes resolve under Robolectric too. Runs before
 * ARouter.init.
 */
public final class RouteTables {
    /**
     * Full class names are built under com.alibaba.android.arouter.routes below. A route module
     * whose generated table is missing from this list has no routes registered.
     */
    private static final String[] TABLES = {
            "ARouter$$Root$$arouterapi", "ARouter$$Providers$$arouterapi", "ARouter$$Root$$app",
            "ARouter$$Providers$$app"};

    private RouteTables() {
    }

    public static void register() {
        try {
            // The method is looked up by name and opened with setAccessible. If ARouter renames it
            // or drops a table class, start-up fails with the IllegalStateException below.
            Method register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
            register.setAccessible(true);
            for (String table : TABLES) {
                // register is static, so the receiver is null.
                register.invoke(null, "com.alibaba.android.arouter.routes." + table);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("ARouter's route registration changed", e);
        }
    }
}
