// Stand-in for DslTabLayout's ViewPager2Delegate (com.angcyo.tablayout.delegate2), written for this
// build: links a ViewPager2 and a DslTabLayout so a page change selects the tab and a tab tap turns
// the page.
package com.angcyo.tablayout.delegate2;

import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;

public final class ViewPager2Delegate {

    private ViewPager2Delegate() {
    }

    public static void install(ViewPager2 viewPager, DslTabLayout tabLayout) {
        tabLayout.setCurrentItem(viewPager.getCurrentItem());
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                tabLayout.setCurrentItem(position);
            }
        });
        tabLayout.setOnTabClick(index -> viewPager.setCurrentItem(index, true));
    }
}
