/*
 * Shows one chat group, looked up by the id it was opened with. Members with the admin flag can
 * edit the group, change its notice, invite members and remove members. The creator can also
 * promote or demote admins and dismiss the group, and everyone else can only quit. On start,
 * initData shows a loading state and calls onReload. onReload fetches the group detail, stores it
 * in mContactGroupBean, works out isCreate, and fills the header views and the member adapter.
 * Clicks start child screens under request codes, and onActivityResult either updates the base
 * info in place or sends an invite and reloads. The inner adapter reads isCreate and
 * mContactGroupBean when binding, so its delete buttons depend on the last reload.
 */
package com.garderio.dshop.ui.activity.contact

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.kingja.loadsir.core.LoadService
import com.garderio.dshop.R
import com.garderio.dshop.api.ApiObserver
import com.garderio.dshop.api.SERVICE
import com.garderio.dshop.api.toData
import com.garderio.dshop.bean.ContactGroupBean
import com.garderio.dshop.bean.UserCardBean
import com.garderio.dshop.common.InjectBundle
import com.garderio.dshop.common.bindViewClick
import com.garderio.dshop.common.dp2px
import com.garderio.dshop.common.gone
import com.garderio.dshop.common.showLoadingBeforeSuccessCallback
import com.garderio.dshop.common.showLoadingCallback
import com.garderio.dshop.common.textSpan
import com.garderio.dshop.common.toColor
import com.garderio.dshop.common.toastMessageLong
import com.garderio.dshop.common.visible
import com.garderio.dshop.common.setChangeVisibility
import com.garderio.dshop.config.UserDataCache
import com.garderio.dshop.databinding.ItemGroupUserBinding
import com.garderio.dshop.helper.loadsir.LoadSirHelper
import com.garderio.dshop.ui.activity.BaseActivity
import com.garderio.dshop.ui.activity.launchUI
import com.garderio.dshop.ui.adapter.BaseRecyclerAdapter
import com.garderio.dshop.ui.adapter.BaseViewHolder
import com.garderio.dshop.ui.dialog.showMainAlertDialog
import com.garderio.dshop.ui.listener.OnStartActivityListener
import com.garderio.dshop.ui.widget.TitleBarLayout
import com.garderio.dshop.utils.ADDividerItemDecoration
import com.garderio.dshop.utils.GlideUtils

import io.rong.imkit.RongIM
import io.rong.imkit.utilities.OptionsPopupDialog
import io.rong.imlib.model.Conversation

class GroupInfoActivity : BaseActivity(R.layout.activity_group_info) {

    /**
     * Filled from the launch bundle; open stores the id under the key "mGroupId", which is the
     * same text as this property's name.
     */
    private val mGroupId: String  by InjectBundle()
    /**
     * Stays null until the first groupDetail call succeeds; handlers that use it go through ?.run
     * and do nothing before then.
     */
    private var mContactGroupBean: ContactGroupBean? = null

    /**
     * True when the cached account id equals the group's createAccountId. It is recomputed on
     * every reload and decides dismiss versus quit, the long-press admin menu and which rows show
     * a delete button.
     */
    var isCreate = false

    companion object {

        private const val GROUP_ID: String = "mGroupId"
        /**
         * Used for the edit and notice screens, and passed as the first code to
         * CreateGroupActivity; a result under it returns an updated ContactGroupBean.
         */
        private const val REQUEST_CODE_SUCCESS = 1
        /**
         * Result code for the member picker; the returned "SELECT_USER" extra is sent to
         * inviteJoin.
         */
        private const val REQUEST_CODE_INVITE = 2
        /**
         * Request code this screen is started with. Dismiss and quit both finish with RESULT_OK,
         * which the caller can match against this code.
         */
        const val REQUEST_CODE_DELETE = 3


        /**
         * Does nothing when listener is null; the caller's listener decides how the screen is
         * actually started.
         */
        fun open(groupId: String, listener: OnStartActivityListener?) {
            listener?.goActicity(
                GroupInfoActivity::class.java,
                Bundle().apply { putString(GROUP_ID, groupId) },
                REQUEST_CODE_DELETE
            )
        }
    }

    /**
     * Registered lazily, so the first access in initData wraps the layout; the retry action reruns
     * onReload.
     */
    private val mLoadService: LoadService<*> by lazy {
        LoadSirHelper.register(this) {
            onReload()
        }
    }

    private val mGroupUserAdapter: GroupUserAdapter by lazy {
        GroupUserAdapter()
    }

    override fun initView() {
        bindViewClick(
            this,
            findViewById(R.id.tvEdit),
            findViewById(R.id.tvAddUser),
            findViewById(R.id.tvSubUser),
            findViewById<TitleBarLayout>(R.id.titleView).rightText,
            findViewById(R.id.viewNoticeClick)
        )
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recyclerView).adapter = mGroupUserAdapter
        findViewById<RecyclerView>(R.id.recyclerView)
            .addItemDecoration(ADDividerItemDecoration(this))
        // A long press on a row goes to onLongClick with the adapter position.
        mGroupUserAdapter.setOnLongClickAdapterListener(::onLongClick)
    }

    override fun initData() {
        mLoadService.showLoadingCallback()
        onReload()
    }

    /**
     * Each branch compares v with a view looked up by id, so the match depends on the clicked view
     * being that same instance.
     */
    override fun onClick(v: View) {
        when (v) {
            findViewById<TextView>(R.id.tvEdit) -> {
                mContactGroupBean?.run {
                    GroupEditActivity.open(this, REQUEST_CODE_SUCCESS, this@GroupInfoActivity)
                }
            }

            findViewById<TextView>(R.id.tvAddUser) -> {
                CreateGroupActivity.open(
                    REQUEST_CODE_SUCCESS,
                    REQUEST_CODE_INVITE,
                    this@GroupInfoActivity
                )
            }

            // Flipping the flag triggers the adapter setter, which rebinds every row so the delete
            // buttons show or hide.
            findViewById<TextView>(R.id.tvSubUser) -> {
                mGroupUserAdapter.isShowDelete = !mGroupUserAdapter
                    .isShowDelete
            }

            findViewById<View>(R.id.viewNoticeClick) -> {
                mContactGroupBean?.run {
                    GroupNoticeActivity.open(this, REQUEST_CODE_SUCCESS, this@GroupInfoActivity)
                }
            }

            // The right title text only becomes visible in onReload, so this branch runs with
            // isCreate from a finished load.
            findViewById<TitleBarLayout>(R.id.titleView).rightText -> {
                if (isCreate) {
                    //显示解散群对话
                    showMainAlertDialog(this) {
                        title(title = "解散提醒")
                        message(message = "确定要将该群解散么？")
                        negativeButton { }
                        positiveButton {
                            mContactGroupBean?.run {
                                // After a successful dismiss, the local group conversation is
                                // removed, and RESULT_OK lets the caller refresh before this
                                // screen finishes.
                                launchUI({
                                    SERVICE.groupDismiss(
                                        groupId,
                                        name
                                    ).toData()
                                },
                                    ApiObserver(this@GroupInfoActivity) {
                                        toastMessageLong("解散成功")
                                        mContactGroupBean?.run {
                                            RongIM.getInstance().removeConversation(
                                                Conversation.ConversationType.GROUP,
                                                groupId
                                            )
                                        }
                                        setResult(RESULT_OK)
                                        finish()
                                    })
                            }
                        }
                    }
                } else {
                    //显示退出群对话
                    showMainAlertDialog(this) {
                        title(title = "退出提醒")
                        message(message = "确定要退出该群么？")
                        negativeButton { }
                        positiveButton {
                            mContactGroupBean?.run {
                                // Quit follows the same path as dismiss: remove the local
                                // conversation, set RESULT_OK and finish.
                                launchUI({ SERVICE.groupQuit(groupId, name).toData() },
                                    ApiObserver(this@GroupInfoActivity) {
                                        toastMessageLong("退出成功")
                                        mContactGroupBean?.run {
                                            RongIM.getInstance().removeConversation(
                                                Conversation.ConversationType.GROUP,
                                                groupId
                                            )
                                        }

                                        setResult(RESULT_OK)
                                        finish()
                                    })
                            }
                        }
                    }
                }
            }
        }
    }


    /**
     * Reruns the full load and replaces the bean, the flags and the member list. It is called at
     * start, on retry, and after an invite or an admin change.
     */
    private fun onReload() {
        mLoadService.showLoadingBeforeSuccessCallback()
        launchUI({
            SERVICE.groupDetail(mGroupId).toData()
        }, ApiObserver(loadService = mLoadService) {
            it?.run {
                mContactGroupBean = it
                // The whole creator role rests on this equality; if the cached account id is not
                // the one stored as createAccountId, the screen acts as if the user were a member.
                isCreate = this.createAccountId == UserDataCache.userInfoBean.accountId
                changeBaseInfo(this)
                // The edit and remove-member controls appear only when isAdmin is exactly 1.
                findViewById<TextView>(R.id.tvSubUser).setChangeVisibility(this.isAdmin == 1)
                findViewById<TextView>(R.id.tvEdit).setChangeVisibility(this.isAdmin == 1)
                // Replaces the whole list with a mutable copy, so later remove calls in the
                // adapter do not touch memberList.
                mGroupUserAdapter.datas = this.memberList.toMutableList()
                mGroupUserAdapter.notifyDataSetChanged()
                // For example, 5 members out of 200 gives "(5/200)". The span below shrinks that
                // part to 12dp and applies the hint colour, leaving the label text unchanged.
                val count = "(${this.peopleNumber}/${this.peopleMaxNumber})"
                findViewById<TextView>(R.id.tvChatGroupInfo).textSpan(
                    getString(R.string.text_chat_group_info)
                            + " " + count
                ) {
                    spanText = count
                    addAbsoluteSizeSpan(dp2px(12))
                    addForegroundColorSpan(R.color.text_hint_color.toColor())
                }

                // Only shown once data has loaded; the label is dismiss for the creator and quit
                // for everyone else.
                findViewById<TitleBarLayout>(R.id.titleView).rightText.visible()
                findViewById<TitleBarLayout>(R.id.titleView).rightText.text =
                    com.garderio.dshop.common.getString(
                        if (isCreate)
                            R.string.button_group_dismiss
                        else
                            R.string.button_group_quit
                    )

            }
        })
    }

    /**
     * Copies name, avatar and notice into the stored bean so the edit and notice screens and the
     * dialogs see the new values, then redraws the header. When called from onReload, the argument
     * is the stored bean itself, so the copies change nothing.
     */
    private fun changeBaseInfo(contactGroupBean: ContactGroupBean) {

        mContactGroupBean?.name = contactGroupBean.name
        mContactGroupBean?.avatar = contactGroupBean.avatar
        mContactGroupBean?.notice = contactGroupBean.notice

        GlideUtils.intoCircle(this, contactGroupBean.avatar, findViewById(R.id.ivGroupHead))

        findViewById<TextView>(R.id.tvGroupName).text = contactGroupBean.name

        // An empty notice shows the "not set" text and hides the notice body. A non-empty notice
        // clears that text and shows the body instead.
        if (contactGroupBean.notice.isEmpty()) {
            findViewById<TextView>(R.id.tvGroupNoticeSetting).text =
                getString(R.string.text_chat_group_not_set)
        } else {
            findViewById<TextView>(R.id.tvGroupNoticeSetting).text = ""
        }


        findViewById<TextView>(R.id.tvGroupNotice)
            .setChangeVisibility(contactGroupBean.notice.isNotEmpty())

        findViewById<TextView>(R.id.tvGroupNotice).text = contactGroupBean.notice

    }

    override fun isInvasionStatusBar(): Boolean {
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results without data are ignored for both request codes.
        if (REQUEST_CODE_SUCCESS == requestCode && RESULT_OK == resultCode && data != null) {
            val contactGroupBean =
                data.getParcelableExtra<ContactGroupBean?>("mContactGroupBean")
            // The edited group comes back under the "mContactGroupBean" extra; only the base info
            // is refreshed, with no network reload.
            contactGroupBean?.run {
                changeBaseInfo(this)
            }
        } else if (REQUEST_CODE_INVITE == requestCode && RESULT_OK == resultCode && data != null) {
            mContactGroupBean?.run {

                launchUI({
                    // The selected users are sent as the single string extra, without changes; the
                    // reload after success refreshes the member list and the count.
                    SERVICE.inviteJoin(groupId, data.getStringExtra("SELECT_USER"))
                        .toData()
                },
                    ApiObserver(this@GroupInfoActivity) {
                        onReload()
                    })
            }
        }
    }

    private fun onLongClick(view: View, position: Int) {
        // Only the creator gets this menu, and row 0 is skipped because the adapter labels that
        // row as the creator.
        if (isCreate && position != 0) {
            val data = mGroupUserAdapter.getItem(position)
            // The menu holds exactly one entry, chosen by the row's current isAdmin flag, so
            // picking it toggles that member's admin role.
            val list = mutableListOf<String>()
            list.add(
                if (data.isAdmin == 1)
                    getString(R.string.text_rong_un_admin)
                else
                    getString(R.string.text_rong_setting_admin)
            )
            OptionsPopupDialog.newInstance(this, list.toTypedArray())
                .setOptionsPopupDialogListener(object : OptionsPopupDialog.OnOptionsItemClickedListener {
                    override fun onOptionsItemClicked(which: Int) {
                        // The chosen text is compared with the two string resources to choose
                        // between cancelGroupAdmin and setGroupAdmin. isCreate is only true after
                        // a load, so the bean is already set when this runs.
                        val str: String? = list[which]
                        if (str == getString(R.string.text_rong_un_admin)) {
                            launchUI({
                                SERVICE.cancelGroupAdmin(
                                    mContactGroupBean!!.groupId,
                                    data.rongCloudUserId
                                ).toData()
                            },
                                ApiObserver(this@GroupInfoActivity) {
                                    // Reloading brings back the new admin flags, which move the
                                    // badges and the delete-button rules.
                                    onReload()
                                    toastMessageLong("解除成功")
                                })

                        } else if (str == getString(R.string.text_rong_setting_admin)) {
                            launchUI({
                                SERVICE.setGroupAdmin(
                                    mContactGroupBean!!.groupId,
                                    data.rongCloudUserId
                                ).toData()
                            }, ApiObserver(this@GroupInfoActivity) {
                                onReload()
                                toastMessageLong("设置成功")
                            })


                        }
                    }
                }).show()

        }
    }


    @SuppressLint("NotifyDataSetChanged")
    inner class GroupUserAdapter :
        BaseRecyclerAdapter<BaseViewHolder<ItemGroupUserBinding>, UserCardBean>() {
        override fun onCreateViewHolder(
            parent: ViewGroup,
            p1: Int
        ): BaseViewHolder<ItemGroupUserBinding> =
            BaseViewHolder(
                ItemGroupUserBinding.inflate(
                    parent.context.getLayoutInflate(),
                    parent, false
                )
            )

        /**
         * Any change rebinds the whole list, because each row's delete button depends on this
         * flag.
         */
        var isShowDelete: Boolean = false
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        @SuppressLint("SetTextI18n")
        override fun onBindViewHolder(
            holder: BaseViewHolder<ItemGroupUserBinding>,
            bean: UserCardBean,
            position: Int
        ) {

            with(holder.mViewBinding) {
                GlideUtils.intoCircle(
                    ivHead.context,
                    bean.avatar, ivHead
                )

                // The creator sees delete on every row except the one whose rongCloudUserId equals
                // their account id. An admin sees it only on rows with isAdmin 0. Anyone else
                // never sees it.
                if (isCreate) {
                    tvDeleteUser.setChangeVisibility(isShowDelete && bean.rongCloudUserId != UserDataCache.userInfoBean.accountId)
                } else {
                    if (mContactGroupBean?.isAdmin == 1) {
                        tvDeleteUser.setChangeVisibility(isShowDelete && bean.isAdmin == 0)
                    } else {
                        tvDeleteUser.gone()
                    }
                }
                tvCompanyName.text = bean.companyName
                // The badge shows for any row with isAdmin 1. Row 0 gets the creator label and the
                // other admin rows get the admin label.
                tvAdmin.setChangeVisibility(1 == bean.isAdmin)

                when (position) {
                    0 -> {
                        tvAdmin.changeBackground(15)
                        tvAdmin.text = com.garderio.dshop.common.getString(R.string.text_chat_group_create)
                    }

                    else -> {
                        if (1 == bean.isAdmin) {
                            tvAdmin.changeBackground(1)
                            tvAdmin.text = com.garderio.dshop.common.getString(R.string.text_chat_group_admin)
                        }
                    }
                }
                tvCompanyMain.text = bean.getMainStr()

                // Tapping the delete button goes to subOnClickAdapter, and a long press on the row
                // goes to the activity's onLongClick.
                setViewClick(position, tvDeleteUser)
                setViewLongClick(position, root)
            }
        }

        /**
         * Asks for confirmation using the member's last name followed by their first name, then
         * calls adminQuit. On success, only that row is removed locally, without a full reload.
         */
        override fun subOnClickAdapter(v: View, position: Int) {
            mContactGroupBean?.run {
                val data = getItem(position)
                val tip = data.lastName + "" + data.firstName
                showMainAlertDialog(this@GroupInfoActivity) {
                    title(title = "删除提醒")
                    message(message = "确定要将${tip}从该群删除么？")
                    negativeButton { }
                    positiveButton {
                        launchUI({
                            SERVICE.adminQuit(groupId, groupName, data.rongCloudUserId).toData()
                        }, ApiObserver(this@GroupInfoActivity) {
                            remove(position)
                        })
                    }
                }

            }
        }

    }

}
