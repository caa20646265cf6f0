// Stand-in for the showapi oil price service: answers GET /138-46?appKey=&prov= with the
// province's row of a data file of prices (oil_prices.csv), in showapi's JSON shape; an unknown
// province gets HTTP 404.
package showapi

import com.google.gson.Gson
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder

class OilPriceServer(dataFile: File, port: Int = 0) {
    private val rows = dataFile.readLines().filter { it.isNotBlank() }.map { it.split(",") }.let { lines ->
        lines.drop(1).associate { it[0] to lines[0].zip(it).toMap() }
    }
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
    val port: Int get() = server.address.port

    init {
        server.createContext("/138-46") { exchange ->
            val query = exchange.requestURI.rawQuery.orEmpty().split("&").associate {
                URLDecoder.decode(it.substringBefore("="), "UTF-8") to URLDecoder.decode(it.substringAfter("=", ""), "UTF-8")
            }
            val row = rows[query["prov"]]
            val answer = if (row == null) mapOf("showapi_res_code" to -1, "showapi_res_error" to "no prices for this prov")
            else mapOf("showapi_res_code" to 0, "showapi_res_error" to "", "showapi_res_body" to mapOf("ret_code" to 0, "list" to listOf(row)))
            val bytes = Gson().toJson(answer).toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
            exchange.sendResponseHeaders(if (row == null) 404 else 200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
    }

    fun stop() = server.stop(0)
}

/** Runs the server on 127.0.0.1: arguments are the data file and the port. */
fun main(args: Array<String>) {
    val server = OilPriceServer(File(args.getOrElse(0) { "stubs/showapi/oil_prices.csv" }), args.getOrElse(1) { "8080" }.toInt())
    println("Oil price server on http://127.0.0.1:${server.port}")
}
