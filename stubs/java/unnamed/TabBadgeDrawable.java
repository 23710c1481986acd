// Stand-in for DslTabLayout's badge drawable base (com.angcyo.tablayout), under the name the in-tree
// copy unnamed/DslTabLayoutBadge.kt extends, written for this build: draws a badge in its bounds, a
// rounded box around the badge text, or a dot when there is no text. Sizes are px.
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;

public class TabBadgeDrawable extends Drawable {

    private final BadgeConfig values = new BadgeConfig();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String badgeContent;

    /** Reads nothing itself; subclasses read their attributes and then call this. */
    public void initAttribute(Context context, AttributeSet attributeSet) {
        invalidateSelf();
    }

    public int getSolidColor() { return values.getSolidColor(); }
    public void setSolidColor(int color) { values.setSolidColor(color); invalidateSelf(); }
    public int getStrokeColor() { return values.getStrokeColor(); }
    public void setStrokeColor(int color) { values.setStrokeColor(color); invalidateSelf(); }
    public int getStrokeWidth() { return values.getStrokeWidth(); }
    public void setStrokeWidth(int width) { values.setStrokeWidth(width); invalidateSelf(); }
    public void setCornerRadius(int radius) { values.setRadius(radius); invalidateSelf(); }
    public int getBadgeTextColor() { return values.getTextColor(); }
    public void setBadgeTextColor(int color) { values.setTextColor(color); invalidateSelf(); }
    public float getBadgeTextSize() { return values.getTextSize(); }
    public void setBadgeTextSize(float size) { values.setTextSize(size); invalidateSelf(); }
    public int getBadgeGravity() { return values.getGravity(); }
    public void setBadgeGravity(int gravity) { values.setGravity(gravity); invalidateSelf(); }
    public int getBadgeOffsetX() { return values.getOffsetX(); }
    public void setBadgeOffsetX(int offset) { values.setOffsetX(offset); invalidateSelf(); }
    public int getBadgeOffsetY() { return values.getOffsetY(); }
    public void setBadgeOffsetY(int offset) { values.setOffsetY(offset); invalidateSelf(); }
    public int getBadgeCircleOffsetX() { return values.getCircleOffsetX(); }
    public void setBadgeCircleOffsetX(int offset) { values.setCircleOffsetX(offset); invalidateSelf(); }
    public int getBadgeCircleOffsetY() { return values.getCircleOffsetY(); }
    public void setBadgeCircleOffsetY(int offset) { values.setCircleOffsetY(offset); invalidateSelf(); }
    public int getBadgeCircleRadius() { return values.getCircleRadius(); }
    public void setBadgeCircleRadius(int radius) { values.setCircleRadius(radius); invalidateSelf(); }
    public int getBadgePaddingLeft() { return values.getPaddingLeft(); }
    public void setBadgePaddingLeft(int padding) { values.setPaddingLeft(padding); invalidateSelf(); }
    public int getBadgePaddingRight() { return values.getPaddingRight(); }
    public void setBadgePaddingRight(int padding) { values.setPaddingRight(padding); invalidateSelf(); }
    public int getBadgePaddingTop() { return values.getPaddingTop(); }
    public void setBadgePaddingTop(int padding) { values.setPaddingTop(padding); invalidateSelf(); }
    public int getBadgePaddingBottom() { return values.getPaddingBottom(); }
    public void setBadgePaddingBottom(int padding) { values.setPaddingBottom(padding); invalidateSelf(); }
    /** A negative minimum size means none. */
    public void setBadgeMinWidth(int width) { values.setMinWidth(width); invalidateSelf(); }
    public void setBadgeMinHeight(int height) { values.setMinHeight(height); invalidateSelf(); }
    public void setBadgeContent(String content) { badgeContent = content; invalidateSelf(); }

    @Override
    public void draw(Canvas canvas) {
        Rect b = getBounds();
        boolean dot = TextUtils.isEmpty(badgeContent);
        float width;
        float height;
        paint.setTextSize(values.getTextSize());
        Paint.FontMetrics fm = paint.getFontMetrics();
        if (dot) {
            width = height = values.getCircleRadius() * 2f;
        } else {
            width = Math.max(values.getMinWidth(), paint.measureText(badgeContent)
                    + values.getPaddingLeft() + values.getPaddingRight());
            height = Math.max(values.getMinHeight(), fm.descent - fm.ascent
                    + values.getPaddingTop() + values.getPaddingBottom());
        }
        Rect box = new Rect();
        Gravity.apply(values.getGravity(), Math.round(width), Math.round(height), b,
                dot ? values.getCircleOffsetX() : values.getOffsetX(),
                dot ? values.getCircleOffsetY() : values.getOffsetY(), box);
        RectF rect = new RectF(box);
        float radius = dot ? height / 2 : Math.min(values.getRadius(), height / 2);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(values.getSolidColor());
        canvas.drawRoundRect(rect, radius, radius, paint);
        if (values.getStrokeWidth() > 0) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(values.getStrokeWidth());
            paint.setColor(values.getStrokeColor());
            canvas.drawRoundRect(rect, radius, radius, paint);
        }
        if (!dot) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(values.getTextColor());
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(badgeContent, rect.centerX(), rect.centerY() - (fm.ascent + fm.descent) / 2, paint);
        }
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
