/*
 * Fixed integer ids for seven data binding variables, numbered 0 to 6 in alphabetical order of
 * name, starting with _all.
 */
package unnamed;

/**
 * Data binding variable ids.
 */
public class DataBindingIds3 {
    public static final int _all = 0;
    public static final int customerOpt = 1;
    public static final int entity = 2;
    public static final int item = 3;
    public static final int layout = 4;
    public static final int opt = 5;
    public static final int vm = 6;
}
