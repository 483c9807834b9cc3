/*
 * Shows one URL in an AgentWeb browser placed inside webLayout, with the title bar showing a
 * caller-supplied name. Callers launch it through startSelf, which packs the url and name extras
 * that initWebView later reads back. initActivity sets up the status bar first and then builds the
 * web view. The lifecycle overrides forward resume, pause and destroy to the web view. Back
 * navigation steps through page history before the activity closes.
 */
package com.android.feishusearch.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import com.android.feishusearch.base.AppBaseActivity
import com.gyf.immersionbar.ImmersionBar
import com.just.agentweb.AgentWeb
import com.tool.feishusearch.databinding.ActivityWebBinding

class WebActivity : AppBaseActivity<ActivityWebBinding>() {
    
    // WebView实例
    private var mAgentWeb: AgentWeb? = null
    
    companion object {
        // Intent参数名
        private const val INTENT_KEY_IN_URL = "url"
        private const val INTENT_KEY_IN_NAME = "name"
        
        /**
         * 启动WebActivity
         */
        @JvmStatic
        fun startSelf(context: Context, url: String, name: String) {
            context.startActivity(
                Intent(context, WebActivity::class.java)
                    .putExtra(INTENT_KEY_IN_URL, url)
                    .putExtra(INTENT_KEY_IN_NAME, name)
            )
        }
    }
    
    override fun initActivity(savedInstanceState: Bundle?) {
        // 初始化沉浸式状态栏
        initImmersionBar()
        
        // 初始化WebView
        initWebView()
    }
    
    private fun initImmersionBar() {
        ImmersionBar.with(this).statusBarDarkFont(true).init()
    }
    
    /**
     * The web view fills webLayout in both width and height. A missing
     * name extra leaves the title empty.
     */
    private fun initWebView() {
        // 获取传入的URL
        val url = intent.getStringExtra(INTENT_KEY_IN_URL)
        
        // 创建AgentWeb
        mAgentWeb = AgentWeb.with(this)
            .setAgentWebParent(
                binding.webLayout,
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT
                )
            )
            .useDefaultIndicator()
            .createAgentWeb()
            .ready()
            .go(url)
        
        // 设置返回按钮点击事件
        binding.titlebar.leftView.setOnClickListener {
            // The title bar's left button closes the activity at once, skipping web history.
            // System back, by contrast, goes through onBackPressed below.
            finish()
        }
        
        // 设置标题
        binding.titlebar.titleView.text = intent.getStringExtra(INTENT_KEY_IN_NAME)
    }
    
    override fun onResume() {
        super.onResume()
        mAgentWeb?.webLifeCycle?.onResume()
    }
    
    override fun onPause() {
        super.onPause()
        mAgentWeb?.webLifeCycle?.onPause()
    }
    
    override fun onDestroy() {
        // The web view is torn down before the activity's own onDestroy runs.
        mAgentWeb?.webLifeCycle?.onDestroy()
        super.onDestroy()
    }
    
    override fun onBackPressed() {
        // WebView可后退时先在网页内后退
        if (mAgentWeb?.back() != true) {
            super.onBackPressed()
        }
    }
}
