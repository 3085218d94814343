/*
 * Adapts an MMConfig to the KeyValueSource lookup, passing key and default straight through and
 * never returning null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import com.vimedia.core.kinetic.config.MMConfig;

public final class MMConfigValueProvider implements KeyValueSource {

    @NotNull
    public final MMConfig mmConfig;

    @NotNull
    public final MMConfig getMmConfig() {
        return this.mmConfig;
    }

    public MMConfigValueProvider(@NotNull MMConfig mmConfig) {
        Intrinsics.checkNotNullParameter(mmConfig, "mmConfig");
        this.mmConfig = mmConfig;
    }

    @Override
    @NotNull
    public String getValue(@NotNull String key, @NotNull String def) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(def, "def");
        String value = this.mmConfig.getValue(key, def);
        // A null from MMConfig becomes an empty string, not def, so a caller sees "" even when a
        // nonempty default was given.
        if (value == null) {
            value = "";
        }

        return value;
    }
}
