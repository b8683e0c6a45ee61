/*
 * Runs a multi-turn chat with the AI, adding each question and its streamed answer as widgets to a
 * scrolling container. The send button and the four preset buttons all go through updateQuestion.
 * It checks login, then paid or free-trial access, then the isCooking flag, before posting the
 * question. chatList holds the whole conversation and is sent with every request. The selected
 * Topic only chooses the system prompt for questions typed into the input and sent.
 */
package com.weltevan.app.aitool.page

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ScrollView
import com.weltevan.app.aitool.R
import com.weltevan.app.aitool.base.BaseActivity
import com.weltevan.app.aitool.data.Identity
import com.weltevan.app.aitool.data.MessageItem
import com.weltevan.app.aitool.databinding.ActivityChatBinding
import com.weltevan.app.aitool.http.baidu.BaiduAIClient
import com.weltevan.app.aitool.manager.Router
import com.weltevan.app.aitool.manager.UserManager
import com.weltevan.app.aitool.utils.hideLoading
import com.weltevan.app.aitool.utils.showLoading
import com.weltevan.app.aitool.utils.showToast
import com.weltevan.app.aitool.widget.AnswerWidget
import com.weltevan.app.aitool.widget.AskWidget
import com.weltevan.app.aitool.widget.JubaoDialog

class ChatActivity : BaseActivity<ActivityChatBinding>() {

    /**
     * Set when a question is posted and cleared only in onFinish, so any question asked before the
     * current answer completes is dropped.
     */
    var isCooking = false // 标记是否在问或回答中
    /**
     * Holds user and assistant messages in turn order. An assistant entry is added only after its
     * answer has finished streaming.
     */
    var chatList = mutableListOf<MessageItem>()
    /**
     * Chosen by the topic buttons. The empty value means the send button uses an empty system
     * prompt.
     */
    var topic = Topic.empty
    var handler = Handler(Looper.getMainLooper())

    override fun getLayoutId(): Int {
        return R.layout.activity_chat
    }

    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun initEvent() {
        super.initEvent()
        dataBinding.clearTopic.setOnClickListener {
            // Resetting to empty makes the next sent question use an empty system prompt again.
            topic = Topic.empty
            dataBinding.inputTopicLayout.visibility = View.GONE
        }
        dataBinding.topic.setOnClickListener {
            if (dataBinding.topicList.visibility == View.GONE) {
                dataBinding.topicList.visibility = View.VISIBLE
            } else {
                dataBinding.topicList.visibility = View.GONE
            }
        }

        dataBinding.gaoqingshang.setOnClickListener {
            topic = Topic.gaoqingshang
            updateTopic("#高情商回复")
        }
        dataBinding.zhihudaan.setOnClickListener {
            topic = Topic.zhihu
            updateTopic("#知乎答案生成")
        }
        dataBinding.xiaohongshu.setOnClickListener {
            topic = Topic.xiaohongshu
            updateTopic("#小红书探店文案")
        }
        dataBinding.daima.setOnClickListener {
            topic = Topic.daima
            updateTopic("#代码生成")
        }
        dataBinding.yuehui.setOnClickListener {
            topic = Topic.yuehui
            updateTopic("#约会指导")
        }
        dataBinding.fenshou.setOnClickListener {
            topic = Topic.fenshou
            updateTopic("#分手理由")
        }
        dataBinding.tiangou.setOnClickListener {
            topic = Topic.tiangouriji
            updateTopic("#舔狗日记生成")
        }

        // Preset questions use the default empty system prompt, whatever topic is selected.
        dataBinding.different.setOnClickListener {
            updateQuestion("E人与I人有什么不同")
        }
        dataBinding.biaobai.setOnClickListener {
            updateQuestion("怎么跟喜欢的人表白")
        }
        dataBinding.mianshi.setOnClickListener {
            updateQuestion("面试官会问什么问题")
        }
        dataBinding.duanshipin.setOnClickListener {
            updateQuestion("写一篇短视频大纲")
        }
        dataBinding.send.setOnClickListener {
            val question = dataBinding.editInput.text.toString()
            // Empty input is ignored. The text is not cleared after sending.
            if (question.isNotEmpty()) {
                val system = when (topic) {
                    Topic.empty -> ""
                    Topic.gaoqingshang -> "你是一个情商很高的人"
                    Topic.zhihu -> "你是一个擅长用知乎风格回答问题的人"
                    Topic.xiaohongshu -> "你是一个小红书大网红"
                    Topic.daima -> "你是一个程序员"
                    Topic.yuehui -> "你是一个恋爱经验丰富的人"
                    // yuehui and fenshou map to the same system prompt.
                    Topic.fenshou -> "你是一个恋爱经验丰富的人"
                    Topic.tiangouriji -> "你是一个长情的人"
                }
                updateQuestion(question = question, system = system)
            }
        }

        dataBinding.jubao.setOnClickListener {
            JubaoDialog(this) {
                this.showLoading()
                handler.postDelayed({
                    this.hideLoading()
                    this.showToast("举报成功", duration = 1500)
                    finish()
                }, 2000)
            }.show()
        }
    }

    /**
     * The checks run in order. A logged-out user is sent to the login page, and a user with
     * neither VIP nor free trial is sent to the pay page. Both checks come before the isCooking
     * check, so these redirects happen even while an answer is still streaming.
     */
    private fun updateQuestion(question: String, system: String = "") {
        if (!UserManager.isLogin()) {
            Router.launchLoginPage(context)
            return
        }
        if (!UserManager.isVip() && !UserManager.isFreeTrial()) {
            Router.launchPayPage(context)
            return
        }
        if (isCooking) {
            return
        }
        isCooking = true
        val item = MessageItem(Identity.USER, question)
        val askWidget = AskWidget(context = context, question = question)
        dataBinding.container.addView(askWidget)

        // The question joins chatList before the request, so it is sent along with all earlier
        // turns.
        chatList.add(item)
        var answer = ""
        val answerWidget = AnswerWidget(context = context)
        dataBinding.container.addView(answerWidget)
        dataBinding.scrollView.fullScroll(ScrollView.FOCUS_DOWN)

        // userFreeTrial is called for every question that passes the checks, VIP users included,
        // before the request starts.
        UserManager.userFreeTrial()
        BaiduAIClient.getAIResult(
            chatList,
            onCreating = {
                runOnUiThread {
                    if (it != null) {
                        // answer keeps the full text so far, because setAnswer is given the whole
                        // accumulated string each time, not just the new chunk.
                        answer += it
                        answerWidget.setAnswer(answer)
                        dataBinding.scrollView.fullScroll(ScrollView.FOCUS_DOWN)
                    }
                }
            },
            onFinish = {
                runOnUiThread {
                    this.showToast("创作完成", duration = 1500)
                    // The finished answer is stored as an assistant message, so the next request
                    // includes it as context.
                    val item = MessageItem(Identity.ASSISTANT, answer)
                    chatList.add(item)
                    isCooking = false
                }
            },
            system = system,
            userId = UserManager.getUserId()
        )
    }


    private fun updateTopic(topic: String) {
        dataBinding.inputTopic.setText(topic)
        dataBinding.inputTopicLayout.visibility = View.VISIBLE
    }

    enum class Topic {
        empty, gaoqingshang, zhihu, xiaohongshu, daima, yuehui, fenshou, tiangouriji
    }
}
