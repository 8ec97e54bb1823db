/*
 * Wraps a mutable list of beans in a RecyclerView adapter with list edits, click routing and
 * inflation helpers, and item count always follows the list size. Subclasses implement the
 * three-argument onBindViewHolder and call setViewClick or setViewLongClick there to tag views
 * with their position. A tap then goes through onClickAdapter, which checks the tag against
 * itemCount and runs the subOnClickAdapter hook before the registered listener. Row binding errors
 * are logged rather than thrown.
 */
package com.garderio.dshop.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.garderio.dshop.App
import com.garderio.dshop.R
import com.garderio.dshop.utils.Logger

/**
 * The JvmName annotations rename the property accessors so they don't clash on the JVM with the
 * explicit getDatas and setDatas functions.
 */
abstract class BaseRecyclerAdapter<VH : RecyclerView.ViewHolder, B>(
        @get:JvmName("datasList") @set:JvmName("datasList") var datas: MutableList<B> = ArrayList()
) : RecyclerView.Adapter<VH>() {

    protected var mOnClickListener: ((View) -> Unit)? = null
    protected var mOnClickAdapterListenter: ((View, Int) -> Unit)? = null
    protected var mOnLongClickAdapterListener: ((View, Int) -> Unit)? = null

    fun getDatas(): MutableList<B> = datas

    /**
     * newDatas sees the incoming list while datas still holds the old one; no notify call is made
     * here, so the view is not redrawn by this method.
     */
    fun setDatas(value: MutableList<B>) {
        newDatas(value)
        datas = value
    }

    /**
     * 当变化Bean时
     */
    open fun newDatas(datas: MutableList<B>) {
    }

    fun getItem(position: Int): B {
        return datas[position]
    }

    fun clear() {
        datas.clear()
        notifyDataSetChanged()
    }

    /**
     * Removes only the first equal element, then redraws the whole list.
     */
    open fun remove(data: B) {
        datas.remove(data)
        notifyDataSetChanged()
    }

    /**
     * Positions at or past itemCount are ignored. With 5 items, removing 2 leaves 4, so rows 2 and
     * 3 are rebound and their position tags are refreshed.
     */
    open fun remove(position: Int) {
        if (position < itemCount) {
            datas.removeAt(position)
            notifyItemRemoved(position)
            notifyItemRangeChanged(position, itemCount - position)
        }
    }

    open fun removeAll(removeDatas: List<B>) {
        datas.removeAll(removeDatas)
        notifyDataSetChanged()
    }

    /**
     * A null or empty list does nothing; index -1 appends, and any other index inserts the whole
     * batch there.
     */
    fun addAll(addDatas: List<B>?, index: Int = -1) {
        if (index == -1) {
            if (addDatas != null && addDatas.isNotEmpty()) {
                datas.addAll(addDatas)
                notifyDataSetChanged()
            }
        } else {
            if (addDatas != null && addDatas.isNotEmpty()) {
                datas.addAll(index, addDatas)
                notifyDataSetChanged()
            }
        }
    }

    /**
     * Index -1 appends and any other index inserts there; both paths redraw the whole list.
     */
    fun add(item: B, index: Int = -1) {
        if (index == -1) {
            datas.add(item)
            notifyDataSetChanged()
        } else {
            datas.add(index, item)
            notifyDataSetChanged()
        }
    }

    /**
     * 判断View的position是否存在
     */
    fun isContainPosition(v: View): Boolean {
        // The plain tag takes priority over the key_position tag. A missing or non-Int tag throws
        // inside the try, is logged, and gives false, as does a position outside 0 until
        // itemCount, such as 5 with 5 items.
        try {
            val position = (v.tag ?: v.getTag(R.id.key_position)) as Int
            return position in 0 until itemCount
        } catch (e: Exception) {
            Logger.e(e)
        }
        return false
    }

    /**
     * 根据View 获取 Position
     */
    fun getPositionByView(v: View): Int {
        return (v.tag ?: v.getTag(R.id.key_position)) as Int
    }

    /**
     * 处理需要单独OnClickAdapter父类特定执行的逻辑
     */
    open fun subOnClickAdapter(v: View, position: Int) {
    }

    /**
     * The position is validated before it is read, so getPositionByView cannot throw here. The
     * subclass hook runs before the listener.
     */
    open fun onClickAdapter(v: View) {
        if (isContainPosition(v)) {
            val position = getPositionByView(v)
            subOnClickAdapter(v, position)
            mOnClickAdapterListenter?.invoke(v, position)
        }
    }

    open fun onClickLongAdapter(v: View) {
        if (isContainPosition(v)) {
            val position = getPositionByView(v)
            mOnLongClickAdapterListener?.invoke(v, position)
        }
    }

    abstract fun onBindViewHolder(holder: VH, bean: B, position: Int)

    open fun onBindViewHolder(holder: VH, bean: B, position: Int, payload: Any?) {
    }

    /**
     * Exceptions from the subclass bind are logged and swallowed, so that row keeps whatever its
     * views already show.
     */
    override fun onBindViewHolder(holder: VH, position: Int) {
        try {
            onBindViewHolder(holder, getItem(position), position)
        } catch (e: Throwable) {
            Logger.e(e)
        }
    }

    /**
     * The super call performs the full bind. Then the payload hook receives only the first
     * payload, or null when the list is empty.
     */
    override fun onBindViewHolder(holder: VH, position: Int, payloads: MutableList<Any>) {
        super.onBindViewHolder(holder, position, payloads)
        onBindViewHolder(holder, getItem(position), position, payloads.takeIf { it.size > 0 }?.get(0))
    }

    override fun getItemCount(): Int {
        return datas.size
    }

    /**
     * Each position gets its own view type, so RecyclerView only reuses a holder for the same
     * position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    // -----------------------  宿主Context环境 -----------------------
    fun getString(resId: Int, vararg formatArgs: Any): String {
        // Resolves strings through the application object, so no Activity or View context is
        // needed.
        return App.getApp().getString(resId, *formatArgs)
    }

    fun getString(resId: Int): String {
        return App.getApp().getString(resId)
    }

    // -----------------------  View事件 -----------------------
    fun setOnClickListener(listener: ((View) -> Unit)? = null) {
        this.mOnClickListener = listener
    }

    // -----------------------  Adapter View事件 -----------------------
    fun setOnClickAdapterListenter(listener: ((View, Int) -> Unit)? = null) {
        this.mOnClickAdapterListenter = listener
    }

    fun setOnLongClickAdapterListener(listener: ((View, Int) -> Unit)? = null) {
        this.mOnLongClickAdapterListener = listener
    }

    // -----------------------  View扩展 -----------------------
    fun setViewClickValue(value: Int, vararg views: View) {
        if (views.isNotEmpty()) {
            views.forEach {
                it.apply {
                    setTag(R.id.key_value, value)
                    setOnClickListener {
                        onClickAdapter(it)
                    }
                }
            }
        }
    }

    fun setViewClick(position: Int, vararg views: View) {
        if (views.isNotEmpty()) {
            views.forEach {
                it.apply {
                    setTag(R.id.key_position, position)
                    setOnClickListener {
                        onClickAdapter(it)
                    }
                }
            }
        }
    }

    /**
     * Returning true consumes the long press, so no ordinary click follows it.
     */
    fun setViewLongClick(position: Int, vararg views: View) {
        if (views.isNotEmpty()) {
            views.forEach {
                it.apply {
                    setTag(R.id.key_position, position)
                    setOnLongClickListener {
                        onClickLongAdapter(it)
                        true
                    }
                }
            }
        }
    }

    fun setViewClick(view: View) {
        view.setOnClickListener {
            onClickAdapter(it)
        }
    }

    /**
     * All three inflation helpers resolve to LayoutInflater.from on the given context.
     */
    fun getLayoutInflate(content: Context): LayoutInflater = LayoutInflater.from(content)

    @JvmName("getLayoutInflateOf")
    fun Context.getLayoutInflate(): LayoutInflater = getLayoutInflate(this)

    val Context.layoutInflate: LayoutInflater @JvmName("layoutInflateOf") get() = getLayoutInflate(this)

    /**
     * 用于本地主动删除的额外事件
     */
    fun deleteData(bean: B) {}
}
