/*
 * Contract for starting and stopping watching; each implementation defines what the two calls do.
 */
package unnamed;

public interface WatcherLifecycle {
    void startWatching();

    void stopWatching();
}
