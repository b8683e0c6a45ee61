package com.weltevan.app.aitool.data

/**
 * Pairs a painting style with the drawable id that shows it.
 */
data class PaintingStyleItem(val type: PaintingStyleType, val drawableId: Int)
