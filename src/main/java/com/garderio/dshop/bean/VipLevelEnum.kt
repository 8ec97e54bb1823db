/*
 * Lists the VIP card levels, each pairing a numeric level with two icon resources and a display
 * name. Display names are fetched through getString once, when the enum is first initialized.
 * COMMERCE_SOCIETY uses -99, outside the 0–5 range described below. OLD has no icons and an empty
 * name.
 */
package com.garderio.dshop.bean

import com.garderio.dshop.R
import com.garderio.dshop.common.getString

enum class VipLevelEnum(val level: Int, val icon: Int, val iconRight: Int, val vardName: String) {
    //当前用户等级为 0: 普通用户   1: 个人会员  2:公司会员   3:商务中心会员   4:社交会员  5:超级会员(旧数据)
    //VIP卡类型	    1：个人卡		2：公司卡	3：商务卡	4：社交卡     5:超级会员卡(旧数据)
    OLD(0, 0, 0, ""),

    PERSONAL(
        1,
        R.mipmap.icon_personal,
        R.mipmap.icon_personal_rigth,
        getString(R.string.text_home_personal_card)
    ),
    COMPANY(
        2,
        R.mipmap.icon_company,
        R.mipmap.icon_company_rigth,
        getString(R.string.text_home_company_card)
    ),
    COMMERCE(
        3,
        R.mipmap.icon_commerce,
        R.mipmap.icon_commerce_rigth,
        getString(R.string.text_home_commerce_card)
    ),
    SOCIETY(
        4,
        R.mipmap.icon_society,
        R.mipmap.icon_society_rigth,
        getString(R.string.text_home_society_card)
    ),
    COMMERCE_SOCIETY(
        -99,
        R.mipmap.icon_society,
        R.mipmap.icon_society_rigth,
        getString(R.string.text_home_society_screen)
    ),

    SUPER_COMPANY(
        5,
        R.mipmap.icon_super_company,
        R.mipmap.icon_super_company_rigth,
        getString(R.string.text_home_super_company)
    )

}
