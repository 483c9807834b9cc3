/*
 * Application subclass that keeps itself in a static field once onCreate runs, so the companion
 * getters return it; getContext throws before then.
 */
package com.android.feishusearch.app

import android.content.Context
import com.yfoo.androidBaseCofig.app.BaseApp
import kotlin.jvm.JvmStatic

class App : BaseApp() {

    companion object {

        private var app: App? = null

        @JvmStatic
        fun getApp(): App? = app

        @JvmStatic
        fun getInstance(): App? = app

        @JvmStatic
        fun getContext(): Context = app!!.context
    }

    override fun onCreate() {
        super.onCreate()
        app = this
    }

}
