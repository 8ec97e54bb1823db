/*
 * Property delegate that reads a value from the owning Activity's intent extras or Fragment's
 * arguments. It uses the property name as the key and the property's declared type to pick the
 * Bundle getter. The result is stored in value on the first read and returned on later reads while
 * it stays non-null. The optional defaultValue lambda supplies the fallback when the key is
 * absent. Primitive types fall back to zero, false or '0' when that lambda is missing or returns
 * the wrong type.
 */
package com.garderio.dshop.common

import android.app.Activity
import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import com.garderio.dshop.utils.Logger
import java.io.Serializable
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KClass
import kotlin.reflect.KProperty

/****************************
 * 描述：Intent注入
 */

class InjectBundle<T>(private val defaultValue: (() -> T)? = null) : ReadOnlyProperty<Any?, T> {
    private var value: Any? = null

    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        if (value == null) {
            // A missing extras or arguments Bundle is replaced by an empty one, so every key is
            // absent and defaults apply. Any owner other than Activity or Fragment throws.
            val bundle = when (thisRef) {
                is Activity -> thisRef.intent.extras ?: Bundle()
                is Fragment -> thisRef.arguments ?: Bundle()
                else -> throw  RuntimeException("该场景不支持请自行扩展实现")
            }
            // For a Kotlin Int or Int? property this is the primitive int class, which is what the
            // primitive branches below compare against.
            val clz =
                (property.returnType.classifier as KClass<*>).java
            // Example: `val orderId by InjectBundle<String>()` reads the extra named orderId.
            val key = property.name
            value = when {
                // String is tested before Serializable because String implements Serializable and
                // would otherwise reach that branch.
                String::class.java.isAssignableFrom(clz) -> {
                    bundle.getString(
                        key,
                        if (defaultValue != null) (defaultValue.invoke() as? String) ?: "" else ""
                    )
                }
                // A default of the wrong type is dropped by as?, so a defaultValue returning "5"
                // for an Int property yields 0.
                Int::class.java.isAssignableFrom(clz) -> {
                    bundle.getInt(
                        key,
                        if (defaultValue != null) (defaultValue.invoke() as? Int) ?: 0 else 0
                    )
                }
                Boolean::class.java.isAssignableFrom(clz) -> {
                    bundle.getBoolean(
                        key,
                        if (defaultValue != null) (defaultValue.invoke() as? Boolean) ?: false else false
                    )
                }
                Double::class.java.isAssignableFrom(clz) -> {
                    bundle.getDouble(
                        key,
                        if (defaultValue != null) (defaultValue.invoke() as? Double) ?: 0.0 else 0.0
                    )
                }
                Long::class.java.isAssignableFrom(clz) -> {
                    bundle.getLong(
                        key,
                        if (defaultValue != null) (defaultValue.invoke() as? Long) ?: 0L else 0L
                    )
                }
                Byte::class.java.isAssignableFrom(clz) -> {
                    bundle.getByte(
                        key,
                        if (defaultValue != null) (defaultValue.invoke() as? Byte) ?: 0 else 0
                    )
                }
                Char::class.java.isAssignableFrom(clz) -> {
                    bundle.getChar(
                        key,
                        if (defaultValue != null) (defaultValue.invoke() as? Char) ?: '0' else '0'
                    )
                }
                Float::class.java.isAssignableFrom(clz) -> {
                    bundle.getFloat(
                        key,
                        if (defaultValue != null) (defaultValue.invoke() as? Float) ?: 0f else 0f
                    )
                }
                Short::class.java.isAssignableFrom(clz) -> {
                    bundle.getShort(
                        key, if (defaultValue != null) ((defaultValue.invoke()) as? Short)
                            ?: 0 else 0
                    )
                }
                // Parcelable and Serializable have no zero value, so a missing key with no
                // default, or with a default that returns null, throws.
                Parcelable::class.java.isAssignableFrom(clz) -> {
                    bundle.getParcelable<Parcelable>(key)
                        ?: defaultValue?.invoke()
                        ?: throw RuntimeException("Parcelable类型请赋默认值")
                }
                Serializable::class.java.isAssignableFrom(clz) -> {
                    bundle.getSerializable(key)
                        ?: defaultValue?.invoke()
                        ?: throw RuntimeException("Serializable类型请赋默认值")
                }
                else -> if (defaultValue != null) {
                    Logger.e("${clz.name}|未找到对应值")
                    defaultValue.invoke()
                } else throw RuntimeException("未支持的注入类，请自己实现")
            }
        }
        return value as T

    }

}
