/*
 * Works out which ViewBinding a class is generic on by walking its superclass chain, then builds
 * that binding by reflectively calling the binding's static inflate. The create overloads default
 * to no container and no attachment, then run getBindingClass followed by createCls; createCls can
 * also be called directly when the binding class is already known.
 */
package com.android.feishusearch.base;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.nmmedit.protect.NativeUtil;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Creates a screen's binding from the ViewBinding type argument of its class. The static block
 * calls classesInit0 when the class loads, before any method here can run.
 */
public class ViewBindingUtils {
    public static <Binding extends ViewBinding> Binding create(Class<?> aClass, LayoutInflater inflater) {
        return create(aClass, inflater, null);
    }

    public static <Binding extends ViewBinding> Binding create(Class<?> aClass, LayoutInflater inflater, ViewGroup container) {
        return create(aClass, inflater, container, false);
    }

    public static <Binding extends ViewBinding> Binding create(Class<?> aClass, LayoutInflater inflater, ViewGroup container, boolean attachToParent) {
        return createCls(getBindingClass(aClass), inflater, container, attachToParent);
    }

    /**
     * Calls the static inflate(LayoutInflater, ViewGroup, boolean) of the binding class itself.
     */
    @SuppressWarnings("unchecked")
    public static <Binding extends ViewBinding> Binding createCls(Class<?> aClass, LayoutInflater inflater, ViewGroup container, boolean attachToParent) {
        try {
            Method inflate = aClass.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
            // inflate is static, so the receiver is null. The cast is unchecked, so a wrong
            // Binding type fails only at the caller's assignment.
            return (Binding) inflate.invoke(null, inflater, container, attachToParent);
        } catch (InvocationTargetException e) {
            // Unwrapping makes the exception thrown inside inflate, such as a missing-view error
            // from bind, the direct cause.
            throw new IllegalStateException("Cannot inflate " + aClass.getName(), e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot inflate " + aClass.getName(), e);
        }
    }

    /**
     * The first ViewBinding type argument found on the class or its superclasses.
     */
    public static Class<?> getBindingClass(Class<?> aClass) {
        // Example: for class X extends Base<FragmentHomeBinding>, the first pass reads
        // Base<FragmentHomeBinding> and returns FragmentHomeBinding. A subclass of X with no type
        // arguments takes one more pass. Only superclasses are checked, never interfaces.
        for (Class<?> cls = aClass; cls != null; cls = cls.getSuperclass()) {
            Type type = cls.getGenericSuperclass();
            if (!(type instanceof ParameterizedType)) {
                continue;
            }
            for (Type argument : ((ParameterizedType) type).getActualTypeArguments()) {
                // Type variables such as T are not Class instances, so a Base<T> in the chain is
                // skipped and the walk goes on upward.
                if (argument instanceof Class && ViewBinding.class.isAssignableFrom((Class<?>) argument)) {
                    return (Class<?>) argument;
                }
            }
        }
        throw new IllegalArgumentException(aClass.getName() + " has no ViewBinding type argument");
    }

    static{NativeUtil.classesInit0(1);}
}
