/*
 * Draws a pill-shaped switch and keeps a single checked flag. Taps arrive through performClick,
 * which toggles through setChecked. setChecked fires the listener only on a real change, after the
 * flag is stored and a redraw requested, so the listener already reads the new state. The colours
 * and initial state come from attributes and are read once in the constructor.
 */
package com.solterix.charginganimation.widget.switchbutton;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;

import com.solterix.charginganimation.R;

/**
 * The app's on/off switch: a rounded track with a round knob. A tap toggles it and tells the
 * listener; setChecked tells the listener when the state changes; setCheckedNoPost only sets and
 * draws the state, so a listener that corrects the switch does not call itself again.
 * Attributes (values/attrs.xml, SwitchButton): sb_checked, sb_checked_color, sb_uncheck_color,
 * sb_button_color.
 */
public class SwitchButton extends View implements Checkable {

    public interface OnCheckedChangeListener {
        void onCheckedChanged(SwitchButton view, boolean isChecked);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF track = new RectF();
    private int checkedColor = 0xFF00C853;
    private int uncheckColor = 0xFFDDDDDD;
    private int buttonColor = 0xFFFFFFFF;
    private boolean checked;
    private OnCheckedChangeListener listener;

    public SwitchButton(Context context) {
        this(context, null);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwitchButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The initial state from attributes is stored directly, without any listener call.
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SwitchButton);
            checked = a.getBoolean(R.styleable.SwitchButton_sb_checked, false);
            checkedColor = a.getColor(R.styleable.SwitchButton_sb_checked_color, checkedColor);
            uncheckColor = a.getColor(R.styleable.SwitchButton_sb_uncheck_color, uncheckColor);
            buttonColor = a.getColor(R.styleable.SwitchButton_sb_button_color, buttonColor);
            a.recycle();
        }
        // Clickable so that a tap reaches performClick, which does the toggling.
        setClickable(true);
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void setChecked(boolean checked) {
        // Setting the same state only redraws, so repeated calls do not reach the listener.
        if (this.checked == checked) {
            invalidate();
            return;
        }
        // The state is stored before the listener runs, so isChecked inside the callback returns
        // the new value.
        setCheckedNoPost(checked);
        if (listener != null) {
            listener.onCheckedChanged(this, checked);
        }
    }

    /** Sets the state without telling the listener. */
    public void setCheckedNoPost(boolean checked) {
        this.checked = checked;
        invalidate();
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }

    @Override
    public boolean performClick() {
        // Toggling before super means an OnClickListener already sees the new state.
        toggle();
        return super.performClick();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Content box inside the padding; a view with no room left draws nothing.
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        if (h <= 0 || w <= 0) return;
        track.set(getPaddingLeft(), getPaddingTop(), getPaddingLeft() + w, getPaddingTop() + h);
        paint.setColor(checked ? checkedColor : uncheckColor);
        // A corner radius of half the height turns the track into a pill.
        canvas.drawRoundRect(track, h / 2, h / 2, paint);
        // The knob radius is 0.4 of the height, leaving a 0.1 margin. E.g. a height of 40 gives
        // radius 16, centred 20 px in from the left end when off or from the right end when on.
        float radius = h / 2 - h / 10;
        float cx = checked ? track.right - h / 2 : track.left + h / 2;
        paint.setColor(buttonColor);
        canvas.drawCircle(cx, track.centerY(), radius, paint);
    }
}
