/*
 * Enumerates two procurement modes, each with a code, display name and hint.
 */
package com.garderio.dshop.bean

enum class ProcurementModelEnum(
    val state: String,
    val stateName: String = "",
    val stateHint: String = ""
) {
    SEEK("SEEK", "寻求", "请输入想要合作的产品"),
    PURCHASE("PURCHASE", "求购", "想找什么产品");
}
