package unnamed

// BaseRecyclerViewAdapterHelper's item click listener under the name the app uses
typealias OnItemClickListener = com.chad.library.adapter.base.listener.OnItemClickListener
