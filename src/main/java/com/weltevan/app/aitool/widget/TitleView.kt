/*
 * A reusable title bar that inflates layout_title into itself and sets it up from the TitleView
 * XML attributes when it is built. Afterwards, pages can change the title, the back arrow and the
 * right icon through its setters. The init order matters: the layout must be inflated before
 * initAttrs, because the lazy view lookups need the inflated children. The default back listener
 * is set last, so it comes after attribute handling.
 */
package com.weltevan.app.aitool.widget

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.weltevan.app.aitool.R

class TitleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * All three lazies are first touched inside initAttrs during construction. At that point the
     * view has no parent, so rootView is this TitleView itself.
     */
    private val tvTitle by lazy{ rootView.findViewById<TextView>(R.id.tvTitle) }
    private val ivBack by lazy{ rootView.findViewById<ImageView>(R.id.ivBack) }
    private val rightIcon by lazy{ rootView.findViewById<ImageView>(R.id.rightIcon) }

    init {
        inflate(context, R.layout.layout_title, this)
        initAttrs(context, attrs)
        // The arrow steps back like the system back key until a page sets its own listener.
        ivBack.setOnClickListener { (context as? Activity)?.onBackPressed() }
    }

    private fun initAttrs(context: Context, attrs: AttributeSet?) {
        val array = context.obtainStyledAttributes(attrs, R.styleable.TitleView)
        val title = array.getString(R.styleable.TitleView_title)
        tvTitle.text = title
        // With no attributes set, the back arrow is hidden, the white arrow is used, and both the
        // background and the title text default to white.
        val canReturn = array.getBoolean(R.styleable.TitleView_canReturn, false)
        ivBack.visibility = if (canReturn) View.VISIBLE else View.GONE
        val isWhiteBack = array.getBoolean(R.styleable.TitleView_whiteBack, true)
        if(isWhiteBack){
            ivBack.setImageResource(R.mipmap.ic_back)
        }else {
            ivBack.setImageResource(R.mipmap.ic_back_black)
        }
        val backgroundColor = array.getColor(R.styleable.TitleView_title_background, Color.WHITE)
        // The background goes on the inner title_layout, not on this view.
        findViewById<ConstraintLayout>(R.id.title_layout).setBackgroundColor(backgroundColor)
        val titleColor = array.getColor(R.styleable.TitleView_title_color, Color.WHITE)
        tvTitle.setTextColor(titleColor)
        // getResourceId returns 0 when the attribute is absent, so the icon appears only when a
        // drawable is named.
        val drawable = array.getResourceId(R.styleable.TitleView_rightIcon, 0)

        if (drawable > 0) {
            rightIcon.visibility = View.VISIBLE
            rightIcon.setImageResource(drawable)
        } else {
            rightIcon.visibility = View.GONE
        }

        // Recycle comes after every read, since the TypedArray cannot be used once it is recycled.
        array.recycle()
    }

    fun setTitle(title: String) {
        tvTitle.text = title
    }

    fun setCanReturn(canReturn: Boolean) {
        ivBack.visibility = if (canReturn) View.VISIBLE else View.GONE
    }

    /**
     * This replaces the default back-press listener set in init.
     */
    fun setOnBackClickListener(click: () -> Unit) {
        ivBack.setOnClickListener {
            click()
        }
    }

    /**
     * The right icon has no listener until this is called, and taps only happen when it is
     * visible.
     */
    fun setOnRightIconClickListener(click: () -> Unit) {
        rightIcon.setOnClickListener {
            click()
        }
    }
}
