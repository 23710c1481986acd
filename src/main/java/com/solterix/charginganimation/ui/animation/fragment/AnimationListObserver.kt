/*
 * Feeds each loaded page into the category fragment's adapter and finishes the refresh or
 * load-more state according to the view model's loadType.
 */
package com.solterix.charginganimation.ui.animation.fragment

import androidx.lifecycle.Observer
import com.solterix.charginganimation.base.bean.animation.AnimationBean
import com.solterix.charginganimation.ui.animation.viewmodel.AnimCategoryPageViewModel
import unnamed.onRequestFinish

class AnimationListObserver(
    private val model: AnimCategoryPageViewModel,
    private val fragment: AnimCategoryPageFragment
) : Observer<AnimationBean> {

    override fun onChanged(bean: AnimationBean) {
        fragment.mAdapter.addData(bean.animations)
        // 加载状态为刷新类型  pageNum=1
        if (model.loadType == 0) {
            // A successful refresh resets the counter here, not in the refresh callback.
            fragment.mPageNum = 1
        }
        fragment.binding.mSmartRefresh.onRequestFinish(model.loadType, bean.isLast, 500)
    }
}
