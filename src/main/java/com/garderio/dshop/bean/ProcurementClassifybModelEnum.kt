/*
 * Enumerates two classification values, each carrying a code, display name and hint.
 */
package com.garderio.dshop.bean

enum class ProcurementClassifybModelEnum(
    val state: String,
    val stateName: String = "",
    val stateHint: String = ""
) {
    FINISHED("FINISHED", "成品", "成品"),
    HALF("HALF", "半成品", "半成品");
}
