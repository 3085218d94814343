package unnamed;

/**
 * The default config that DefaultConfigHolder makes once; the tree names no member of it.
 */
public final class DefaultConfig {
    DefaultConfig(byte unused) {
    }
}
