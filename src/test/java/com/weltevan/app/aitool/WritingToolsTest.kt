/*
 * Exercises the twenty writing tool pages and the result page they all lead to. The tools table
 * drives one loop. For each page, a create tap with empty fields must toast the refusal for the
 * first field and start nothing. fill() then sets every field, and a second tap must start
 * BaiduAITextResultActivity with the exact prompt and system text. Free uses are preset to the
 * table's size, so the loop spends them all and one more create opens payment. The other tests
 * cover login gating, regenerate, copy and report on the result page, and the create button
 * staying off while the model server gives no reply.
 */
package com.weltevan.app.aitool

import android.app.Activity
import android.content.ClipboardManager
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.weltevan.app.aitool.R.id.*
import com.weltevan.app.aitool.page.BaiduAITextResultActivity
import com.weltevan.app.aitool.page.LoginActivity
import com.weltevan.app.aitool.page.MasterChefActivity
import com.weltevan.app.aitool.page.PaymentActivity
import com.weltevan.app.aitool.utils.Preference
import com.weltevan.app.aitool.widget.FilterView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import standin.ChatModelServer
import standin.StandIns
import java.net.InetAddress
import java.net.ServerSocket

class WritingToolsTest : JobTest() {

    /** Each tool: page | toast for its first empty field | its fields in checking order | prompt | system text. */
    private val tools = """
        ShortVideoCreate|请选择创作内容|filter_content input_key filter_style|请写一篇短视频创作的台本，风格幽默, 创作内容为脚本大纲, 关键字包含2,字数不少于300|你是一个短视频台本创作师
        NewMediaWriting|请选择创作内容|filter_content input_key filter_style|请写一篇新媒体创作的文案，风格幽默, 创作内容为小红书种草, 关键字包含2,字数不少于300|你是一个新媒体工作者
        JobResume|请填写岗位|input_post input_school input_work input_characteristic|请写一份工作简历，要求包含申请的岗位1, 教育背景2, 工作经历3, 个人亮点4|你是一个简历制作大师
        NovelCreation|请选择创作内容|filter_content input_key input_type filter_style|请创作一篇小说，风格为简洁, 创作内容为大纲, 关键字包含2,类型为3,字数不少于1000|你是一个小说作者
        PoetryWriting|请选择诗词类型|filter_content input_key|请创作一篇诗词，诗词类型为五言绝句, 关键字包含2|你是一个诗词作者
        WorkSummary|请填写岗位|input_job input_key input_content input_keypoint|请写一份工作总结，工作的岗位是1, 关键词包含2, 工作内容是3, 比较重要的点包含4|你是一个工作总结大师
        HolidayWish|请选择节日类型|filter_content input_key|请创作一段节日祝福，节日是元宵节, 关键字包含2|你是一个节日祝福生成助手
        FilmReview|请填写电影名称|input_name|请创作一篇影评，电影是1, 字数不少于300|你是一个职业影评人
        LoveLetterMaster|请填写关键词|input_key|请创作一篇情书，关键词是1, 字数不少于100|你是一个恋爱达人
        WechatCopy|请填写商品名称|input_product_name input_product_char|请创作一段微商推广文案，推广商品1, 该商品以2这些亮点著称|你是一个微商
        CompositionWriting|请选择创作内容|filter_content input_key filter_type filter_type_2|请创作一篇作文，创作内容为大纲, 类型是小学六年级, 文体是记叙文,关键词包含2,字数不少于500|你是一个作家
        TranslationMaster|请选择目标语言|filter_language input_content|请翻译2成英文|你是一个翻译大师
        CodeProgramming|请选择代码语言|filter_language input_request|请用Java实现一个需求2|你是一个程序员
        MasterChef|请填写菜名|input_name|请写一篇菜肴的制作方法，菜名1|你是一个烹饪大师
        ECommerceProducts|请选择平台|filter_platform input_name input_feature|请写一篇电商推广的文案，平台是天猫, 商品名称是2, 商品特点是3,字数不少于300|你是一个电商工作着
        PptOutLine|请填写关键词|input_key|请以1这些关键词写一篇PPT的大纲|你是一个ppt制作大师
        WorkPlan|请填写岗位名称|input_post input_request input_time|请写一篇工作计划，岗位是1, 工作要求是2, 时间预计3,详细描述下工作的时间安排|你是一个有条理的工作者
        Diary|请填写标题|input_title input_key input_char_count|请写一篇日记，标题是1, 记录这些关键词2, 字数不少于3|你是一个喜欢写日记的人
        TourismPlanning|请填写地点|input_location input_date|请写一篇旅游规划，旅游地点是1, 预计旅游时间2|你是一个旅游达人
        TourismStategy|请填写地点|input_location input_date input_key|请写一篇旅游攻略，旅游地点是1, 预计旅游时间2， 关键词包含3|你是一个旅游达人
    """.trim().lines().map { it.trim().split("|") }

    /** Picks the second option of each filter and types its place (1, 2, ...) into each text field. */
    private fun fill(page: Activity, fields: String) = fields.split(" ").forEachIndexed { i, name ->
        val field = page.findViewById<View>(R.id::class.java.getField(name).getInt(null))
        // Field names from the table are looked up by reflection as R.id constants, so a
        // misspelled name fails with NoSuchFieldException. Each filter is set by tapping its item
        // at adapter position 1, so the expected prompts carry each filter's second option.
        if (field is FilterView) {
            click(field.findViewById<RecyclerView>(recycler).findViewHolderForAdapterPosition(1)!!.itemView)
        } else {
            // Each text field gets its 1-based place in the field list. For JobResume the four
            // fields get 1 to 4, which is why its prompt reads 岗位1, 教育背景2, 工作经历3, 个人亮点4.
            field.findViewById<EditText>(input).setText("${i + 1}")
        }
    }

    @Test
    fun eachToolRefusesItsFirstEmptyFieldThenAsksForItsPrompt() {
        login()
        // Free uses are set to exactly one per tool, so after the loop the count must be 0.
        Preference.save("free_times", tools.size)
        lateinit var page: Activity
        // Destructuring works because each row splits into a List<String> of five parts; a row
        // with fewer parts would throw.
        for ((name, refusal, fields, content, system) in tools) {
            // The page class name is built from the row's first column plus "Activity".
            page = launch(Class.forName("com.weltevan.app.aitool.page.${name}Activity") as Class<Activity>)
            click(page, create)
            // The tool name is passed as the assertion message, so a failure names the page.
            assertEquals(name, refusal, toast())
            assertNull(nextStarted())
            fill(page, fields)
            click(page, create)
            val intent = nextStarted()!!
            assertEquals(BaiduAITextResultActivity::class.java.name, intent.component!!.className)
            assertEquals(content, intent.getStringExtra("content"))
            assertEquals(system, intent.getStringExtra("system"))
        }
        assertEquals(0, Preference.getInt("free_times", 3))
        // page is the last tool from the loop and still has its fields filled, so this tap differs
        // from the loop's taps only in having no free uses left, and it must open payment.
        click(page, create)
        assertEquals(PaymentActivity::class.java.name, nextStarted()!!.component!!.className)
    }

    @Test
    fun resultAfterLoginStreamsRegeneratesCopiesAndReports() {
        val tool = launch(MasterChefActivity::class.java)
        fill(tool, "input_name")
        click(tool, create)
        // The user is not logged in yet, so create must go to login before any result page.
        follow(LoginActivity::class.java)
        login()
        click(tool, create)
        val page = follow(BaiduAITextResultActivity::class.java)
        val text = page.findViewById<TextView>(R.id.result)
        // ChatModelServer.answer gives the reply expected for this system and prompt pair, the
        // same pair that the MasterChef row of the table lists.
        val expected = ChatModelServer.answer("你是一个烹饪大师", "请写一篇菜肴的制作方法，菜名1")
        // The create button is clickable only when no request is running, so the tests wait on it
        // as the sign that the reply is complete.
        waitUntil("the result") { page.findViewById<View>(create).isClickable }
        assertEquals(expected, text.text.toString())
        // Counting requests before and after the tap shows that regenerate sends exactly one new
        // request, and the same text is expected again for the same pair.
        val asked = StandIns.chat.requests.size
        click(page, create)
        waitUntil("the new result") { page.findViewById<View>(create).isClickable }
        assertEquals(asked + 1, StandIns.chat.requests.size)
        assertEquals(expected, text.text.toString())

        click(page, rightIcon)
        val clipboard = app.getSystemService(ClipboardManager::class.java)
        assertEquals(expected, clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals("已复制到粘贴板", toast())

        click(page, jubao)
        dialog().findViewById<EditText>(input).setText("广告")
        click(dialog().findViewById(submit))
        // The report's success toast and the page finishing are checked only after 2000 ms of
        // advanced time.
        advance(2000)
        assertEquals("举报成功", toast())
        assertTrue(page.isFinishing)
    }

    @Test
    fun createStaysOffWhileTheModelIsSilentAndTheFailureIsShown() {
        // This loopback socket on a free port is bound with a backlog but never accepts.
        // Connections wait in the queue and get no reply, so the page's request stays open until
        // the socket is closed.
        val silent = ServerSocket(0, 10, InetAddress.getLoopbackAddress())
        try {
            // The block runs with aitool.baidu.url given as the silent socket's address.
            unreachable("aitool.baidu.url", "http://127.0.0.1:${silent.localPort}") {
                val page = launch(BaiduAITextResultActivity::class.java, Intent(app, BaiduAITextResultActivity::class.java)
                    .putExtra("content", "写诗").putExtra("system", ""))
                val button = page.findViewById<View>(create)
                assertFalse(button.isClickable)
                // Closing the socket ends the pending request with an error. The page must then
                // re-enable create, show its toast and put some text in the result view.
                silent.close()
                waitUntil("the failure") { button.isClickable }
                assertEquals("创作完成", toast())
                assertTrue(page.findViewById<TextView>(R.id.result).text.isNotEmpty())
            }
        } finally {
            // A second close of a ServerSocket has no effect; this close covers a block that
            // throws before its own close.
            silent.close()
        }
    }
}
