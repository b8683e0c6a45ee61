/*
 * Converts dp to pixels and builds rounded-corner drawables from bitmap resources. For a selected
 * image, a stroke is drawn onto a mutable copy before it is rounded.
 */
package com.weltevan.app.aitool.utils

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.Drawable
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import com.weltevan.app.aitool.R

object UIUtils {

    fun dpToPx(context: Context, dp: Float): Int {
        // Adding 0.5 before truncating rounds to the nearest pixel: 10 dp at density 2.75 gives
        // 27.5 + 0.5, which is 28 px.
        return (dp * context.resources.displayMetrics.density + 0.5f).toInt()
    }

    /**
     * Decodes drawableId and rounds its corners by radius. A selected image gets a border in
     * color_5e8bf7 drawn into a copy of the bitmap.
     */
    fun getRoundDrawable(
        resources: Resources,
        drawableId: Int,
        radius: Float,
        selected: Boolean = false
    ): Drawable {
        var bitmap = BitmapFactory.decodeResource(resources, drawableId)
        if (selected) {
            // A decoded resource bitmap may be immutable, so a mutable copy is needed before a
            // Canvas can draw on it. A null config falls back to ARGB_8888.
            bitmap = bitmap.copy(bitmap.config ?: Bitmap.Config.ARGB_8888, true)
            // The stroke scales with the shorter side but is at least 4 px: a 200x150 image gives
            // max(4, 150/25 = 6), which is 6.
            val stroke = maxOf(4f, minOf(bitmap.width, bitmap.height) / 25f)
            val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                style = Paint.Style.STROKE
                strokeWidth = stroke
                color = ResourcesCompat.getColor(resources, R.color.color_5e8bf7, null)
            }
            // The stroke is centred on the rect edge, so insetting by half of it keeps the whole
            // line inside the bitmap.
            val half = stroke / 2
            Canvas(bitmap).drawRoundRect(
                RectF(half, half, bitmap.width - half, bitmap.height - half),
                radius, radius, paint
            )
        }
        return RoundedBitmapDrawableFactory.create(resources, bitmap).apply {
            cornerRadius = radius
        }
    }
}
