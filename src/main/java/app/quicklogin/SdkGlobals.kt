/*
 * Holds the app-wide context and the signed-in LoginBean; init keeps the application context,
 * stores the game and app ids in HttpConstant, then posts them to the yidun path with
 * YidunInitHandler as callback.
 */
package app.quicklogin

import android.content.Context
import com.xqhy.gamesdk.login.bean.InitYiDunBean
import com.xqhy.gamesdk.login.bean.LoginBean
import sdk.game.core.net.ApiRequest
import sdk.game.core.net.HttpConstant

class SdkGlobals {
    var loginBean: LoginBean? = null

    fun saveLoginBean(bean: LoginBean) {
        loginBean = bean
    }

    companion object {
        lateinit var mContext: Context
        val instance = SdkGlobals()

        /** A game calls it once at launch. */
        fun init(context: Context, gameId: String, appId: String) {
            mContext = context.applicationContext
            HttpConstant.SDK_GAME_ID = gameId
            HttpConstant.SDK_APPID = appId
            val request = ApiRequest("yidun", ::InitYiDunBean)
            request.apiCallback = YidunInitHandler()
            // send blocks, so the handler has already run when init returns.
            request.send(mapOf("game_id" to gameId, "appid" to appId))
        }
    }
}
