/*
 * Shows painting styles as a row of fixed-size image tiles and lets the user pick one. Each bind
 * draws a rounded image through UIUtils.getRoundDrawable, passing whether that position equals
 * selectIndex. A tap stores the tapped position and redraws every tile, so the selected look moves
 * to the new tile. The nested SpacesItemDecoration spaces the tiles, with wider outer margins on
 * the first two and last two positions.
 */
package com.weltevan.app.aitool.page.adapter

import android.content.res.Resources
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.weltevan.app.aitool.data.PaintingStyleItem
import com.weltevan.app.aitool.utils.UIUtils

/**
 * 绘画风格适配器
 */
class PaintingStyleAdapter(private val data: List<PaintingStyleItem>, val resources: Resources, val radius: Float) :
    RecyclerView.Adapter<PaintingStyleAdapter.StyleHolder>() {

    /**
     * Index of the selected tile, starting at 0 so the first style is selected before any tap;
     * public, so it can be read or set from outside.
     */
    var selectIndex = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StyleHolder {
        val imageView = ImageView(parent.context)
        imageView.scaleType = ImageView.ScaleType.FIT_XY
        imageView.layoutParams = ViewGroup.LayoutParams(
            UIUtils.dpToPx(parent.context, 120f),
            UIUtils.dpToPx(parent.context, 110f)
        )
        return StyleHolder(imageView)
    }

    /**
     * The id comes from the hash of the item's type, so two items with an equal type get the same
     * id.
     */
    override fun getItemId(position: Int): Long {
        return data[position].type.hashCode().toLong()
    }

    override fun onBindViewHolder(holder: StyleHolder, position: Int) {
        (holder.itemView as ImageView).setImageDrawable(
            UIUtils.getRoundDrawable(
                resources,
                data[position].drawableId,
                radius,
                position == selectIndex
            )
        )
        // The listener keeps the position it was bound with; notifyDataSetChanged rebinds every
        // tile, so the old tile loses its selected look and the new one gains it.
        holder.itemView.setOnClickListener {
            selectIndex = position
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    inner class StyleHolder(itemView: ImageView) : RecyclerView.ViewHolder(itemView)

    class SpacesItemDecoration(private val space: Int) :
        RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
        ) {
            outRect.top = space
            outRect.bottom = space
            // With space = 10, positions 0 and 1 get a left offset of 30 and all later positions
            // get 10.
            if (parent.getChildLayoutPosition(view) < 2) {
                outRect.left = space * 3
            } else {
                outRect.left = space
            }
            // With 6 items, positions 4 and 5 get a right offset of 3 × space; with no adapter the
            // threshold falls back to 2.
            if (parent.getChildLayoutPosition(view) >= (parent.adapter?.itemCount?.minus(2)
                    ?: 2)
            ) {
                outRect.right = space * 3
            } else {
                outRect.right = space
            }
        }
    }

}
