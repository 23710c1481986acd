package com.solterix.charginganimation.base.bean.multi

import com.chad.library.adapter.base.entity.MultiItemEntity as ItemTypeEntity

/**
 * The item type is the mutable mType, so changing it after construction changes what itemType
 * reports; it defaults to 0.
 */
open class BaseMultiBean(var mType: Int = 0) : ItemTypeEntity {

    override val itemType: Int
        get() = mType
}
