/*
 * Holds one process-wide DefaultConfig created at class load. The field is public and non-final,
 * so callers can replace it.
 */
package unnamed;

public final class DefaultConfigHolder {
   public static DefaultConfig instance = new DefaultConfig((byte) 0);
   public static DefaultConfig getInstance() {
      return instance;
   }
}
