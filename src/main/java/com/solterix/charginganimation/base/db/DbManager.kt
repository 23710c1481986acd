/*
 * Wraps LitePal calls for scan code records, QR code posters and custom animation entries. The two
 * save methods first look for a row that matches the bean, delete it if found, then save the bean,
 * so only one matching entry is kept. The scan record check runs synchronously on the caller's
 * thread; the poster check and both find-all queries run asynchronously and deliver results
 * through LitePal callbacks. Custom animations are saved and deleted as a list and read
 * synchronously.
 */
package com.solterix.charginganimation.base.db

import com.solterix.charginganimation.base.bean.animation.AnimationInfoBean
import com.solterix.charginganimation.base.bean.microtools.QRCodePosterBean
import com.solterix.charginganimation.base.bean.microtools.ScanCodeRecordBean

import org.litepal.LitePal
import org.litepal.crud.callback.FindCallback
import org.litepal.crud.callback.FindMultiCallback
import org.litepal.extension.saveAll

/**
 * 数据库管理
 */
object DbManager {

    /**
     * A match is decided by content alone, so two records with the same content but other
     * differing fields still replace each other.
     */
    fun saveScanCodeRecord(bean: ScanCodeRecordBean) {
        val scanCodeRecordBean = LitePal.where("content=?", bean.content)
            .findFirst(ScanCodeRecordBean::class.java)
        if (scanCodeRecordBean != null) {
            scanCodeRecordBean.delete()
            bean.save()
        } else bean.save()
    }

    /**
     * All four fields must match; colorBg is compared as its string form because where arguments
     * are strings, and the delete-then-save runs inside the async callback.
     */
    fun saveQRCodePoster(bean: QRCodePosterBean) {
        LitePal.where(
            "title=? and content=? and subtitle=? and colorBg=?",
            bean.title, bean.content, bean.subtitle, bean.colorBg.toString()
        ).findFirstAsync(QRCodePosterBean::class.java).listen(FindCallback<QRCodePosterBean> {
            if (it != null) {
                it.delete()
                bean.save()
            } else bean.save()
        })
    }

    fun delQRCodePoster(beans: List<QRCodePosterBean>) {
        beans.forEach { it.delete() }
    }

    fun findAllScanCodeRecord(listener: FindMultiCallback<ScanCodeRecordBean>) {
        LitePal.findAllAsync(ScanCodeRecordBean::class.java).listen(listener)
    }

    fun findAllQRCodePoster(listener: FindMultiCallback<QRCodePosterBean>) {
        LitePal.findAllAsync(QRCodePosterBean::class.java).listen(listener)
    }

    fun saveCustomAnimList(animList: MutableList<AnimationInfoBean>) {
        animList.saveAll()
    }

    fun deleteCustomAnim(list: ArrayList<AnimationInfoBean>) {
        list.forEach {
            it.delete()
        }
    }

    /**
     * Each read of this property runs a new synchronous query over the whole table and returns a
     * fresh list.
     */
    val customAnimList: MutableList<AnimationInfoBean>
        get() = LitePal.findAll(AnimationInfoBean::class.java)
}
