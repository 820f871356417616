/*
 * Performs one blocking HTTP GET against baseUrl plus path and reads the JSON body into T with
 * Gson. The Type is passed explicitly so generic targets such as lists keep their element type.
 */
package lib.kit.chain.request

import com.google.gson.Gson
import support.lfp.requestchain.exception.MsgException
import java.lang.reflect.Type
import java.net.HttpURLConnection
import java.net.URL

/** One GET request to the weather API; execute() blocks, so it runs off the main thread. */
class ChainRequest<T>(private val baseUrl: String, val path: String, private val type: Type) {

    fun execute(): T {
        val connection = URL(baseUrl + path).openConnection() as HttpURLConnection
        // Ten seconds each for connecting and for reading; a stalled server ends in a timeout
        // exception.
        connection.connectTimeout = 10_000
        connection.readTimeout = 10_000
        try {
            // Any status other than 200, even another 2xx, fails with the status code in the
            // message.
            if (connection.responseCode != HttpURLConnection.HTTP_OK) {
                throw MsgException("获取数据失败(${connection.responseCode})")
            }
            val text = connection.inputStream.bufferedReader().use { it.readText() }
            return Gson().fromJson(text, type)
        } finally {
            // Runs on success and on failure alike, releasing the connection.
            connection.disconnect()
        }
    }
}
