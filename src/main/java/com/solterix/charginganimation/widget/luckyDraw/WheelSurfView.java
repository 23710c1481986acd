/*
 * Builds a lucky-draw wheel from two stacked children: a full-size WheelSurfPanView that draws and
 * spins the wheel, and a centred ImageView drawn on top of it. Construction creates both children.
 * onMeasure forces a square layout as wide as the view and, on the first pass only, sizes the
 * centre image relative to that width once layout has finished. setConfig copies the non-default
 * values of a WheelConfig into the pan view and then calls applyConfig. rotateTo and
 * setRotateListener forward spins and callbacks to that same pan view.
 */
package com.solterix.charginganimation.widget.luckyDraw;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Build;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.solterix.charginganimation.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.RotateListener;
import unnamed.ScreenUtils;

public class WheelSurfView extends RelativeLayout {

    public WheelSurfPanView panView;
    /**
     * Centre image resource read from the layout attributes; it stays null when the view is built
     * without attributes, and null or 0 selects the built-in image.
     */
    public Integer resourceId;
    public ImageView centerImage;
    public Context context;
    public RotateListener rotateListener;

    public WheelSurfView(Context context) {
        super(context);
        init(context, null);
    }

    public WheelSurfView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public WheelSurfView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public final void init(Context context, AttributeSet attrs) {
        this.context = context;
        if (attrs != null) {
            // Attributes are read only when they are given; the TypedArray is recycled in finally
            // so it is released even if the lookup throws.
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.wheelSurfView);
            try {
                resourceId = a.getResourceId(2, 0);
            } finally {
                a.recycle();
            }
        }
        // The pan view is added before the centre image, so the image draws above it; both are
        // centred in this layout.
        panView = new WheelSurfPanView(this.context, attrs);
        RelativeLayout.LayoutParams p = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        p.addRule(CENTER_IN_PARENT);
        panView.setLayoutParams(p);
        addView(panView);
        centerImage = new ImageView(this.context);
        if (resourceId == null || resourceId == 0) {
            centerImage.setImageResource(2131231119);
        } else {
            centerImage.setImageResource(resourceId);
        }
        RelativeLayout.LayoutParams p1 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        p1.addRule(CENTER_IN_PARENT);
        // Negative bottom margin proportional to screen width; for a 1080 px wide screen this is
        // -(int)(1080 × 0.0416666679) = -45 px.
        p1.bottomMargin = -(int) (ScreenUtils.getScreenWidth() * 0.0416666679f);
        centerImage.setLayoutParams(p1);

        addView(centerImage);
    }

    /**
     * Starts a spin that lands on the given position; the pan view's startRotate does the work.
     */
    public void rotateTo(int position) {
        if (panView != null) {
            panView.startRotate(position);
        }
    }

    /**
     * True until the first measure pass has registered the center image sizing listener.
     */
    public boolean isMeasureStop = true;

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The default size is set here only so getMeasuredWidth can supply the width;
        // super.onMeasure below sets the final size.
        int width = getDefaultSize(0, widthMeasureSpec);
        int height = getDefaultSize(0, heightMeasureSpec);
        setMeasuredDimension(width, height);

        int panWidth = getMeasuredWidth();
        // An EXACTLY spec of that width is used for both dimensions, so RelativeLayout measures
        // its children in a square of side panWidth and reports that square.
        int r = MeasureSpec.makeMeasureSpec(panWidth + 0, MeasureSpec.EXACTLY);
        // The flag flips on the first call, so only one layout listener is registered however many
        // measure passes follow.
        if (isMeasureStop) {
            isMeasureStop = !isMeasureStop;
            centerImage.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @TargetApi(Build.VERSION_CODES.KITKAT)
                @Override
                public void onGlobalLayout() {
                    // Removed before the layout params change, so the relayout caused by
                    // setLayoutParams does not run this sizing again.
                    centerImage.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    float imageWidth = centerImage.getMeasuredWidth();
                    float imageHeight = centerImage.getMeasuredHeight();
                    ViewGroup.LayoutParams ps = centerImage.getLayoutParams();
                    // Width becomes 27% of the wheel width and height keeps the image's measured
                    // aspect ratio; for example, panWidth 1000 and a 200×240 image give 270×324.
                    ps.width = (int) (panWidth * 0.27);
                    ps.height = (int) (panWidth * 0.27 * imageHeight / imageWidth);
                    centerImage.setLayoutParams(ps);
                }
            });
        }
        super.onMeasure(r, r);

    }

    public static List<Bitmap> rotateBitmaps(List<Bitmap> bitmaps) {
        // Bitmap i is rotated by i × 360/n degrees, so 4 bitmaps turn 0, 90, 180 and 270 degrees.
        // The division is done in double, so an empty list does not throw and gives an empty
        // result.
        float rotateDegree = (float) (360.0 / bitmaps.size());
        List<Bitmap> bitmapResult = new ArrayList<>();
        for (int i = 0; i < bitmaps.size(); i++) {
            Bitmap bitmap = bitmaps.get(i);
            int w = bitmap.getWidth();
            int h = bitmap.getHeight();

            Matrix mtx = new Matrix();
            mtx.postScale(1f, 1f);
            mtx.postRotate(i * rotateDegree);
            // Each result is a new bitmap drawn through the matrix with filtering on; postScale(1,
            // 1) leaves the size unchanged.
            bitmapResult.add(Bitmap.createBitmap(bitmap, 0, 0, w, h, mtx, true));
        }
        return bitmapResult;
    }

    /**
     * Each value is forwarded only when it is not 0 or null, so a zero value can never be set
     * through here; applyConfig runs last, after every setter.
     */
    public void setConfig(WheelConfig config) {
        if (WheelConfig.getColors(config) != null) {
            panView.setmColors(WheelConfig.getColors(config));
        }

        if (WheelConfig.getDeses(config) != null) {
            panView.setmDeses(WheelConfig.getDeses(config));
        }

        if (WheelConfig.getHuanImgRes(config) != 0) {
            panView.setmHuanImgRes(WheelConfig.getHuanImgRes(config));
        }

        if (WheelConfig.getIcons(config) != null) {
            panView.setmIcons(WheelConfig.getIcons(config));
        }

        if (WheelConfig.getMainImgRes(config) != 0) {
            panView.setmMainImgRes(WheelConfig.getMainImgRes(config));
        }

        if (WheelConfig.getMinTimes(config) != 0) {
            panView.setmMinTimes(WheelConfig.getMinTimes(config));
        }

        if (WheelConfig.getTextColor(config) != 0) {
            panView.setmTextColor(WheelConfig.getTextColor(config));
        }

        if (WheelConfig.getTextSize(config) != 0) {
            panView.setmTextSize(WheelConfig.getTextSize(config));
        }

        if (WheelConfig.getType(config) != 0) {
            panView.setmType(WheelConfig.getType(config));
        }

        if (WheelConfig.getVarTime(config) != 0) {
            panView.setmVarTime(WheelConfig.getVarTime(config));
        }

        if (WheelConfig.getTypeNum(config) != 0) {
            panView.setmTypeNum(WheelConfig.getTypeNum(config));
        }

        panView.applyConfig();
    }

    /**
     * Wheel settings; zero or null values leave the pan view's own values in place.
     */
    public static final class WheelConfig {
        public int type = 0;
        public Integer[] colors;
        public List<Bitmap> icons;
        public int minTimes = 0;
        public int varTime = 0;
        public int typeNum = 0;
        public Integer mainImgRes = 0;
        public Integer huanImgRes = 0;
        public String[] deses;
        public float textSize = 0;
        public int textColor = 0;

        public WheelConfig() {
            super();
        }

        public static Integer[] getColors(WheelConfig config) {
            return config.colors;
        }

        public static String[] getDeses(WheelConfig config) {
            return config.deses;
        }

        public static int getTypeNum(WheelConfig config) {
            return config.typeNum;
        }

        /**
         * The image resource getters return Integer, and setConfig unboxes them to compare with 0,
         * so these fields must not be null.
         */
        public static Integer getHuanImgRes(WheelConfig config) {
            return config.huanImgRes;
        }

        public static List getIcons(WheelConfig config) {
            return config.icons;
        }

        public static Integer getMainImgRes(WheelConfig config) {
            return config.mainImgRes;
        }

        public static int getMinTimes(WheelConfig config) {
            return config.minTimes;
        }

        public static int getTextColor(WheelConfig config) {
            return config.textColor;
        }

        public static float getTextSize(WheelConfig config) {
            return config.textSize;
        }

        public static int getType(WheelConfig config) {
            return config.type;
        }

        public static int getVarTime(WheelConfig config) {
            return config.varTime;
        }

        /**
         * Fluent setters return this so calls can be chained. Fields without a setter (minTimes,
         * varTime, mainImgRes, huanImgRes, textSize, textColor) are set by assigning the public
         * fields.
         */
        public final WheelConfig setColors(Integer[] colors) {
            this.colors = colors;
            return this;
        }

        public final WheelConfig setDeses(String[] deses) {
            this.deses = deses;
            return this;
        }


        public final WheelConfig setIcons(List<Bitmap> icons) {
            this.icons = icons;
            return this;
        }

        public final WheelConfig setType(int type) {
            this.type = type;
            return this;
        }


        public final WheelConfig setTypeNum(int typeNum) {
            this.typeNum = typeNum;
            return this;
        }


        /**
         * Returns the same instance without checking or copying anything.
         */
        public final WheelConfig build() {
            return this;
        }
    }

    /**
     * The listener goes to the pan view, which runs the spin, and a reference is also kept here.
     */
    public void setRotateListener(RotateListener rotateListener) {
        panView.setRotateListener(rotateListener);
        this.rotateListener = rotateListener;
    }
}
