// Stand-in for the app's account server: SMS login codes (the log line stands in for the SMS),
// users with token, VIP flag and expiry, account deletion, install statistics and VIP orders.
// A user becomes VIP only when the billing stand-in reports one of that user's orders paid.
package standin

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import kotlin.random.Random

class AccountServer(private val billing: BillingServer = BillingServer()) {

    private class Account(val userId: String, val phone: String, val createTime: Long, var token: String) {
        var isVip = false
        var expirationTime = 0L
    }

    private class Order(
        val orderId: String, val userId: String, val vipType: String, val payType: String,
        val amount: Double, val createTime: Long
    ) {
        var applied = false
    }

    /** Price in yuan and length in days of each plan, by the app's VipType name. */
    private val plans = mapOf(
        "VIP_MONTH" to (28.0 to 30L),
        "VIP_QUARTER" to (68.0 to 90L),
        "VIP_YEAR" to (128.0 to 365L),
    )
    private val payTypes = setOf("wx", "alipay")
    private val dayMillis = 24 * 60 * 60 * 1000L

    private val gson = Gson()
    private var server: HttpServer? = null
    private val codes = ConcurrentHashMap<String, String>()
    private val accounts = ConcurrentHashMap<String, Account>()
    private val orders = ConcurrentHashMap<String, Order>()
    private val statistics = ConcurrentHashMap<Int, JsonObject>()
    private val ids = AtomicInteger()

    fun start(): String {
        val s = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        s.createContext("/api/") { exchange ->
            val response = try {
                handle(exchange)
            } catch (e: ApiError) {
                result(e.code, e.message ?: "", JsonNull.INSTANCE)
            }
            val bytes = gson.toJson(response).toByteArray(Charsets.UTF_8)
            exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
            exchange.sendResponseHeaders(if (response == null) 404 else 200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        s.start()
        server = s
        return "http://127.0.0.1:${s.address.port}"
    }

    fun stop() {
        server?.stop(0)
        server = null
    }

    /** The last code sent to the phone, as the user would read it from the SMS. */
    fun lastCode(phone: String): String? = codes[phone]

    /** The install record kept under [id], as the app last sent it; null if none. */
    fun install(id: Int): JsonObject? = statistics[id]

    private class ApiError(val code: Int, msg: String) : Exception(msg)

    private fun handle(exchange: HttpExchange): JsonObject? {
        val method = exchange.requestMethod
        val body = if (method == "POST") {
            exchange.requestBody.use { gson.fromJson(it.reader(Charsets.UTF_8), JsonObject::class.java) }
                ?: JsonObject()
        } else {
            JsonObject()
        }
        val token = exchange.requestHeaders.getFirst("token")
        return when ("$method ${exchange.requestURI.path}") {
            "POST /api/sms/send" -> sendCode(body.string("phone"))
            "POST /api/user/login" -> login(body.string("phone"), body.string("code"))
            "GET /api/user/info" -> ok(userJson(refresh(account(token))))
            "POST /api/user/delete" -> delete(account(token))
            "POST /api/statistics" -> record(body)
            "POST /api/order/create" -> createOrder(account(token), body.string("vipType"), body.string("payType"))
            else -> null
        }
    }

    private fun JsonObject.string(key: String): String =
        get(key)?.takeUnless { it.isJsonNull }?.asString ?: ""

    private fun sendCode(phone: String): JsonObject {
        if (phone.isBlank()) throw ApiError(400, "请输入手机号")
        val code = Random.nextInt(0, 1_000_000).toString().padStart(6, '0')
        codes[phone] = code
        println("[AccountServer] SMS to $phone: 验证码 $code")
        return ok(JsonNull.INSTANCE)
    }

    private fun login(phone: String, code: String): JsonObject {
        if (phone.isBlank()) throw ApiError(400, "请输入手机号")
        if (code.isEmpty() || codes[phone] != code) throw ApiError(400, "验证码错误")
        codes.remove(phone)
        val account = accounts.values.firstOrNull { it.phone == phone }
            ?.also { it.token = newToken() }
            ?: Account(UUID.randomUUID().toString(), phone, System.currentTimeMillis(), newToken())
                .also { accounts[it.userId] = it }
        return ok(userJson(refresh(account)))
    }

    private fun newToken() = UUID.randomUUID().toString().replace("-", "")

    private fun account(token: String?): Account =
        accounts.values.firstOrNull { !token.isNullOrEmpty() && it.token == token }
            ?: throw ApiError(401, "登录已失效，请重新登录")

    /**
     * Extends the VIP expiry by the plan of each of the user's orders that billing reports paid,
     * each order once; the flag then follows the expiry.
     */
    private fun refresh(account: Account): Account {
        val now = System.currentTimeMillis()
        orders.values.filter { it.userId == account.userId && !it.applied && billing.isPaid(it.orderId) }
            .sortedBy { it.createTime }
            .forEach {
                it.applied = true
                account.expirationTime = maxOf(account.expirationTime, now) + plans.getValue(it.vipType).second * dayMillis
            }
        account.isVip = account.expirationTime > now
        return account
    }

    private fun delete(account: Account): JsonObject {
        accounts.remove(account.userId)
        orders.values.removeIf { it.userId == account.userId }
        return ok(JsonNull.INSTANCE)
    }

    /**
     * An id of 0 or one not on record registers a new install; a known id updates its record and
     * keeps its createTime.
     */
    private fun record(body: JsonObject): JsonObject {
        val known = body.get("id")?.asInt?.let { statistics[it] }
        val id = known?.get("id")?.asInt ?: ids.incrementAndGet()
        val saved = body.deepCopy()
        saved.addProperty("id", id)
        known?.let { saved.add("createTime", it.get("createTime")) }
        statistics[id] = saved
        return ok(saved)
    }

    private fun createOrder(account: Account, vipType: String, payType: String): JsonObject {
        val plan = plans[vipType] ?: throw ApiError(400, "会员套餐不存在")
        if (payType !in payTypes) throw ApiError(400, "不支持的支付方式")
        val order = Order(
            UUID.randomUUID().toString().replace("-", ""), account.userId, vipType, payType,
            plan.first, System.currentTimeMillis()
        )
        orders[order.orderId] = order
        return ok(JsonObject().apply {
            addProperty("orderId", order.orderId)
            addProperty("vipType", vipType)
            addProperty("payType", payType)
            addProperty("amount", order.amount)
        })
    }

    private fun userJson(account: Account) = JsonObject().apply {
        addProperty("UserId", account.userId)
        addProperty("createTime", account.createTime)
        addProperty("expirationTime", account.expirationTime)
        addProperty("isVip", account.isVip)
        addProperty("phone", account.phone)
        addProperty("token", account.token)
    }

    private fun ok(data: JsonElement) = result(200, "success", data)

    private fun result(code: Int, msg: String, data: JsonElement) = JsonObject().apply {
        addProperty("code", code)
        addProperty("msg", msg)
        add("data", data)
    }
}
