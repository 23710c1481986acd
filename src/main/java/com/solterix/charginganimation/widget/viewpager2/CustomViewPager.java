/*
 * Gates both touch entry points on one flag and, when the height is not fixed, sizes the pager to
 * the page at current. setCurrent records that page and requests a layout. onMeasure then measures
 * the page with an unbounded height and turns its height plus padding into an exact spec for the
 * pager. pageAt finds the page by its left edge and falls back to add order when no laid-out page
 * matches.
 */
package com.solterix.charginganimation.widget.viewpager2;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager (v1) whose swiping can be switched off and whose height follows the page on screen
 * when its height is wrap_content. Written in Java so that callers have both the property
 * (scrollable) and the setter (setScrollable) form.
 */
public class CustomViewPager extends ViewPager {

    private boolean scrollable = true;
    private int current = 0;

    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean getScrollable() {
        return scrollable;
    }

    /** false: the pager moves only through setCurrentItem. */
    public void setScrollable(boolean scrollable) {
        this.scrollable = scrollable;
    }

    /** After a page change: measure again to the height of that page. */
    public void setCurrent(int position) {
        current = position;
        requestLayout();
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // With scrolling off, the && skips super entirely, so no drag is ever started.
        return scrollable && super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Not intercepting leaves touches to the pages' own children.
        return scrollable && super.onInterceptTouchEvent(ev);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY && getChildCount() > 0) {
            View page = pageAt(current);
            if (page != null) {
                // An UNSPECIFIED height lets the page report its full natural height.
                page.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(
                        page.getMeasuredHeight() + getPaddingTop() + getPaddingBottom(), MeasureSpec.EXACTLY);
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * The page laid out at position (pages sit side by side, one pager width plus the page margin
     * apart); before the first layout, the page added for that position.
     */
    private View pageAt(int position) {
        // E.g. a content width of 1080 with margin 0 puts page 2's left edge at paddingLeft +
        // 2160; the 1 px tolerance absorbs rounding.
        int step = getMeasuredWidth() - getPaddingLeft() - getPaddingRight() + getPageMargin();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            if (lp.isDecor) continue;
            if (step > 0 && Math.abs(child.getLeft() - getPaddingLeft() - position * step) <= 1) return child;
        }
        // If no laid-out page matches, the position-th non-decor child in add order is taken.
        int index = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (((LayoutParams) child.getLayoutParams()).isDecor) continue;
            if (index++ == position) return child;
        }
        return getChildAt(0);
    }
}
