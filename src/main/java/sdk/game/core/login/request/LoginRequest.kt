/*
 * A request to the login path whose reply data becomes a LoginBean.
 */
package sdk.game.core.login.request

import com.xqhy.gamesdk.login.bean.LoginBean
import sdk.game.core.net.ApiRequest

class LoginRequest : ApiRequest("login", ::LoginBean)
