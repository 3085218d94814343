/*
 * Pairs an int mask with an int value through two getters.
 */
package unnamed;

public interface MaskValue {
    int getMask();
    
    int getValue();
}
