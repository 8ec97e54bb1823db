/*
 * Builds styled option and date pickers from the bigkoo pickerview library, using data cached in
 * this singleton. Industry categories are fetched through BackgroundCommonApi.industry whenever
 * the cache is empty. Province, city and county lists are parsed from an asset JSON file into
 * three parallel lists, and later create calls reuse them. Callers pass a success callback that
 * receives the built picker and a listener that receives the chosen indices. They turn those
 * indices back into beans through the get...ByPosition accessors. The cached lists live as long as
 * the process, and nothing here clears them.
 */
package com.garderio.dshop.helper

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import com.alibaba.fastjson.JSON
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.bigkoo.pickerview.view.TimePickerView
import com.garderio.dshop.App
import com.garderio.dshop.R
import com.garderio.dshop.api.uiScope
import com.garderio.dshop.bean.BaseCityBean
import com.garderio.dshop.bean.CityBean
import com.garderio.dshop.bean.ClassifyBean
import com.garderio.dshop.bean.CounBean
import com.garderio.dshop.bean.ProvBean
import com.garderio.dshop.ui.viewmodel.BackgroundCommonApi
import com.garderio.dshop.utils.Logger
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object PickerViewHelper {

    /**行业分类*/
    private var classifyOptions1Items: List<ClassifyBean> = ArrayList()

    /**省市分类*/
    private var cityOptions1Items = ArrayList<BaseCityBean>()
    /**
     * Index i holds the cities of province i in cityOptions1Items. The pickers and accessors index
     * all three lists together, so they must keep the same length and order.
     */
    private val cityOptions2Items = ArrayList<List<BaseCityBean>>()
    /**
     * Index [i][j] holds the counties of city j of province i, parallel to cityOptions2Items.
     */
    private val cityOptions3Items = ArrayList<List<List<BaseCityBean>>>()

    /** 返回最后一个匹配项的位置，没有匹配时返回0*/
    fun getClassifyOptions1ById(options1Id:Int):Int{
        // Example: with ids [3, 5, 3], id 3 gives 2 and id 9 gives 0. A miss cannot be told apart
        // from a match at index 0.
        var result = 0
        classifyOptions1Items.forEachIndexed { index, classifyBean ->
            if (options1Id == classifyBean.id) {
                result = index
            }
        }
        return result
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside the cache, including any call before
     * the industry data has loaded.
     */
    fun getClassifyOptions1ByPosition(position:Int):ClassifyBean{
        return classifyOptions1Items[position]
    }

    fun getCityOptions1ByPosition(position:Int):BaseCityBean{
        return cityOptions1Items[position]
    }

    /**
     * Example: (2, 0) returns the first city of the third province.
     */
    fun getCityOptions2ByPosition(option1:Int,option2:Int):BaseCityBean{
        return cityOptions2Items[option1][option2]
    }

    /**
     * All three indices must come from the same selection. A county index is only valid within its
     * own city's list.
     */
    fun getCityOptions3ByPosition(option1:Int,option2:Int,option3:Int):BaseCityBean{
        return cityOptions3Items[option1][option2][option3]
    }

    /** 创建行业分类选择器*/
    fun createClassifyPickerView(context: Context,
                                 title:String="行业类型",
                                 option1:Int = 0,
                                 mOnOptionsSelectListener:((option1:Int)->Unit)? = null,
                                 success:((OptionsPickerView<ClassifyBean>)->Unit)? = null) {

        // Only an empty cache triggers the fetch. If the fetch returns an empty list, the next
        // call fetches again, and success then runs with an empty picker.
        if (classifyOptions1Items.isEmpty()) {
            BackgroundCommonApi.industry {
                classifyOptions1Items = it
                success?.invoke(doCreateClassifyPickerView(context, title, option1, mOnOptionsSelectListener))
            }
        } else {
            success?.invoke(doCreateClassifyPickerView(context, title, option1, mOnOptionsSelectListener))
        }
    }

    private fun doCreateClassifyPickerView(context: Context,
                                           title:String,
                                           selectOption1:Int,
                                           mOnOptionsSelectListener:((option1:Int)->Unit)? = null): OptionsPickerView<ClassifyBean> {
        // The library always reports three indices. Only the first matters for this single-column
        // picker, so options2 and options3 are ignored.
        val build = builderPicker(context, OptionsPickerBuilder(context) { options1: Int, options2: Int, options3: Int, v: View? ->
            mOnOptionsSelectListener?.invoke(options1)
        }).setTitleText(title)
            .setSubmitText(context.getString(R.string.button_confirm))
            .setCancelText(context.getString(R.string.button_cancel))
            .setSelectOptions(selectOption1)
            .build<ClassifyBean>()
        // The data is attached after build(), and passing a single list gives a one-column wheel.
        build.setPicker(classifyOptions1Items)
        return build
    }

    /** 创建两项省市选择器*/
    fun createProvCityPickerView(context: Context,
                                 title:String="选择城市",
                                 option1:Int = 0,//省
                                 option2:Int = 0,//市
                                 mOnOptionsSelectListener:((option1:Int,option2:Int)->Unit)? = null,
                                 success:((OptionsPickerView<BaseCityBean>)->Unit)? = null) {
        // success may run later, once loadProvData has read the asset. If reading the file fails,
        // the picker is still built, but with empty lists.
        loadProvData {
            success?.invoke(doCreateProvCityPickerView(context, title, option1, option2,mOnOptionsSelectListener))
        }
    }

    private fun doCreateProvCityPickerView(context: Context,
                                           title:String,
                                           selectOption1:Int,
                                           selectOption2:Int,
                                           mOnOptionsSelectListener:((option1:Int,option2:Int)->Unit)? = null): OptionsPickerView<BaseCityBean> {
        val pvOptions = builderPicker(context, OptionsPickerBuilder(context) { options1: Int, options2: Int, options3: Int, v: View? ->
            mOnOptionsSelectListener?.invoke(options1,options2)
        }).setTitleText(title)
            .setSubmitText(context.getString(R.string.button_confirm))
            .setCancelText(context.getString(R.string.button_cancel))
            .setSelectOptions(selectOption1,selectOption2)
            .build<BaseCityBean>()
        // Two columns. The library swaps the second column's list by the first column's index,
        // which relies on the parallel ordering of the city lists.
        pvOptions.setPicker(cityOptions1Items , cityOptions2Items )//二级选择器
        return pvOptions
    }

    /** 创建三项县城选择器*/
    fun createProvCityAreaPickerView(context: Context,
                                 title:String="选择城市",
                                 option1:Int = 0,//省
                                 option2:Int = 0,//市
                                 option3:Int = 0,//县
                                 mOnOptionsSelectListener:((option1:Int,option2:Int,option3:Int)->Unit)? = null,
                                 success:((OptionsPickerView<BaseCityBean>)->Unit)? = null) {

        loadProvData {
            success?.invoke(doCreateProvCityAreaPickerView(context, title, option1, option2,option3, mOnOptionsSelectListener))
        }
    }

    private fun doCreateProvCityAreaPickerView(context: Context,
                                               title:String,
                                               selectOption1:Int,
                                               selectOption2:Int,
                                               selectOption3:Int,
                                               mOnOptionsSelectListener:((option1:Int,option2:Int,option3:Int)->Unit)? = null): OptionsPickerView<BaseCityBean> {
        val pvOptions = builderPicker(context, OptionsPickerBuilder(context) { options1: Int, options2: Int, options3: Int, v: View? ->
            mOnOptionsSelectListener?.invoke(options1,options2,options3)
        }).setTitleText(title)
            .setSubmitText(context.getString(R.string.button_confirm))
            .setCancelText(context.getString(R.string.button_cancel))
            .setSelectOptions(selectOption1,selectOption2,selectOption3)
            .build<BaseCityBean>()
        // Three columns. Counties come from cityOptions3Items[province][city], so the choice in
        // each column decides the list shown in the next.
        pvOptions.setPicker(cityOptions1Items, cityOptions2Items, cityOptions3Items)//三级选择器
        return pvOptions
    }

    private fun loadProvData(callback:()->Unit){
        // The check runs before the coroutine starts. Two calls made before loading finishes can
        // both launch a read, and the re-check after parsing keeps the lists from being filled
        // twice.
        if (cityOptions1Items.isEmpty()) {//数据未初始化，启动协程读取Json数据
            uiScope().launch(CoroutineExceptionHandler { _, throwable ->
                Logger.e(throwable)
            }) {
                // Only the file read runs on the IO dispatcher. Parsing and list updates happen
                // back in the coroutine's own context once withContext returns.
                val provsStr = withContext(Dispatchers.IO) {//IO线程，读取Json数据
                    val strBuf = StringBuilder()
                    try {
                        val assetManager = App.getApp().assets//获得assets资源管理器

                        // use closes the reader even when reading throws. Line breaks are dropped
                        // while appending, which JSON tolerates between tokens.
                        BufferedReader(InputStreamReader(assetManager.open("prov_city.json"))).use { bf ->//使用IO流读取json文件内容
                            var line: String? = bf.readLine()
                            while (line != null) {
                                strBuf.append(line)
                                line = bf.readLine()
                            }
                        }
                        strBuf.toString()
                    } catch (e: IOException) {
                        Logger.e(e)
                        "[]"
                    }
                }
                // parseArray can return null, for example on an empty string. The fallback keeps
                // the loop below from failing. The "[]" returned on IOException parses to an empty
                // list, which adds nothing here.
                // If another load has already filled the lists meanwhile, nothing is added again.
                val provs: List<ProvBean> = if (cityOptions1Items.isNotEmpty()) ArrayList() else JSON.parseArray(provsStr, ProvBean::class.java)?: ArrayList()
                // Each province adds exactly one entry to each of the three lists, in the same
                // pass. This keeps index i pointing at the same province in all of them.
                for (p in provs) {
                    /*添加省份*/
                    cityOptions1Items.add(p)
                    /*添加该省份的所有城市*/
                    val cityList = ArrayList<CityBean>()
                    /*添加该城市的所有县城市*/
                    val coll = ArrayList<List<CounBean>>()
                    // Cities and their county lists are appended in the same loop. That way
                    // position j in cityList and in coll refer to the same city.
                    for (c in p.city) {
                        cityList.add(c)
                        val counList = ArrayList<CounBean>()
                        for (coun in c.coun) {
                            counList.add(coun)
                        }
                        coll.add(counList)
                    }
                    // A CityBean list fits a List<BaseCityBean> slot because Kotlin's read-only
                    // List is covariant.
                    cityOptions2Items.add(cityList)
                    cityOptions3Items.add(coll)
                }
                // Runs after the lists are filled, even when nothing was parsed. If parsing
                // throws, the exception handler logs it and the callback never runs.
                callback()
            }
        } else { //已有数据，可直接打开选择器
            callback()
        }
    }

    /**
     * Shared styling for every options picker. It returns the same builder so callers can keep
     * chaining title, button texts and selection.
     */
    private fun builderPicker(context: Context, optionsPickerBuilder:OptionsPickerBuilder): OptionsPickerBuilder {
        return optionsPickerBuilder.setTitleBgColor(ContextCompat.getColor(context,R.color.bg))
            .setTitleColor(ContextCompat.getColor(context,R.color.text_color))
            .setTitleSize(15)
            .setSubCalSize(15)
            .setBgColor(ContextCompat.getColor(context,R.color.white))
            .setSubmitColor(ContextCompat.getColor(context,R.color.main_color))
            .setCancelColor(ContextCompat.getColor(context,R.color.text_hint_color_2))
            .setBgColor(ContextCompat.getColor(context,R.color.white))
            .setDividerColor(ContextCompat.getColor(context,R.color.line))
            .setTextColorCenter(ContextCompat.getColor(context,R.color.text_color))//设置选中项的颜色
            .setTextColorOut(ContextCompat.getColor(context,R.color.text_hint_color_2))//设置没有被选中的项颜色
            .setContentTextSize(16)//滚轮文字大小
            .setLineSpacingMultiplier(2.0f)//设置两横线间距
            .setDividerColor(ContextCompat.getColor(context,R.color.bg))//设置横线颜色
    }

    /**
     * Convenience overload with cyclic wheels, no init hook and only the year, month and day
     * columns. The flags map in order to the labels year, month, day, hour, minute and second.
     */
    fun createTimePicker(context: Context,
                         title:String,
                         success:((Date, View?)->Unit)?): TimePickerView {
        return createTimePicker(
            context,
            title,
            true,
            booleanArrayOf(true, true, true, false, false, false)
        ,null,
            success
        )
    }

    fun createTimePicker(
        context: Context,
        title: String,
        cyclic: Boolean,
        type: BooleanArray,
        init: ((TimePickerBuilder) -> Unit)?,
        success: ((Date, View?) -> Unit)?
    ): TimePickerView {

        // Wraps the Kotlin lambda in the library's listener type. A null success passes a null
        // listener, so confirming does nothing.
        val timePickerBuilder = TimePickerBuilder(context, success?.let { OnTimeSelectListener { date, v -> it.invoke(date, v) } })
            .setType(type)
        // init runs before the styling below. Any property it sets that is also set below gets
        // replaced, so only other settings, such as a date range, take effect.
        init?.invoke(timePickerBuilder)
        // setDate preselects the current moment. The year, month and day labels are drawn beside
        // every item because isCenterLabel is false.
        timePickerBuilder.setTitleBgColor(ContextCompat.getColor(context, R.color.bg))
            .setTitleColor(ContextCompat.getColor(context, R.color.text_color))
            .setTitleSize(15)
            .setSubCalSize(15)
            .setBgColor(ContextCompat.getColor(context, R.color.white))
            .setSubmitColor(ContextCompat.getColor(context, R.color.main_color))
            .setCancelColor(ContextCompat.getColor(context, R.color.text_hint_color_2))
            .setBgColor(ContextCompat.getColor(context, R.color.white))
            .setDividerColor(ContextCompat.getColor(context, R.color.line))
            .setTextColorCenter(ContextCompat.getColor(context, R.color.text_color))//设置选中项的颜色
            .setTextColorOut(ContextCompat.getColor(context, R.color.text_hint_color_2))//设置没有被选中的项颜色
            .setContentTextSize(16)//滚轮文字大小
            .setLineSpacingMultiplier(2.0f)//设置两横线间距
            .setDividerColor(ContextCompat.getColor(context, R.color.bg))//设置横线颜色
            .setTitleText(title)
            .isCyclic(cyclic)
            .setDate(Calendar.getInstance())
            .setLabel("年", "月", "日", "时", "分", "秒")
            .isCenterLabel(false)
        // Only builds the picker. The caller must still show it.
        return timePickerBuilder.build()
    }
}
