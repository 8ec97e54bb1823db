/*
 * Builds an offline activity from a form, either as a new activity or as an edit of an existing
 * one, and sends it through OfflineActivityViewModel. The title, times, participant count,
 * address, intro, tag and cover images are gathered into mOfflineActivityBean. That bean is then
 * passed to activityCreate or activityModify, depending on whether a positive id arrived in the
 * launch extras. The two time pickers report each choice to dataSelect, which stores it only if
 * checkDate accepts it. The address comes back from NavigationLocationActivity through
 * onActivityResult. Both picker fields are lateinit and are created in initView, so initView must
 * run before a click reaches the time fields.
 */
package com.garderio.dshop.ui.activity.action

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bigkoo.pickerview.view.TimePickerView
import com.garderio.dshop.R
import com.garderio.dshop.api.ApiObserver
import com.garderio.dshop.bean.LocationSelectBean
import com.garderio.dshop.bean.OfflineActivityBean
import com.garderio.dshop.common.bindViewClick
import com.garderio.dshop.common.toYYYYMMDD
import com.garderio.dshop.common.toastMessageLong
import com.garderio.dshop.config.UserDataCache
import com.garderio.dshop.helper.PickerViewHelper
import com.garderio.dshop.ui.activity.BaseActivity
import com.garderio.dshop.ui.activity.common.NavigationLocationActivity
import com.garderio.dshop.ui.adapter.UserImageAdapter
import com.garderio.dshop.ui.dialog.showMainAlertDialog
import com.garderio.dshop.ui.listener.OnStartActivityListener
import com.garderio.dshop.ui.viewmodel.OfflineActivityViewModel
import com.garderio.dshop.ui.widget.CommonButton
import com.garderio.dshop.ui.widget.InputEditText
import com.garderio.dshop.ui.widget.TitleBarLayout
import com.garderio.dshop.utils.FullyGridLayoutManager
import com.garderio.dshop.utils.Utils
import com.garderio.dshop.utils.VariableViewUtils
import java.util.Calendar
import java.util.Date

/**
 * Implements View.OnClickListener itself, so initView registers this activity as the one handler
 * for the address field, both time fields and the publish button.
 */
class PublishActivityActivity : BaseActivity(), View.OnClickListener {
    companion object {
        const val REQUEST_CODE_LOCATION = 100
        private const val ACTIVITY_ID = "activityId"

        /**
         * Nothing is launched when listener is null. The id travels in the extras, and any id of 0
         * or less makes the screen act as a create form.
         */
        fun open(activityId: Int, requestCode: Int, listener: OnStartActivityListener?) {
            listener?.run {
                val extras = Bundle()
                extras.putInt(ACTIVITY_ID, activityId)
                goActicity(PublishActivityActivity::class.java, extras, requestCode)
            }
        }
    }

    /**
     * Falls back to 0 when there is no intent or no extras, because of the elvis operator.
     */
    private val activityId: Int by lazy { intent?.extras?.getInt(ACTIVITY_ID) ?: 0 }

    private val isModify by lazy { activityId > 0 }

    private var mLocationSelectBean: LocationSelectBean? = null

    /**
     * mBeginTime and mEndTime hold only picker choices that passed checkDate. In edit mode they
     * stay null until the user picks again, because initData fills only the text fields.
     */
    private var mBeginTime: Date? = null

    private var mEndTime: Date? = null

    /**
     * The bean is replaced whole by server data in edit mode. After that, onActivityResult and the
     * publish click overwrite single fields on it.
     */
    var mOfflineActivityBean: OfflineActivityBean = OfflineActivityBean()

    internal val mOfflineActivityViewModel: OfflineActivityViewModel by lazy {
        createViewModel(OfflineActivityViewModel::class.java)
    }

    private val mCoverImageAdapter: UserImageAdapter by lazy { UserImageAdapter(activity = this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_publish_activity)
    }

    override fun initView() {
        bindViewClick(
            this,
            findViewById(R.id.etAddress),
            findViewById(R.id.etBeginTime),
            findViewById(R.id.etEndTime),
            findViewById(R.id.buttonPublishNow)
        )
        // A limit of 3 that matches the three-column grid set on rvCover in initData.
        mCoverImageAdapter.maxLength = 3

        // Watches the listed fields and reports the result to the publish button. etCode is not in
        // this list, so the tag field plays no part in this validation.
        VariableViewUtils().run {
            addTextView(findViewById(R.id.etTitle))
            addTextView(findViewById<TextView>(R.id.etBeginTime))
            addTextView(findViewById<TextView>(R.id.etEndTime))
            addTextView(findViewById<TextView>(R.id.etJoinMoney))
            addTextView(findViewById(R.id.etNumber))
            addTextView(findViewById<TextView>(R.id.etAddress))
            addTextView(findViewById(R.id.etAddressDetails))
            addTextView(findViewById(R.id.etIntro))
            addOnValidationResultListener(findViewById<CommonButton>(R.id.buttonPublishNow))
            validator()
        }

        mBeginTimePickerView = createBeginTimePickerView()
        mEndTimePickerView = createEndTimePickerView()
        // The maximum number of participants depends on the member level
        if (UserDataCache.userMemeberBean.run { level3 + level4 } >= 1) {
            // The highest tier is checked first, so a member with level3 or level4 gets 2000 even
            // if a lower flag is also set. These limits must match the maxNumber chain in onClick.
            findViewById<InputEditText>(R.id.etNumber).hint =
                getString(R.string.text_publish_activity_number_hint, 2000)
        } else if (UserDataCache.userMemeberBean.level2 == 1) {
            findViewById<InputEditText>(R.id.etNumber).hint =
                getString(R.string.text_publish_activity_number_hint, 500)
        } else if (UserDataCache.userMemeberBean.level1 == 1) {
            findViewById<InputEditText>(R.id.etNumber).hint =
                getString(R.string.text_publish_activity_number_hint, 50)
        }
    }

    override fun initData() {
        if (isModify) {
            findViewById<TitleBarLayout>(R.id.titleView).setTitle(R.string.title_edit_activity)
            // A successful response whose body is null leaves the empty default bean and the blank
            // form in place.
            mOfflineActivityViewModel.activityAdminInfo(
                activityId,
                ApiObserver(this, success = {
                    if (it != null) {
                        // Keeping the whole server bean means fields that are not on screen, such
                        // as cover and the coordinates, are carried into activityModify.
                        mOfflineActivityBean = it

                        findViewById<InputEditText>(R.id.etTitle).setText(it.title)
                        findViewById<TextView>(R.id.etBeginTime).setText(it.startDateTime)
                        findViewById<TextView>(R.id.etEndTime).setText(it.endDateTime)
                        findViewById<InputEditText>(R.id.etNumber).setText(it.peopleMaxNumber)
                        findViewById<InputEditText>(R.id.etCode).setText(it.tag)
                        findViewById<TextView>(R.id.etAddress).setText(it.address)
                        findViewById<InputEditText>(R.id.etAddressDetails).setText(it.addressDetail)
                        findViewById<InputEditText>(R.id.etIntro).setText(it.content)
                    }

                })
            )
        }

        findViewById<RecyclerView>(R.id.rvCover).adapter = mCoverImageAdapter
        findViewById<RecyclerView>(R.id.rvCover).layoutManager = FullyGridLayoutManager(this, 3)
    }

    override fun onClick(v: View) {
        // The keyboard is hidden before any branch, so it does not cover the pickers or the
        // dialog.
        Utils.hideSoftInput(this)
        // Each branch looks up its view again and compares it with the clicked view by equality.
        when (v) {
            findViewById<TextView>(R.id.etAddress) -> {
                val extras = Bundle()
                goActicity(NavigationLocationActivity::class.java, extras, REQUEST_CODE_LOCATION)
            }
            // The clicked view is passed to show, so the picker hands it back to the success
            // callback, and dataSelect uses it to tell begin from end.
            findViewById<TextView>(R.id.etBeginTime) -> mBeginTimePickerView.show(v as TextView?)
            findViewById<TextView>(R.id.etEndTime) -> mEndTimePickerView.show(v as TextView?)
            findViewById<CommonButton>(R.id.buttonPublishNow) -> {
                mOfflineActivityBean.apply {
                    // Seconds are appended because the pickers show only minutes. A shown value of
                    // yyyy-MM-dd HH:mm becomes HH:mm:00 for the start and HH:mm:59 for the end, so
                    // the end covers its whole minute.
                    findViewById<InputEditText>(R.id.etTitle).text.toString()
                        .also { title = it }
                    (findViewById<TextView>(R.id.etBeginTime).text.toString() + ":00")
                        .also { startDateTime = it }
                    (findViewById<TextView>(R.id.etEndTime).text.toString() + ":59")
                        .also { endDateTime = it }
                    findViewById<InputEditText>(R.id.etNumber).text.toString()
                        .also { peopleMaxNumber = it }
                    findViewById<InputEditText>(R.id.etAddressDetails).text.toString()
                        .also { addressDetail = it }
                    findViewById<InputEditText>(R.id.etIntro).text.toString()
                        .also { content = it }
                    findViewById<InputEditText>(R.id.etCode).text.toString()
                        .also { tag = it }

                    // applyCost is set to "0" on every submit; the etJoinMoney text is never
                    // copied into the bean.
                    applyCost = "0"
                }
                // The edit path sends the bean straight away. The participant, cover and date
                // checks below run only when creating.
                if (isModify) {
                    mOfflineActivityViewModel.activityModify(
                        mOfflineActivityBean,
                        ApiObserver(this@PublishActivityActivity,
                            commonButton = findViewById<CommonButton>(R.id.buttonPublishNow),
                            success = {
                                toastMessageLong("修改成功")
                                setResult(RESULT_OK)
                                finish()
                            }
                        )
                    )
                } else {
                    // Empty or non-numeric text becomes Int.MAX_VALUE. It passes the lower bound
                    // but always fails the upper one; for example "abc" gives 2147483647, which is
                    // greater than 2000.
                    val number = findViewById<InputEditText>(R.id.etNumber).text.toString()
                        .toIntOrNull() ?: Int.MAX_VALUE
                    if (number < 2) {
                        toastMessageLong("至少要2个人才可以创建活动哦~")
                        return
                    }

                    // maxNumber stays 0 when no level flag matches, so every count of 2 or more is
                    // rejected with a limit of 0 in the message.
                    var maxNumber = 0
                    if (UserDataCache.userMemeberBean.run { level3 + level4 } >= 1) {
                        maxNumber = 2000
                    } else if (UserDataCache.userMemeberBean.level2 == 1) {
                        maxNumber = 500
                    } else if (UserDataCache.userMemeberBean.level1 == 1) {
                        maxNumber = 50
                    }

                    if (number > maxNumber) {
                        toastMessageLong("您最多只能创建${maxNumber}人的活动")
                        return
                    }

                    if (mCoverImageAdapter.originalSize <= 0) {
                        toastMessageLong("请至少上传一张图片")
                        return
                    }
                    // The cover list is replaced whole, so repeated publish attempts do not
                    // duplicate images.
                    mOfflineActivityBean.cover = ArrayList(mCoverImageAdapter.galleryAlbums)

                    // The times are checked again because time has passed since they were picked.
                    // A start that was valid when chosen may now be less than an hour away. If
                    // both times are null, checkDate returns true.
                    if (checkDate(mBeginTime, mEndTime)) {
                        showMainAlertDialog {
                            message(R.string.text_publish_activity_alert)
                            // The negative button only closes the dialog; nothing is sent.
                            negativeButton { }
                            positiveButton(R.string.button_publish_activity) {
                                mOfflineActivityViewModel.activityCreate(
                                    mOfflineActivityBean,
                                    ApiObserver(this@PublishActivityActivity,
                                        commonButton = this@PublishActivityActivity
                                            .findViewById<CommonButton>(R.id.buttonPublishNow),
                                        success = {
                                            toastMessageLong("创建成功")
                                            setResult(RESULT_OK)
                                            finish()
                                        }
                                    )
                                )
                            }
                        }
                    } else {
                        // The pickers are rebuilt so their allowed ranges are computed again from
                        // the current time. Both fields and stored times are cleared, so the user
                        // must pick again.
                        mBeginTimePickerView = createBeginTimePickerView()
                        mEndTimePickerView = createEndTimePickerView()
                        findViewById<TextView>(R.id.etBeginTime).text = ""
                        findViewById<TextView>(R.id.etEndTime).text = ""
                        mBeginTime = null
                        mEndTime = null
                    }
                }

            }
        }
    }

    /**
     * A rejected date leaves the previous stored time and text unchanged. checkDate has already
     * shown the reason in a toast.
     */
    internal fun dataSelect(date: Date, view: View?) {
        when (view) {
            findViewById<TextView>(R.id.etBeginTime) -> {
                if (checkDate(date, mEndTime)) {
                    mBeginTime = date
                    findViewById<TextView>(R.id.etBeginTime).text =
                        date.toYYYYMMDD("yyyy-MM-dd HH:mm")
                }
            }
            findViewById<TextView>(R.id.etEndTime) -> {
                if (checkDate(mBeginTime, date)) {
                    mEndTime = date
                    findViewById<TextView>(R.id.etEndTime).text =
                        date.toYYYYMMDD("yyyy-MM-dd HH:mm")
                }
            }
        }
    }

    /**
     * The parameters shadow the fields of the same names. Rules: the start must be at least one
     * hour and at most one year from now; the end must be at least 1 minute after the start and at
     * most one calendar month after it. A null start skips every check, and a null end skips the
     * pair checks. Example: a start of 10:00 and an end of 10:00:30 differ by 30000 ms, which is
     * under 60000, so they are rejected.
     */
    private fun checkDate(mBeginTime: Date?, mEndTime: Date?): Boolean {
        mBeginTime?.run {
            val calendar = Calendar.getInstance()
            calendar.add(Calendar.YEAR, 1)
            // Inside run, time is the start's epoch milliseconds, compared against now plus one
            // year.
            if (time > calendar.time.time) {
                toastMessageLong("开始时间不能超过一年,请重新选择")
                return false
            }

            val calendarNow = Calendar.getInstance()
            calendarNow.add(Calendar.HOUR_OF_DAY, 1)
            if (time < calendarNow.time.time) {
                toastMessageLong("开始时间必须在1小时后,请重新选择")
                return false
            }
        }

        mBeginTime?.let {
            mEndTime?.run {
                // In this block, it is the start and time is the end.
                if (it.time > time) {
                    toastMessageLong("开始时间不能大于结束时间,请重新选择")
                    return false
                }
                if (time - it.time < 60 * 1000) {
                    toastMessageLong("开始时间于结束时间间隔不能少于1分钟,请重新选择")
                    return false
                }

                val calendar = Calendar.getInstance()
                calendar.time = it
                // Calendar clamps month overflow, so a start on the 31st, followed by a 30-day
                // month, allows an end up to the 30th of the next month.
                calendar.add(Calendar.MONTH, 1)
                if (calendar.time.time < time) {
                    toastMessageLong("活动举行周期不能超过一个月,请重新选择")
                    return false
                }
            }
        }
        return true
    }

    /**
     * The boolean array shows year, month, day, hour and minute, and hides seconds. The range runs
     * from now plus one hour to that point plus one year. It is fixed when the picker is built,
     * which is why onClick rebuilds the picker after a failed check.
     */
    private fun createBeginTimePickerView() =
        PickerViewHelper.createTimePicker(
            this,
            getString(R.string.text_publish_activity_begin_time),
            false,
            booleanArrayOf(true, true, true, true, true, false),
            init = {
                val earlierDate = Calendar.getInstance()

                earlierDate.add(Calendar.HOUR_OF_DAY, 1)
                val endDate = Calendar.getInstance().apply {
                    add(Calendar.HOUR_OF_DAY, 1)
                    add(Calendar.YEAR, 1)
                }
                it.setRangDate(
                    earlierDate,
                    endDate
                )
            },
            success = { date, view ->
                dataSelect(date, view)
            }
        )

    /**
     * The range starts one hour and one minute from now, one minute after the earliest start. It
     * ends one year, one month and one minute from now, leaving room for the latest start plus the
     * one-month span. checkDate still enforces the exact pairing.
     */
    private fun createEndTimePickerView() =
        PickerViewHelper.createTimePicker(
            this,
            getString(R.string.text_publish_activity_end_time),
            false,
            booleanArrayOf(true, true, true, true, true, false),
            init = {
                val earlierDate = Calendar.getInstance()
                earlierDate.add(Calendar.HOUR_OF_DAY, 1)
                earlierDate.add(Calendar.MINUTE, 1)
                val laterDate = Calendar.getInstance().apply {
                    add(Calendar.YEAR, 1)
                    add(Calendar.MONTH, 1)
                    add(Calendar.MINUTE, 1)
                }
                it.setRangDate(earlierDate, laterDate)
            },
            success = { date, view ->
                dataSelect(date, view)
            }
        )

    /**
     * Only REQUEST_CODE_LOCATION is handled. A cancelled result or a missing extra leaves the
     * address text and the bean unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            REQUEST_CODE_LOCATION -> {
                if (resultCode == RESULT_OK) {
                    data?.run {
                        // The extra key must match the one NavigationLocationActivity uses when it
                        // returns its result.
                        mLocationSelectBean = getParcelableExtra("LocationSelectBean")
                        mLocationSelectBean?.run {
                            // The same address is shown in the field and stored in the bean. The
                            // area code and coordinates are stored too, so create and modify
                            // requests carry the picked location.
                            findViewById<TextView>(R.id.etAddress).text = address
                            mOfflineActivityBean.address = address
                            mOfflineActivityBean.areaCode = adcode
                            mOfflineActivityBean.latitude = latitude
                            mOfflineActivityBean.longitude = longitude
                        }
                    }
                }
            }
        }
    }

    /**
     * Assigned in initView and reassigned in onClick after a failed date check. Reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var mBeginTimePickerView: TimePickerView

    private lateinit var mEndTimePickerView: TimePickerView
}
