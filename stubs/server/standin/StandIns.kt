// Starts every stand-in of this folder once per JVM on 127.0.0.1 and points the app's settings at them:
// the tests and the start command (StartApp) run the app against these, never against the real services.
package standin

object StandIns {
    val billing = BillingServer()
    val account = AccountServer(billing)
    val chat = ChatModelServer()
    val painting = PaintingServer()
    val storage = ObjectStorageServer()

    private var started = false

    @Synchronized
    fun startAll() {
        if (started) return
        System.setProperty("aitool.billing.url", billing.start())
        System.setProperty("aitool.account.url", account.start())
        System.setProperty("aitool.baidu.url", chat.start())
        System.setProperty("aitool.paint.url", painting.start())
        System.setProperty("aitool.oss.endpoint", storage.start())
        started = true
    }
}
