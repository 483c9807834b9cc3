/*
 * Base fragment that inflates its subclass's binding in onCreateView, passes it with the host
 * activity to onInitView once the view exists, and calls lazyLoad on the first onResume only. One
 * AttachedListener can be held at a time, and onAttach notifies it. So it has to be set before the
 * fragment attaches to hear that event.
 */
package com.android.feishusearch.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding
import com.nmmedit.protect.NativeUtil

abstract class AppBaseFragment<T : ViewBinding> : Fragment() {
    /**
     * The flag lives on the fragment instance, not the view, so lazyLoad does not run again when
     * the view is recreated, for example on return from the back stack.
     */
    private var isFirstLoad = true
    protected lateinit var binding: T
    protected var mRootView: View? = null
    protected var attachedListener: AttachedListener? = null

    /**
     * 用于类似于ViewPager、Fragment嵌套Fragment等场景的懒加载,在第一次显示的时候才执行加载调用
     */
    protected abstract fun lazyLoad()

    /**
     * 完成view的功能初始化，主要包括回调、点击事件、视图功能的初始化
     */
    protected abstract fun onInitView(savedInstanceState: Bundle?,pBinding:T, pContext: FragmentActivity)


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself.
        binding = ViewBindingUtils.create(javaClass, inflater, container, false)
        mRootView = binding.root
        return mRootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireActivity throws IllegalStateException when the fragment is detached; here it runs
        // during view creation, while attached.
        onInitView(savedInstanceState, binding, requireActivity())
    }

    override fun onResume() {
        super.onResume()
        if (isFirstLoad) {
            isFirstLoad = false
            lazyLoad()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        attachedListener?.onAttach()
    }


    interface AttachedListener {
        fun onAttach()
    }

    /**
     * Each call replaces the previous listener; only the last one set is kept.
     */
    fun addAttachedListener(pAttachedListener: AttachedListener) {
        attachedListener = pAttachedListener
    }

    private companion object {
        init {
            // Registers the native method implementations
            NativeUtil.classesInit0(59)
        }
    }
}
