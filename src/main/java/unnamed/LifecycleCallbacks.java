/*
 * Contract for objects told when something starts and when it is destroyed.
 */
package unnamed;

public interface LifecycleCallbacks {
    void onDestroy();

    void onStart();
}
