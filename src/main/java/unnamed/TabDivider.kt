/*
 * A tab divider whose size, margins, colors, stroke, radius, drawable and show positions come from
 * DslTabLayout style attributes. applyAttributes reads these values, keeping the current ones as
 * defaults, and creates a default drawable when none is set. draw paints the base shape and then
 * any divider drawable over the same bounds. The bits in showMode decide whether a divider appears
 * before the first tab, between tabs or after the last one, as checked by isShowDivider and
 * isShowAtEnd.
 */
package unnamed

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import com.angcyo.tablayout.R

open class TabDivider : BaseDivider() {

    /**
     * Margins and sizes are pixel values, read with getDimensionPixelOffset.
     */
    var marginLeft = 0

    var marginRight = 0

    var marginTop = 0

    var marginBottom = 0

    var dividerWidth = _density2 * 2

    var dividerHeight = _density2 * 2

    /**显示时机, 位标记: 1 开头, 2 中间, 4 结尾*/
    var showMode = 2

    /**判断位置是否可以显示分割线*/
    fun isShowDivider(position: Int, count: Int): Boolean = if (position == 0) {
        // Position 0 needs bit 1; every other position needs bit 2, so the default 2 hides the
        // leading divider and 3 shows it.
        showMode and 1 != 0
    } else {
        showMode and 2 != 0
    }

    /**
     * Only the last position can return true, and only with bit 4 set; with showMode 6 and count
     * 5, position 4 gives true.
     */
    fun isShowAtEnd(position: Int, count: Int): Boolean = if (position == count - 1) {
        showMode and 4 != 0
    } else {
        false
    }

    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        dividerDrawable?.let {
            // The divider drawable takes this divider's bounds so that it covers the same area as
            // the base shape.
            it.bounds = bounds
            it.draw(canvas)
        }
    }

    override fun applyAttributes(context: Context, attributeSet: AttributeSet?) {
        super.applyAttributes(context, attributeSet)

        // Each read falls back to the field's current value, so values set in code survive when an
        // attribute is absent.
        val typedArray =
            context.obtainStyledAttributes(attributeSet, R.styleable.DslTabLayout).apply {
                dividerWidth =
                    getDimensionPixelOffset(R.styleable.DslTabLayout_tab_divider_width, dividerWidth)
                dividerHeight =
                    getDimensionPixelOffset(
                        R.styleable.DslTabLayout_tab_divider_height,
                        dividerHeight
                    )

                marginLeft =
                    getDimensionPixelOffset(
                        R.styleable.DslTabLayout_tab_divider_margin_left,
                        marginLeft
                    )
                marginRight =
                    getDimensionPixelOffset(
                        R.styleable.DslTabLayout_tab_divider_margin_right,
                        marginRight
                    )

                marginTop =
                    getDimensionPixelOffset(
                        R.styleable.DslTabLayout_tab_divider_margin_top,
                        marginTop
                    )
                marginBottom =
                    getDimensionPixelOffset(
                        R.styleable.DslTabLayout_tab_divider_margin_bottom,
                        marginBottom
                    )

                setSolidColor(
                    getColor(
                        R.styleable.DslTabLayout_tab_divider_solid_color,
                        getDefaultSolidColor()
                    )
                )

                setStrokeColor(
                    getColor(
                        R.styleable.DslTabLayout_tab_divider_stroke_color,
                        getDefaultStrokeColor()
                    )
                )

                // Stroke width defaults to 0 and radius to twice _density2 when these attributes
                // are absent.
                setStrokeWidth(
                    getDimensionPixelOffset(R.styleable.DslTabLayout_tab_divider_stroke_width, 0)
                )

                setRadiusSize(
                    getDimensionPixelOffset(
                        R.styleable.DslTabLayout_tab_divider_radius_size,
                        _density2 * 2
                    )
                )

                // getDrawable yields null when the attribute is not defined.
                setDividerDrawable(getDrawable(R.styleable.DslTabLayout_tab_divider_drawable))

                showMode =
                    getInt(R.styleable.DslTabLayout_tab_divider_show_mode, showMode)

                // The TypedArray must not be read after recycle, so every attribute is read before
                // this call.
                recycle()
            }

        // The default drawable is created only if the drawable is still null after the attributes
        // are read.
        if (dividerDrawable == null) {
            createDefaultDrawable()
        }
    }
}
