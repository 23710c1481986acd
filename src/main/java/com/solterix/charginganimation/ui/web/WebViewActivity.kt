/*
 * Shows either a remote page or an HTML fragment in an AgentWeb view placed inside the layout's
 * web container, chosen by the extras that the companion start method writes. init wires the close
 * button first and then builds the web view. When the link flag is true, the URL extra is loaded
 * directly. Otherwise the same extra is treated as body markup and wrapped into a full page.
 * Pause, resume, destroy and key events are forwarded to the AgentWeb instance once it exists.
 */
package com.solterix.charginganimation.ui.web

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.widget.RelativeLayout
import com.gl.baselibrary.base.activity.BaseActivity
import com.solterix.charginganimation.databinding.ActivityWebViewBinding
import com.just.agentweb.AgentWeb
import unnamed.ActivityViewBindingDelegate
import unnamed.setStatusBar

class WebViewActivity : BaseActivity() {

    private val binding by ActivityViewBindingDelegate(ActivityWebViewBinding::class.java, this)

    /**
     * Null until initWeb runs; the lifecycle and key overrides use safe calls, so they do nothing
     * if it was never created.
     */
    private var mAgentWeb: AgentWeb? = null

    private val mUrl by lazy {
        intent.getStringExtra(PARAM_URL)
    }

    /**
     * Defaults to true when the extra is absent, so an Intent without the flag treats the extra as
     * a URL.
     */
    private val isLink by lazy {
        intent.getBooleanExtra(PARAM_IS_LINK, true)
    }

    companion object {

        private const val PARAM_URL = "PARAM_URL"
        private const val PARAM_IS_LINK = "PARAM_IS_LINK"

        /**
         * NEW_TASK lets a non-Activity context start this screen, and CLEAR_TOP closes activities
         * stacked above an existing instance in its task.
         */
        fun start(context: Context, url: String, isLink: Boolean = true) {
            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtra(PARAM_URL, url)
            intent.putExtra(PARAM_IS_LINK, isLink)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }

    }

    private fun initView() {
        binding.mCloseIv.setOnClickListener {
            finish()
        }
    }

    private fun initWeb() {
        if (isLink) {
            mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(
                    binding.mWebFl,
                    RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.MATCH_PARENT
                    )
                )
                .useDefaultIndicator()
                .createAgentWeb()
                .ready()
                .go(mUrl)
        } else {
            // In HTML mode, get() returns the instance without calling go(), so no URL is loaded
            // and the content is injected in the next step.
            mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(
                    binding.mWebFl,
                    RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.MATCH_PARENT
                    )
                ).useDefaultIndicator().createAgentWeb().get()
            // A null extra leaves the web view with nothing loaded; for "<b>Hi</b>", the body
            // becomes an empty paragraph followed by the bold text.
            mUrl?.let {
                mAgentWeb?.webCreator?.webView?.loadDataWithBaseURL(
                    null,
                    setWebString(it).toString(),
                    "text/html",
                    "utf-8",
                    null
                )
            }
        }
    }

    /**
     * The document has fixed UTF-8 meta tags and black 20px body text, and the content is appended
     * verbatim after an empty paragraph.
     */
    private fun setWebString(articleContent: String) = StringBuffer().apply {
        append("<html><head><meta http-equiv='content-type' content='text/html; charset=utf-8'>")
        append("<meta charset='utf-8'  content='1'></head><body style='color: black;font-size:20px;'><p></p>")
        append(articleContent)
        append("</body></html>")
    }

    override fun init(savedInstanceState: Bundle?) {
        initView()
        initWeb()
    }

    override fun initStatusBar() {
        setStatusBar(this)
    }

    /**
     * The web view lifecycle is torn down before the superclass teardown runs.
     */
    override fun onDestroy() {
        mAgentWeb?.webLifeCycle?.onDestroy()
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // A missing instance yields null, which counts as unhandled; only an explicit true from
        // AgentWeb stops default key handling.
        return if (mAgentWeb?.handleKeyEvent(keyCode, event) == true) {
            true
        } else super.onKeyDown(keyCode, event)
    }

    override fun onPause() {
        mAgentWeb?.webLifeCycle?.onPause()
        super.onPause()
    }

    override fun onResume() {
        mAgentWeb?.webLifeCycle?.onResume()
        super.onResume()
    }
}
