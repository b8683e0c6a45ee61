/*
 * Shows a title above a three-column grid of text options, lets the user pick at most one, and
 * reports the picked position. init inflates the layout, sets a 3-column GridLayoutManager,
 * installs the adapter and adds a spacing decoration; setList swaps the adapter's list and redraws
 * every item. The adapter owns the selection: tapping an item records its position and rebinds all
 * items so only that one gets the selected background and colour. getSelectIndex returns -1 until
 * something is tapped, and setList does not reset the index.
 */
package com.weltevan.app.aitool.widget

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.weltevan.app.aitool.R
import com.weltevan.app.aitool.utils.UIUtils

class FilterView : LinearLayout {

    private val tvTitle: TextView by lazy { findViewById(R.id.desc) }
    private val recyclerView: RecyclerView by lazy { findViewById(R.id.recycler) }
    private lateinit var adapter: Adapter
    /**
     * Base gap in px converted from 7.5dp; the decoration uses it and its double for cell margins.
     */
    val spaceLine = UIUtils.dpToPx(context, 7.5f)
    val itemHeight = UIUtils.dpToPx(context, 50f)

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

    /**
     * Called from every constructor; the lazy recyclerView lookup needs this inflate to run first.
     */
    private fun init() {
        inflate(context, R.layout.layout_filter, this)
        recyclerView.layoutManager = GridLayoutManager(context, 3)
        adapter = Adapter(context)
        recyclerView.adapter = adapter
        recyclerView.addItemDecoration(SpacesItemDecoration(spaceLine))
    }

    fun setList(datas: List<String>) {
        adapter.datas = datas
        adapter.notifyDataSetChanged()
    }

    fun setTitle(title: String) {
        tvTitle.text = title
    }

    fun getSelectIndex(): Int {
        return adapter.selectIndex
    }

    // space 单位是 px
    inner class SpacesItemDecoration(private val space: Int) : RecyclerView.ItemDecoration() {
        /**
         * Sets each cell's margins in the 3-column grid: columns 0 and 1 get 2*space on the left
         * and space on the right, column 2 gets space on the left and 2*space on the right. The
         * first row has no top gap and the last row has no bottom gap. With 7 items, rowCount is
         * ceil(7/3) = 3, so only position 6 (6/3 = 2) counts as the last row, while position 5
         * (5/3 = 1) keeps its bottom gap.
         */
        override fun getItemOffsets(
            outRect: Rect, view: View,
            parent: RecyclerView, state: RecyclerView.State
        ) {
            outRect.top = space
            outRect.bottom = space
            if (parent.getChildLayoutPosition(view) % 3 == 0) {
                outRect.left = space * 2
                outRect.right = space
            } else if (parent.getChildLayoutPosition(view) % 3 == 1) {
                outRect.left = space * 2
                outRect.right = space
            } else if (parent.getChildLayoutPosition(view) % 3 == 2) {
                outRect.left = space
                outRect.right = space * 2
            }
            if (parent.getChildLayoutPosition(view) < 3) {
                outRect.top = 0
            } else {
                outRect.top = space
            }
            val rowCount = Math.ceil((adapter.itemCount * 1f / 3).toDouble()).toInt()
            val isLastRow = parent.getChildLayoutPosition(view) / 3 == rowCount - 1
            if (isLastRow) {
                outRect.bottom = 0
            } else {
                outRect.bottom = space
            }
        }
    }

    inner class Adapter(val context: Context) :
        RecyclerView.Adapter<ViewHolder>() {
        var datas: List<String> = arrayListOf()

        /**
         * -1 means nothing is selected; only the item click listener in onBindViewHolder changes
         * it.
         */
        var selectIndex: Int = -1
            private set

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = TextView(parent.context)
            view.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f);
            view.setTextColor(ContextCompat.getColor(parent.context, R.color.color_715e78))
            view.gravity = Gravity.CENTER
            view.background = ContextCompat.getDrawable(parent.context, R.drawable.bg_filter_item)
            // Each item fills its grid cell's width at a fixed itemHeight.
            view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, itemHeight)
            return ViewHolder(view)
        }

        override fun getItemCount(): Int {
            return datas.size
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val view = holder.itemView as TextView
            view.text = datas[position]
            if (selectIndex == position) {
                view.background = ContextCompat.getDrawable(
                    view.context,
                    R.drawable.bg_filter_item_selected
                )
                view.setTextColor(ContextCompat.getColor(view.context, R.color.color_5e8bf7))

            } else {
                view.background = ContextCompat.getDrawable(view.context, R.drawable.bg_filter_item)
                view.setTextColor(ContextCompat.getColor(view.context, R.color.color_715e78))
            }
            // The captured position is the one bound at this moment; notifyDataSetChanged rebinds
            // every row so the previous selection loses its highlight.
            view.setOnClickListener {
                selectIndex = position
                notifyDataSetChanged()
            }
        }
    }

    class ViewHolder(itemView: TextView) : RecyclerView.ViewHolder(itemView)
}
