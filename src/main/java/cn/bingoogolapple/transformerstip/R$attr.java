/*
 * Holds the attribute resource IDs for the eight ad_-prefixed ArrowDrawable attributes; the same
 * values appear, in the same order, in R$styleable.ArrowDrawable.
 */
package cn.bingoogolapple.transformerstip;

public final class R$attr {
    public static final int ad_arrowExtraOffsetX = 2130968614;
    public static final int ad_arrowExtraOffsetY = 2130968615;
    public static final int ad_arrowGravity = 2130968616;
    public static final int ad_arrowHeight = 2130968617;
    public static final int ad_bgColor = 2130968618;
    public static final int ad_radius = 2130968621;
    public static final int ad_shadowColor = 2130968622;
    public static final int ad_shadowSize = 2130968623;

    /**
     * The private constructor keeps this holder of constants from being instantiated.
     */
    private R$attr() {
    }
}
