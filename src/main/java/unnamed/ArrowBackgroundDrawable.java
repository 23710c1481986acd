/*
 * Draws a popup background: a rounded rectangle with a downward arrow centred beneath it. The
 * constructor converts dp defaults to pixels and installs itself as the view's background. The
 * setters change colour or sizes and invalidate the drawable, and getPadding reserves the arrow's
 * strip so the content stays inside the box.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import cn.bingoogolapple.transformerstip.R;

/**
 * Background of an {@link ArrowPopupWindow}'s content: a rounded box with an arrow under its
 * middle, pointing down at the anchor the popup is shown above. The constructor makes it the
 * view's background; the arrow's height is the bottom padding it asks for. The look can also come
 * from a style with the ArrowDrawable attributes (ad_bgColor, ad_radius, ad_arrowHeight).
 */
public class ArrowBackgroundDrawable extends Drawable {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final RectF box = new RectF();
    private final float density;
    /**
     * The top byte 0xCC is the alpha, so the default is partly transparent black, which matches
     * the TRANSLUCENT opacity.
     */
    private int bgColor = 0xCC000000;
    private float radius;
    private float arrowWidth;
    private float arrowHeight;

    public ArrowBackgroundDrawable(View view) {
        density = view.getResources().getDisplayMetrics().density;
        // With density 2, the defaults are an 8 px radius and an arrow 24 px wide and 12 px high.
        radius = 4 * density;
        arrowWidth = 12 * density;
        arrowHeight = 6 * density;
        view.setBackground(this);
    }

    /** Reads the ArrowDrawable attributes of a style resource. */
    public static TypedArray loadResource(Context context, int styleRes) {
        // setArrowResource recycles the returned array, so it must not be read after that call.
        return context.obtainStyledAttributes(styleRes, R.styleable.ArrowDrawable);
    }

    public void setArrowResource(TypedArray a) {
        // A missing attribute keeps the current value; arrow width has no attribute and changes
        // only through setArrowWidth.
        bgColor = a.getColor(R.styleable.ArrowDrawable_ad_bgColor, bgColor);
        radius = a.getDimension(R.styleable.ArrowDrawable_ad_radius, radius);
        arrowHeight = a.getDimension(R.styleable.ArrowDrawable_ad_arrowHeight, arrowHeight);
        a.recycle();
        invalidateSelf();
    }

    public void setArrowWidth(int dp) {
        // This takes dp, unlike setRadius, which takes pixels: 12 dp at density 3 stores 36 px.
        arrowWidth = dp * density;
        invalidateSelf();
    }

    /** Colour of the box and its arrow. */
    public void setArrowColor(int color) {
        bgColor = color;
        invalidateSelf();
    }

    public void setRadius(float px) {
        radius = px;
        invalidateSelf();
    }

    public float getArrowHeight() {
        return arrowHeight;
    }

    public void refresh(View view) {
        invalidateSelf();
        view.invalidate();
    }

    @Override
    public boolean getPadding(Rect padding) {
        // The arrow height, truncated to whole pixels, becomes bottom padding so the view's
        // content stays above the arrow.
        padding.set(0, 0, 0, (int) arrowHeight);
        return true;
    }

    @Override
    public void draw(Canvas canvas) {
        Rect b = getBounds();
        // The box stops arrowHeight above the bottom: bounds 100 px high with a 12 px arrow give
        // an 88 px box, and the strip below holds the arrow tip.
        box.set(b.left, b.top, b.right, b.bottom - arrowHeight);
        paint.setColor(bgColor);
        canvas.drawRoundRect(box, radius, radius, paint);
        float cx = box.centerX();
        path.reset();
        path.moveTo(cx - arrowWidth / 2, box.bottom);
        path.lineTo(cx + arrowWidth / 2, box.bottom);
        path.lineTo(cx, b.bottom);
        path.close();
        canvas.drawPath(path, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
