package unnamed;

/**
 * Reads and saves the daily and total configs; both getters are declared non-null.
 */
public interface ConfigStore {
    @NonNull2
    DayConfig getDayConfig();
    
    @NonNull2
    TotalConfig getTotalDayConfig();
    
    void checkConfig();
    
    void saveConfig(@NonNull2
    DayConfig config);
    
    void saveConfig(@NonNull2
    TotalConfig config);
}
