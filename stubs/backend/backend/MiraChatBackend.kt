// Stand-in for the outside AI chat service that Mira's KtorMiraAiClient calls: an OpenAI-style chat
// completion endpoint on this machine (JDK HttpServer, port chosen by the system). It is no language
// model: it checks the request as the service would (bearer key, model, messages) and answers with a
// reply built from the last user message. Tests point MiraRemoteConfig at chatCompletionUrl.
package backend

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import java.net.InetSocketAddress

class MiraChatBackend(private val apiKey: String) : AutoCloseable {
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/v1/chat/completions") { exchange -> exchange.use { handle(it) } }
        start()
    }

    val chatCompletionUrl = "http://127.0.0.1:${server.address.port}/v1/chat/completions"

    /** How many completions were answered. */
    @Volatile var completions = 0
        private set

    private fun handle(exchange: HttpExchange) {
        if (exchange.requestMethod != "POST") return exchange.reply(405, error("method not allowed"))
        if (exchange.requestHeaders.getFirst("Authorization") != "Bearer $apiKey") {
            return exchange.reply(401, error("invalid api key"))
        }
        val request = runCatching { Json.parseToJsonElement(exchange.requestBody.readBytes().decodeToString()).jsonObject }
            .getOrNull() ?: return exchange.reply(400, error("body is not a JSON object"))
        val model = request["model"]?.jsonPrimitive?.content.orEmpty()
        val messages = request["messages"] as? JsonArray
        if (model.isBlank() || messages.isNullOrEmpty()) return exchange.reply(400, error("model and messages are required"))
        val question = messages.map { it.jsonObject }
            .lastOrNull { it["role"]?.jsonPrimitive?.content == "user" }
            ?.get("content")?.jsonPrimitive?.content
            ?: return exchange.reply(400, error("no user message"))
        completions++
        val words = question.split(Regex("\\s+")).filter { it.isNotEmpty() }
        val answer = "On \"${words.take(6).joinToString(" ")}\" ($model, ${words.size} words): see the current guidelines."
        exchange.reply(200, buildJsonObject {
            put("model", model)
            put("choices", buildJsonArray {
                add(buildJsonObject {
                    put("index", 0)
                    put("message", buildJsonObject { put("role", "assistant"); put("content", answer) })
                    put("finish_reason", "stop")
                })
            })
        })
    }

    private fun error(message: String) = buildJsonObject { put("error", buildJsonObject { put("message", message) }) }

    override fun close() = server.stop(0)
}

internal fun HttpExchange.reply(status: Int, body: JsonObject) {
    val bytes = body.toString().encodeToByteArray()
    responseHeaders.add("Content-Type", "application/json")
    sendResponseHeaders(status, bytes.size.toLong())
    responseBody.write(bytes)
}
