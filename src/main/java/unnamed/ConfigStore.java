/*
 * Reads and saves daily and total config objects, with a separate checkConfig step; saveConfig is
 * overloaded by config type.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
public interface ConfigStore {
    @NotNull
    DayConfig getDayConfig();
    
    @NotNull
    TotalConfig getTotalDayConfig();
    
    void checkConfig();
    
    void saveConfig(@NotNull
    DayConfig config);
    
    void saveConfig(@NotNull
    TotalConfig config);
}
