package unnamed;

import android.content.Context;

/**
 * 作为全局唯一的 Application Context 持有对象，
 * 提供静态方法获取。
 */
public final class AppContextHolder {

    @NonNull2
    public static final AppContextHolder INSTANCE = new AppContextHolder();


    @NonNull2
    @ExposedApi
    public static final Context get() {
        // Returns whatever AppComponentHolder holds; no context is stored here.
        return AppComponentHolder.INSTANCE.getApp();
    }

}
