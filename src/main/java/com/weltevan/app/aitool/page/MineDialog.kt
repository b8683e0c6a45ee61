package com.weltevan.app.aitool.page

import android.app.Dialog
import android.content.Context

/**
 * A Dialog subclass that adds no behaviour of its own.
 */
class MineDialog(context: Context) : Dialog(context) {
}
