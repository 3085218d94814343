// Stand-in for com.vimedia.core.kinetic.config.MMConfig (vimedia SDK core): the key/value parameter config.
package com.vimedia.core.kinetic.config;

import java.util.HashMap;
import java.util.Map;

/** Key/value parameters the app or a test sets through CoreManager. */
public class MMConfig {
    private final Map<String, String> values;

    public MMConfig(Map<String, String> values) {
        this.values = new HashMap<>(values);
    }

    /** The value of key, or def when the config has none. */
    public String getValue(String key, String def) {
        String value = values.get(key);
        return value != null ? value : def;
    }
}
