/*
 * Runs SdkGlobals.init against a local SdkServer and drives the QuickLogin stub, expecting the
 * login screen to open only with a SIM, a business id and switch 1, a tap to store the account,
 * and refusal or back to toast and close.
 */
package app.quicklogin

import android.telephony.TelephonyManager
import com.netease.nis.quicklogin.QuickLogin
import com.xqhy.gamesdk.login.bean.InitYiDunBean
import com.xqhy.gamesdk.network.bean.ResponseBean
import org.json.JSONObject
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment.getApplication
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast.getTextOfLatestToast
import sdk.game.core.net.HttpConstant
import sdk.pay.PaySdkStore
import sdk.server.SdkServer

@RunWith(RobolectricTestRunner::class)
class QuickLoginTest {
    private fun setSim(number: String?) =
        shadowOf(getApplication().getSystemService(TelephonyManager::class.java)).setLine1Number(number)

    /**
     * Resets the yidun fields and sets the SIM before init, then returns the QuickLogin that init
     * left in HttpConstant.
     */
    private fun start(sim: String? = "13800138000"): QuickLogin {
        HttpConstant.yidunId = ""
        HttpConstant.yidunSwitch = 0
        setSim(sim)
        SdkGlobals.init(getApplication(), "game", "app")
        return HttpConstant.quickLogin
    }

    @Test
    fun startSetsUpOneTapLogin() {
        assertTrue(start().isScreenOpen)
        assertEquals("biz" to 1, HttpConstant.yidunId to HttpConstant.yidunSwitch)
    }

    @Test
    fun noSetUpWithoutSimBusinessIdOrSwitch() {
        val quickLogin = start(sim = null)
        assertFalse(quickLogin.isScreenOpen)
        // Each reply misses one condition, a business id or switch 1, so quickLogin must stay the
        // same object.
        listOf("{switch: 1, businessId: ''}", "{switch: 0, businessId: b}").forEach {
            YidunInitHandler().onSuccess(ResponseBean(200, "", InitYiDunBean(JSONObject(it))))
        }
        assertSame(quickLogin, HttpConstant.quickLogin)
    }

    @Test
    fun tapLoginKeepsTheAccount() {
        val quickLogin = start()
        quickLogin.tapLogin()
        val account = SdkGlobals.instance.loginBean!!
        // The fourth value is the SIM number, which the stub passes as the access token.
        assertEquals(listOf(account.uid, account.token, "", "13800138000"), PaySdkStore.loginInfo.take(4))
        assertEquals("登录成功", getTextOfLatestToast())
        assertFalse(quickLogin.isScreenOpen)
    }

    @Test
    fun refusedLoginAndTapBack() {
        val quickLogin = start()
        // An empty SIM gives an empty access_token, so the stub server replies 400 with this
        // message.
        setSim("")
        quickLogin.tapLogin()
        assertEquals("access_token is empty", getTextOfLatestToast())
        assertFalse(quickLogin.isScreenOpen)

        start().tapBack()
        assertEquals("取消登录", getTextOfLatestToast())
    }

    companion object {
        /**
         * Runs once before any test, so every init posts to one server whose yidun reply carries
         * biz.
         */
        init {
            HttpConstant.SERVER_URL = SdkServer("biz").url
        }
    }
}
