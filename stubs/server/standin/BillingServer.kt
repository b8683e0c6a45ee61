// Stand-in for the payment channels (WeChat Pay and Alipay), which can't be had here. The app
// hands each order to POST /wx/pay or /alipay/pay; the answer is the order's payment state, which
// is unpaid unless a test itself calls setPaid for that order. The account server asks isPaid.
package standin

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.concurrent.ConcurrentHashMap

class BillingServer {
    private val gson = Gson()
    private var server: HttpServer? = null
    private val submitted = ConcurrentHashMap.newKeySet<String>()
    private val paid = ConcurrentHashMap.newKeySet<String>()

    @Volatile
    var lastOrderId: String? = null
        private set

    /** The channel ("wx" or "alipay") the last order was handed to. */
    @Volatile
    var lastChannel: String? = null
        private set

    fun start(): String {
        val s = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        for (channel in listOf("wx", "alipay")) {
            s.createContext("/$channel/pay") { pay(it, channel) }
        }
        s.start()
        server = s
        return "http://127.0.0.1:${s.address.port}"
    }

    fun stop() {
        server?.stop(0)
        server = null
    }

    /**
     * Marks an order the app handed to a channel as paid, as a completed payment would. Only a
     * test calls this.
     */
    fun setPaid(orderId: String) {
        require(orderId in submitted) { "order $orderId never reached a payment channel" }
        paid.add(orderId)
    }

    fun isPaid(orderId: String) = orderId in paid

    private fun pay(exchange: HttpExchange, channel: String) {
        val request = exchange.requestBody.use {
            gson.fromJson(it.reader(Charsets.UTF_8), JsonObject::class.java)
        }
        val orderId = request?.get("orderId")?.asString
        val answer = JsonObject()
        if (exchange.requestMethod != "POST" || orderId.isNullOrEmpty()) {
            answer.addProperty("msg", "缺少订单号")
            send(exchange, 400, answer)
            return
        }
        submitted.add(orderId)
        lastOrderId = orderId
        lastChannel = channel
        val isPaid = isPaid(orderId)
        answer.addProperty("orderId", orderId)
        answer.addProperty("channel", channel)
        answer.addProperty("paid", isPaid)
        answer.addProperty("msg", if (isPaid) "支付成功" else "用户未完成支付")
        send(exchange, 200, answer)
    }

    private fun send(exchange: HttpExchange, status: Int, body: JsonObject) {
        val bytes = gson.toJson(body).toByteArray(Charsets.UTF_8)
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }
}
