/*
 * One server reply: its code, its message and the data parsed from it.
 */
package com.xqhy.gamesdk.network.bean

class ResponseBean(val code: Int, val msg: String?, val data: Any?)
