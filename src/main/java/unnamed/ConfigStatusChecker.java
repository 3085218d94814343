/*
 * Classifies an int config status as success, not-expired, error or tasking.
 */
package unnamed;

public interface ConfigStatusChecker {

    boolean isCfgSuccess(int status);

    boolean isCfgNotExpires(int status);

    boolean isCfgError(int status);

    boolean isCfgTasking(int status);

}
