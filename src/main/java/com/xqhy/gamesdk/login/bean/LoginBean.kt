/*
 * Holds a login reply's account; optString and optInt turn missing keys into an empty string or 0,
 * so no field is null.
 */
package com.xqhy.gamesdk.login.bean

import org.json.JSONObject

class LoginBean(json: JSONObject) {
    val uid = json.optString("uid")
    val token = json.optString("token")
    val userName = json.optString("userName")
    val mobile = json.optString("mobile")
    val ageStatus = json.optInt("ageStatus")
    val open_chat_service = json.optInt("open_chat_service")
    val chat_service = json.optString("chat_service")
}
