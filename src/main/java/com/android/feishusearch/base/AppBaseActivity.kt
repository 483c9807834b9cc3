package com.android.feishusearch.base

import android.content.Context
import android.os.Bundle
import android.service.autofill.UserData
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.google.android.material.transition.platform.MaterialContainerTransform
import com.nmmedit.protect.NativeUtil

/**
 * Subclasses pick the binding type T. Reading binding or context before they are assigned throws,
 * since both are lateinit.
 */
abstract class AppBaseActivity<T : ViewBinding> : AppCompatActivity() {
    protected lateinit var context: Context
    protected lateinit var binding: T
    protected var mCurrentFragment: Fragment? = null

    override external fun onCreate(savedInstanceState: Bundle?)

    override external fun onSaveInstanceState(outState: Bundle)

    override external fun onStop()

    /**
     * 添加fragment
     */
    protected external fun startFragmentAdd(fragment: Fragment, containerViewId: Int)

    protected external fun onLogin(data: UserData)

    protected external fun onLoginOut()

    /**
     * Activity默认的页面初始化逻辑
     */
    protected abstract fun initActivity(savedInstanceState: Bundle?)

    override external fun onBackPressed()

    /**
     * This init block runs once, when the class is first initialised, so every external method is
     * bound before any instance can call it.
     */
    companion object {
        init {
            // Registers the native method implementations
            NativeUtil.classesInit0(40)
            NativeUtil.classesInit0(10)
        }

        external fun buildContainerTransform(context: Context): MaterialContainerTransform

        external fun startActivityByTransform()
    }
}
