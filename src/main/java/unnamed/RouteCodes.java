/*
 * Holds seven int constants numbered 0 to 6. Only layout is a compile-time constant usable as a
 * switch label; the static block sets the other six.
 */
package unnamed;

public class RouteCodes {
    public static final int _all;
    public static final int customerOpt;
    public static final int entity;
    public static final int item;
    public static final int layout = 4;
    public static final int opt;
    public static final int vm;

    static {
        _all = 0;
        customerOpt = 1;
        entity = 2;
        item = 3;
        opt = 5;
        vm = 6;
    }
}
