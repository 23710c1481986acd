/*
 * Shows a seven-day sign-in calendar built from a DailySignBean and lets the user sign for the
 * current day. A tap on the action text calls getDailySign only while canSign holds. The signData
 * observer then stores the coupon count, marks the waiting day signed, clears canSign, redraws
 * through bindSignData and notifies the app-wide ShareViewModel. The day views are rebuilt from
 * the bean on every bind, so bindSignData must run after any change to it.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.solterix.charginganimation.R
import com.solterix.charginganimation.app.App
import com.solterix.charginganimation.base.bean.user.DailySignBean
import com.solterix.charginganimation.base.viewmodel.ShareViewModel
import com.solterix.charginganimation.databinding.DialogDailySignBinding
import com.solterix.charginganimation.ui.main.viewmodel.MainViewModel

// 2131952370 is the dialog theme
class DailySignDialog(
    private val mContent: Context,
    private var DailySignData: DailySignBean
) : BaseDialog(mContent, 2131952370) {


    private val binding by dialogViewBinding(DialogDailySignBinding::class.java)

    /**
     * Built directly rather than through a ViewModelProvider, so this dialog holds its own
     * instance.
     */
    private val viewModel by lazy {
        MainViewModel()
    }

    override fun initView() {
        // Outside taps do not dismiss, so a stray tap cannot close the dialog during a request.
        setCanceledOnTouchOutside(false)

        setupClickListeners()
        bindSignData(DailySignData)

        observeViewModel()

    }

    private fun hideLoading() {
        if (binding.mLottieLoadingView.isVisible) {
            binding.mLottieLoadingView.hide()
        }
    }

    private fun setupClickListeners() {
        binding.mActionTv click {
            if (DailySignData.canSign) {
                // The loading view stays up until the signData or errorLiveData observer hides it.
                binding.mLottieLoadingView.show()
                viewModel.getDailySign()
            } else {
                // Without canSign no request is sent; only a toast appears.
                mContent.getString(R.string.sign_after_sign).shortToast()
            }
        }

        binding.mCloseIv.setOnClickListener {
            dismiss()
        }
    }

    private fun observeViewModel() {
        // The context must be a FragmentActivity or this cast throws; the activity, not the
        // dialog, is the lifecycle owner, and the cast also lets the error observer below use it.
        viewModel.signData.observe(mContent as FragmentActivity) { itBean ->

            binding.mLottieLoadingView.hide()
            PrefStore.instance.apply {
                userCouponNum = itBean.couponNum
            }

            // the day waiting to be signed (status 1) becomes signed (status 2)
            DailySignData.item.find {
                it.status == 1
            }?.apply {
                // Only the first day with status 1 changes; if no day has it, no day changes, but
                // canSign is still cleared.
                status = 2
            }

            // With canSign false, later taps only toast and bindSignData shows the action text
            // selected.
            DailySignData.canSign = false
            bindSignData(DailySignData)

            // postValue works from any thread and lets observers of updateCouponCount refresh the
            // coupon count.
            ViewModelProvider(App.instance)[ShareViewModel::class.java].updateCouponCount.postValue(
                Unit
            )
        }

        viewModel.errorLiveData.observe(mContent) {
            // A failure only hides loading and leaves canSign untouched, so the user can tap
            // again.
            binding.mLottieLoadingView.hide()
        }
    }

    /** Shows new sign data in this dialog (MainActivity's reload). */
    fun setData(data: DailySignBean) {
        DailySignData = data
        bindSignData(data)
    }

    /** Clears what a request in flight left on screen. */
    fun reset() {
        hideLoading()
    }

    companion object {
        fun getInstance(context: Context, data: DailySignBean) = DailySignDialog(context, data)
    }

    @SuppressLint("SetTextI18n")
    fun bindSignData(data: DailySignBean) {
        // action text color: 2131099738 once signed, 2131099734 while signing is possible
        if (!data.canSign) {
            binding.mActionTv.isSelected = true
            binding.mActionTv.setTextColor(ContextCompat.getColor(mContent, 2131099738))
        } else {
            binding.mActionTv.isSelected = false
            binding.mActionTv.setTextColor(ContextCompat.getColor(mContent, 2131099734))
        }

        binding.mDailySignLlTop.apply {
            // Clearing first keeps repeated binds from stacking duplicate day views.
            removeAllViews()
            // Items 0 to 3 fill the top row and items 4 to 6 fill the end row, so item needs at
            // least seven entries or indexing throws.
            for (i in 0..3) {
                val signItem = data.item[i]
                // 2131558550 is the layout of one day
                val view = View.inflate(binding.mDailySignLlTop.context, 2131558550, null)

                val mTagTv = view.findViewById<TextView>(R.id.mTagTv)

                // A gold of 10 shows as "+10".
                mTagTv.text = "+${signItem.gold}"
                view.findViewById<TextView>(R.id.mDayTv).text =
                    binding.mDailySignLlTop.context.getString(R.string.daily_sign_day).format(signItem.day)

                // Status 1 sets the status image; status 2 hides the reward tag and marks the day
                // view and its children selected; other values keep the layout defaults.
                when (signItem.status) {
                    1 -> {
                        view.findViewById<ImageView>(R.id.mStatusIv).setImageResource(2131231081)
                    }

                    2 -> {
                        mTagTv.hide()
                        (view as ViewGroup).dispatchSetSelected(true)
                    }
                }

                addView(view)
            }
        }

        binding.mDailySignLlEnd.apply {
            removeAllViews()
            for (i in 4..6) {
                val signItem = data.item[i]
                val view = View.inflate(binding.mDailySignLlEnd.context, 2131558550, null)
                val mTagTv = view.findViewById<TextView>(R.id.mTagTv)

                mTagTv.text = "+${signItem.gold}"
                view.findViewById<TextView>(R.id.mDayTv).text =
                    binding.mDailySignLlEnd.context.getString(R.string.daily_sign_day).format(signItem.day)

                // the seventh day uses its own icon (2131231082)
                if (signItem.day == 7) {
                    // A seventh day with status 0 shows "more", in a text size read in pixels from
                    // a dimension resource, instead of its gold.
                    if (signItem.status == 0) {
                        mTagTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTagTv.resources.getDimension(2131165973))
                        mTagTv.text = "more"
                    }

                    if (signItem.status != 2) {
                        view.findViewById<ImageView>(R.id.mStatusIv).setImageResource(2131231082)
                    }
                }

                when (signItem.status) {
                    1 -> {
                        // Day 7 keeps its own icon here; without this branch the common status-1
                        // icon would replace the one set above.
                        if (signItem.day == 7) {
                            view.findViewById<ImageView>(R.id.mStatusIv).setImageResource(2131231082)
                        } else {
                            view.findViewById<ImageView>(R.id.mStatusIv).setImageResource(2131231081)
                        }
                    }

                    2 -> {
                        mTagTv.hide()
                        (view as ViewGroup).dispatchSetSelected(true)
                    }
                }

                addView(view)
            }
        }
    }
}
