package com.garderio.dshop.api

/**
 * 没有网络连接时抛出的异常
 */
class NotNetworkException : RuntimeException("")
