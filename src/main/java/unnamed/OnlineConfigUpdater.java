/*
 * Runnable that calls OnlineConfig.update(false) only when its CostTimer's
 * resetBeginIfCostThan(900000L) returns something other than -1.
 */
package unnamed;

import com.tz.gg.appproxy.config.OnlineConfig;

public final class OnlineConfigUpdater implements Runnable {
    public final CostTimer timer = new CostTimer();
    
    public OnlineConfigUpdater() {
    }
    
    @Override
    public void run() {
        // The timer lives as long as this runnable, so repeated runs share one time base.
        if (timer.resetBeginIfCostThan(900000L) != -1L) {
            OnlineConfig.INSTANCE.update(false);
        }
    }
}
