/*
 * Applies the server's quick-login configuration. Only when switch is 1 and businessId is
 * non-empty does it create the QuickLogin instance, set its UI config and start number prefetching
 * with a MobileNumberListener. It then records the switch and businessId in HttpConstant. A failed
 * reply is ignored.
 */
package app.quicklogin

import android.util.Log
import sdk.common.base.util.ToastUtils
import sdk.game.core.net.ApiRequest
import sdk.game.core.net.HttpConstant
import com.netease.nis.quicklogin.QuickLogin
import com.xqhy.gamesdk.login.bean.InitYiDunBean
import com.xqhy.gamesdk.network.bean.ResponseBean

class YidunInitHandler : ApiRequest.ApiCallback() {

    override fun onSuccess(response: Any?) {
        val bean = response as ResponseBean?
        Log.e("GAMESDKCONTANT", "" + (bean?.data as InitYiDunBean?)?.businessId)
        if (bean != null && bean.data != null) {
            val yidunBean = bean.data as InitYiDunBean
            if (yidunBean.switch == 1) {
                if (yidunBean.businessId.isNullOrEmpty()) {
                    Log.e("GameSDKConstant", "易盾一键登录参数为空")
                } else {
                    init(yidunBean.businessId)
                    // The switch is stored only on this path. Any other reply leaves the previous
                    // value in place.
                    HttpConstant.yidunSwitch = yidunBean.switch
                    Log.e("GameSDKConstant", "易盾参数:" + HttpConstant.yidunId)
                }
            }
        }
    }

    override fun onFailure(bean: ResponseBean?) {

    }

    private fun init(businessId: String) {
        // The ids are read once here and captured by the listener, so later changes to
        // HttpConstant don't reach it.
        val gameId = HttpConstant.SDK_GAME_ID
        val appId = HttpConstant.SDK_APPID
        Log.d("GameSDKConstant", "执行易盾初始化")
        // This is assigned before the prefetch because the listener's callbacks call
        // HttpConstant.quickLogin.
        HttpConstant.quickLogin =
            QuickLogin.getInstance(SdkGlobals.mContext, businessId)
        HttpConstant.quickLogin.setDebugMode(true)
        HttpConstant.quickLogin.setUnifyUiConfig(ToastUtils.getUnifyUiConfig(SdkGlobals.mContext))
        HttpConstant.quickLogin.prefetchMobileNumber(MobileNumberListener(gameId, appId))
        HttpConstant.yidunId = businessId

    }

}
