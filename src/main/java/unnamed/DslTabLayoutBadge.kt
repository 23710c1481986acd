/*
 * A tab badge drawable that takes its look from DslTabLayout XML attributes and keeps a
 * BadgeConfig in step with it. initAttribute reads each attribute, using the config's current
 * value as the default, applies it to the drawable and then writes the applied value back into the
 * config. Callers can later read that config or push a different one through applyBadgeConfig,
 * which copies every drawable-facing field back onto the drawable.
 */
package unnamed

import android.content.Context
import android.util.AttributeSet
import com.angcyo.tablayout.R

open class DslTabLayoutBadge : TabBadgeDrawable() {

    private val badgeConfig = BadgeConfig()
    private var badgeText: String? = null

    /**
     * Each read-then-write-back pair keeps badgeConfig equal to what the drawable actually uses,
     * so a config fetched later reflects the XML rather than the defaults.
     */
    override fun initAttribute(context: Context, attributeSet: AttributeSet?) {
        val a = context.obtainStyledAttributes(attributeSet, R.styleable.DslTabLayout)

        //标签样式
        setSolidColor(
            a.getColor(R.styleable.DslTabLayout_tab_badge_solid_color, badgeConfig.getSolidColor())
        )
        badgeConfig.setSolidColor(getSolidColor())
        setBadgeTextColor(
            a.getColor(R.styleable.DslTabLayout_tab_badge_text_color, badgeConfig.getTextColor())
        )
        badgeConfig.setTextColor(getBadgeTextColor())
        setStrokeColor(
            a.getColor(R.styleable.DslTabLayout_tab_badge_stroke_color, badgeConfig.getStrokeColor())
        )
        badgeConfig.setStrokeColor(getStrokeColor())
        setStrokeWidth(
            a.getDimensionPixelOffset(
                R.styleable.DslTabLayout_tab_badge_stroke_width,
                badgeConfig.getStrokeWidth()
            )
        )
        badgeConfig.setStrokeWidth(getStrokeWidth())
        //位置规则
        setBadgeGravity(
            a.getInt(R.styleable.DslTabLayout_tab_badge_gravity, badgeConfig.getGravity())
        )
        badgeConfig.setGravity(getBadgeGravity())
        setBadgeOffsetX(
            a.getDimensionPixelOffset(
                R.styleable.DslTabLayout_tab_badge_offset_x,
                badgeConfig.getOffsetX()
            )
        )
        badgeConfig.setOffsetX(getBadgeOffsetX())
        setBadgeOffsetY(
            a.getDimensionPixelOffset(
                R.styleable.DslTabLayout_tab_badge_offset_y,
                badgeConfig.getOffsetY()
            )
        )
        badgeConfig.setOffsetY(getBadgeOffsetY())
        // The default here is the plain offset X, which was already overwritten from XML above;
        // with tab_badge_offset_x of 4px and no circle offset, the circle offset becomes 4px too.
        setBadgeCircleOffsetX(
            a.getDimensionPixelOffset(
                R.styleable.DslTabLayout_tab_badge_circle_offset_x,
                badgeConfig.getOffsetX()
            )
        )
        badgeConfig.setCircleOffsetX(getBadgeCircleOffsetX())
        // Same rule as the circle X offset: when absent, this falls back to the already-applied
        // plain Y offset.
        setBadgeCircleOffsetY(
            a.getDimensionPixelOffset(
                R.styleable.DslTabLayout_tab_badge_circle_offset_y,
                badgeConfig.getOffsetY()
            )
        )
        badgeConfig.setCircleOffsetY(getBadgeCircleOffsetY())
        //圆触样式
        setBadgeCircleRadius(
            a.getDimensionPixelOffset(
                R.styleable.DslTabLayout_tab_badge_circle_radius,
                badgeConfig.getCircleRadius()
            )
        )
        badgeConfig.setCircleRadius(getBadgeCircleRadius())
        //标签样式
        val radius = a.getDimensionPixelOffset(
            R.styleable.DslTabLayout_tab_badge_radius,
            badgeConfig.getRadius()
        )
        setCornerRadius(radius)
        badgeConfig.setRadius(radius)

        //内容
        setBadgePaddingLeft(
            a.getDimensionPixelOffset(
                R.styleable.DslTabLayout_tab_badge_padding_left,
                badgeConfig.getPaddingLeft()
            )
        )
        badgeConfig.setPaddingLeft(getBadgePaddingLeft())

        setBadgePaddingRight(
            a.getDimensionPixelOffset(
                R.styleable.DslTabLayout_tab_badge_padding_right,
                badgeConfig.getPaddingRight()
            )
        )
        badgeConfig.setPaddingRight(getBadgePaddingRight())

        setBadgePaddingTop(
            a.getDimensionPixelOffset(
                R.styleable.DslTabLayout_tab_badge_padding_top,
                badgeConfig.getPaddingTop()
            )
        )
        badgeConfig.setPaddingTop(getBadgePaddingTop())

        setBadgePaddingBottom(
            a.getDimensionPixelOffset(
                R.styleable.DslTabLayout_tab_badge_padding_bottom,
                badgeConfig.getPaddingBottom()
            )
        )
        badgeConfig.setPaddingBottom(getBadgePaddingBottom())

        // The XML text is kept only in this field and is not copied into badgeConfig.
        badgeText = a.getString(R.styleable.DslTabLayout_tab_badge_text)
        // The size goes through getDimensionPixelOffset, which takes and returns Int, so a
        // fractional size is truncated; a configured 10.5 becomes 10f.
        setBadgeTextSize(
            a.getDimensionPixelOffset(
                R.styleable.DslTabLayout_tab_badge_text_size,
                badgeConfig.getTextSize().toInt()
            ).toFloat()
        )
        badgeConfig.setTextSize(getBadgeTextSize())

        //标签
        badgeConfig.setAnchorChildIndex(
            a.getInteger(
                R.styleable.DslTabLayout_tab_badge_anchor_child_index,
                badgeConfig.getAnchorChildIndex()
            )
        )
        badgeConfig.setIgnoreChildPadding(
            a.getBoolean(
                R.styleable.DslTabLayout_tab_badge_ignore_child_padding,
                badgeConfig.getIgnoreChildPadding()
            )
        )

        // getLayoutDimension also accepts match_parent and wrap_content, which come back as the
        // negative constants -1 and -2 rather than pixel sizes.
        badgeConfig.setMinWidth(
            a.getLayoutDimension(
                R.styleable.DslTabLayout_tab_badge_min_width,
                badgeConfig.getMinWidth()
            )
        )
        badgeConfig.setMinHeight(
            a.getLayoutDimension(
                R.styleable.DslTabLayout_tab_badge_min_height,
                badgeConfig.getMinHeight()
            )
        )

        // The TypedArray is recycled only after every read, since it must not be used once
        // returned.
        a.recycle()

        // The superclass runs after this class has set its values.
        super.initAttribute(context, attributeSet)
    }

    fun getBadgeConfig(): BadgeConfig = badgeConfig
    fun getBadgeText() = badgeText

    /**应用一个[BadgeConfig]*/
    fun applyBadgeConfig(config: BadgeConfig) {
        setSolidColor(config.getSolidColor())
        setStrokeColor(config.getStrokeColor())
        setStrokeWidth(config.getStrokeWidth())

        setBadgeTextColor(config.getTextColor())

        setBadgeGravity(config.getGravity())

        setBadgeOffsetX(config.getOffsetX())
        setBadgeOffsetY(config.getOffsetY())

        setBadgeCircleOffsetX(config.getCircleOffsetX())
        setBadgeCircleOffsetY(config.getCircleOffsetY())
        setBadgeCircleRadius(config.getCircleRadius())

        setBadgePaddingLeft(config.getPaddingLeft())
        setBadgePaddingRight(config.getPaddingRight())
        setBadgePaddingTop(config.getPaddingTop())
        setBadgePaddingBottom(config.getPaddingBottom())

        setBadgeTextSize(config.getTextSize())

        setCornerRadius(config.getRadius())

        setBadgeMinHeight(config.getMinHeight())
        setBadgeMinWidth(config.getMinWidth())

        setBadgeContent(config.getText())
    }

}
