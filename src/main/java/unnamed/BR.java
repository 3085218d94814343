/*
 * Integer identifiers for binding variables, with _all at 0 and the rest numbered consecutively in
 * alphabetical order.
 */
package unnamed;

public class BR {
    public static final int _all = 0;
    public static final int customerOpt = 1;
    public static final int entity = 2;
    public static final int item = 3;
    public static final int layout = 4;
    public static final int opt = 5;
    public static final int vm = 6;
}
