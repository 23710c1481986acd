// Stand-in for BottomNavigationViewEx (com.ittianyu.bottomnavigationviewex), written for this
// build: material's BottomNavigationView plus a per-item icon size.
package com.ittianyu.bottomnavigationviewex;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationBarMenuView;

public class BottomNavigationViewEx extends BottomNavigationView {

    public BottomNavigationViewEx(Context context) {
        super(context);
    }

    public BottomNavigationViewEx(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Sizes the icon of the item at index to width by height dp. */
    public void setIconSizeAt(int index, float width, float height) {
        // The library's setIconSizeAt returns the view so calls can be chained; this one returns
        // nothing and resizes only the first ImageView child of the item.
        NavigationBarMenuView menuView = (NavigationBarMenuView) getMenuView();
        ViewGroup item = menuView.findItemView(getMenu().getItem(index).getItemId());
        float density = getResources().getDisplayMetrics().density;
        for (int i = 0; i < item.getChildCount(); i++) {
            if (item.getChildAt(i) instanceof ImageView) {
                ViewGroup.LayoutParams lp = item.getChildAt(i).getLayoutParams();
                lp.width = (int) (width * density);
                lp.height = (int) (height * density);
                item.getChildAt(i).setLayoutParams(lp);
                return;
            }
        }
    }
}
