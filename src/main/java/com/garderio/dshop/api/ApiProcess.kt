/*
 * One request stage (START by default) with its data or error.
 */
package com.garderio.dshop.api

class ApiProcess<T>(val apiCode: ApiCode = ApiCode.START, val data: T? = null, val throwable: Throwable? = null)
