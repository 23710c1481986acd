/*
 * Interleaves native ads from AdProvider into a copy of a list, with an ad after every run of up
 * to six items.
 */
package unnamed

import com.solterix.charginganimation.ad.admodel.GLNativeADModel
import com.solterix.charginganimation.base.bean.multi.BaseMultiBean

object AdListMerger {
    fun mergeAds(items: List<BaseMultiBean>) : ArrayList<BaseMultiBean> {
        val result = ArrayList<BaseMultiBean>()
        result.addAll(items)
        if (items.isEmpty()) return result
        var adCount = items.size
        if (adCount >= 6) {
            adCount = 6
        }
        // With 20 items, adCount is 6 and spaceSize is 3, so slot 101 is asked for 3 ads.
        val spaceSize = (items.size ) / (adCount)
        val ads = AdProvider.getInstance().takeAds(101,spaceSize) as ArrayList<GLNativeADModel>
        logd("get ad size ---> " + ads.size)
        if (ads.isNotEmpty()) {
            // Each ad goes at 7k+6 (for 20 items: 6, 13, 20), which counts the ads inserted before
            // it.
            ads.forEachIndexed { index, glNativeADModel ->
                result.add((adCount + 1)  * index + adCount,glNativeADModel)
            }
        }
        return result
    }
}
