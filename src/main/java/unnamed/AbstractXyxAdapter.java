/*
 * Joins XyxAdapterBase with XyxAdapterContract and adds no members of its own.
 */
package unnamed;

public abstract class AbstractXyxAdapter extends XyxAdapterBase implements XyxAdapterContract {
}
