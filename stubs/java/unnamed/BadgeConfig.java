// Stand-in for DslTabLayout's badge settings holder (com.angcyo.tablayout), under the name the
// in-tree copy unnamed/DslTabLayoutBadge.kt uses, written for this build: plain values, sizes in px.
package unnamed;

import android.content.res.Resources;
import android.graphics.Color;
import android.view.Gravity;

public class BadgeConfig {

    private static final float DP = Resources.getSystem().getDisplayMetrics().density;

    private String text;
    private int solidColor = Color.RED;
    private int textColor = Color.WHITE;
    private int strokeColor = Color.TRANSPARENT;
    private int strokeWidth;
    private int gravity = Gravity.TOP | Gravity.RIGHT;
    private int offsetX;
    private int offsetY;
    private int circleOffsetX;
    private int circleOffsetY;
    private int circleRadius = (int) (4 * DP);
    private int radius = (int) (10 * DP);
    private int paddingLeft = (int) (4 * DP);
    private int paddingRight = (int) (4 * DP);
    private int paddingTop;
    private int paddingBottom;
    private float textSize = 12 * Resources.getSystem().getDisplayMetrics().scaledDensity;
    private int anchorChildIndex = -1;
    private boolean ignoreChildPadding = true;
    private int minWidth = -2;
    private int minHeight = -2;

    public String getText() { return text; }
    public void setText(String text) { this.text = text; }
    public int getSolidColor() { return solidColor; }
    public void setSolidColor(int solidColor) { this.solidColor = solidColor; }
    public int getTextColor() { return textColor; }
    public void setTextColor(int textColor) { this.textColor = textColor; }
    public int getStrokeColor() { return strokeColor; }
    public void setStrokeColor(int strokeColor) { this.strokeColor = strokeColor; }
    public int getStrokeWidth() { return strokeWidth; }
    public void setStrokeWidth(int strokeWidth) { this.strokeWidth = strokeWidth; }
    public int getGravity() { return gravity; }
    public void setGravity(int gravity) { this.gravity = gravity; }
    public int getOffsetX() { return offsetX; }
    public void setOffsetX(int offsetX) { this.offsetX = offsetX; }
    public int getOffsetY() { return offsetY; }
    public void setOffsetY(int offsetY) { this.offsetY = offsetY; }
    public int getCircleOffsetX() { return circleOffsetX; }
    public void setCircleOffsetX(int circleOffsetX) { this.circleOffsetX = circleOffsetX; }
    public int getCircleOffsetY() { return circleOffsetY; }
    public void setCircleOffsetY(int circleOffsetY) { this.circleOffsetY = circleOffsetY; }
    public int getCircleRadius() { return circleRadius; }
    public void setCircleRadius(int circleRadius) { this.circleRadius = circleRadius; }
    public int getRadius() { return radius; }
    public void setRadius(int radius) { this.radius = radius; }
    public int getPaddingLeft() { return paddingLeft; }
    public void setPaddingLeft(int paddingLeft) { this.paddingLeft = paddingLeft; }
    public int getPaddingRight() { return paddingRight; }
    public void setPaddingRight(int paddingRight) { this.paddingRight = paddingRight; }
    public int getPaddingTop() { return paddingTop; }
    public void setPaddingTop(int paddingTop) { this.paddingTop = paddingTop; }
    public int getPaddingBottom() { return paddingBottom; }
    public void setPaddingBottom(int paddingBottom) { this.paddingBottom = paddingBottom; }
    public float getTextSize() { return textSize; }
    public void setTextSize(float textSize) { this.textSize = textSize; }
    public int getAnchorChildIndex() { return anchorChildIndex; }
    public void setAnchorChildIndex(int anchorChildIndex) { this.anchorChildIndex = anchorChildIndex; }
    public boolean getIgnoreChildPadding() { return ignoreChildPadding; }
    public void setIgnoreChildPadding(boolean ignoreChildPadding) { this.ignoreChildPadding = ignoreChildPadding; }
    public int getMinWidth() { return minWidth; }
    public void setMinWidth(int minWidth) { this.minWidth = minWidth; }
    public int getMinHeight() { return minHeight; }
    public void setMinHeight(int minHeight) { this.minHeight = minHeight; }
}
