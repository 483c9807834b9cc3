package com.android.feishusearch

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.android.feishusearch.base.AppBaseActivity
import com.android.feishusearch.base.AppBaseFragment
import com.tool.feishusearch.R
import com.tool.feishusearch.databinding.ActivityMainBinding
import com.tool.feishusearch.databinding.IncludeNullDataBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BasePlumbingTest {

    class HostActivity : AppBaseActivity<ActivityMainBinding>() {
        override fun initActivity(savedInstanceState: Bundle?) {}
        fun add(fragment: CountingFragment) = startFragmentAdd(fragment, R.id.fragment_container)
        val root get() = binding.root
    }

    class CountingFragment : AppBaseFragment<IncludeNullDataBinding>() {
        var lazyLoads = 0
        var initViews = 0
        override fun lazyLoad() {
            lazyLoads++
        }
        override fun onInitView(savedInstanceState: Bundle?, pBinding: IncludeNullDataBinding, pContext: FragmentActivity) {
            initViews++
            assertSame(mRootView, pBinding.root)
        }
    }

    @Test
    fun fragmentsAreAddedOnceShownInTurnAndLazyLoadedOnce() {
        val controller = Robolectric.buildActivity(HostActivity::class.java).setup()
        val host = controller.get()
        assertTrue(host.findViewById<android.view.View>(R.id.fragment_container).parent === host.root)
        val first = CountingFragment()
        var attached = 0
        first.addAttachedListener(object : AppBaseFragment.AttachedListener {
            override fun onAttach() {
                attached++
            }
        })
        val second = CountingFragment()

        host.add(first)
        host.supportFragmentManager.executePendingTransactions()
        host.add(second)
        host.supportFragmentManager.executePendingTransactions()
        assertTrue(first.isHidden)
        assertFalse(second.isHidden)
        host.add(first)
        host.supportFragmentManager.executePendingTransactions()
        assertFalse(first.isHidden)
        assertTrue(second.isHidden)

        controller.pause().resume()
        assertEquals(1, attached)
        assertEquals(1, first.initViews)
        assertEquals(1, first.lazyLoads)
        assertEquals(2, host.supportFragmentManager.fragments.size)
    }

    @Test
    fun backClosesTheScreen() {
        pointAppAt()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }
}
