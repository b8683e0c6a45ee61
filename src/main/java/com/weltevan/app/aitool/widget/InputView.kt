/*
 * Wraps a titled text field with a clear button: init inflates the layout and wires the clear
 * control to replace the field's text with an empty Editable. Callers read the current text with
 * getText, preset it with setInput, and set the title and hint. The lazy views resolve only after
 * init has inflated them.
 */
package com.weltevan.app.aitool.widget

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.util.AttributeSet
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.weltevan.app.aitool.R

class InputView : LinearLayout {
    private val tvTitle: TextView by lazy { findViewById(R.id.title) }
    private val input: EditText by lazy { findViewById(R.id.input) }
    private val clear: TextView by lazy { findViewById(R.id.clear) }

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

    fun init() {
        inflate(context, R.layout.layout_input, this)
        clear.setOnClickListener {
            val editable = Editable.Factory.getInstance().newEditable("")
            input.text = editable
        }
    }

    fun getText(): String {
        return input.text.toString()
    }

    fun setTitle(title: String) {
        tvTitle.text = title
    }

    fun setInput(inputString: String) {
        val editable = Editable.Factory.getInstance().newEditable(inputString)
        input.text = editable
    }

    /**
     * Uses the phone input class, so the keyboard offers digits plus phone symbols rather than
     * strictly numbers.
     */
    fun setInputNumberOnly() {
        input.inputType = InputType.TYPE_CLASS_PHONE
    }

    fun setHint(hint: String) {
        input.hint = hint
    }
}
