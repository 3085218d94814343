/*
 * Sink for keyed text values and for error strings reported per app id.
 */
package unnamed;

public interface Reporter {
    public void reportText(String key, String value);
    public void reportCode(int appId, String error);
}
