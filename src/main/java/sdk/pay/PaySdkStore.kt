package sdk.pay

/** Keeps the logged-in account for payments. */
object PaySdkStore {
    var loginInfo: List<Any?> = emptyList()

    fun saveLoginInfo(vararg info: Any?) {
        loginInfo = info.toList()
    }
}
