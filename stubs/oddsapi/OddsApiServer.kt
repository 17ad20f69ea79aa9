// Replacement for the dropping-odds API server, which can't be had here. It serves the two endpoints
// that the app calls, from a JSON file of matches (an array of objects with the keys of models/Match.kt):
//   GET /api/dropping/odds/config     {"available_dates": [the distinct dates of start_date, ascending]}
//   GET /api/dropping/odds?date=D     the matches whose start_date falls on D (yyyy-MM-dd), in file order
// Run alone: OddsApiServer DATA_FILE [PORT]; it listens on 127.0.0.1 only.
package oddsapi

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder

class OddsApiServer(dataFile: File, port: Int = 0) {
    private val matches = JsonParser.parseString(dataFile.readText()).asJsonArray.map { it.asJsonObject }
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)

    val port: Int get() = server.address.port
    val baseUrl: String get() = "http://127.0.0.1:$port/api/"

    init {
        server.createContext("/api/dropping/odds") { exchange ->
            exchange.use { answer(it) }
        }
        server.start()
    }

    fun stop() = server.stop(0)

    private fun dateOf(match: JsonObject) = match.get("start_date")?.asString?.take(10)

    private fun answer(exchange: HttpExchange) {
        val (status, body) = when (exchange.requestURI.path) {
            "/api/dropping/odds/config" -> 200 to JsonObject().apply {
                add("available_dates", JsonArray().apply { matches.mapNotNull(::dateOf).distinct().sorted().forEach(::add) })
            }
            "/api/dropping/odds" -> {
                val date = exchange.requestURI.rawQuery.orEmpty().split("&").map { it.split("=", limit = 2) }
                    .firstOrNull { it[0] == "date" }?.getOrNull(1)?.let { URLDecoder.decode(it, "UTF-8") }
                if (date?.matches(Regex("\\d{4}-\\d{2}-\\d{2}")) != true) {
                    400 to JsonObject().apply { addProperty("error", "date must be yyyy-MM-dd") }
                } else {
                    200 to JsonArray().apply { matches.filter { dateOf(it) == date }.forEach(::add) }
                }
            }
            else -> 404 to JsonObject().apply { addProperty("error", "not found") }
        }
        val bytes = body.toString().toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }
}

fun main(args: Array<String>) {
    val server = OddsApiServer(File(args[0]), args.getOrNull(1)?.toInt() ?: 8080)
    println("Odds API replacement at ${server.baseUrl}")
}
