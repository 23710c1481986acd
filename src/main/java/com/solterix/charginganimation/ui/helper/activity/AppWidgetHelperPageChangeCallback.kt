/*
 * Reacts to each page selection by restyling the back button and rewriting the next button's label
 * and click action on the helper activity's bottom bar. Position is matched against list.lastIndex
 * first, then 0, then anything else, so a one-page list would get the finishing setup. On the last
 * page, next closes the activity; elsewhere it advances the banner by one.
 */
package com.solterix.charginganimation.ui.helper.activity

import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import com.solterix.charginganimation.R
import com.zhpan.bannerview.BannerViewPager

/**
 * Updates the bottom buttons of the helper screen for the selected guide page.
 */
class AppWidgetHelperPageChangeCallback(
    private val bannerView: BannerViewPager<MutableList<String>>,
    private val activity: AppWidgetHelperActivity,
    private val list: ArrayList<MutableList<String>>
) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        // With the activity's five pages, position 4 takes the first branch, 0 the second, and 1
        // to 3 the else branch.
        when (position) {
            list.lastIndex -> {
                activity.binding.mBottomLl.apply {
                    mSetBtn.text = bannerView.context.getString(R.string.appwidget_helper_finish)
                    // Only the back button's background changes between the enabled and disabled
                    // drawables; its click handler stays as the activity set it.
                    mBackBtn.background = ContextCompat.getDrawable(
                        activity,
                        R.drawable.appwidget_btn_back
                    )
                    // A fresh listener replaces the previous one on every selection, so the finish
                    // handler is dropped again once the user moves back from the last page.
                    mSetBtn.setOnClickListener {
                        activity.finish()
                    }
                }
            }
            0 -> {
                activity.binding.mBottomLl.apply {
                    mSetBtn.text = activity.getString(R.string.appwidget_helper_next)
                    mBackBtn.background = ContextCompat.getDrawable(
                        activity,
                        R.drawable.appwidget_btn_back_disabled
                    )
                    mSetBtn.setOnClickListener {
                        // Reads the activity's bannerView rather than the constructor's reference;
                        // both point at the same banner.
                        activity.bannerView?.currentItem?.plus(1)?.let {
                            activity.bannerView?.setCurrentItem(it, true)
                        }
                    }
                }
            }
            else -> {
                activity.binding.mBottomLl.apply {
                    mSetBtn.text = activity.getString(R.string.appwidget_helper_next)
                    mBackBtn.background = ContextCompat.getDrawable(
                        activity,
                        R.drawable.appwidget_btn_back
                    )
                    mSetBtn.setOnClickListener {
                        activity.bannerView?.currentItem?.plus(1)?.let {
                            activity.bannerView?.setCurrentItem(it, true)
                        }
                    }
                }
            }
        }
    }
}
