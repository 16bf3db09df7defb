package sdk.game.core.net

import com.netease.nis.quicklogin.QuickLogin

object HttpConstant {
    /** The SDK server's base URL, set by the game. */
    var SERVER_URL = ""
    var SDK_GAME_ID = ""
    var SDK_APPID = ""
    lateinit var quickLogin: QuickLogin
    var yidunSwitch = 0
    var yidunId = ""
}
