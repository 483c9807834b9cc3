/*
 * Base activity that inflates the binding type its subclass picks, shows it as the content view,
 * pads the root by the system bar insets, and then hands control to initActivity. startFragmentAdd
 * switches which fragment is visible in one container. mCurrentFragment remembers the fragment now
 * shown, so the next switch can hide it. The companion builds the container transform that the
 * Activity extension startActivityByTrans uses for shared-element launches.
 */
package com.android.feishusearch.base

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.service.autofill.UserData
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.google.android.material.transition.platform.MaterialContainerTransform
import com.nmmedit.protect.NativeUtil

/**
 * Subclasses pick the binding type T. Reading binding or context before they are assigned throws,
 * since both are lateinit. onLogin, onLoginOut and startActivityByTransform stay native: nothing
 * calls them.
 */
abstract class AppBaseActivity<T : ViewBinding> : AppCompatActivity() {
    protected lateinit var context: Context
    protected lateinit var binding: T
    protected var mCurrentFragment: Fragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        context = this
        // The binding is built from this class and must exist before setContentView and before
        // initActivity, which subclasses may use to read binding.
        binding = ViewBindingUtils.create(javaClass, layoutInflater)
        setContentView(binding.root)
        // Padding the root by the system bar insets keeps the content from being drawn under the
        // status and navigation bars.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, SystemBarsPaddingListener())
        // This call runs last, once context, binding and the content view are all set.
        initActivity(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * 添加fragment
     */
    protected fun startFragmentAdd(fragment: Fragment, containerViewId: Int) {
        val transaction = supportFragmentManager.beginTransaction()
        // The previous fragment is hidden only if it differs from the one passed in, so calling
        // again with the current fragment just shows it again.
        mCurrentFragment?.takeIf { it !== fragment }?.let { transaction.hide(it) }
        // An already added fragment is shown again instead of being added twice, which would throw
        // IllegalStateException.
        if (fragment.isAdded) transaction.show(fragment) else transaction.add(containerViewId, fragment)
        // Unlike commit, this does not throw after onSaveInstanceState, but the change may be lost
        // if the state is restored.
        transaction.commitAllowingStateLoss()
        // The field is updated right away, although the commit itself runs later on the main
        // thread.
        mCurrentFragment = fragment
    }

    protected external fun onLogin(data: UserData)

    protected external fun onLoginOut()

    /**
     * Activity默认的页面初始化逻辑
     */
    protected abstract fun initActivity(savedInstanceState: Bundle?)

    override fun onBackPressed() {
        super.onBackPressed()
    }

    companion object {
        init {
            // Registers the native method implementations
            NativeUtil.classesInit0(40)
            NativeUtil.classesInit0(10)
        }

        /**
         * The transform targets android.R.id.content, lasts the platform's medium animation time
         * and uses a transparent scrim.
         */
        fun buildContainerTransform(context: Context): MaterialContainerTransform =
            MaterialContainerTransform().apply {
                addTarget(android.R.id.content)
                duration = context.resources.getInteger(android.R.integer.config_mediumAnimTime).toLong()
                scrimColor = Color.TRANSPARENT
            }

        external fun startActivityByTransform()
    }
}
