/*
 * Settings accumulate in plain fields, many of them reachable through several alias setters. Every
 * build call renders the fields into a new ARGB_8888 bitmap sized by the bounds, so one drawer can
 * be reused after changing any value. Drawing runs fill, picture, track, progress arc, then icon
 * and text. The ring therefore paints over the picture's edge, and the centre content sits on top.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * Draws a battery gauge into a Bitmap for RemoteViews and ImageViews: a track ring, the progress
 * arc over it (a full circle, or an arc of the sweep angle with its gap at the bottom), an optional
 * filled centre, a picture inside the ring, a centre icon and a centre text. Written in Java so
 * Kotlin callers can use both the property form ({@code max = 100}) and the setter form
 * ({@code setMaxProgress(100)}). ProgressImageBuilder and RingDrawableBuilder are the same drawer.
 */
public class ChargeProgressDrawer {
    /**
     * A max of 0 or less draws no progress.
     */
    protected int max = 100;
    /**
     * Values outside 0..max are clamped when drawn.
     */
    protected int progress;
    /**
     * 0 or less means a tenth of the bitmap's shorter side.
     */
    protected float strokeWidth;
    protected boolean animated;
    protected float duration;
    protected int progressColor = 0xFFFFFFFF;
    protected int trackColor = 0x33FFFFFF;
    protected int fillColor;
    protected int textColor = 0xFFFFFFFF;
    protected float textSize = 36f;
    protected boolean showText;
    protected String text;
    /**
     * Degrees of ring actually drawn; values over 360 count as 360.
     */
    protected float arcAngle = 360f;
    protected boolean roundCap;
    protected Drawable image;
    protected Drawable icon;
    protected int iconSize;
    /**
     * Empty until setBounds is called; empty bounds give a 1×1 bitmap.
     */
    protected final Rect bounds = new Rect();

    public int getMax() { return max; }
    public void setMax(int max) { this.max = max; }
    public int getMaxProgress() { return max; }
    public void setMaxProgress(int max) { this.max = max; }

    public int getProgress() { return progress; }
    public void setProgress(int progress) { this.progress = progress; }

    public float getStrokeWidth() { return strokeWidth; }
    public void setStrokeWidth(float strokeWidth) { this.strokeWidth = strokeWidth; }

    /** Kept for the callers that set it; a drawn bitmap is a single frame, so nothing moves. */
    public boolean isAnimated() { return animated; }
    public void setAnimated(boolean animated) { this.animated = animated; }
    public float getDuration() { return duration; }
    public void setDuration(float duration) { this.duration = duration; }

    public int getProgressColor() { return progressColor; }
    public void setProgressColor(int color) { progressColor = color; }
    /** The progress arc's colour, as ProgressImageBuilder's callers use it. */
    public void setRingColor(int color) { progressColor = color; }

    public int getTrackColor() { return trackColor; }
    public void setTrackColor(int color) { trackColor = color; }
    public int getBackgroundColor() { return trackColor; }
    public void setBackgroundColor(int color) { trackColor = color; }
    public void setProgressBackgroundColor(int color) { trackColor = color; }

    /** Fills the inside of the ring; 0 leaves it clear. */
    public void setFillColor(int color) { fillColor = color; }

    public int getTextColor() { return textColor; }
    public void setTextColor(int color) { textColor = color; }
    public float getTextSize() { return textSize; }
    public void setTextSize(float size) { textSize = size; }
    public boolean getShowText() { return showText; }
    public void setShowText(boolean show) { showText = show; }
    public void setTextEnabled(boolean enabled) { showText = enabled; }
    /** Drawn only while the text is shown (setShowText / setTextEnabled). */
    public void setText(String text) { this.text = text; }

    public float getArcAngle() { return arcAngle; }
    public void setArcAngle(float angle) { arcAngle = angle; }
    public void setSweepAngle(float angle) { arcAngle = angle; }

    public void setRoundCap(boolean round) { roundCap = round; }
    public void setRounded(boolean round) { roundCap = round; }

    /** A picture inside the ring, scaled to the ring's inner square. */
    public void setImage(Drawable image) { this.image = image; }
    /**
     * The one-argument form sets the picture inside the ring. The centre icon needs the
     * two-argument form.
     */
    public void setIcon(Drawable image) { this.image = image; }

    /** A centre icon of sizePx pixels (its longer side), above the text when the text is shown. */
    public void setIcon(Drawable icon, int sizePx) { this.icon = icon; iconSize = sizePx; }
    public void setIconDrawable(Drawable icon, int sizePx) { setIcon(icon, sizePx); }

    /** The bitmap size is right - left by bottom - top. */
    public void setBounds(int left, int top, int right, int bottom) { bounds.set(left, top, right, bottom); }
    public void setImageBounds(int left, int top, int right, int bottom) { setBounds(left, top, right, bottom); }

    public Bitmap getBitmap() { return build(); }
    public Bitmap createBitmap() { return build(); }

    public Bitmap build() {
        // Bitmap.createBitmap rejects zero sizes, so each side is at least 1.
        int w = Math.max(1, bounds.width());
        int h = Math.max(1, bounds.height());
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        float size = Math.min(w, h);
        float stroke = strokeWidth > 0 ? strokeWidth : size / 10f;
        float cx = w / 2f;
        float cy = h / 2f;
        // The stroke is centred on the radius, so the ring's outer edge touches the shorter side.
        // Bounds 200×100 with the default stroke 10 give radius 45, centred at (100, 50).
        float radius = (size - stroke) / 2f;
        RectF ring = new RectF(cx - radius, cy - radius, cx + radius, cy + radius);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        if (fillColor != 0) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(fillColor);
            // The fill reaches the stroke's centre line, and the stroke covers its edge.
            canvas.drawCircle(cx, cy, radius, paint);
        }
        float inner = radius - stroke / 2f;
        if (image != null) {
            // The largest square inside the inner circle: an inner radius of 40 gives a side of 2
            // × 40 / √2 ≈ 56.6.
            float half = (float) (inner / Math.sqrt(2));
            drawFitted(canvas, image, cx, cy, 2 * half);
        }

        float sweep = Math.min(360f, arcAngle);
        // Angles run clockwise from three o'clock. A full circle starts at -90 (top). A 270° sweep
        // starts at 90 + 45 = 135 and ends at 405, leaving a 90° gap centred at the bottom.
        float start = sweep >= 360f ? -90f : 90f + (360f - sweep) / 2f;
        // Progress 50 of max 100 gives 0.5, a 135° arc on a 270° ring.
        float fraction = max > 0 ? Math.max(0f, Math.min(1f, progress / (float) max)) : 0f;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        paint.setStrokeCap(roundCap ? Paint.Cap.ROUND : Paint.Cap.BUTT);
        paint.setColor(trackColor);
        // The track is drawn first over the whole sweep, then the progress arc on top from the
        // same start.
        canvas.drawArc(ring, start, sweep, false, paint);
        if (fraction > 0f) {
            paint.setColor(progressColor);
            canvas.drawArc(ring, start, sweep * fraction, false, paint);
        }

        boolean drawText = showText && text != null;
        Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(textColor);
        textPaint.setTextSize(textSize);
        textPaint.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // ascent is negative, so descent - ascent is the full line height.
        float textHeight = drawText ? fm.descent - fm.ascent : 0f;
        float iconHeight = icon != null ? iconSize : 0f;
        // Icon and text are stacked and centred together.
        float top = cy - (iconHeight + textHeight) / 2f;
        if (icon != null) {
            drawFitted(canvas, icon, cx, top + iconHeight / 2f, iconSize);
        }
        if (drawText) {
            // The baseline sits -ascent below the top of the text block, so the glyphs start just
            // under the icon.
            canvas.drawText(text, cx, top + iconHeight - fm.ascent, textPaint);
        }
        return bitmap;
    }

    /** Draws the drawable centred on (cx, cy) with its longer side box pixels, keeping its shape. */
    private static void drawFitted(Canvas canvas, Drawable d, float cx, float cy, float box) {
        // Drawables without an intrinsic size report -1 and count as 1 pixel.
        int iw = d.getIntrinsicWidth() > 0 ? d.getIntrinsicWidth() : 1;
        int ih = d.getIntrinsicHeight() > 0 ? d.getIntrinsicHeight() : 1;
        // A 48×24 drawable in a box of 56 scales by 56/48 to 56×28.
        float scale = box / Math.max(iw, ih);
        int dw = Math.round(iw * scale);
        int dh = Math.round(ih * scale);
        int left = Math.round(cx - dw / 2f);
        int top = Math.round(cy - dh / 2f);
        d.setBounds(left, top, left + dw, top + dh);
        d.draw(canvas);
    }
}
