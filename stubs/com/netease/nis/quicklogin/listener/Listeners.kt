// Stand-in: the one-pass login SDK's listeners (see QuickLogin.kt).
package com.netease.nis.quicklogin.listener

abstract class QuickLoginPreMobileListener {
    abstract fun onGetMobileNumberSuccess(taskId: String?, mobileNumber: String?)
    abstract fun onGetMobileNumberError(errorCode: String?, errorMsg: String?)
}

abstract class QuickLoginTokenListener {
    abstract fun onGetTokenSuccess(yidunToken: String?, accessToken: String?)
    abstract fun onGetTokenError(errorCode: String?, errorMsg: String?)
    open fun onCancelGetToken() {}
}
