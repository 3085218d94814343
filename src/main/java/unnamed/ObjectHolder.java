package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

/**
 * In-memory store, by key, for objects handed from one page to the next (a fragment for the
 * container page, a cached ad), which can't travel in route arguments.
 */
public final class ObjectHolder {

    private static final ObjectHolder INSTANCE = new ObjectHolder();

    /**
     * A plain HashMap, guarded by the synchronized methods. Entries stay until they are replaced;
     * put(key, null) drops the reference but keeps the key.
     */
    private final Map<String, Object> objects = new HashMap<>();

    private ObjectHolder() {
    }

    @NonNull
    public static ObjectHolder getInstance() {
        return INSTANCE;
    }

    public synchronized void put(@NonNull String key, @Nullable Object value) {
        objects.put(key, value);
    }

    @Nullable
    public synchronized Object get(@NonNull String key) {
        return objects.get(key);
    }
}
