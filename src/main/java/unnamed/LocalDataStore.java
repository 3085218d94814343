/*
 * Singleton that stores Timestamped entities as JSON in KvLite and reads them back. queryDB maps
 * the stored string through JsonEntityMapper. saveDB serializes with the app-wide Gson. Both paths
 * reset an entity with initialize when TimeUtils says its timestamp needs refresh, so a stale
 * entity is reset whether it is read or written.
 */
package unnamed;

import com.dn.vi.app.cm.log.VLog;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import com.dn.vi.app.repo.kv.KvEntity;
import com.dn.vi.app.repo.kv.KvLite;
import com.google.gson.Gson;

import io.reactivex.rxjava3.core.Single;

import java.lang.reflect.Type;

/**
 *
 * 数据存本地做工具
 */
public final class LocalDataStore {
    @NotNull
    public static final LocalDataStore INSTANCE = new LocalDataStore();

    /**
     * Fetched from the app component on each call, so reads and writes use the same Gson
     * configuration.
     */
    final Gson gson() {
        return AppComponentHolder.INSTANCE.getAppComponent().getGson();
    }

    @NotNull
    public final <T extends Timestamped> Single<T> queryDB(@NotNull String key, @NotNull Type type) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(type, "type");
        // Each result passes through JsonEntityMapper, which yields null for a missing or
        // unparsable value.
        Single<T> map = KvLite.INSTANCE.getAsync().getKv(key).map(new JsonEntityMapper<>(key, type));
        Intrinsics.checkNotNullExpressionValue(map, "KvLite.async.getKv(key)\n…     zClass\n            }");
        return map;
    }

    /**
     * 存数据库
     */
    @Nullable
    public final Single<KvEntity> saveDB(@NotNull String key, @Nullable Object data) {
        Intrinsics.checkNotNullParameter(key, "key");
        // Only Timestamped data is saved. Anything else, including null, returns null and writes
        // nothing.
        if (data instanceof Timestamped) {
            // initialize runs before serializing, so the stored JSON already holds the reset
            // values.
            if (TimeUtils.INSTANCE.isRefreshDate(((Timestamped) data).getTimestamp())) {
                logger().i("initialize " + data.getClass().getSimpleName() + " data");
                logger().i("timestamp: " + ((Timestamped) data).getTimestamp() + " > curtimestamp: " + System.currentTimeMillis() + "  ");
                ((Timestamped) data).initialize();
            }
            String json = gson().toJson(data);
            KvLite.AsyncKv async = KvLite.INSTANCE.getAsync();
            Intrinsics.checkNotNullExpressionValue(json, "json");
            return async.putKv(key, json);
        }
        return null;
    }

    /**
     * Builds a logger scoped to "LocalDataFactory" on every call.
     */
    final VLog.Logger logger() {
        VLog.Logger scoped = VLog.scoped("LocalDataFactory");
        Intrinsics.checkNotNullExpressionValue(scoped, "VLog.scoped(\"LocalDataFactory\")");
        return scoped;
    }
}
