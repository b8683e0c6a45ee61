/*
 * Makes a text view act as a button that, once started, disables itself for 30 seconds and shows
 * the remaining seconds on each tick, then re-enables and restores its normal label. One timer is
 * created in init and reused by start and stop. Detaching from the window cancels it so ticks stop
 * updating a detached view.
 */
package com.weltevan.app.aitool.widget

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.weltevan.app.aitool.R

/**
 * 发送验证码倒计时控件
 */
class CountDownView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : AppCompatTextView(context, attrs, defStyleAttr) {
    private var mCountDownTimer: CountDownTimer? = null

    init {
        setupNormalState()
        // The timer runs 30000 ms with 1000 ms ticks; for example, 12400 ms left gives 12400 /
        // 1000 = 12 by integer division, shown as "12s".
        mCountDownTimer = object : CountDownTimer(30000, 1000) {
            override fun onTick(availableDuration: Long) {
                // 更新倒计时显示
                setupCountDownState(availableDuration / 1000)
            }

            override fun onFinish() {
                setupNormalState()
            }
        }
    }

    private fun setupNormalState() {
        isEnabled = true
        setText(R.string.login_send_code)
        setTextColor(ContextCompat.getColor(context, R.color.white))
    }

    private fun setupCountDownState(availableDuration: Long) {
        isEnabled = false
        text = context.getString(R.string.retry, "${availableDuration}s")
        setTextColor(ContextCompat.getColor(context, R.color.white))
    }

    fun start() {
        if (null != mCountDownTimer) {
            mCountDownTimer!!.start()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stop()
    }

    fun stop() {
        if (null != mCountDownTimer) {
            mCountDownTimer!!.cancel()
        }
    }
}
