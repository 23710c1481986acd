/*
 * Describes the ArrowDrawable attribute set as an array of attribute IDs plus one constant per
 * attribute giving its position in that array, so a styled-attribute lookup can be read by index.
 */
package cn.bingoogolapple.transformerstip;

public final class R$styleable {
    /**
     * Order matters: each ArrowDrawable_* constant below is an index into this array, e.g. index 5
     * holds 2130968621, the value of R$attr.ad_radius.
     */
    public static final int[] ArrowDrawable = {2130968614, 2130968615, 2130968616, 2130968617, 2130968618, 2130968621, 2130968622, 2130968623};
    public static final int ArrowDrawable_ad_arrowExtraOffsetX = 0x00000000;
    public static final int ArrowDrawable_ad_arrowExtraOffsetY = 0x00000001;
    public static final int ArrowDrawable_ad_arrowGravity = 0x00000002;
    public static final int ArrowDrawable_ad_arrowHeight = 0x00000003;
    public static final int ArrowDrawable_ad_bgColor = 0x00000004;
    public static final int ArrowDrawable_ad_radius = 0x00000005;
    public static final int ArrowDrawable_ad_shadowColor = 0x00000006;
    public static final int ArrowDrawable_ad_shadowSize = 0x00000007;

    private R$styleable() {
    }
}
