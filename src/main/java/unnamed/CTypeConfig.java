/*
 * Supplies four integer CType values, one per getter, for implementers to define.
 */
package unnamed;

/**
 * CType 类型
 */
public interface CTypeConfig {
    int getCTypeAd();

    int getCTypeMM();

    int getCTypeGame();

    int getCTypeXYX();
}
