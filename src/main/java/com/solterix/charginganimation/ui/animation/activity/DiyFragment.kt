/*
 * Shows the user's custom charging animations in a three-column grid with a tappable header tile,
 * and lets the user enter an edit mode to select and delete entries. On every resume it first
 * makes sure the stored custom list is not empty, then reloads the adapter from DbManager. When
 * the shared view model reports a custom-list update, a preview opens and the same setup runs
 * again. The fragment-scoped view model's list reaches the adapter through AnimationListObserver,
 * which replaces or appends data. statusEdit keeps the header buttons and the adapter's edit flag
 * in step, and onPause leaves edit mode.
 */
package com.solterix.charginganimation.ui.animation.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.gl.baselibrary.base.fragment.BaseFragment
import com.solterix.charginganimation.R
import com.solterix.charginganimation.base.bean.animation.AnimationBean
import com.solterix.charginganimation.base.bean.animation.AnimationInfoBean
import com.solterix.charginganimation.base.db.DbManager
import com.solterix.charginganimation.base.viewmodel.ShareViewModel
import com.solterix.charginganimation.databinding.FragmentDiyBinding
import com.solterix.charginganimation.ui.animation.adapter.AnimItemAdapter
import com.solterix.charginganimation.ui.animation.dialog.ChooseAnimDialog
import com.solterix.charginganimation.ui.animation.viewmodel.AnimationMoreListViewMode
import com.solterix.charginganimation.ui.dialog.CommonDialog
import com.solterix.charginganimation.widget.decoration.RecyclerViewSpacesItemDecoration
import unnamed.PrefStore
import unnamed.ToastUtils
import unnamed.ViewBindingDelegate
import unnamed.ViewUtils
import unnamed.safeClick

class DiyFragment : BaseFragment() {

    private lateinit var mViewModel: AnimationMoreListViewMode
    private lateinit var mShareViewModel: ShareViewModel
    /**
     * Page counter, set back to 1 when the observer replaces the list; no other code here changes
     * it.
     */
    private var mPageNum = 1
    private val binding: FragmentDiyBinding by ViewBindingDelegate(FragmentDiyBinding::class.java, this)
    /**
     * The adapter is created once per fragment instance, so it can outlive a recreated view and
     * keep its header and data.
     */
    private val mAdapter by lazy {
        AnimItemAdapter(mutableListOf())
    }

    override fun getBindingRoot(): View {
        return binding.root
    }

    override fun init(savedInstanceState: Bundle?) {
        initView()
        initAdapter()
        initListener()
    }

    override fun initViewModel() {
        mViewModel = getFragmentScopeViewModel(AnimationMoreListViewMode::class.java)
        mShareViewModel = getApplicationScopeViewModel(ShareViewModel::class.java)
    }

    override fun lazyLoadData() {
        loadData()
    }

    override fun observe() {
        mViewModel.animationListData.observe(this, AnimationListObserver(mViewModel, this))
        // Each update opens the preview for the new item before the stored list is checked again.
        mShareViewModel.updateCustomAnimList.observeInFragment(this) {
            AnimationPreviewActivity.launch(requireContext(), it)
            setupUserCustomData(it)
        }
    }

    override fun onPause() {
        // Leaving edit mode on pause also clears the selection, so a returning user starts in
        // normal mode.
        if (mAdapter.getEditStatus()) {
            statusEdit(false)
        }
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so deletions or additions made elsewhere show up.
        loadData()
    }

    private fun initView() {
        ViewUtils.hide(binding.mHeader.mCouponLl)
        ViewUtils.show(binding.mHeader.mEditImage)
        ViewUtils.hide(binding.mHeader.mDailySignIv)
    }

    private fun initAdapter() {
        binding.mRecyclerView.apply {
            layoutManager = GridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false)
            // Both guards stop a second decoration or header being added when this runs again for
            // the same adapter.
            if (itemDecorationCount == 0) addItemDecoration(RecyclerViewSpacesItemDecoration(14, 14, 14, 14))
            if (mAdapter.headerLayoutCount == 0) {
                val headerView = LayoutInflater.from(requireContext())
                    .inflate(R.layout.include_diy_footer, binding.mRecyclerView, false)
                // The header view is the first tile of the grid and opens the animation chooser in
                // initListener.
                mAdapter.headerViewAsFlow = true
                mAdapter.addHeaderView(headerView, 0, 0)
                val layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                // Wrap-content sizing keeps the header tile from stretching to fill the grid.
                mAdapter.headerLayout?.layoutParams = layoutParams
            }
            adapter = mAdapter
            // A long press only switches edit mode on; returning true consumes the event.
            mAdapter.setOnItemLongClickListener { adapter, view, position ->
                if (!mAdapter.getEditStatus()) statusEdit(true)
                true
            }
        }
    }

    private fun loadData() {
        // setupUserCustomData runs first so that the list read on the next line is never empty.
        setupUserCustomData(PrefStore.currentAnimation ?: AnimationInfoBean("android_asset/defaultAnimation.html", "defaultAnimation_1", getString(R.string.used_default), contentType = 3))
        mAdapter.setList(DbManager.customAnimList)
    }

    private fun initListener() {
        binding.mHeader.mEditImage.safeClick {
            statusEdit(true)
        }
        binding.mHeader.mHeaderDelete.safeClick {
            // Deletion needs at least one selected item; otherwise only a toast is shown.
            if (mAdapter.getRemoveCustomAnima().isNotEmpty()) {
                val commonDialog = CommonDialog(getString(R.string.delete_animation_title), getString(R.string.delete_animation_sub_title), getString(R.string.common_confirm), getString(R.string.common_cancel), null)
                commonDialog.setActionListener {
                    // Steps run in order: delete from the database, refresh the rows, leave edit
                    // mode (which clears the selection), then reload from the database.
                    DbManager.deleteCustomAnim(mAdapter.getRemoveCustomAnima())
                    mAdapter.notifyItemRangeChanged(0, mAdapter.data.size)
                    statusEdit(false)
                    loadData()
                    commonDialog.dismiss()
                }
                commonDialog.show(requireFragmentManager(), "dialog")
            } else {
                ToastUtils.show(getString(R.string.toast_diy_dialog_normal))
            }
        }
        binding.mHeader.mHeaderFinish.safeClick {
            statusEdit(false)
        }
        // Tapping the header tile opens the chooser only outside edit mode, so taps while
        // selecting do nothing.
        mAdapter.headerLayout?.safeClick {
            if (!mAdapter.getEditStatus()) ChooseAnimDialog().show(
                requireActivity().supportFragmentManager,
                "chooseAnimDialog"
            )
        }
    }

    // Makes sure the stored custom list holds the default animation entry with content type 3
    private fun setupUserCustomData(newData: AnimationInfoBean?) {
        var userCustomAnims = DbManager.customAnimList
        if (userCustomAnims.isNotEmpty()) {
            // Only the entry with id "defaultAnimation_1" is checked; other entries keep their
            // content type.
            val defaultAnim = userCustomAnims.find { it.animationId == "defaultAnimation_1" }
            // If no default entry exists, defaultAnim?.contentType is null, which is not 3, so the
            // branch runs but both safe calls do nothing and nothing is saved.
            if (defaultAnim?.contentType != 3) {
                defaultAnim?.contentType = 3
                defaultAnim?.save()
            }
        } else {
            val userCustomAnimList = mutableListOf<AnimationInfoBean>()
            // Falls back to the built-in default asset when no current animation is stored.
            userCustomAnimList.add(PrefStore.currentAnimation
                ?: AnimationInfoBean("android_asset/defaultAnimation.html", "defaultAnimation_1", getString(R.string.used_default), contentType = 3))
            userCustomAnims.addAll(userCustomAnimList)
            // The list now holds exactly one entry, which is written back to the database.
            DbManager.saveCustomAnimList(userCustomAnims)
        }
    }

    /**
     * Toggles the adapter's edit flag and swaps the Edit button for the Delete and Finish buttons,
     * or back again.
     */
    private fun statusEdit(status: Boolean) {
        mAdapter.setEditStatus(status)
        if (status) {
            ViewUtils.hide(binding.mHeader.mEditImage)
            ViewUtils.show(binding.mHeader.mHeaderDelete)
            ViewUtils.show(binding.mHeader.mHeaderFinish)
            // Payload 100 lets the adapter rebind rows for edit mode without a full redraw.
            mAdapter.notifyItemRangeChanged(0, mAdapter.itemCount, 100)
        } else {
            ViewUtils.hide(binding.mHeader.mHeaderDelete)
            ViewUtils.hide(binding.mHeader.mHeaderFinish)
            ViewUtils.show(binding.mHeader.mEditImage)
            // The selection is cleared before the rows are rebound with payload 200, so no item
            // still shows as selected.
            mAdapter.clearAnimaList()
            mAdapter.notifyItemRangeChanged(0, mAdapter.itemCount, 200)
        }
    }

    /**
     * Holds the fragment so that it can reach its adapter and page counter directly.
     */
    class AnimationListObserver(
        private val viewModel: AnimationMoreListViewMode,
        private val fragment: DiyFragment
    ) :
        Observer<AnimationBean?> {
        override fun onChanged(newData: AnimationBean?) {
            // mLoadType 0 replaces the list and resets paging to page 1; any other value appends
            // the new animations at the end. newData must be non-null, or the !! throws.
            if (viewModel.mLoadType == 0) {
                fragment.mPageNum = 1
                with(fragment.mAdapter.data) {
                    clear()
                    addAll(newData!!.animations)
                }
                fragment.mAdapter.notifyDataSetChanged()
            } else {
                with(fragment.mAdapter.data) {
                    // Inserts at the current end of the data and reports every added item,
                    // offset by the header.
                    val start = size
                    addAll(start, newData!!.animations)
                    fragment.mAdapter.notifyItemRangeInserted(start + fragment.mAdapter.headerLayoutCount, newData.animations.size)
                }
            }
        }
    }
}
