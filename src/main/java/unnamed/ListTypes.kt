package unnamed

import com.chad.library.adapter.base.entity.MultiItemEntity

// BaseRecyclerViewAdapterHelper's types under the names the app uses
typealias OnItemClickListener = com.chad.library.adapter.base.listener.OnItemClickListener

typealias ItemTypeEntity = MultiItemEntity

typealias ItemTyped = MultiItemEntity
