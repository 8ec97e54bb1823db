/*
 * Fills a list of service rows from ServicePropBean items, each showing an icon, a name and a
 * title line chosen by the bean's tag. A PUSH row shows the formatted push-count string with the
 * count tinted in the star color. A COMPANY_AUTH row shows a status sentence picked from
 * checkStatus, with the status word tinted. For any other tag tvTitle is not set in this method.
 * Every bound row hands its root view and position to the base adapter's click wiring.
 */
package com.garderio.dshop.ui.activity.mine

import android.view.ViewGroup
import com.garderio.dshop.R
import com.garderio.dshop.bean.ServicePropBean
import com.garderio.dshop.bean.ServicePropEnum
import com.garderio.dshop.common.getString
import com.garderio.dshop.common.textSpan
import com.garderio.dshop.common.toColor
import com.garderio.dshop.databinding.ItemPrivilegeServicePropBinding
import com.garderio.dshop.ui.adapter.BaseRecyclerAdapter
import com.garderio.dshop.ui.adapter.BaseViewHolder

class PrivilegeServicePropAdapter :
    BaseRecyclerAdapter<BaseViewHolder<ItemPrivilegeServicePropBinding>, ServicePropBean>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<ItemPrivilegeServicePropBinding> {
        // Inflated with attachToRoot false, because the RecyclerView attaches the row itself.
        val itemBinding = ItemPrivilegeServicePropBinding.inflate(parent.context.getLayoutInflate(), parent, false)
        return BaseViewHolder(itemBinding)
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<ItemPrivilegeServicePropBinding>,
        bean: ServicePropBean,
        position: Int
    ) {
        holder.mViewBinding.apply {
            ivIcon.setImageResource(bean.icon)
            tvName.text = bean.name
            when (bean.tag) {
                ServicePropEnum.PUSH -> {
                    // The count is formatted into the string resource, and the same number as text
                    // becomes spanText, so the tint falls on the digits inside the formatted
                    // sentence; for example, num 3 gives spanText "3".
                    tvTitle.textSpan(
                        getString(
                            R.string.text_my_privilege_push_count, bean.num
                        )
                    ) {
                        spanText = bean.num.toString()
                        addForegroundColorSpan(R.color.star.toColor())
                    }
                }

                ServicePropEnum.COMPANY_AUTH -> {
                    // Fallback title for COMPANY_AUTH. It remains only when checkStatus matches
                    // none of the branches below, because each matched branch overwrites it.
                    tvTitle.text = bean.title
                    when (bean.checkStatus) {
                        "" -> {
                            // An empty status shows the not-certified text, with no tint.
                            tvTitle.text = getString(R.string.text_my_privilege_you_are_not_certified)
                        }

                        "NOT" -> {
                            // 待完善
                            tvTitle.textSpan(getString(R.string.text_my_privilege_company_auth_status,"待完善")) {
                                // The literal given to spanText must match the one passed to
                                // getString, or the colored span will not line up with the word
                                // inserted into the sentence.
                                spanText = "待完善"
                                addForegroundColorSpan(R.color.star.toColor())
                            }
                        }

                        "ING" -> {
                            // 待通过
                            tvTitle.textSpan(getString(R.string.text_my_privilege_company_auth_status,"待通过")) {
                                // Same pairing as above: the literal used in the format string and
                                // the literal used for the span must stay identical.
                                spanText = "待通过"
                                addForegroundColorSpan(R.color.star.toColor())
                            }
                        }

                        "PASS" -> {
                            // 通过
                            tvTitle.textSpan(getString(R.string.text_my_privilege_company_auth_status,"已认证")) {
                                // The same pairing applies here; this branch is reached only for
                                // the status "PASS".
                                spanText = "已认证"
                                addForegroundColorSpan(R.color.star.toColor())
                            }
                        }

                        else -> {

                        }
                    }
                }

                else -> {}
            }

            // Called on every bind, so the registered position stays current when rows are reused.
            setViewClick(position, root)
        }
    }
}
