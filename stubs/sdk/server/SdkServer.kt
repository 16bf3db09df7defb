// Stand-in for the SDK's own server: settings from its business id, accounts from login tokens.
package sdk.server

import com.sun.net.httpserver.HttpServer
import org.json.JSONObject
import java.net.InetSocketAddress

class SdkServer(businessId: String) {
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    val url = "http://127.0.0.1:${server.address.port}/"

    init {
        server.createContext("/") { exchange ->
            val params = JSONObject(exchange.requestBody.reader().readText())
            val empty = params.keys().asSequence().firstOrNull { params.getString(it).isEmpty() }
            val mobile = params.optString("access_token")
            val data = if (exchange.requestURI.path == "/yidun") JSONObject().put("switch", 1).put("businessId", businessId)
            else JSONObject().put("uid", "uid-$mobile").put("token", params.optString("yidun_token") + mobile).put("mobile", mobile)
            val reply = if (empty == null) JSONObject().put("code", 200).put("data", data)
            else JSONObject().put("code", 400).put("msg", "$empty is empty")
            exchange.sendResponseHeaders(200, 0)
            exchange.responseBody.use { it.write(reply.toString().toByteArray()) }
        }
        server.start()
    }
}
