/*
 * Exposes one fixed cash domain string, both as a static constant and through getCashDomain on the
 * singleton INSTANCE.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
public final class CashDomainHolder {
    @NotNull
    public static final String cashDomain="https://cash.example";

    @NotNull
    public final String getCashDomain() {
        return cashDomain;
    }
    @NotNull
    public static final CashDomainHolder INSTANCE;

    static {
        CashDomainHolder holder = new CashDomainHolder();
        INSTANCE = holder;
    }
}
