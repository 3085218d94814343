/*
 * Gives static access to the application Context by asking AppComponentHolder for its app;
 * INSTANCE itself holds no state.
 */
package unnamed;

import kotlin.jvm.JvmStatic;

import org.jetbrains.annotations.NotNull;
import android.content.Context;

/**
 * 作为全局唯一的 Application Context 持有对象，
 * 提供静态方法获取。
 */
public final class AppContextHolder {

    @NotNull
    public static final AppContextHolder INSTANCE = new AppContextHolder();


    @NotNull
    @JvmStatic
    public static final Context get() {
        return AppComponentHolder.INSTANCE.getApp();
    }

}
