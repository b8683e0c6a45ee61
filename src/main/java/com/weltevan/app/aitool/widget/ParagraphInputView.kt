/*
 * Compound view that inflates a titled text field with a clear button into itself, with setters
 * for title, hint and content and a getter for the typed text. Every constructor routes through
 * init(). The child views are looked up lazily on first use, which works because init() inflates
 * the layout before touching any of them.
 */
package com.weltevan.app.aitool.widget

import android.content.Context
import android.text.Editable
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import com.weltevan.app.aitool.R

class ParagraphInputView : LinearLayout {
    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
            context,
            attrs,
            defStyleAttr
    ) {
        init()
    }

    private fun init() {
        View.inflate(context, R.layout.layout_paragraph_input, this)
        // Clear replaces the content with a new empty editable, so getText() then returns an empty
        // string.
        clear.setOnClickListener {
            input.text = Editable.Factory.getInstance().newEditable("")
        }
    }

    private val tvTitle by lazy {
        findViewById<TextView>(R.id.title)
    }
    private val input by lazy {
        findViewById<EditText>(R.id.input)
    }
    private val clear by lazy {
        findViewById<TextView>(R.id.clear)
    }

    fun setTitle(title: String) {
        tvTitle.text = title
    }

    fun getText(): String = input.text.toString()

    fun setInput(inputString: String) {
        input.text = Editable.Factory.getInstance().newEditable(inputString)
    }

    fun setHint(hint: String) {
        input.hint = hint
    }
}
