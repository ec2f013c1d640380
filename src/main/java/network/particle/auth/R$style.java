/*
 * Holds integer identifiers for two style resources, as int constants.
 */
package network.particle.auth;

public final class R$style {
    public static final int PnThemeWalletCustom = 2131886448;
    public static final int TranslucentStyle = 2131886919;
}
