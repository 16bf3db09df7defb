// Stand-in for the one-pass login SDK, a carrier sign-in client: the SIM's number is its token.
package com.netease.nis.quicklogin

import android.content.Context
import android.telephony.TelephonyManager
import com.netease.nis.quicklogin.listener.QuickLoginPreMobileListener
import com.netease.nis.quicklogin.listener.QuickLoginTokenListener

class UnifyUiConfig

class QuickLogin(private val context: Context, private val businessId: String) {
    private var tokenListener: QuickLoginTokenListener? = null
    val isScreenOpen get() = tokenListener != null

    fun setDebugMode(debug: Boolean) {}
    fun setUnifyUiConfig(config: UnifyUiConfig) {}
    /**
     * Only stores the listener, whereas the real onePass opens the carrier authorization page;
     * tapLogin and tapBack act for the user.
     */
    fun onePass(listener: QuickLoginTokenListener) { tokenListener = listener }
    fun quitActivity() { tokenListener = null }
    fun tapLogin() { tokenListener?.onGetTokenSuccess("yidun-$businessId", simNumber()) }
    fun tapBack() { tokenListener?.onCancelGetToken(); quitActivity() }

    fun prefetchMobileNumber(listener: QuickLoginPreMobileListener) {
        val number = simNumber()
        if (number.isNullOrEmpty()) listener.onGetMobileNumberError("-1", "no SIM")
        else listener.onGetMobileNumberSuccess("1", number)
    }

    private fun simNumber() = context.getSystemService(TelephonyManager::class.java)?.line1Number

    companion object {
        fun getInstance(context: Context, businessId: String) = QuickLogin(context, businessId)
    }
}
