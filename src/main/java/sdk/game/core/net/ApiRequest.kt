/*
 * send does the whole round trip on the calling thread: it writes params as one JSON object, reads
 * the reply text, builds a ResponseBean and calls apiCallback, onSuccess for code 200 and
 * onFailure for any other.
 */
package sdk.game.core.net

import com.xqhy.gamesdk.network.bean.ResponseBean
import org.json.JSONObject
import java.net.URL

/** Posts params to the SDK server; [parseData] makes the reply's data. */
open class ApiRequest(private val path: String, private val parseData: (JSONObject) -> Any) {
    lateinit var apiCallback: ApiCallback

    fun send(params: Map<String, String>) {
        val connection = URL(HttpConstant.SERVER_URL + path).openConnection().apply { doOutput = true }
        connection.outputStream.use { it.write(JSONObject(params).toString().toByteArray()) }
        val reply = JSONObject(connection.inputStream.reader().readText())
        // Without a JSON object under data, parseData is skipped and data is null; a reply lacking
        // code makes getInt throw.
        val bean = ResponseBean(reply.getInt("code"), reply.optString("msg"), reply.optJSONObject("data")?.let(parseData))
        if (bean.code == 200) apiCallback.onSuccess(bean) else apiCallback.onFailure(bean)
    }

    abstract class ApiCallback {
        abstract fun onSuccess(response: Any?)
        abstract fun onFailure(bean: ResponseBean?)
    }
}
