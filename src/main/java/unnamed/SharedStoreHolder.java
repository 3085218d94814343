/*
 * Holds one process-wide SharedStore created at class load. The public, non-final field allows
 * callers to replace it.
 */
package unnamed;

public final class SharedStoreHolder {
   public static SharedStore instance = new SharedStore();
   public static SharedStore getInstance() {
      return instance;
   }
}
