/*
 * Keeps the values of the latest saveLoginInfo call, replacing the earlier ones.
 */
package sdk.pay

object PaySdkStore {
    var loginInfo: List<Any?> = emptyList()

    fun saveLoginInfo(vararg info: Any?) {
        loginInfo = info.toList()
    }
}
