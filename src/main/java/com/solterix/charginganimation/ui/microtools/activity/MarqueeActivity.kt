/*
 * Runs the screen where the user sets up a scrolling marquee: its text, text colour, background
 * colour, speed, text size and stroke, light and glint styles. Every change goes both to the
 * on-screen preview and to a shared MarqueeBean, which the "call now" button passes to
 * MarqueeDisplayActivity. The activity starts in one of two modes. When "isSet" is false it starts
 * from defaults. When it is true it restores a bean and colour positions passed through the
 * intent. Initialisation order matters: the bean and adapters must exist before the colour lists
 * are filled, and the lists must be filled before any index into them.
 */
package com.solterix.charginganimation.ui.microtools.activity

import android.content.Context
import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.CompoundButton
import android.widget.SeekBar

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.gl.baselibrary.base.activity.BaseActivity
import com.solterix.charginganimation.R
import com.solterix.charginganimation.base.bean.microtools.ColorItemBean
import com.solterix.charginganimation.base.bean.microtools.MarqueeBean
import com.solterix.charginganimation.databinding.ActivityMarqueeBinding
import com.solterix.charginganimation.ui.microtools.adapter.MarqueeTextColorRvAdapter
import com.gyf.immersionbar.ImmersionBar

import unnamed.ActivityBindingDelegate
import unnamed.DensityUtils
import unnamed.OnItemClickListener
import unnamed.hide

/**
 * 跑马灯设置
 */
class MarqueeActivity : BaseActivity(), View.OnClickListener, TextWatcher,
    SeekBar.OnSeekBarChangeListener, CompoundButton.OnCheckedChangeListener {
    private val binding by ActivityBindingDelegate(ActivityMarqueeBinding::class.java, this)
    private lateinit var mTextColorAdapter: MarqueeTextColorRvAdapter
    private lateinit var mBgColorAdapter: MarqueeTextColorRvAdapter
    /**
     * Filled from the same two typed arrays as mBgColorItems, but as separate item objects, so
     * each list keeps its own selected flags.
     */
    private var mTextColorItems = arrayListOf<ColorItemBean>()
    private var mBgColorItems = arrayListOf<ColorItemBean>()
    /**
     * Index of the highlighted item in mTextColorItems, or -1 while nothing is selected; click
     * handlers clear the old item through it.
     */
    private var mTextColorSelectedPos = -1
    private var mBgColorSelectedPos = -1
    /**
     * Height of the preview frame in pixels; it stays 1.0f until a posted layout callback reads
     * the real height.
     */
    private var mMarqueeFlHeight = 1.0f
    /**
     * Assigned first thing in init; on the edit path it is replaced by the bean from the intent,
     * so edits then go into that object.
     */
    private lateinit var mMarqueeBean: MarqueeBean

    /**
     * Read only on the edit path, by initMarqueeBean and setMarqueeState.
     */
    private val mBean by lazy { intent.getSerializableExtra("bean") as MarqueeBean }

    private val mTextColorPosition by lazy {
        intent.getIntExtra("textColorPosition", 0)
    }

    private val mBgColorPosition by lazy {
        // Defaults 0 and 6 match the items that initTextColorData and initBgColorData pre-select.
        intent.getIntExtra("bgColorPosition", 6)
    }

    private val mIsSet by lazy {
        intent.getBooleanExtra("isSet", false)
    }

    /**
     * Indexes with the current text selection, so it needs mTextColorSelectedPos to be a valid
     * index; the colour may still be null.
     */
    private fun getTextColor(): Int? {
        return mTextColorItems[mTextColorSelectedPos].color
    }

    /**
     * Builds the horizontal background-colour list with a 5dp gap after each item. A click stores
     * the colour in the bean, repaints the preview frame as a rounded rectangle with 24dp corners
     * and moves the single selected flag.
     */
    private fun initBgColorAdapter() {
        mBgColorAdapter = MarqueeTextColorRvAdapter(mBgColorItems)
        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.run {
            mBgColorRv.addItemDecoration(object : RecyclerView.ItemDecoration() {
                //设置rv的布局属性
                override fun getItemOffsets(
                    outRect: Rect, view: View,
                    parent: RecyclerView, state: RecyclerView.State
                ) {
                    outRect.right = DensityUtils.dp2px(5f)
                }
            })
            mBgColorRv.layoutManager = layoutManager
            mBgColorRv.adapter = mBgColorAdapter
        }
        mBgColorAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                mMarqueeBean.bgColor = mBgColorItems[position].color
                val drawable = GradientDrawable()
                //设置形状
                drawable.shape = GradientDrawable.RECTANGLE
                //设置圆角半径
                drawable.cornerRadius = DensityUtils.dp2pxFloat(24f)
                // A null colour leaves the new drawable without a fill colour.
                if (mBgColorItems[position].color != null) {
                    drawable.setColor(mBgColorItems[position].color!!)
                }
                binding.mMarqueeFl.background = drawable
                mBgColorItems[position].selected = true
                // Re-clicking the selected item keeps it selected instead of clearing it.
                if (mBgColorSelectedPos != -1 && mBgColorSelectedPos != position) {
                    mBgColorItems[mBgColorSelectedPos].selected = false
                }
                mBgColorSelectedPos = position
                mBgColorAdapter.notifyDataSetChanged()
            }
        })
    }

    /**
     * Loops over the length of the drawable array and reads the colour at the same index, falling
     * back to white. Item 6 is pre-selected, so both arrays need at least seven entries.
     */
    private fun initBgColorData() {
        val bgColors = resources.obtainTypedArray(R.array.MarqueeDrawableArray)
        val colors = resources.obtainTypedArray(R.array.MarqueeColorArray)
        for (i in 0 until bgColors.length()) {
            mBgColorItems.add(ColorItemBean().apply {
                color = colors.getColor(i, Color.WHITE)
                image = bgColors.getDrawable(i)
            })
        }
        mBgColorItems[6].selected = true
        mBgColorSelectedPos = 6
        mBgColorAdapter.notifyDataSetChanged()
        // Typed arrays are recycled only after every read.
        bgColors.recycle()
        colors.recycle()
    }

    /**
     * The activity itself handles every click, text, seek bar and checkbox event.
     */
    private fun initListener() {
        binding.run {
            mCleanTextIv.setOnClickListener(this@MarqueeActivity)
            mCloseIv.setOnClickListener(this@MarqueeActivity)
            mCallNowTv.setOnClickListener(this@MarqueeActivity)
            mMarqueeEt.addTextChangedListener(this@MarqueeActivity)
            mSpeedSeekBar.setOnSeekBarChangeListener(this@MarqueeActivity)
            mTextSizeSeekBar.setOnSeekBarChangeListener(this@MarqueeActivity)
            mChangeTextStrokeCb.setOnCheckedChangeListener(this@MarqueeActivity)
            mChangeTextLightCb.setOnCheckedChangeListener(this@MarqueeActivity)
            mChangeTextGlintCb.setOnCheckedChangeListener(this@MarqueeActivity)
            // Checking the default-style button unchecks all three style boxes, and each of those
            // changes goes through onCheckedChanged.
            mDefaultTextStyleRg.setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) {
                    resetTextStyle()
                }
            }
        }
    }

    /**
     * Must run after both data methods, because it indexes the colour lists. The new-bean path
     * takes the background colour of the pre-selected item 6.
     */
    private fun initMarqueeBean() {
        if (mIsSet) {
            mMarqueeBean = mBean
            // Set before setMarqueeState so that getTextColor, called when the light box is
            // checked there, uses the restored position.
            mTextColorSelectedPos = mTextColorPosition
            mBgColorSelectedPos = mBgColorPosition
            setMarqueeState()
        } else mMarqueeBean.bgColor = mBgColorItems[6].color
    }

    private fun initMarqueeView() {
        // Deferred until the frame has a measured height. The default text size is half that
        // height, for example a 200 px frame gives size 100 and a bar maximum of 200. This also
        // sets the bean's content after setMarqueeState has run; when editing, the stored text
        // size is kept.
        binding.mMarqueeFl.post {
            mMarqueeFlHeight = binding.mMarqueeFl.height.toFloat()
            binding.mTextSizeSeekBar.max = mMarqueeFlHeight.toInt()
            if (!mIsSet) binding.mTextSizeSeekBar.progress = mMarqueeFlHeight.toInt() / 2
            binding.mMarqueeView.setTextColor(
                if (mIsSet) {
                    // On the edit path the colour at the passed position must be non-null, or the
                    // non-null assertion throws.
                    mTextColorItems[mTextColorPosition].color!!
                } else {
                    Color.WHITE
                }
            )
            if (!mIsSet) binding.mMarqueeView.setTextSize((mMarqueeFlHeight.toInt() / 2).toFloat())
            binding.mMarqueeView.text =
                if (mIsSet) mMarqueeBean.content else getString(R.string.default_tips)
            mMarqueeBean.content = if (mIsSet) mMarqueeBean.content else getString(R.string.default_tips)
            if (!mIsSet) mMarqueeBean.textSize = (mMarqueeFlHeight.toInt() / 2).toFloat()
        }
    }

    /**
     * Builds the horizontal text-colour list. A click stores the colour in the bean, applies it to
     * the preview and, when the light box is checked, redoes the glow in the new colour.
     */
    private fun initTextColorAdapter() {
        mTextColorAdapter = MarqueeTextColorRvAdapter(mTextColorItems)
        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.run {
            mTextColorRv.addItemDecoration(object : RecyclerView.ItemDecoration() {
                //设置rv的布局属性
                override fun getItemOffsets(
                    outRect: Rect, view: View,
                    parent: RecyclerView, state: RecyclerView.State
                ) {
                    outRect.right = DensityUtils.dp2px(5f)
                }
            })
            mTextColorRv.layoutManager = layoutManager
            mTextColorRv.adapter = mTextColorAdapter
        }
        mTextColorAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                mMarqueeBean.textColor = mTextColorItems[position].color
                mTextColorItems[position].color?.let {
                    binding.run {
                        mMarqueeView.setTextColor(it)
                        if (mChangeTextLightCb.isChecked) {
                            mMarqueeView.setTextLight(it)
                        }
                    }
                }
                mTextColorItems[position].selected = true
                if (mTextColorSelectedPos != -1 && mTextColorSelectedPos != position) {
                    mTextColorItems[mTextColorSelectedPos].selected = false
                }
                mTextColorSelectedPos = position
                mTextColorAdapter.notifyDataSetChanged()
            }
        })
    }

    /**
     * Uses the same arrays as initBgColorData. Item 0 is pre-selected, matching the default
     * textColorPosition of 0.
     */
    private fun initTextColorData() {
        val bgColors = resources.obtainTypedArray(R.array.MarqueeDrawableArray)
        val colors = resources.obtainTypedArray(R.array.MarqueeColorArray)
        for (i in 0 until bgColors.length()) {
            mTextColorItems.add(ColorItemBean().apply {
                color = colors.getColor(i, Color.WHITE)
                image = bgColors.getDrawable(i)
            })
        }
        mTextColorItems[0].selected = true
        mTextColorSelectedPos = 0
        mTextColorAdapter.notifyDataSetChanged()
        bgColors.recycle()
        colors.recycle()
    }

    private fun initView() {
        binding.run {
            mRefreshLayout.hide()
            mMarqueeView.isSelected = true
            // Listeners are already registered, so this check runs resetTextStyle.
            mDefaultTextStyleRg.isChecked = true
        }
    }

    companion object {
        /**
         * Packs the extras under the keys that the lazy properties read. FLAG_ACTIVITY_NEW_TASK
         * lets a non-activity context start the screen, and CLEAR_TOP removes activities above an
         * existing instance.
         */
        fun start(
            context: Context,
            bean: MarqueeBean,
            textColorPosition: Int,
            bgColorPosition: Int,
            isSet: Boolean
        ) {
            val starter = Intent(context, MarqueeActivity::class.java)
                .putExtra("bean", bean)
                .putExtra("textColorPosition", textColorPosition)
                .putExtra("bgColorPosition", bgColorPosition)
                .putExtra("isSet", isSet)
            starter.setFlags(FLAG_ACTIVITY_NEW_TASK or FLAG_ACTIVITY_CLEAR_TOP)
            context.startActivity(starter)
        }
    }

    /**
     * Unchecking each box runs onCheckedChanged, which restores fill paint, clears the light,
     * stops glint and updates the bean flags.
     */
    private fun resetTextStyle() {
        binding.run {
            mChangeTextLightCb.isChecked = false
            mChangeTextGlintCb.isChecked = false
            mChangeTextStrokeCb.isChecked = false
        }
    }

    /**
     * Copies the restored bean into the controls. setText fires afterTextChanged, which writes the
     * content back into the same bean object.
     */
    private fun setMarqueeState() {
        val content = mBean.content
        val textColor = mBean.textColor
        val speed = mBean.speed
        val textSize = mBean.textSize
        val isLight = mBean.isLight
        val isGlint = mBean.isGlint
        val isStroke = mBean.isStroke
        val isDefault = mBean.isDefault
        binding.run {
            mMarqueeEt.setText(content)
            mMarqueeView.setTextSize(textSize)
            mMarqueeView.setTextSpeed(speed)
            // Moves the selected flags from the defaults (text 0, background 6) to the passed
            // positions.
            mTextColorItems[0].selected = false
            mBgColorItems[6].selected = false
            mTextColorItems[mTextColorPosition].selected = true
            mBgColorItems[mBgColorPosition].selected = true
            textColor?.let {
                mMarqueeView.setTextColor(it)
            }
            // Waits for layout, because the bar maximum is the frame height and progress is
            // limited to that maximum.
            mMarqueeFl.post {
                mMarqueeFlHeight = mMarqueeFl.height.toFloat()
                mTextSizeSeekBar.max = mMarqueeFlHeight.toInt()
                // Undoes the mapping in onStopTrackingTouch, where progress 0 stores 50. A stored
                // size of 50 puts the bar back at 0, and a stored size of 120 puts it at 120.
                if (textSize == 50F) {
                    mTextSizeSeekBar.progress = 0
                } else {
                    mTextSizeSeekBar.progress = textSize.toInt()
                }
            }
            // Same mapping for speed: progress 0 stands for speed 1.
            if (speed == 1f) {
                mSpeedSeekBar.progress = 0
            } else {
                mSpeedSeekBar.progress = speed.toInt()
            }
            val drawable = GradientDrawable()
            //设置形状
            drawable.shape = GradientDrawable.RECTANGLE
            //设置圆角半径
            drawable.cornerRadius = DensityUtils.dp2pxFloat(24f)
            if (mBgColorItems[mBgColorPosition].color != null) {
                drawable.setColor(mBgColorItems[mBgColorPosition].color!!)
            }
            binding.mMarqueeFl.background = drawable
            // Replaces the restored text colour with the colour of the item at the passed
            // position.
            mMarqueeBean.textColor = mTextColorItems[mTextColorPosition].color

            // Checking each box fires onCheckedChanged, which applies the stroke, light or glint
            // effect and unchecks the default button again.
            if (isDefault) {
                mDefaultTextStyleRg.isChecked = true
            }
            if (isLight) {
                mChangeTextLightCb.isChecked = true
            }
            if (isGlint) {
                mChangeTextGlintCb.isChecked = true
            }
            if (isStroke) {
                mChangeTextStrokeCb.isChecked = true
            }
        }


    }

    /**
     * Reads the field instead of s and mirrors the text into the preview and the bean; clearing
     * the field stores an empty string.
     */
    override fun afterTextChanged(s: Editable?) {
        val content = binding.mMarqueeEt.text.toString()
        binding.mMarqueeView.text = content
        mMarqueeBean.content = content
    }

    /**
     * Order matters. The bean must exist before any handler writes to it. Adapters must exist
     * before the data methods call notifyDataSetChanged. Listeners are registered before initView,
     * so the default check runs resetTextStyle. The lists are filled before initMarqueeBean
     * indexes them.
     */
    override fun init(savedInstanceState: Bundle?) {
        mMarqueeBean = MarqueeBean()
        initTextColorAdapter()
        initBgColorAdapter()
        initListener()
        initView()
        initTextColorData()
        initBgColorData()
        initMarqueeBean()
        initMarqueeView()
    }

    /**
     * White status and navigation bars with light icons; keyboardEnable lets the layout adjust
     * when the keyboard opens.
     */
    override fun initStatusBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .autoStatusBarDarkModeEnable(false, 0.2f)
            .statusBarDarkFont(false, 0.2f)
            .keyboardEnable(true)
            .navigationBarColor(R.color.white)
            .navigationBarDarkIcon(false)
            .init()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    /**
     * Picks the box by identity and applies its effect to the preview and its flag to the bean.
     * Checking any style unchecks the default button.
     */
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        binding.run {
            if (buttonView == mChangeTextStrokeCb) {//勾边
                mMarqueeBean.isStroke = isChecked
                if (isChecked) {
                    mDefaultTextStyleRg.isChecked = false
                    mMarqueeView.paintStyle = Paint.Style.STROKE
                } else {
                    mMarqueeView.paintStyle = Paint.Style.FILL
                }
            } else if (buttonView == mChangeTextLightCb) {//描亮
                mMarqueeBean.isLight = isChecked
                if (isChecked) {
                    mDefaultTextStyleRg.isChecked = false
                    getTextColor()?.let {
                        mMarqueeView.setTextLight(it)
                    }
                } else {
                    // The light is cleared only when the current text colour is non-null.
                    getTextColor()?.let {
                        mMarqueeView.clearTextLight()
                    }
                }
            } else if (buttonView == mChangeTextGlintCb) {//闪耀
                mMarqueeBean.isGlint = isChecked
                if (isChecked) {
                    mDefaultTextStyleRg.isChecked = false
                    mMarqueeView.startGlint()
                } else {
                    // After glint stops, the selected text colour is set again on the preview.
                    mMarqueeView.stopGlint()
                    getTextColor()?.let {
                        mMarqueeView.setTextColor(it)
                    }
                }
            }
            // With no style box checked, the default button is checked again. Its reset finds the
            // boxes already unchecked, so no further change events fire.
            if (!mChangeTextStrokeCb.isChecked && !mChangeTextLightCb.isChecked && !mChangeTextGlintCb.isChecked) {
                mDefaultTextStyleRg.isChecked = true
            } else {
                mMarqueeBean.isDefault = false
            }
        }
    }

    override fun onClick(v: View?) {
        binding.run {
            if (v == mCloseIv) {
                finish()
            } else if (v == mCleanTextIv) {
                // Goes through afterTextChanged, so the bean content becomes empty too.
                mMarqueeEt.setText("")
                mMarqueeView.stopGlint()
            } else if (v == mCallNowTv) {
                // Passes the bean and both selected positions, then finishes so this screen leaves
                // the back stack.
                MarqueeDisplayActivity.start(
                    this@MarqueeActivity,
                    mMarqueeBean,
                    mTextColorSelectedPos,
                    mBgColorSelectedPos
                )
                finish()
            }
        }
    }

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {

    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {

    }

    /**
     * Values are applied only when the thumb is released, because onProgressChanged does nothing.
     * Progress 0 is mapped to speed 1 or text size 50; any other value is used directly, so a text
     * bar released at 120 gives size 120.
     */
    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        binding.run {
            if (seekBar == mSpeedSeekBar) {
                val progress = seekBar.progress
                if (progress == 0) {
                    mMarqueeView.setTextSpeed(1f)
                    mMarqueeBean.speed = 1f
                } else {
                    mMarqueeView.setTextSpeed(progress.toFloat())
                    mMarqueeBean.speed = (progress.toFloat())
                }
            } else if (seekBar == mTextSizeSeekBar) {
                val progress = seekBar.progress
                if (progress == 0) {
                    mMarqueeView.setTextSize(50F)
                    mMarqueeBean.textSize = 50F
                } else {
                    mMarqueeView.setTextSize(progress.toFloat())
                    mMarqueeBean.textSize = (progress.toFloat())
                }
            }
        }
    }
}
