package com.android.feishusearch.base;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.nmmedit.protect.NativeUtil;

/**
 * All bodies are native; the static block calls classesInit0 when the class loads, before any
 * method here can run.
 */
public class ViewBindingUtils {
    /**
     * Binding is inferred by the caller, so a result of another binding type fails with
     * ClassCastException at the call site.
     */
    public static native <Binding extends ViewBinding> Binding create(Class<?> aClass, LayoutInflater inflater);

    public static native <Binding extends ViewBinding> Binding create(Class<?> aClass, LayoutInflater inflater, ViewGroup container);

    public static native <Binding extends ViewBinding> Binding create(Class<?> aClass, LayoutInflater inflater, ViewGroup container, boolean attachToParent);

    public static native <Binding extends ViewBinding> Binding createCls(Class<?> aClass, LayoutInflater inflater, ViewGroup container, boolean attachToParent);

    public static native Class<?> getBindingClass(Class<?> aClass);

    static{NativeUtil.classesInit0(1);}
}
