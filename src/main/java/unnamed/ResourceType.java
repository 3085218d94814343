/*
 * Integer codes 0 through 6 for resource kinds, with _all as 0.
 */
package unnamed;

public class ResourceType
{
    public static final int _all = 0;
    public static final int customerOpt = 1;
    public static final int entity = 2;
    public static final int item = 3;
    public static final int layout = 4;
    public static final int opt = 5;
    public static final int vm = 6;
}
