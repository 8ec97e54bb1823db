/*
 * Runtime-retained method annotation whose name is the key the retry helper uses to find and mark
 * the method.
 */
package com.garderio.dshop.helper.networkavailaberetry;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 标记网络可用时重试的方法
 *
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface NetworkAvailabeRetry {

    String name();

}
