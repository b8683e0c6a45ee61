/*
 * Shows the outcome of one AI painting request and lets the user save, share or report the
 * picture. initView reads the prompt and style from the intent, submits the task, and on
 * acceptance stores taskId and starts polling through queryTask. Each poll raises paintProgress
 * until the task finishes, then imgUrl is set and Glide shows the picture. Save and share download
 * imgUrl with OkHttp into a local file. Client and download callbacks hand UI work to the
 * main-looper handler or runOnUiThread, and every failure path ends in finish, which also
 * dismisses the progress dialog.
 */
package com.weltevan.app.aitool.page

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.util.Log
import androidx.core.content.FileProvider
import com.bumptech.glide.Glide
import com.weltevan.app.aitool.R
import com.weltevan.app.aitool.base.BaseActivity
import com.weltevan.app.aitool.databinding.ActivityPaintingResultBinding
import com.weltevan.app.aitool.http.aipaint.AIPaintingClient
import com.weltevan.app.aitool.http.aipaint.PaintRequest
import com.weltevan.app.aitool.http.aipaint.PaintResponse
import com.weltevan.app.aitool.http.aipaint.QueryResponse
import com.weltevan.app.aitool.manager.LocalFile
import com.weltevan.app.aitool.manager.UserManager
import com.weltevan.app.aitool.utils.hideLoading
import com.weltevan.app.aitool.utils.showLoading
import com.weltevan.app.aitool.utils.showToast
import com.weltevan.app.aitool.widget.JubaoDialog
import com.weltevan.app.aitool.widget.ProgressDialog
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

class AIPaintingResultActivity : BaseActivity<ActivityPaintingResultBinding>() {
    /**
     * One client serves both the submission and every later poll.
     */
    val client = AIPaintingClient()
    /**
     * Stays 0 until a submission succeeds; each poll sends the value stored here.
     */
    var taskId: Long = 0
    /**
     * Bound to the main looper, so posted blocks may touch views and the dialog; it also times
     * each poll.
     */
    var handler: Handler = Handler(Looper.getMainLooper())
    lateinit var loadingDialog: ProgressDialog
    /**
     * Stays empty until a finished poll stores the picture address; until then save and share
     * clicks do nothing.
     */
    var imgUrl = ""
    /**
     * Intent extra keys read back in initView.
     */
    companion object {
        val PROMPT = "prompt"
        val REFER_IMG_PATH = "referImgPath"
        val STYLE = "style"
    }

    /**
     * The value shown in the dialog: it starts at 0, rises by 10 per unfinished poll up to 90, and
     * jumps to 100 when the task finishes.
     */
    var paintProgress = 0
    lateinit var prompt: String
    lateinit var referImgPath: String
    lateinit var style: String

    override fun getLayoutId(): Int {
        return R.layout.activity_painting_result
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Shown before the task is submitted. It is dismissed 500 ms after progress reaches 100, or
        // when the page finishes.
        loadingDialog = ProgressDialog(this)
        loadingDialog.show()

        // A missing extra becomes an empty string, so all three lateinit fields are set before
        // anything reads them.
        prompt = intent.getStringExtra(PROMPT) ?: ""
        referImgPath = intent.getStringExtra(REFER_IMG_PATH) ?: ""
        style = intent.getStringExtra(STYLE) ?: ""

        dataBinding.promptTxt.text = prompt

        val paintRequest = PaintRequest(
            prompt, "1024*1024", style, 1
        )
        client.submitTask(paintRequest, object : AIPaintingClient.MyApiCallback<PaintResponse> {
            override fun onSuccess(result: PaintResponse) {
                // Code 0 means the task was accepted and polling starts. Any other code shows its
                // mapped message, or the generic one in the else branch for an unlisted code such
                // as 999, and then closes the page.
                if (result.error_code == 0) {
                    taskId = result.data.taskId
                    queryTask()
                } else {
                    handler.post {
                        showToast(when (result.error_code) {
                            4 -> "请求超限"
                            13 -> "QPS 超限"
                            15 -> "并发超限"
                            17 -> "日配额流量超限"
                            18 -> "QPS 超限额"
                            201 -> "模型生图失败"
                            501 -> "文本黄反拦截"
                            503 -> "IP版权拦截"
                            216100 -> "参数不满足格式要求"
                            216303 -> "任务超时，请重新尝试"
                            282003 -> "缺少必要参数"
                            282004 -> "请求中包含敏感词、非法参数、字数超限，请检查后重新尝试"
                            else -> "服务器内部错误，请再次请求"
                        })
                    }
                    finish()
                }
            }

            override fun onFailure(error: String) {
                handler.post {
                    showToast(error)
                }
                finish()
            }
        })

        // Runs once per opening of this page, only for users who aren't VIP.
        if (!UserManager.isVip()) {
            UserManager.userFreePaintTrial()
        }
    }

    override fun initEvent() {
        super.initEvent()

        // Save and share share one download path; the flag only picks what happens once the file
        // is written.
        dataBinding.save.setOnClickListener {
            if (imgUrl.isNotEmpty()) {
                downloadImage(false)
            }
        }

        dataBinding.share.setOnClickListener {
            if (imgUrl.isNotEmpty()) {
                downloadImage(true)
            }
        }

        dataBinding.jubao.setOnClickListener {
            // The lambda given to the dialog shows loading, and 2000 ms later hides it, shows a
            // 1500 ms toast and closes the page.
            JubaoDialog(this@AIPaintingResultActivity, {
                showLoading()
                handler.postDelayed({
                    hideLoading()
                    showToast("举报成功", 1500)
                    finish()
                }, 2000)
            }).show()
        }
    }


    fun downloadImage(
        shareImage: Boolean
    ) {
        // Each click gets a new path named by the current milliseconds, so repeated saves don't
        // overwrite one another.
        val filePath = LocalFile.createFile(System.currentTimeMillis().toString(), "jpeg").path

        val client = OkHttpClient()
        val request = Request.Builder().url(imgUrl).build()
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                e.printStackTrace()
                runOnUiThread { showToast("下载失败") }
            }

            // Runs on an OkHttp worker thread. A non-success status is reported as a failure
            // before any file is written.
            override fun onResponse(call: Call, response: Response) {
                if (!response.isSuccessful) {
                    response.close()
                    return onFailure(call, IOException("Failed to download image: $response"))
                }
                val file = File(filePath)
                // The whole body is read into memory and then written; use closes the stream even
                // if the write throws.
                FileOutputStream(file).use { it.write(response.body!!.bytes()) }

                runOnUiThread {
                    if (shareImage) {
                        // FileProvider resolves a content URI only when the authority string
                        // matches a provider declared for the app.
                        val shareIntent = Intent(Intent.ACTION_SEND)
                        shareIntent.type = "image/*"
                        shareIntent.putExtra(
                            Intent.EXTRA_STREAM,
                            FileProvider.getUriForFile(
                                this@AIPaintingResultActivity.context,
                                "com.weltevan.app.aitool.fileprovider",
                                File(filePath)
                            )
                        )
                        startActivity(Intent.createChooser(shareIntent, "Share Image"))
                    } else {
                        // The toast tells whether the gallery took the image.
                        val saved = MediaStore.Images.Media.insertImage(
                            this@AIPaintingResultActivity.context.contentResolver,
                            filePath,
                            "",
                            ""
                        )
                        showToast(if (saved != null) "保存成功" else "保存失败")
                    }
                }
            }
        })
    }

    // Polls the painting task; until it finishes, the progress advances by 10 up to 90 and the query repeats.
    fun queryRunnable(): Runnable {
        // Each call builds a fresh Runnable, so every unfinished reply schedules a new one rather
        // than reposting this instance.
        return Runnable {
            // A closed page polls no more.
            if (isDestroyed) return@Runnable
            client.queryTask(taskId, object : AIPaintingClient.MyApiCallback<QueryResponse> {
                override fun onSuccess(result: QueryResponse) {
                    Log.d("result", result.toString())

                    // Uses the same code-to-message mapping as the submission, then stops polling
                    // by closing the page.
                    if (result.error_code != 0) {
                        handler.post {
                            showToast(when (result.error_code) {
                                4 -> "请求超限"
                                13 -> "QPS 超限"
                                15 -> "并发超限"
                                17 -> "日配额流量超限"
                                18 -> "QPS 超限额"
                                201 -> "模型生图失败"
                                501 -> "文本黄反拦截"
                                503 -> "IP版权拦截"
                                216100 -> "参数不满足格式要求"
                                216303 -> "任务超时，请重新尝试"
                                282003 -> "缺少必要参数"
                                282004 -> "请求中包含敏感词、非法参数、字数超限，请检查后重新尝试"
                                else -> "服务器内部错误，请再次请求"
                            })
                        }
                        finish()
                        return
                    }

                    // Only status 1 counts as finished; any other status is treated as still
                    // running. A finished task without a picture gets the sensitive-content
                    // message and closes the page.
                    if (result.data.status == 1) {
                        if (result.data.img == null) {
                            handler.post {
                                showToast("请求中包含敏感词、非法参数、字数超限，请检查后重新尝试")
                            }
                            finish()
                        } else {
                            // Shows 100 first, then the dialog closes 500 ms later, so the full
                            // bar stays briefly visible.
                            handler.post {
                                paintProgress = 100
                                loadingDialog.setProgress(paintProgress)
                            }
                            handler.postDelayed({
                                loadingDialog.dismiss()
                            }, 500)

                            handler.post {
                                // A page closed meanwhile takes no picture: Glide refuses a destroyed activity.
                                if (isDestroyed) return@post
                                // Set on the main thread just before loading, which enables the
                                // save and share buttons.
                                imgUrl = result.data.img!!
                                Glide.with(this@AIPaintingResultActivity)
                                    .load(result.data.img!!)
                                    .into(dataBinding.img)
                            }
                        }

                    } else {
                        // Progress runs 10, 20, … 90 and then holds at 90. Every unfinished reply
                        // schedules one more query 2000 ms later. Only a finished status, an error
                        // code, a failure or a closed page ends the loop.
                        if (paintProgress < 90) {
                            paintProgress += 10
                        }
                        handler.post {
                            loadingDialog.setProgress(paintProgress)
                        }
                        // Example: with replies of 2, 2, 2… the bar shows 10 through 90 over nine
                        // polls, and the tenth and every later one leaves it at 90 while the 2000
                        // ms loop keeps going.
                        handler.postDelayed(queryRunnable(), 2000)
                    }
                }

                // A transport failure ends the task for this page: the error is shown and the page
                // closes.
                override fun onFailure(error: String) {
                    handler.post {
                        showToast(error)
                        hideLoading()

                        finish()
                    }
                }
            })
        }
    }

    /**
     * The first poll waits 1000 ms after the task is accepted; later polls wait 2000 ms each.
     */
    private fun queryTask() {
        val runnable = queryRunnable()
        handler.postDelayed(runnable, 1000)
    }

    /**
     * Every path that closes the page, whether an error, a report or a normal close, goes through
     * here, so the dialog never outlives the page. loadingDialog is assigned at the top of
     * initView, before the submission whose callbacks may call finish.
     */
    override fun finish() {
        super.finish()
        // Dialog.dismiss may be called from the client's thread; it hands itself to the main thread.
        loadingDialog.dismiss()
    }
}
