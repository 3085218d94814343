/*
 * Turns the JSON string stored under a key into an entity of the given Type, resetting it with
 * initialize when its timestamp calls for a refresh.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;
import io.reactivex.rxjava3.functions.Function;

import java.lang.reflect.Type;

/**
 * 把数据库中的 json 解析成实体
 */
public final class JsonEntityMapper<T, R> implements Function<String, T> {

    /**
     * Used only in the log message for a missing value.
     */
    public final String key;
    public final Type type;

    @Override
    @Nullable
    public final T apply(String it) {
        Timestamped r = null;
        try {
            // A null or empty string means nothing was stored, so the method logs and returns
            // null.
            if (it == null || it.length() == 0) {
                LocalDataStore.INSTANCE.logger().e("kvLite key = " + key + ": Not found in database");
                return null;
            }
            // If the type does not yield a Timestamped, the assignment throws ClassCastException,
            // which the catch below logs.
            r = LocalDataStore.INSTANCE.gson().fromJson(it, type);
            // initialize runs only when TimeUtils reports the stored timestamp as due for refresh.
            if (TimeUtils.INSTANCE.isRefreshDate(r == null ? null : Long.valueOf(r.getTimestamp())) && r != null) {
                r.initialize();
            }
            LocalDataStore.INSTANCE.logger().i("queryDB suc " + (r == null ? "LocalDataEntity" : r.getClass().getSimpleName()) + " -> " + (r == null ? null : Long.valueOf(r.getTimestamp())));
            LocalDataStore.INSTANCE.logger().d("db -> " + (r == null ? null : r.toString()));
        } catch (Exception e) {
            // Failures are logged, not thrown, and the result is whatever r held at that point,
            // often null.
            LocalDataStore.INSTANCE.logger().e("gson fromJson fail -> " + e.getMessage());
        }
        return (T) r;
    }

    public JsonEntityMapper(String key, Type type) {
        this.key = key;
        this.type = type;
    }
}
