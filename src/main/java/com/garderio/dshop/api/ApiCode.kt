package com.garderio.dshop.api

/**
 * The state of a request, as ApiProcess and ApiData carry it.
 */
enum class ApiCode {
    START, SUCCESS, ERROR, COMPLETE
}
