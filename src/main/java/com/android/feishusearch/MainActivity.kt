/*
 * Hosts the home screen: on first creation it adds the HomeFragment to the fragment container,
 * then starts the remote config load. It also pads the window's decor view by the system bar
 * insets so content stays inside the bars.
 */
package com.android.feishusearch

import android.os.Bundle
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import com.android.feishusearch.app.Config
import com.android.feishusearch.base.AppBaseActivity
import com.android.feishusearch.ui.fragment.HomeFragment
import com.tool.feishusearch.R
import com.tool.feishusearch.databinding.ActivityMainBinding

class MainActivity : AppBaseActivity<ActivityMainBinding>() {

    companion object {
        const val TAG = "MainActivity"
    }

    private val mHomeFragment: Fragment = HomeFragment.newInstance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Returning CONSUMED after padding keeps child views from receiving the same system bar
        // insets again.
        ViewCompat.setOnApplyWindowInsetsListener(window.decorView) { view, insets ->
            val systembars = insets.getInsets(
                WindowInsetsCompat.Type.systemBars()
            )
            view.setPadding(systembars.left, systembars.top, systembars.right, systembars.bottom)
            WindowInsetsCompat.CONSUMED
        }
    }

    override fun initActivity(savedInstanceState: Bundle?) {
        // commitAllowingStateLoss does not throw if state was already saved, but the added
        // fragment may then be lost. A recreated activity keeps the restored fragment.
        if (savedInstanceState == null) supportFragmentManager.beginTransaction()
            .add(R.id.fragment_container, mHomeFragment)
            .commitAllowingStateLoss()
        // Runs on every creation, including recreation, so the config check repeats, without the
        // up-to-date toast.
        Config.init(this)
    }
}
