/*
 * Handles the server's reply to a quick-login token exchange. On a reply that carries data, it
 * saves the login fields to PaySdkStore and SdkGlobals, then closes the quick-login activity. On
 * failure, it logs and toasts the server message and also closes the activity. A success reply
 * with null data does nothing.
 */
package app.quicklogin

import android.util.Log
import sdk.common.base.util.ToastUtils
import sdk.game.core.net.ApiRequest
import sdk.game.core.net.HttpConstant
import com.xqhy.gamesdk.login.bean.LoginBean
import com.xqhy.gamesdk.network.bean.ResponseBean
import sdk.pay.PaySdkStore

class LoginResultHandler : ApiRequest.ApiCallback() {
    override fun onSuccess(response: Any?) {
        val bean = response as ResponseBean?
        if (bean != null && bean.data != null) {
            ToastUtils.showToast("登录成功")
            // The cast throws if data is not a LoginBean.
            val loginBean = bean.data as LoginBean
            PaySdkStore.saveLoginInfo(loginBean.uid,
                loginBean.token,
                loginBean.userName,
                loginBean.mobile,
                loginBean.ageStatus,
                loginBean.open_chat_service,
                loginBean.chat_service)
            SdkGlobals.instance.saveLoginBean(loginBean)
            // This runs after both stores are written, so the login state exists once the activity
            // is gone.
            HttpConstant.quickLogin.quitActivity()
        }
    }

    override fun onFailure(bean: ResponseBean?) {
        Log.d("GameSDKConstant", "一键登录失败" + bean?.msg + bean?.code)
        ToastUtils.showToast(bean?.msg.toString())
        HttpConstant.quickLogin.quitActivity()
    }
}
