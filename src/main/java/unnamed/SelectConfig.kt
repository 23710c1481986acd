package unnamed

import android.view.View

/**
 * Default callbacks do nothing except onSelectChange, which logs. The default canSelect returns
 * false, so no item can be selected until it is replaced.
 */
open class SelectConfig {
    var multiSelect = false // 是否多选，默认false
    var minCount = 1 // 多选的最小数限制
    /**
     * Int.MAX_VALUE leaves multi-select without an upper limit.
     */
    var maxCount = Int.MAX_VALUE // 多选的最大数限制

    /**
     * item点击
     * <param view>点击的view</param>
     * <param position>点击的位置</param>
     * <param isSelect>是否是选中</param>
     */
    var onItemClick: (view: View, position: Int, isSelect: Boolean) -> Unit =
        { view, position, isSelect -> }

    /**
     * 子view选中/取消选中后的回调
     * <param view>点击的view</param>
     * <param childList>所有加入选中的子view</param>
     * <param select>是否选中</param>
     * <param isClick>是否是点击触发，（让RecyclerView滑动时选中原先选中的item时为false）</param>
     */
    var onChildSelect: (view: View, childList: List<View>, select: Boolean, isClick: Boolean) -> Unit =
        { view, childList, select, isClick -> }

    /**
     * 选择的position变化回调
     * <param position>当前点击的位置</param>
     * <param selectList>已选中的位置</param>
     * <param reselect>是否是重复选择</param>
     * <param isClick>是否是点击触发，（让RecyclerView滑动时选中原先选中的item时为false）</param>
     */
    var onSelectChange: (position: Int, selectList: List<Int>, select: Boolean, isClick: Boolean) -> Unit =
        { position, selectList, reselect, fromUser ->
            "选择:[${position}]->${selectList} reselect:${reselect} fromUser:${fromUser}".logi()
        }

    /**
     * 子view是否可以选中
     * <param view>子view</param>
     * <param position>当前点击的位置</param>
     * <param reselect>是否是重复选择</param>
     * <param isClick>是否是点击触发，（让RecyclerView滑动时选中原先选中的item时为false）</param>
     *
     * return  true/false
     */
    var canSelect: (view: View, position: Int, reselect: Boolean, fromUser: Boolean) -> Boolean =
        { it, position, reselect, fromUser -> false }
}
