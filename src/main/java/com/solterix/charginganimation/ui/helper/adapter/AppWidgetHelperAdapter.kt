/*
 * Banner adapter whose pages each show a Lottie animation and a name. Each page's data must hold
 * at least three strings: an image-folder pattern, an animation-path pattern and the name text.
 * Both patterns are filled with a variant chosen from the app language.
 */
package com.solterix.charginganimation.ui.helper.adapter

import com.airbnb.lottie.LottieAnimationView
import com.solterix.charginganimation.R
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder
import unnamed.LanguageUtils

class AppWidgetHelperAdapter : BaseBannerAdapter<List<String>>() {
    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_widget_helper
    }

    override fun bindData(
        holder: BaseViewHolder<List<String>>?,
        data: List<String>,
        position: Int,
        pageSize: Int
    ) {
        holder?.itemView?.findViewById<LottieAnimationView>(R.id.mLottieLav)?.apply {
            // zh-CN selects "simple", zh-HK and zh-TW select "traditional", and any other language
            // selects "english". For example, a pattern "a/%s" becomes "a/traditional" for zh-TW.
            when (LanguageUtils.getLanguage()) {
                "zh-CN" -> {
                    setupVeAnim(
                        this,
                        String.format(data[0], "simple"),
                        String.format(data[1], "simple")
                    )
                }
                "zh-HK", "zh-TW" -> {
                    setupVeAnim(
                        this,
                        String.format(data[0], "traditional"),
                        String.format(data[1], "traditional")
                    )
                }
                else -> {
                    setupVeAnim(
                        this,
                        String.format(data[0], "english"),
                        String.format(data[1], "english")
                    )
                }
            }
        }
        holder?.setText(R.id.mNameTv, data[2])
    }

    private fun setupVeAnim(lav: LottieAnimationView, path: String, animPath: String) {
        // The image folder is set before the animation is loaded, because the animation resolves
        // its images from this folder.
        lav.imageAssetsFolder = path
        lav.setAnimation(animPath)
    }
}
