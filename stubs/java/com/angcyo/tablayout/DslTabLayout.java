// Stand-in for DslTabLayout (com.angcyo.tablayout), written for this build: a horizontal row of the
// tab views declared inside it in XML. Exactly one child is selected (View.setSelected, so selector
// colours and drawables follow it); a tap on a tab selects it and tells the listener.
package com.angcyo.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.function.IntConsumer;

public class DslTabLayout extends LinearLayout {

    private IntConsumer onTabClick;

    public DslTabLayout(Context context) {
        this(context, null);
    }

    public DslTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        child.setOnClickListener(v -> {
            int index = indexOfChild(v);
            setCurrentItem(index);
            if (onTabClick != null) {
                onTabClick.accept(index);
            }
        });
    }

    /** Selects the tab at index and deselects the others. */
    public void setCurrentItem(int index) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == index);
        }
    }

    /** Called with the index of a tab the user taps. */
    public void setOnTabClick(IntConsumer onTabClick) {
        this.onTabClick = onTabClick;
    }
}
