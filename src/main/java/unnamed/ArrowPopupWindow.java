/*
 * Shows a content view in a popup beside an anchor view, with an arrow background, placed by the
 * bit flags in gravity. The constructor reuses or creates the ArrowBackgroundDrawable, then runs
 * onContentAttached, initDefaults and onSetup in that order. showAfterMeasure refreshes the arrow
 * and measures the content, then runs showAtAnchor now or posted to the anchor. showAtAnchor turns
 * the flags into offsets, clamps them to the display, shows the popup as a drop-down and
 * optionally posts applyDimBehind. Dismissal reaches onPopupDismissed through onDismiss, and
 * setting dismissEnabled to false makes dismiss() do nothing.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.annotation.ColorRes;
import androidx.core.widget.PopupWindowCompat;

public abstract class ArrowPopupWindow extends PopupWindow implements PopupWindow.OnDismissListener {

    public View anchorView;
    /**
     * The arrow setters write to this drawable, which is the content view's own background when
     * that is already an ArrowBackgroundDrawable.
     */
    public ArrowBackgroundDrawable arrowDrawable;
    /**
     * Holds vertical flags 1, 2, 4, 8 and 16 and horizontal flags 32, 64, 128, 256 and 512; on
     * each axis the first flag checked in showAtAnchor wins.
     */
    public int gravity;
    /**
     * Both are added to the offsets derived from the flags before showAtAnchor clamps them to the
     * display.
     */
    public int xOffset, yOffset;
    public boolean dimBackground = false;
    public boolean dismissEnabled = true;

    public ArrowPopupWindow(View anchorView, View contentView) {
        super(anchorView.getContext());
        this.anchorView = anchorView;
        Drawable background = contentView.getBackground();
        if (background instanceof ArrowBackgroundDrawable) {
            arrowDrawable = (ArrowBackgroundDrawable) background;
        } else {
            arrowDrawable = new ArrowBackgroundDrawable(contentView);
        }


        contentView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        setContentView(contentView);
        // initDefaults runs after this hook, so gravity, offsets, listener or background set here
        // are overwritten; onSetup runs last, so settings made there are kept.
        onContentAttached(contentView);
        initDefaults();
        onSetup();
    }

    public void onContentAttached(View contentView) {

    }

    public void onSetup() {

    }

    public void onPopupDismissed() {

    }

    /**
     * For WRAP_CONTENT (-2), getSize strips the mode bits and leaves a very large size, so AT_MOST
     * is effectively unbounded; any other value, such as 200, becomes EXACTLY 200.
     */
    public static int toMeasureSpec(int value) {
        int mode = value == ViewGroup.LayoutParams.WRAP_CONTENT ? View.MeasureSpec.AT_MOST : View.MeasureSpec.EXACTLY;
        return View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.getSize(value), mode);
    }

    /**
     * Climbs one more parent when a background is set and one more on API 23 and up to reach the
     * popup's window view, then replaces its flags with FLAG_DIM_BEHIND alone; it needs the popup
     * already attached.
     */
    public final void applyDimBehind() {
        View container;
        if (getBackground() == null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                container = (View) getContentView().getParent();
            } else {
                container = getContentView();
            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                container = (View) getContentView().getParent().getParent();
            } else {
                container = (View) getContentView().getParent();
            }
        }

        WindowManager wm = (WindowManager) getContentView().getContext().getSystemService(Context.WINDOW_SERVICE);
        WindowManager.LayoutParams p = (WindowManager.LayoutParams) container.getLayoutParams();
        p.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        p.dimAmount = 0.3f;

        if (wm != null)
            wm.updateViewLayout(container, p);
    }

    @Override
    @Deprecated
    public void dismiss() {
        if (dismissEnabled)
            super.dismiss();
    }

    /**
     * Reads the content view's current background rather than arrowDrawable, so it returns quietly
     * if that background was replaced.
     */
    public final void refreshArrow() {
        View contentView = getContentView();
        if (!(contentView.getBackground() instanceof ArrowBackgroundDrawable))
            return;
        ArrowBackgroundDrawable d = (ArrowBackgroundDrawable) contentView.getBackground();
        d.refresh(contentView);
    }

    /**
     * Start location choosers
     **/
    public final int contentHeightOffset() {
        // Offsets are relative to showAsDropDown's default spot below the anchor.
        return -getContentView().getMeasuredHeight();
    }

    public final int alignEndOffset(View anchorView) {
        return anchorView.getWidth() - getContentView().getMeasuredWidth();
    }

    public final int anchorHeightOffset(View anchorView) {
        return -anchorView.getHeight();
    }

    public final int centerHorizontalOffset(View anchorView) {
        // An anchor 200 wide and content 80 wide give 60, so the content is centred under the
        // anchor.
        return (anchorView.getWidth() - getContentView().getMeasuredWidth()) / 2;
    }

    public final int centerVerticalOffset(View anchorView) {
        // Content 100 high over an anchor 40 high gives -70, which lines up the two centres; an
        // odd sum truncates toward zero.
        return -(getContentView().getMeasuredHeight() + anchorView.getHeight()) / 2;
    }

    public final int contentWidthOffset() {
        return -getContentView().getMeasuredWidth();
    }

    public final int zeroTopOffset() {
        return 0;
    }

    public final int zeroStartOffset() {
        return 0;
    }

    public final int zeroEndOffset() {
        return 0;
    }

    public final int aboveAnchorOffset(View anchorView) {
        // Content 100 high and an anchor 40 high give -140, so the popup's bottom meets the
        // anchor's top.
        return -(getContentView().getMeasuredHeight() + anchorView.getHeight());
    }

    /**
     * End location choosers
     **/

    public final void initDefaults() {
        // position flags: 1 above the anchor, 128 centred horizontally
        gravity = 129;
        xOffset = 0;
        yOffset = 0;
        dismissEnabled = true;
        setOnDismissListener(this);
        // The transparent background makes getBackground non-null, which decides the parent climb
        // in applyDimBehind.
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // With clipping off the window may leave the screen, so showAtAnchor does its own clamping
        // against the display size.
        setClippingEnabled(false);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public final boolean hasFlag(int gravity, int flag) {
        // True only when every bit of flag is set in gravity.
        return (gravity & flag) == flag;
    }

    @Override
    public void onDismiss() {
        onPopupDismissed();
    }

    public ArrowPopupWindow setArrowWidth(int dp) {
        arrowDrawable.setArrowWidth(dp);
        return this;
    }

    public ArrowPopupWindow setArrowColor(@ColorRes int colorRes) {
        arrowDrawable.setArrowColor(getContentView().getResources().getColor(colorRes));
        return this;
    }

    public ArrowPopupWindow setDismissEnabled(boolean dismissEnabled) {
        this.dismissEnabled = dismissEnabled;
        return this;
    }

    public ArrowPopupWindow setArrowResource(int res) {
        arrowDrawable.setArrowResource(ArrowBackgroundDrawable.loadResource(getContentView().getContext(), res));
        return this;
    }

    public ArrowPopupWindow showAfterMeasure() {
        refreshArrow();
        // Measuring first gives the offset methods the content's measured width and height.
        getContentView().measure(toMeasureSpec(ViewGroup.LayoutParams.WRAP_CONTENT),
                toMeasureSpec(ViewGroup.LayoutParams.WRAP_CONTENT));
        // offsets that depend on the anchor's size wait until the anchor is laid out
        if (hasFlag(gravity, 4) || hasFlag(gravity, 2) || hasFlag(gravity, 1) || hasFlag(gravity, 128) || hasFlag(gravity, 256)) {
            anchorView.post(new Runnable() {
                @Override
                public void run() {
                    showAtAnchor();
                }
            });
        } else {
            showAtAnchor();
        }
        return this;
    }

    public final void showAtAnchor() {
        // verticalGravity is passed as the gravity argument of showAsDropDown, and only the 512
        // flag changes it.
        int yGravity = 0, xGravity = 0, verticalGravity = Gravity.START;


        // vertical flags: 1, 2, 4, 8, 16
        yGravity = zeroTopOffset();
        if (hasFlag(gravity, 1)) {
            yGravity = aboveAnchorOffset(anchorView);
        } else if (hasFlag(gravity, 2)) {
            yGravity = anchorHeightOffset(anchorView);
        } else if (hasFlag(gravity, 4)) {
            yGravity = centerVerticalOffset(anchorView);
        } else if (hasFlag(gravity, 8)) {
            yGravity = contentHeightOffset();
        } else if (hasFlag(gravity, 16)) {
            yGravity = zeroTopOffset();
        }


        // horizontal flags: 32, 64, 128, 256, 512
        xGravity = centerHorizontalOffset(anchorView);
        if (hasFlag(gravity, 32)) {
            xGravity = contentWidthOffset();
        } else if (hasFlag(gravity, 64)) {
            xGravity = zeroStartOffset();
        } else if (hasFlag(gravity, 128)) {
            xGravity = centerHorizontalOffset(anchorView);
        } else if (hasFlag(gravity, 256)) {
            xGravity = alignEndOffset(anchorView);
        } else if (hasFlag(gravity, 512)) {
            xGravity = zeroEndOffset();
            verticalGravity = Gravity.END;
        }

        Point screenSize = new Point();
        anchorView.getDisplay().getSize(screenSize);

        int[] location = new int[2];
        anchorView.getLocationInWindow(location);
        int absoluteXPos = location[0];
        // For the END flag the popup's right edge meets the anchor's right edge, so the x origin
        // is where its left edge then falls.
        if (verticalGravity == Gravity.END) {
            absoluteXPos = location[0] + anchorView.getWidth() - getContentView().getMeasuredWidth();
        }

        // If the popup would pass the right edge, it is pulled back to end there: at x 1000, width
        // 200, screen 1080 the offset is -120. If it would start left of 0, the offset stays 0.
        int finalXOffset = 0;
        int nativeOffset = (xGravity + xOffset);
        if (absoluteXPos + nativeOffset + getContentView().getMeasuredWidth() > screenSize.x) {
            finalXOffset = screenSize.x - getContentView().getMeasuredWidth() - absoluteXPos;
        } else if (absoluteXPos + nativeOffset >= 0) {
            finalXOffset = nativeOffset;
        }


        int finalYOffset = 0;
        // Top of the popup in window coordinates: the anchor's bottom plus the chosen vertical
        // offset.
        int finalBottomYPos = (location[1] + anchorView.getHeight() + yGravity + yOffset);
        if (finalBottomYPos + getContentView().getMeasuredHeight() > screenSize.y) {
            // At anchor bottom 1800, content height 300 and screen height 1920, the offset is
            // -180, so the bottom meets the screen edge.
            finalYOffset = screenSize.y - getContentView().getMeasuredHeight() - (location[1] + anchorView.getHeight());
        } else if (finalBottomYPos < 0) {
            // Moves the popup's top up to window y 0.
            finalYOffset = -(location[1] + anchorView.getHeight());
        } else {
            finalYOffset = yGravity + yOffset;
        }

        PopupWindowCompat.showAsDropDown(this, anchorView, finalXOffset, finalYOffset, verticalGravity);

        if (dimBackground) {
            // Posted so that the popup's window views exist when applyDimBehind reads their
            // parents and layout params.
            anchorView.post(new Runnable() {
                @Override
                public void run() {
                    applyDimBehind();
                }
            });
        }
    }

}
