/*
 * Draws a lucky-draw disc and spins it to a chosen segment. Configuration comes from XML
 * attributes in the constructor or from the setm setters, which only store values. applyConfig
 * then decodes the ring and main images, applies the text paint and redraws, so it must follow any
 * setter calls. onDraw paints either the main image or the coloured, labelled segments inside an
 * optional ring. startRotate animates the view's own rotation property and forwards each frame and
 * the final result to the RotateListener. Detaching cancels a running spin so that no result is
 * reported afterwards.
 */
package com.solterix.charginganimation.widget.luckyDraw;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.solterix.charginganimation.R;

import java.util.List;

import unnamed.RotateListener;

/**
 * The turning disc of the lucky-draw wheel. Type 1 draws mTypeNum segments from colours, labels
 * and icons, segment 0 centred at the top and the others clockwise; type 2 draws the single image
 * mMainImgRes. startRotate(position) turns the disc so that the 1-based position, counted
 * anticlockwise from segment 0, stops under the pointer at the top.
 */
public class WheelSurfPanView extends View {

    private Integer[] mColors;
    private String[] mDeses;
    private List<Bitmap> mIcons;
    /**
     * Resource ids of the outer ring image and of the whole-disc image used by type 2; 0 means
     * none.
     */
    private Integer mHuanImgRes = 0;
    private Integer mMainImgRes = 0;
    /**
     * Full turns before the disc heads for the result, and milliseconds of animation per segment
     * passed.
     */
    private int mMinTimes = 3;
    private int mVarTime = 75;
    private int mTextColor = 0xFF000000;
    private float mTextSize;
    private int mType = 1;
    /**
     * Number of segments; colours cycle if there are fewer of them, and labels and icons are drawn
     * only where they are present.
     */
    private int mTypeNum = 6;

    private Bitmap mHuanBitmap;
    private Bitmap mMainBitmap;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private final Path mPath = new Path();

    private RotateListener mRotateListener;
    /**
     * Kept so that a new spin or a detach can cancel the one in progress.
     */
    private ObjectAnimator mAnimator;

    public WheelSurfPanView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Default label size of 14sp, used when the layout gives no textSize.
        mTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics());
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.wheelSurfView);
            try {
                mType = a.getInteger(R.styleable.wheelSurfView_type, mType);
                mTypeNum = a.getInteger(R.styleable.wheelSurfView_typenum, mTypeNum);
                mMinTimes = a.getInteger(R.styleable.wheelSurfView_minTimes, mMinTimes);
                mVarTime = a.getInteger(R.styleable.wheelSurfView_vartime, mVarTime);
                mTextColor = a.getColor(R.styleable.wheelSurfView_textColor, mTextColor);
                mTextSize = a.getDimension(R.styleable.wheelSurfView_textSize, mTextSize);
                mHuanImgRes = a.getResourceId(R.styleable.wheelSurfView_huanImg, 0);
                mMainImgRes = a.getResourceId(R.styleable.wheelSurfView_mainImg, 0);
                // The colours array resource is boxed into Integer[] to match the type that
                // setmColors takes.
                int colorsId = a.getResourceId(R.styleable.wheelSurfView_colors, 0);
                if (colorsId != 0) {
                    int[] colors = getResources().getIntArray(colorsId);
                    mColors = new Integer[colors.length];
                    for (int i = 0; i < colors.length; i++) mColors[i] = colors[i];
                }
                int desesId = a.getResourceId(R.styleable.wheelSurfView_deses, 0);
                if (desesId != 0) {
                    mDeses = getResources().getStringArray(desesId);
                }
            } finally {
                // Recycled in finally so the TypedArray is returned even if a lookup throws.
                a.recycle();
            }
        }
        // Applies the attribute values immediately, so a wheel configured only in XML needs no
        // further calls.
        applyConfig();
    }

    public void setmColors(Integer[] colors) {
        mColors = colors;
    }

    public void setmDeses(String[] deses) {
        mDeses = deses;
    }

    public void setmHuanImgRes(Integer huanImgRes) {
        mHuanImgRes = huanImgRes;
    }

    @SuppressWarnings("unchecked")
    public void setmIcons(List icons) {
        mIcons = icons;
    }

    public void setmMainImgRes(Integer mainImgRes) {
        mMainImgRes = mainImgRes;
    }

    public void setmMinTimes(int minTimes) {
        mMinTimes = minTimes;
    }

    public void setmTextColor(int textColor) {
        mTextColor = textColor;
    }

    public void setmTextSize(float textSize) {
        mTextSize = textSize;
    }

    public void setmType(int type) {
        mType = type;
    }

    public void setmVarTime(int varTime) {
        mVarTime = varTime;
    }

    public void setmTypeNum(int typeNum) {
        mTypeNum = typeNum;
    }

    public void setRotateListener(RotateListener rotateListener) {
        mRotateListener = rotateListener;
    }

    /** Takes the values set so far: loads the images and redraws. */
    public void applyConfig() {
        // A null or 0 id clears the bitmap, so a later applyConfig can remove an image as well as
        // set one.
        mHuanBitmap = mHuanImgRes != null && mHuanImgRes != 0
                ? BitmapFactory.decodeResource(getResources(), mHuanImgRes) : null;
        mMainBitmap = mMainImgRes != null && mMainImgRes != 0
                ? BitmapFactory.decodeResource(getResources(), mMainImgRes) : null;
        mTextPaint.setColor(mTextColor);
        mTextPaint.setTextSize(mTextSize);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        // Puts the disc back at its unturned angle, with segment 0 under the pointer after a
        // reconfiguration.
        setRotation(0);
        invalidate();
    }

    /**
     * Turns at least mMinTimes full turns, then on to position (1-based), and tells the listener
     * the position and its label when the disc stops.
     */
    public void startRotate(final int position) {
        // Without segments there is no segment angle, and the index modulo in onAnimationEnd would
        // divide by zero.
        if (mTypeNum <= 0) return;
        // Cancelling first fires the old listener's onAnimationCancel, so the interrupted spin
        // reports no result.
        if (mAnimator != null && mAnimator.isRunning()) {
            mAnimator.cancel();
        }
        final float segment = 360f / mTypeNum;
        // Duration grows with the number of segments passed. E.g. 6 segments, 3 turns, position 2:
        // steps 19, duration 19 × 75 = 1425 ms, to = 1080 + 60 = 1140 degrees, and the end index
        // is (6 − 2 + 1) % 6 = 5.
        int steps = mMinTimes * mTypeNum + (position - 1);
        // Starting from the current angle reduced below 360 keeps the disc where it stopped
        // instead of unwinding earlier turns; the end value is absolute, so where the disc stops
        // depends only on position.
        float from = getRotation() % 360;
        float to = mMinTimes * 360f + (position - 1) * segment;
        mAnimator = ObjectAnimator.ofFloat(this, "rotation", from, to);
        // At least one step, so a position below 1 still gets a non-zero duration.
        mAnimator.setDuration((long) Math.max(steps, 1) * mVarTime);
        // Decelerating makes the spin slow down into the result.
        mAnimator.setInterpolator(new DecelerateInterpolator());
        mAnimator.addUpdateListener(animation -> {
            if (mRotateListener != null) {
                mRotateListener.onAnimationUpdate(animation);
            }
        });
        mAnimator.addListener(new AnimatorListenerAdapter() {
            // ObjectAnimator still calls onAnimationEnd after a cancel, so this flag tells a real
            // stop from an interrupted one.
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (cancelled || mRotateListener == null) return;
                // position p stops at the top when the disc has turned (p - 1) segments, that is
                // segment (n - p + 1) mod n.
                int index = (mTypeNum - position + 1) % mTypeNum;
                // A missing label array or an index outside it reports null as the description.
                String des = mDeses != null && index >= 0 && index < mDeses.length ? mDeses[index] : null;
                mRotateListener.onRotateEnd(position, des);
            }
        });
        mAnimator.start();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measures a square of the smaller side, so the disc stays round.
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int height = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        int size = Math.min(width, height);
        setMeasuredDimension(size, size);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int size = Math.min(getWidth(), getHeight());
        // Nothing is drawn before the view has a size.
        if (size <= 0) return;
        float radius = size / 2f;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;

        // Type 2 without a decoded main image falls through and draws the segments instead.
        if (mType == 2 && mMainBitmap != null) {
            mRect.set(cx - radius, cy - radius, cx + radius, cy + radius);
            canvas.drawBitmap(mMainBitmap, null, mRect, null);
            return;
        }

        float inner = radius;
        if (mHuanBitmap != null) {
            mRect.set(cx - radius, cy - radius, cx + radius, cy + radius);
            canvas.drawBitmap(mHuanBitmap, null, mRect, null);
            // With a ring image, the segments shrink to 85% of the radius so the ring stays
            // visible around them.
            inner = radius * 0.85f;
        }
        if (mTypeNum <= 0) return;
        float segment = 360f / mTypeNum;
        mRect.set(cx - inner, cy - inner, cx + inner, cy + inner);
        for (int i = 0; i < mTypeNum; i++) {
            // Angles count clockwise from 3 o'clock, so −90 is the top. E.g. with 6 segments,
            // segment 0 spans −120 to −60, centred under the pointer, and segment 1 spans −60 to
            // 0.
            float start = -90 - segment / 2 + i * segment;
            if (mColors != null && mColors.length > 0) {
                // Colours repeat cyclically: with 3 colours and 6 segments, segment 4 takes colour
                // 1.
                mPaint.setColor(mColors[i % mColors.length]);
                canvas.drawArc(mRect, start, segment, true, mPaint);
            }
            if (mDeses != null && i < mDeses.length && mDeses[i] != null) {
                mPath.reset();
                // The label follows the segment's outer arc; the vertical offset of 1.5 text sizes
                // moves it inward from the rim.
                mPath.addArc(mRect, start, segment);
                canvas.drawTextOnPath(mDeses[i], mPath, 0, mTextSize * 1.5f, mTextPaint);
            }
            if (mIcons != null && i < mIcons.size() && mIcons.get(i) != null) {
                // the icons come already turned by i segments, so they are drawn upright here
                Bitmap icon = mIcons.get(i);
                // The icon's centre sits on the segment's centre line at 55% of the inner radius,
                // in a square a quarter of that radius wide; e.g. an inner radius of 200 px gives
                // a 50 px icon 110 px from the centre.
                double angle = Math.toRadians(-90 + i * segment);
                float iconSize = inner / 4f;
                float ix = cx + (float) (Math.cos(angle) * inner * 0.55f);
                float iy = cy + (float) (Math.sin(angle) * inner * 0.55f);
                RectF dst = new RectF(ix - iconSize / 2, iy - iconSize / 2, ix + iconSize / 2, iy + iconSize / 2);
                canvas.drawBitmap(icon, null, dst, null);
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops a spin on detach; the cancel flag keeps onRotateEnd from firing for it.
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        super.onDetachedFromWindow();
    }
}
