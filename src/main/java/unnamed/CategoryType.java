/*
 * Plain int category constants numbered 0 to 6, with _all as 0.
 */
package unnamed;

public class CategoryType {

	public static final int _all = 0;
	public static final int customerOpt = 1;
	public static final int entity = 2;
	public static final int item = 3;
	public static final int layout = 4;
	public static final int opt = 5;
	public static final int vm = 6;
}
