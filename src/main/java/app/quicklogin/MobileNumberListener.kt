/*
 * Drives the quick-login flow after the phone number is prefetched. On success it reapplies the UI
 * config and starts onePass. A returned token pair is posted through LoginRequest together with
 * the game and app ids, and LoginResultHandler handles the reply. Cancelling only shows a toast. A
 * token error shows a toast and closes the activity.
 */
package app.quicklogin

import android.util.Log
import sdk.common.base.util.ToastUtils
import sdk.game.core.net.HttpConstant
import com.netease.nis.quicklogin.listener.QuickLoginPreMobileListener
import com.netease.nis.quicklogin.listener.QuickLoginTokenListener
import sdk.game.core.login.request.LoginRequest

/**
 * The game and app ids are fixed when the listener is built and are later sent as game_id and
 * appid.
 */
class MobileNumberListener(private val gameId: String, private val appId: String) :
    QuickLoginPreMobileListener() {

    override fun onGetMobileNumberSuccess(taskId: String?, mobileNumber: String?) {
        Log.d("GameSDKConstant", "onGetMobileNumberSuccess")
        HttpConstant.quickLogin.setUnifyUiConfig(ToastUtils.getUnifyUiConfig(SdkGlobals.mContext))
        // This relies on HttpConstant.quickLogin already being assigned, which
        // YidunInitHandler.init does before it starts the prefetch.
        HttpConstant.quickLogin.onePass(object : QuickLoginTokenListener() {
            override fun onCancelGetToken() {
                super.onCancelGetToken()
                ToastUtils.showToast("取消登录")
            }

            override fun onGetTokenSuccess(yidunToken: String?, accessToken: String?) {
                Log.d("GameSDKConstant", "onGetTokenSuccess")
                // The mobileNumber is captured from the outer callback and only null-checked,
                // never sent. Any null returns silently, with no request and no activity close.
                if (mobileNumber == null || yidunToken == null || accessToken == null) {
                    return
                }
                // Exchange the one-pass tokens for an SDK login
                val params = mutableMapOf<String, String>()
                params["game_id"] = gameId
                params["appid"] = appId
                params["yidun_token"] = yidunToken
                params["access_token"] = accessToken
                val request = LoginRequest()
                request.apiCallback = LoginResultHandler()
                request.send(params)
            }

            override fun onGetTokenError(errorCode: String?, errorMsg: String?) {
                Log.d("GameSDKConstant", "onGetTokenError")
                ToastUtils.showToast("一键登录失败")
                HttpConstant.quickLogin.quitActivity()
            }
        })
    }

    /**
     * A failed prefetch is only logged, so onePass never starts and no login is attempted.
     */
    override fun onGetMobileNumberError(errorCode: String?, errorMsg: String?) {
        Log.d("GameSDKConstant", "获取易盾手机号码失败！")
    }
}
