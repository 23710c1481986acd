/*
 * Shows saved QR code poster records in a list and lets the user select and delete them. init sets
 * up views, the adapter and listeners, then starts the load through the view model. The view
 * model's LiveData sends loaded records and deleted records back through observe, which updates
 * the adapter and ends the loading state. The adapter's editStatus flag decides what an item tap
 * does: in edit mode it toggles the item into mEditSelectedList, otherwise it opens the generator
 * screen for that record.
 */
package com.solterix.charginganimation.ui.microtools.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.gl.baselibrary.base.activity.BaseActivity
import com.solterix.charginganimation.R
import com.solterix.charginganimation.base.bean.microtools.QRCodePosterBean
import com.solterix.charginganimation.databinding.ActivityQrcodePosterRecordBinding
import com.solterix.charginganimation.ui.microtools.adapter.QRCodePosterRecordAdapter
import com.solterix.charginganimation.ui.microtools.viewmodel.QRCodeRecodeViewModel
import kotlinx.coroutines.Job
import java.util.concurrent.CancellationException
import unnamed.ActivityBindingDelegate
import unnamed.ConfirmDialog
import unnamed.disableRefreshAndLoadMore
import unnamed.finishLoading
import unnamed.initStatusBarWithOrange
import unnamed.invisible
import unnamed.show
import unnamed.singleClick
import unnamed.startLoading
import unnamed.toast

class QRCodePosterRecodeActivity : BaseActivity() {

    private val binding by ActivityBindingDelegate(ActivityQrcodePosterRecordBinding::class.java, this)
    /**
     * Starts empty and is filled only by posterRecodeData emissions.
     */
    private val mAdapter by lazy { QRCodePosterRecordAdapter(arrayListOf()) }
    // 记录编辑状态 选中的数据
    private var mEditSelectedList = arrayListOf<QRCodePosterBean>()

    private lateinit var mViewModel: QRCodeRecodeViewModel

    /**
     * Kept so the observers can cancel each request once its result has arrived.
     */
    private var getPosterJob: Job? = null
    private var deleteJob: Job? = null

    override fun initViewModel() {
        mViewModel = getActivityViewModel(QRCodeRecodeViewModel::class.java)
    }

    override fun observe() {
        mViewModel.posterRecodeData.observe(this) {
            // Each emission is appended, so repeated emissions add rows rather than replace them.
            mAdapter.addData(it)
            binding.root.finishLoading()
            getPosterJob?.cancel(CancellationException())
        }
        // 删除数据
        mViewModel.deletePosterData.observe(this){
            binding.root.finishLoading()
            // Removes rows equal to the deleted beans, then redraws the whole list.
            mAdapter.data.removeAll(it)
            mAdapter.notifyDataSetChanged()
            deleteJob?.cancel(CancellationException())
        }
    }

    override fun initStatusBar() {
        this.initStatusBarWithOrange()
    }
    override fun init(savedInstanceState: Bundle?) {
        // Views, adapter and listeners are ready before initData starts the request.
        initView()
        initAdapter()
        initListener()
        initData()
    }

    // 开启编辑
    fun openEditAction() {
        binding.mPosterRecordDelTv.show()
        binding.mPosterRecordEditTv.invisible()
        binding.mPosterRecordFinTv.show()
        mAdapter.editStatus = true
        // Covers every item and passes a payload, so RecyclerView can hand it to the adapter's
        // payload-aware bind.
        mAdapter.notifyItemRangeChanged(0,mAdapter.itemCount,100)
        // The selection is reset on entering edit mode, so the delete button starts grey.
        mEditSelectedList.clear()
        delBtnColor()
    }
    // 关闭编辑
    fun closeEditAction() {
        binding.mPosterRecordDelTv.visibility = View.GONE
        binding.mPosterRecordEditTv.visibility = View.VISIBLE
        binding.mPosterRecordFinTv.visibility = View.GONE
        mAdapter.editStatus = false
        mAdapter.notifyItemRangeChanged(0,mAdapter.itemCount,200)
        mEditSelectedList.clear()
        delBtnColor()
    }


    private fun initData() {
        binding.root.startLoading()
        getPosterJob = mViewModel.getPosterRecord()
    }
    private fun initListener() {
        binding.mHeader.mCloseIv.setOnClickListener { finish() }
        binding.mPosterRecordEditTv.singleClick(1000) {
            openEditAction()
        }
        binding.mPosterRecordFinTv.singleClick(1000) {
            closeEditAction()
        }
        binding.mPosterRecordDelTv.singleClick(1000) {
            delAction()
        }
    }

    fun delAction() {
        // With nothing selected, only a toast is shown and no dialog opens.
        if (mEditSelectedList.isEmpty()) {
            toast(getString(2131886506))
        } else {
            val dialog = ConfirmDialog(this, getString(R.string.poster_delete_record_tips), "", getString(R.string.common_confirm), getString(R.string.preservation))
            dialog.setConfirmListener {
                // 删除接口
                binding.root.startLoading()
                // Passes the live selection list itself to the view model.
                deleteJob = mViewModel.deletePosterRecord(mEditSelectedList)
            }
            dialog.show()
        }
    }

    private fun delBtnColor() {
        // Grey when nothing is selected and red once at least one item is.
        if (mEditSelectedList.isEmpty()) {
            binding.mPosterRecordDelTv.setTextColor(ContextCompat.getColor(this,R.color.color_ACACAC))
        }else{
            binding.mPosterRecordDelTv.setTextColor(ContextCompat.getColor(this,R.color.color_EF5136))
        }
    }
    private fun initAdapter() {
        binding.mRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.mRecyclerView.adapter = mAdapter
        mAdapter.setOnItemClickListener { adapter, view, position ->
            if (mAdapter.editStatus) {
                if (mAdapter.editStatus) {
                    // The icon's isSelected state records the selection, and the add or remove
                    // below keeps mEditSelectedList matching the icons.
                    val editView = adapter.getViewByPosition(position,R.id.mPosterSelectIv) as ImageView
                    editView.apply {
                        isSelected = !this.isSelected
                        if (isSelected) {
                            // 选中
                            mEditSelectedList.add(mAdapter.data[position])
                        }else{
                            mEditSelectedList.remove(mAdapter.data[position])
                        }
                    }
                }
                delBtnColor()
            }else{
                // Outside edit mode a tap opens the record in the generator screen.
                QRCodeGenerateActivity.start(this,mAdapter.data[position])
            }
        }
    }

    private fun initView() {
        // The list loads once in initData, so pull-to-refresh and load-more stay off.
        binding.mRefreshLayout.disableRefreshAndLoadMore()
        binding.mHeader.mCouponLl.invisible()

    }
}
