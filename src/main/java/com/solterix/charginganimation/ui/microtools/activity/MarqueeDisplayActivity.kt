/*
 * Renders a marquee from a MarqueeBean carried in the launching intent, full screen with the
 * system bars hidden. start packs the bean and two color positions as extras, and the lazy
 * properties read them back on first access. init attaches the listeners and then applies the
 * bean's fields to the display view. Tapping the frame toggles the setting icon, whose listener
 * hands the same bean and positions back to MarqueeActivity and closes this screen.
 */
package com.solterix.charginganimation.ui.microtools.activity

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import com.gl.baselibrary.base.activity.BaseActivity
import com.solterix.charginganimation.base.bean.microtools.MarqueeBean
import com.solterix.charginganimation.databinding.ActivityMarqueeDisplayBinding
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import unnamed.ActivityBindingDelegate
import unnamed.dp
import unnamed.gone
import unnamed.isShow
import unnamed.show

class MarqueeDisplayActivity : BaseActivity() {

    companion object{
        /**
         * The two color positions are not used for drawing here. They only ride along so that
         * SettingClickListener can return them to MarqueeActivity.
         */
        fun start(context: Context, bean: MarqueeBean, textColorPosition: Int, bgColorPosition: Int) {
            val intent = Intent(context, MarqueeDisplayActivity::class.java)
                .putExtra("bean", bean)
                .putExtra("textColorPosition", textColorPosition)
                .putExtra("bgColorPosition", bgColorPosition)
                .apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                            Intent.FLAG_ACTIVITY_CLEAR_TOP
                }
            context.startActivity( intent )
        }
    }

    private val binding by ActivityBindingDelegate(ActivityMarqueeDisplayBinding::class.java, this)

    /**
     * The cast throws if the extra is missing, so this activity must be launched through start.
     * Absent positions fall back to 0 for the text color and 6 for the background.
     */
    val mMarqueeBean by lazy { intent.getSerializableExtra("bean") as MarqueeBean }
    val mTextColorPosition by lazy { intent.getIntExtra("textColorPosition", 0) }
    val mBgColorPosition by lazy { intent.getIntExtra("bgColorPosition", 6) }

    private fun displayMarquee(){

        val content = mMarqueeBean.content
        val textColor = mMarqueeBean.textColor
        val speed = mMarqueeBean.speed
        val textSize = mMarqueeBean.textSize
        val isLight = mMarqueeBean.isLight
        val isGlint = mMarqueeBean.isGlint
        val isStroke = mMarqueeBean.isStroke
        val bgColor = mMarqueeBean.bgColor

        //设置View
        val drawable = GradientDrawable()
        drawable.shape = GradientDrawable.RECTANGLE
        drawable.cornerRadius = 24f.dp()
        // With a null bgColor, no fill color is set, and the drawable keeps only its shape and
        // corner radius.
        bgColor?.apply {
            drawable.setColor( this )
        }
        binding.mMarqueeDisplayFl.background = drawable
        binding.mMarqueeDisplayView.text = content
        binding.mMarqueeDisplayView.setTextSpeed( speed )
        // A null textColor leaves the view's current text color in place.
        textColor?.apply {
            binding.mMarqueeDisplayView.setTextColor( this )
        }
        binding.mMarqueeDisplayView.textSize = textSize
        if (isStroke) {
            binding.mMarqueeDisplayView.paintStyle = Paint.Style.STROKE
        } else {
            binding.mMarqueeDisplayView.paintStyle = Paint.Style.FILL
        }
        // The light effect takes the text color, so it is skipped when textColor is null even if
        // isLight is set.
        if (isLight && textColor != null) {
            binding.mMarqueeDisplayView.setTextLight( textColor )
        }
        if (isGlint){
            binding.mMarqueeDisplayView.startGlint()
        }
    }

    private fun initListener(){
        binding.mSettingIv.setOnClickListener( SettingClickListener( binding.mSettingIv, 1000, this ) )
        binding.mMarqueeDisplayFl.setOnClickListener( object : View.OnClickListener{
            override fun onClick(v: View?) {
                // Each tap on the frame flips the setting icon between shown and gone.
                if (binding.mSettingIv.isShow()){
                    binding.mSettingIv.gone()
                } else {
                    binding.mSettingIv.show()
                }
            }
        })
    }

    private fun initView(){
        displayMarquee()
    }

    override fun init(savedInstanceState: Bundle?) {
        initListener()
        initView()
    }

    override fun initStatusBar() {
        ImmersionBar.with(this)
            .hideBar( BarHide.FLAG_HIDE_BAR )
            .init()
    }
}
