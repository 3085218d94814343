/*
 * Contract for reading a non-null string by key with a caller-supplied default.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
/**
 * 按 key 取值
 */
public interface KeyValueSource {
    @NotNull
     String getValue(@NotNull String key, @NotNull String defaultValue);
}
