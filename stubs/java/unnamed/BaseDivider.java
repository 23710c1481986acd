// Stand-in for DslTabLayout's divider drawable base (com.angcyo.tablayout), under the name the
// in-tree copy unnamed/TabDivider.kt extends, written for this build: keeps the divider's shape
// values and builds from them the drawable that TabDivider paints. Sizes are px.
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

public class BaseDivider extends Drawable {

    /** One dp in whole px. */
    protected final int _density2 = Math.round(Resources.getSystem().getDisplayMetrics().density);

    private int solidColor = getDefaultSolidColor();
    private int strokeColor = getDefaultStrokeColor();
    private int strokeWidth;
    private int radiusSize;
    private Drawable dividerDrawable;

    /** Reads nothing itself; subclasses read their attributes after calling this. */
    public void applyAttributes(Context context, AttributeSet attributeSet) {
    }

    public int getDefaultSolidColor() { return Color.parseColor("#E4E4E4"); }
    public int getDefaultStrokeColor() { return Color.TRANSPARENT; }
    public void setSolidColor(int color) { solidColor = color; }
    public void setStrokeColor(int color) { strokeColor = color; }
    public void setStrokeWidth(int width) { strokeWidth = width; }
    public void setRadiusSize(int radius) { radiusSize = radius; }
    public Drawable getDividerDrawable() { return dividerDrawable; }
    public void setDividerDrawable(Drawable drawable) { dividerDrawable = drawable; invalidateSelf(); }

    /** Makes the divider drawable from the solid colour, stroke and corner radius. */
    public void createDefaultDrawable() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(solidColor);
        drawable.setStroke(strokeWidth, strokeColor);
        drawable.setCornerRadius(radiusSize);
        setDividerDrawable(drawable);
    }

    /** The divider's look is its divider drawable, which subclasses paint. */
    @Override
    public void draw(Canvas canvas) {
    }

    @Override
    public void setAlpha(int alpha) {
        if (dividerDrawable != null) {
            dividerDrawable.setAlpha(alpha);
        }
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        if (dividerDrawable != null) {
            dividerDrawable.setColorFilter(colorFilter);
        }
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
