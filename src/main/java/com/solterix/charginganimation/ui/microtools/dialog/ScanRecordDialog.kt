/*
 * A bottom sheet that lists stored scan-code records, lets the user tick several for batch
 * deletion in an edit mode, and opens a detail panel for one record with share, copy, open-in-web
 * and delete actions. Records are read from DbManager on every onResume and handed to the adapter.
 * While edit mode is on, mSelectedList holds the ticked records, and closeEditor empties it. The
 * list panel (mRecordCl) and the detail panel (mRecordDetailCl) are swapped by showing one and
 * hiding the other. Each button has its own nested listener that throttles clicks and then calls
 * back into the dialog's private methods.
 */
package com.solterix.charginganimation.ui.microtools.dialog

import android.annotation.SuppressLint
import android.view.View
import android.widget.Checkable
import android.widget.ImageView

import com.gl.baselibrary.base.fragment.BaseBottomSheetDialogFragment
import com.solterix.charginganimation.R
import com.solterix.charginganimation.base.bean.microtools.ScanCodeRecordBean
import com.solterix.charginganimation.base.db.DbManager
import com.solterix.charginganimation.databinding.DialogScanRecordBinding
import com.solterix.charginganimation.ui.microtools.adapter.ScanCodeRecordListAdapter
import com.solterix.charginganimation.ui.web.WebViewActivity

import org.litepal.crud.callback.FindMultiCallback

import unnamed.ConfirmDialog
import unnamed.DensityUtils
import unnamed.DimenUtils
import unnamed.ToastUtils
import unnamed.ActivityUtils
import unnamed.ViewBindingDelegate
import unnamed.ViewUtils

class ScanRecordDialog : BaseBottomSheetDialogFragment() {
    override fun getBindingRoot(): View {
        return binding.root
    }

    override fun initView() {
        initAdapter()
    }

    override fun initData() {

    }

    override fun initListener() {
        // Each listener is given the same view it is attached to, so its last-click time is stored
        // against that view and throttled separately from the other buttons.
        binding.mEditTv.setOnClickListener(EditClickListener(binding.mEditTv, 1000L, this))
        binding.mCancelTv.setOnClickListener(CancelClickListener(binding.mCancelTv, 1000L, this))
        binding.mCloseIv.setOnClickListener(CloseClickListener(binding.mCloseIv, 1000L, this))
        binding.mDeleteTv.setOnClickListener(DeleteClickListener(binding.mDeleteTv, 1000L, this))
        binding.mRecordDetailCl.mBackIv.setOnClickListener(
            BackClickListener(
                binding.mRecordDetailCl.mBackIv, 1000L, this
            )
        )
    }

    override fun setCustomHeight(): Int {
        // The height is the screen height minus the size_500dp dimension. For example, a 2400 px
        // screen with the dimension at 1500 px gives 900 px.
        return DensityUtils.getScreenHeight() - DimenUtils.getDimensionPixelSize(R.dimen.size_500dp)
    }

    private val binding: DialogScanRecordBinding by ViewBindingDelegate(
        DialogScanRecordBinding::class.java, this
    )

    private fun initAdapter() {
        binding.mRecyclerView.adapter = mAdapter
        // The item click does one of two things. In edit mode it toggles the row's selection icon
        // and keeps mSelectedList in step with it. Otherwise it opens the detail panel for that
        // record.
        mAdapter.setOnItemClickListener { adapter, _, position ->
            if (mAdapter.getEditStatus()) {
                val mEditStatusIv = adapter.getViewByPosition(position, R.id.mEditStatusIv) as ImageView
                mEditStatusIv.isSelected = !mEditStatusIv.isSelected
                // The contains check keeps a record from being added twice when its icon becomes
                // selected. When the icon is deselected, the record is removed.
                if (mEditStatusIv.isSelected && !mSelectedList.contains(mAdapter.data[position])) {
                    mSelectedList.add(mAdapter.data[position])
                } else {
                    mSelectedList.remove(mAdapter.data[position])
                }
            } else{
                openRecordDetail(mAdapter.data[position])
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onResume() {
        super.onResume()
        DbManager.findAllScanCodeRecord(object : FindMultiCallback<ScanCodeRecordBean> {
            override fun onFinish(allRecord: List<ScanCodeRecordBean>) {
                // This lets RecyclerView keep up to one offscreen item view per loaded record
                // before sending views to its pool.
                binding.mRecyclerView.setItemViewCacheSize(allRecord.size)
                mAdapter.setList(allRecord.toMutableList())
            }
        })
    }

    override fun onPause() {
        // Leaving edit mode on pause clears the selection and restores the header buttons, so the
        // dialog never resumes halfway through editing.
        if (mAdapter.getEditStatus()) {
            closeEditor()
        }
        super.onPause()
    }

    override fun onDestroy() {
        // This drops the reference to the confirm dialog, so the next deleteRecord call builds a
        // new one.
        if (mTipsDialog != null) {
            mTipsDialog = null
        }
        super.onDestroy()
    }

    /**
     * The adapter starts empty and is filled only by the onResume query.
     */
    private val mAdapter: ScanCodeRecordListAdapter by lazy {
        ScanCodeRecordListAdapter(arrayListOf())
    }
    /**
     * These are the records chosen in edit mode. The batch delete reads this list, and closeEditor
     * clears it.
     */
    private val mSelectedList: ArrayList<ScanCodeRecordBean> by lazy {
        arrayListOf()
    }
    /**
     * The confirm dialog is created on the first delete request and reused after that.
     */
    private var mTipsDialog: ConfirmDialog? = null
    private fun openEditor() {
        ViewUtils.hide(binding.mCloseIv)
        ViewUtils.show(binding.mDeleteTv)
        ViewUtils.show(binding.mCancelTv)
        ViewUtils.hide(binding.mEditTv)
        mAdapter.setEditStatus(true)
        // All rows are redrawn with payload 100 after the edit flag is set. closeEditor uses 200.
        // The adapter decides what each payload changes.
        mAdapter.notifyItemRangeChanged(0, mAdapter.itemCount, 100)
    }

    private fun closeEditor() {
        ViewUtils.show(binding.mCloseIv)
        ViewUtils.hide(binding.mDeleteTv)
        ViewUtils.hide(binding.mCancelTv)
        ViewUtils.show(binding.mEditTv)
        // The selection is cleared before the edit flag is turned off, so no ticked record carries
        // over into the next edit session.
        mSelectedList.clear()
        mAdapter.setEditStatus(false)
        mAdapter.notifyItemRangeChanged(0, mAdapter.itemCount, 200)
    }

    /**
     * With isSingle true, the given record is deleted from the detail panel. With isSingle false,
     * every record in mSelectedList is deleted. Only the batch path checks for an empty selection,
     * showing a toast and returning.
     */
    private fun deleteRecord(isSingle: Boolean, record: ScanCodeRecordBean?) {
        if (mSelectedList.isEmpty() && !isSingle) {
            ToastUtils.show(getString(R.string.poster_please_select_which_to_delete))
            return
        }
        if (mTipsDialog == null) {
            mTipsDialog = ConfirmDialog(
                requireContext(),
                getString(R.string.poster_delete_record_tips),
                "",
                getString(R.string.common_confirm),
                getString(R.string.cancel)
            )
        }
        mTipsDialog?.show()
        // The confirm listener is set again on each call, so it captures the current isSingle and
        // record even though the dialog instance is reused.
        mTipsDialog?.setOnConfirmListener {
            if (isSingle) {
                record?.run {
                    delete()
                    /**
                     * The index is looked up before removal because indexOf no longer finds the
                     * record afterwards. For example, a record at position 3 gives index 3, and
                     * row 3 is animated out.
                     */
                    val index = mAdapter.data.indexOf(this)
                    mAdapter.data.remove(this)
                    mAdapter.notifyItemRemoved(index)
                    backToRecordList()
                }
            } else {
                mSelectedList.forEach {
                    it.delete()
                }
                // notifyDataSetChanged is used because the removed rows can be scattered.
                // closeEditor must run after removeAll, because it clears mSelectedList, and
                // clearing it first would make removeAll remove nothing.
                mAdapter.data.removeAll(mSelectedList)
                mAdapter.notifyDataSetChanged()
                closeEditor()
            }
        }

    }

    /**
     * This hides the list, shows the detail panel and fills in the content. The icon and label are
     * chosen by record.type. A type other than TYPE_STR or TYPE_WEB matches neither branch, so the
     * icon, label and open-web visibility from the previously shown record stay as they were.
     */
    private fun openRecordDetail(record: ScanCodeRecordBean) {
        ViewUtils.hide(binding.mRecordCl)
        ViewUtils.show(binding.mRecordDetailCl.root)

        binding.mRecordDetailCl.mDetailContentTv.text = record.content
        when (record.type) {
            TYPE_STR -> {
                binding.mRecordDetailCl.mRecordDetailTypeIv.setImageResource(R.drawable.ic_text)
                binding.mRecordDetailCl.mRecordDetailTypeTv.text =
                    getString(R.string.str_0_5_contents)
                ViewUtils.hide(binding.mRecordDetailCl.mRecordDetailOpenWebTv)
            }

            TYPE_WEB -> {
                binding.mRecordDetailCl.mRecordDetailTypeIv.setImageResource(R.drawable.ic_link)
                binding.mRecordDetailCl.mRecordDetailTypeTv.text =
                    getString(R.string.str_0_5_link_tips)
                binding.mRecordDetailCl.mRecordDetailOpenWebTv.text =
                    getString(R.string.str_0_5_open_website)
                ViewUtils.show(binding.mRecordDetailCl.mRecordDetailOpenWebTv)
            }
        }

        // The detail listeners are rebuilt each time a record opens, so every action acts on the
        // record currently shown.
        binding.mRecordDetailCl.mRecordDetailDeleteTv.setOnClickListener(
            DetailDeleteClickListener(
                binding.mRecordDetailCl.mRecordDetailDeleteTv, 1000L, this, record
            )
        )

        binding.mRecordDetailCl.mRecordDetailShareTv.setOnClickListener(
            ShareClickListener(
                binding.mRecordDetailCl.mRecordDetailShareTv, 1000L, this, record
            )
        )

        binding.mRecordDetailCl.mRecordDetailOpenWebTv.setOnClickListener(
            OpenWebClickListener(
                binding.mRecordDetailCl.mRecordDetailOpenWebTv, 1000L, this, record
            )
        )

        binding.mRecordDetailCl.mRecordDetailCopyTv.setOnClickListener(
            CopyClickListener(
                binding.mRecordDetailCl.mRecordDetailCopyTv, 1000L, this, record
            )
        )
    }

    private fun backToRecordList() {
        ViewUtils.show(binding.mRecordCl)
        ViewUtils.hide(binding.mRecordDetailCl.root)
    }

    companion object {
        /**
         * These values are compared against record.type in openRecordDetail.
         */
        const val TYPE_STR = 0
        const val TYPE_WEB = 1
    }


    // The click listeners below ignore repeated clicks within the given interval.
    class EditClickListener(
        private val clickView: View,
        private val interval: Long,
        private val dialog: ScanRecordDialog
    ) : View.OnClickListener {


        /**
         * Suppose the last accepted click was at 10,000 ms. A click at 10,600 differs by 600,
         * which is not over 1000, so it is ignored and the stored time stays the same. A click at
         * 11,200 differs by 1200 and is accepted. A Checkable view always passes the check.
         */
        override fun onClick(v: View?) {
            val currentTime = System.currentTimeMillis()
            if (currentTime - ViewUtils.getLastClickTime(
                    clickView
                ) > interval || clickView is Checkable
            ) {
                ViewUtils.setLastClickTime(clickView, currentTime)
                // This enters edit mode.
                dialog.openEditor()
            }
        }

    }

    class CancelClickListener(
        private val clickView: View,
        private val interval: Long,
        private val dialog: ScanRecordDialog
    ) : View.OnClickListener {


        override fun onClick(v: View?) {
            val currentTime = System.currentTimeMillis()
            if (currentTime - ViewUtils.getLastClickTime(
                    clickView
                ) > interval || clickView is Checkable
            ) {
                ViewUtils.setLastClickTime(clickView, currentTime)
                // This leaves edit mode and discards the current selection.
                dialog.closeEditor()
            }
        }

    }

    class CloseClickListener(
        private val clickView: View,
        private val interval: Long,
        private val dialog: ScanRecordDialog
    ) : View.OnClickListener {


        override fun onClick(v: View?) {
            val currentTime = System.currentTimeMillis()
            if (currentTime - ViewUtils.getLastClickTime(
                    clickView
                ) > interval || clickView is Checkable
            ) {
                ViewUtils.setLastClickTime(clickView, currentTime)
                // This closes the whole bottom sheet, not just the detail panel.
                dialog.dismiss()
            }
        }

    }

    class DeleteClickListener(
        private val clickView: View,
        private val interval: Long,
        private val dialog: ScanRecordDialog
    ) : View.OnClickListener {


        override fun onClick(v: View?) {
            val currentTime = System.currentTimeMillis()
            if (currentTime - ViewUtils.getLastClickTime(
                    clickView
                ) > interval || clickView is Checkable
            ) {
                ViewUtils.setLastClickTime(clickView, currentTime)
                // This is the batch path, so no record is passed and deleteRecord works from
                // mSelectedList.
                dialog.deleteRecord(isSingle = false, record = null)
            }
        }

    }

    class BackClickListener(
        private val clickView: View,
        private val interval: Long,
        private val dialog: ScanRecordDialog
    ) : View.OnClickListener {


        override fun onClick(v: View?) {
            val currentTime = System.currentTimeMillis()
            if (currentTime - ViewUtils.getLastClickTime(
                    clickView
                ) > interval || clickView is Checkable
            ) {
                ViewUtils.setLastClickTime(clickView, currentTime)
                // This returns from the detail panel to the list without reloading the data.
                dialog.backToRecordList()
            }
        }

    }

    class DetailDeleteClickListener(
        private val clickView: View,
        private val interval: Long,
        private val dialog: ScanRecordDialog,
        private val record: ScanCodeRecordBean
    ) : View.OnClickListener {


        override fun onClick(v: View?) {
            val currentTime = System.currentTimeMillis()
            if (currentTime - ViewUtils.getLastClickTime(
                    clickView
                ) > interval || clickView is Checkable
            ) {
                ViewUtils.setLastClickTime(clickView, currentTime)
                // This is the single path. It deletes the record captured when the detail panel
                // opened, then goes back to the list once the deletion is confirmed.
                dialog.deleteRecord(isSingle = true, record = record)
            }
        }

    }

    class ShareClickListener(
        private val clickView: View,
        private val interval: Long,
        private val dialog: ScanRecordDialog,
        private val record: ScanCodeRecordBean
    ) : View.OnClickListener {


        override fun onClick(v: View?) {
            val currentTime = System.currentTimeMillis()
            if (currentTime - ViewUtils.getLastClickTime(
                    clickView
                ) > interval || clickView is Checkable
            ) {
                ViewUtils.setLastClickTime(clickView, currentTime)
                // A record with null content does nothing. Otherwise its text is passed to
                // ActivityUtils.shareText.
                record.content?.run {
                    ActivityUtils.shareText(
                        dialog.requireContext(),
                        dialog.requireContext(),
                        this,
                        ""
                    )
                }

            }
        }

    }

    class OpenWebClickListener(
        private val clickView: View,
        private val interval: Long,
        private val dialog: ScanRecordDialog,
        private val record: ScanCodeRecordBean
    ) : View.OnClickListener {


        override fun onClick(v: View?) {
            val currentTime = System.currentTimeMillis()
            if (currentTime - ViewUtils.getLastClickTime(
                    clickView
                ) > interval || clickView is Checkable
            ) {
                ViewUtils.setLastClickTime(clickView, currentTime)
                record.content?.run {
                    // The content is passed to WebViewActivity. openRecordDetail shows this button
                    // only for TYPE_WEB records.
                    WebViewActivity.start(dialog.requireContext(), this)
                }
            }
        }

    }

    class CopyClickListener(
        private val clickView: View,
        private val interval: Long,
        private val dialog: ScanRecordDialog,
        private val record: ScanCodeRecordBean
    ) : View.OnClickListener {


        override fun onClick(v: View?) {
            val currentTime = System.currentTimeMillis()
            if (currentTime - ViewUtils.getLastClickTime(
                    clickView
                ) > interval || clickView is Checkable
            ) {
                ViewUtils.setLastClickTime(clickView, currentTime)
                record.content?.run {
                    // A record with null content does nothing. Otherwise its text is passed to
                    // ActivityUtils.copyText.
                    ActivityUtils.copyText(dialog.requireContext(), this)
                }
            }
        }

    }
}
