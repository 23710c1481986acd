/*
 * Draws one line of text that scrolls right to left in a loop, with a second copy trailing 50 dp
 * behind so the line appears unbroken. onMeasure measures the text, places the start at the right
 * edge and computes the baseline. onDraw then moves the text left by textSpeed each frame and
 * calls invalidate to draw the next frame. Separately, startGlint posts a runnable that every 35
 * ms switches the paint between the text colour at alpha 125 and the full text colour, until
 * stopGlint removes it.
 */
package com.solterix.charginganimation.widget.marquee;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import unnamed.DensityUtils;

/**
 * Text view that scrolls its text horizontally.
 */

public class MarqueeTextView extends View {

  private String text;
  public Paint paint;
  public float scrollX;
  public float textSpeed = 3.0f;
  public int textColor;
  private float textSize;
  public float textWidth;
  public float baselineY;
  public boolean scrolling = true;
  public int availableWidth;
  public int startX;
  public int repeatCount = 1;
  /**
   * With repeatCount at 1 and then 0 the colour is dimmed; at -1 the full colour returns and the
   * count resets to 1. Each cycle is therefore two dimmed ticks and one full tick, 105 ms in all.
   */
  public Runnable scrollRunnable = new Runnable() {
    @Override public void run() {
      if (repeatCount >= 0) {
        applyColor(textColor);
        repeatCount--;
        MarqueeTextView.this.postDelayed(this, 35);
      } else {
        paint.setColor(textColor);
        repeatCount = 1;
        MarqueeTextView.this.postDelayed(this, 35);
      }
    }
  };

  /**
   * Keeps the colour's RGB and sets alpha to 125 of 255; for example, 0xFF336699 becomes
   * 0x7D336699.
   */
  public void applyColor(int color) {
    paint.setColor(
        Color.argb(125, (0xff0000 & color) >> 16, (0xff00 & color) >> 8, (0xff & color)));
  }

  public void clearTextLight() {
    paint.clearShadowLayer();
  }

  public float getTextSpeed() {
    return textSpeed;
  }

  // The getters make Kotlin's text, textSize and paintStyle properties go through the setters.
  public String getText() {
    return text;
  }

  public float getTextSize() {
    return textSize;
  }

  public Paint.Style getPaintStyle() {
    return paint.getStyle();
  }

  /**
   * Run by every constructor; the paint starts at text size 25 with left alignment.
   */
  public final void init(Context context) {
    if (TextUtils.isEmpty(text)) {
      text = "";
    }
    paint = new Paint();
    paint.setAntiAlias(true);
    paint.setTextSize(25);
    paint.setTextAlign(Paint.Align.LEFT);
  }

  /**
   * EXACTLY takes the given size. Otherwise the result is the text size plus vertical padding,
   * capped by the spec size under AT_MOST; for example, size 25, padding 4 + 4 and AT_MOST 20 give
   * 20.
   */
  public final int measureHeight(int measureSpec) {
    int height = 0;
    int heightInMode = MeasureSpec.getMode(measureSpec);
    int heightInSize = MeasureSpec.getSize(measureSpec);
    if (heightInMode == MeasureSpec.EXACTLY) {
      height = heightInSize;
    } else {
      height = (int) paint.getTextSize() + getPaddingTop() + getPaddingBottom();
      if (heightInMode == MeasureSpec.AT_MOST) {
        height = Math.min(height, heightInSize);
      }
    }
    return height;
  }

  /**
   * Same rule as measureHeight, using the measured text width plus horizontal padding.
   */
  public final int measureWidth(int measureSpec) {
    int width = 0;
    int widthInMode = MeasureSpec.getMode(measureSpec);
    int widthInSize = MeasureSpec.getSize(measureSpec);
    if (widthInMode == MeasureSpec.EXACTLY) {
      width = widthInSize;
    } else {
      width = (int) paint.measureText(text) + getPaddingLeft() + getPaddingRight();
      if (widthInMode == MeasureSpec.AT_MOST) {
        width = Math.min(width, widthInSize);
      }
    }
    return width;
  }

  public MarqueeTextView(Context context) {
    super(context);
    init(context);
  }

  public MarqueeTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context);
  }

  public MarqueeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(context);
  }

  public void startGlint() {
    post(scrollRunnable);
  }

  public void stopGlint() {
    removeCallbacks(scrollRunnable);
  }

  @Override public void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    canvas.drawText(text, scrollX, baselineY, paint);
    // The second copy starts after the text width plus a 50 dp gap.
    canvas.drawText(text, scrollX + textWidth + DensityUtils.dp2px(50.0f), baselineY, paint);
    // When scrolling is off, the text stays put and no further frame is requested.
    if (!scrolling) return;
    float scrollwidth = scrollX - textSpeed;
    // Once the text has moved fully past the left edge it jumps back to startX; with textWidth 200
    // and speed 3, this happens when scrollX - 3 drops below -200.
    if (Math.abs(scrollwidth) > textWidth && scrollwidth < 0) {
      scrollX = startX;
    } else {
      scrollX = scrollwidth;
    }
    // Requesting another draw from inside onDraw keeps the animation running frame after frame.
    invalidate();
  }

  @Override public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    textWidth = paint.measureText(text);
    float spaceWidth = paint.measureText(" ");
    availableWidth =
        MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
    int widthInSize = measureWidth(widthMeasureSpec);
    // Scrolling restarts from the right edge on every measure pass.
    scrollX = widthInSize;
    startX = widthInSize;
    // Text narrower than the available width is padded with spaces: a 100 px shortfall with 10 px
    // spaces adds 11 of them (i from 0 to 10). textWidth keeps the width measured before padding.
    if(textWidth < availableWidth){
      float f = (availableWidth - textWidth)/spaceWidth;
      for (int i=0;i<=f;i++){
        text = text + " ";
      }
    }

    int heightInSize = measureHeight(heightMeasureSpec);

    setMeasuredDimension(widthInSize, heightInSize);
    // Centres the text vertically; with height 100, ascent -20 and descent 5, the baseline is (100
    // - 25) / 2 + 20 = 57.5.
    baselineY = (getMeasuredHeight() - (paint.descent() - paint.ascent())) / 2 - paint.ascent();
  }

  public void setPaintStyle(Paint.Style textFillType) {
    paint.setStyle(textFillType);
    invalidate();
  }

  public void setScroll(boolean scroll) {
    scrolling = scroll;
    invalidate();
  }

  public void setText(String text) {
    this.text = text;
    if (TextUtils.isEmpty(this.text)) this.text = "";
    requestLayout();
    invalidate();
  }

  public void setTextColor(int textColor) {
    this.textColor = textColor;
    paint.setColor(textColor);
    invalidate();
  }

  public void setTextLight(int textGlowColor) {
    paint.setShadowLayer(12.0F, 0.0F, 0.0F, textGlowColor);
    invalidate();
  }

  public void setTextSize(float textSize) {
    this.textSize = textSize;
    // The field keeps the raw value, but a size of 0 or less is drawn at 25; requestLayout is
    // needed because both measured sizes depend on it.
    paint.setTextSize(textSize <= 0.0F ? 25.0F : textSize);
    requestLayout();
    invalidate();
  }

  public void setTextSpeed(float textSpeed) {
    // Negative speeds are clamped to 0, which keeps redrawing without moving the text.
    this.textSpeed = textSpeed < 0.0F ? 0.0F : textSpeed;
    invalidate();
  }
}
