/*
 * Reads the server's yidun switch and business id; a missing key gives null.
 */
package com.xqhy.gamesdk.login.bean

import org.json.JSONObject

class InitYiDunBean(json: JSONObject) {
    val switch = json.opt("switch") as Int?
    val businessId = json.opt("businessId") as String?
}
