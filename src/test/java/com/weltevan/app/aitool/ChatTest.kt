/*
 * Exercises the chat page. A question asked while logged out goes through login and is then sent,
 * and answers stream into AskWidget and AnswerWidget pairs. A topic sets the system prompt,
 * earlier turns travel as messages, spent free uses lead to payment, and a report closes the page.
 * Requests are read back from StandIns.chat, and expected answers come from
 * ChatModelServer.answer.
 */
package com.weltevan.app.aitool

import android.content.ClipboardManager
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.weltevan.app.aitool.page.ChatActivity
import com.weltevan.app.aitool.page.LoginActivity
import com.weltevan.app.aitool.page.PaymentActivity
import com.weltevan.app.aitool.utils.Preference
import com.weltevan.app.aitool.widget.AnswerWidget
import com.weltevan.app.aitool.widget.AskWidget
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import standin.ChatModelServer
import standin.StandIns

class ChatTest : JobTest() {

    private fun send(page: ChatActivity, question: String) {
        page.findViewById<EditText>(R.id.edit_input).setText(question)
        click(page, R.id.send)
    }

    /**
     * isCooking stays true while an answer streams, so its end marks a complete answer.
     */
    private fun answered(page: ChatActivity) = waitUntil("the answer") { !page.isCooking }

    private fun lastRequest() = StandIns.chat.requests.last()

    @Test
    fun questionAfterLoginStreamsItsAnswerAndCopiesIt() {
        val page = launch(ChatActivity::class.java)
        send(page, "什么是AI")
        follow(LoginActivity::class.java)
        login()
        // The first tap on send only opened LoginActivity, so send is tapped again after login.
        click(page, R.id.send)
        answered(page)
        val container = page.findViewById<ViewGroup>(R.id.container)
        val ask = container.getChildAt(0) as AskWidget
        val answer = container.getChildAt(1) as AnswerWidget
        assertEquals("什么是AI", ask.findViewById<TextView>(R.id.content).text.toString())
        val expected = ChatModelServer.answer("", "什么是AI")
        assertEquals(expected, answer.findViewById<TextView>(R.id.content).text.toString())
        // One answered question uses up one of the three free uses.
        assertEquals(2, Preference.getInt("free_times", 3))
        click(answer.findViewById<View>(R.id.copy))
        val clipboard = app.getSystemService(ClipboardManager::class.java)
        assertEquals(expected, clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals("已复制到粘贴板", toast())
    }

    @Test
    fun topicsAndHistoryShapeTheRequestUntilTheFreeUsesRunOut() {
        login()
        val page = launch(ChatActivity::class.java)
        click(page, R.id.topic)
        click(page, R.id.zhihudaan)
        assertEquals("#知乎答案生成", page.findViewById<TextView>(R.id.input_topic).text.toString())
        send(page, "什么是 AI")
        answered(page)
        val system = "你是一个擅长用知乎风格回答问题的人"
        assertEquals(system, lastRequest().get("system").asString)

        // different sends a fixed question under the same topic, with the earlier question and
        // answer as history.
        click(page, R.id.different)
        answered(page)
        val history = lastRequest().getAsJsonArray("messages").map { it.asJsonObject.get("content").asString }
        assertEquals(listOf("什么是 AI", ChatModelServer.answer(system, "什么是 AI"), "E人与I人有什么不同"), history)

        // Clearing the topic hides its bar, and the next request carries an empty system prompt.
        click(page, R.id.clear_topic)
        assertEquals(View.GONE, page.findViewById<View>(R.id.input_topic_layout).visibility)
        send(page, "再见")
        answered(page)
        assertEquals("", lastRequest().get("system").asString)

        // Three questions have used every free use, so a fourth send opens PaymentActivity and no
        // new request reaches the server.
        val asked = StandIns.chat.requests.size
        click(page, R.id.send)
        follow(PaymentActivity::class.java)
        assertEquals(asked, StandIns.chat.requests.size)
    }

    @Test
    fun reportNeedsTextThenClosesThePage() {
        val page = launch(ChatActivity::class.java)
        click(page, R.id.jubao)
        val report = dialog()
        click(report.findViewById(R.id.submit))
        assertEquals("请输入举报内容", toast())
        assertTrue(report.isShowing)
        report.findViewById<EditText>(R.id.input).setText("广告")
        click(report.findViewById(R.id.submit))
        assertFalse(report.isShowing)
        // The page closes 2000 ms after a valid report: it is still open at 1900 ms and finishes
        // at 2000 ms, with the success toast.
        advance(1900)
        assertFalse(page.isFinishing)
        advance(100)
        assertEquals("举报成功", toast())
        assertTrue(page.isFinishing)
    }
}
