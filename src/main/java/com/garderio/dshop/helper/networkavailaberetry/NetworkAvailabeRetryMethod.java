/*
 * Binds one annotated method to its host object, with a success flag that the retry helper reads
 * and sets.
 */
package com.garderio.dshop.helper.networkavailaberetry;

import com.garderio.dshop.utils.Logger;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

/**
 * 标记方法对象
 *
 */
public class NetworkAvailabeRetryMethod {

    private Object obj;//所在的对象
    private Method method;//方法
    private String name;//name
    private boolean isSuccess;//是否成功

    /**
     * Falls back to the Java method name when no annotation name is given.
     */
    public NetworkAvailabeRetryMethod(Object obj, Method method) {
        this(obj, method, method.getName());
    }

    public NetworkAvailabeRetryMethod(Object obj, Method method, String name) {
        this.obj = obj;
        this.method = method;
        this.name = name;
    }

    /**
     * 反射执行方法
     *
     */
    public void invoke() {
        try {
            //通过反射执行该方法(若方法是private的,需要先setAccessible(true)然后再取消)
            boolean isPrivate = Modifier.isPrivate(method.getModifiers());
            if (isPrivate) {
                method.setAccessible(true);
            }
            // Invoked with no arguments, so the method must take none; any thrown exception,
            // including one from the method itself, is caught and logged.
            method.invoke(obj);
            if (isPrivate) {
                method.setAccessible(false);
            }
        } catch (Exception e) {
            Logger.e(e);
        }
    }

    public String getName() {
        // Never returns null, so callers can call equals on the result directly.
        return name == null ? "" : name;
    }

    public void setSuccess(boolean isSuccess) {
        this.isSuccess = isSuccess;
    }

    public boolean isSuccess() {
        return isSuccess;
    }

}
