/*
 * Lists VIP plans in 120 dp rows inflated from item_vip, each showing name, price, struck-through
 * original price and an optional recommend badge. Tapping a row stores its index and its vipType,
 * then rebinds all rows so only that row gets the selected background. currentVipType is the
 * chosen plan type for outside code to read; before any tap it holds VIP_YEAR, whatever item sits
 * at index 0.
 */
package com.weltevan.app.aitool.page.adapter

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.weltevan.app.aitool.R
import com.weltevan.app.aitool.data.VipItem
import com.weltevan.app.aitool.data.VipType
import com.weltevan.app.aitool.utils.UIUtils
import java.text.DecimalFormat

class VipAdapter(val context: Context, private val vipListData: List<VipItem>) :
    RecyclerView.Adapter<VipAdapter.VipHolder>() {

    private var selectIndex = 0

    var currentVipType: VipType = VipType.VIP_YEAR

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VipHolder {
        // Inflating with a null parent drops the root's XML layout params, which is why they are
        // set explicitly on the next line.
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_vip, null)
        itemView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            UIUtils.dpToPx(parent.context, 120f)
        )
        return VipHolder(itemView)
    }

    override fun getItemCount(): Int {
        return vipListData.size
    }

    override fun onBindViewHolder(holder: VipHolder, position: Int) {
        val vipItem = vipListData[position]
        val originPrice = keep(vipItem.originPrice)
        val originPriceView = holder.itemView.findViewById<TextView>(R.id.tv_origin_price)
        originPriceView.text = "原价：$originPrice"
        // ORing with the current paintFlags adds strike-through while keeping the flags already
        // set.
        originPriceView.paint.flags = originPriceView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        holder.itemView.findViewById<FrameLayout>(R.id.parent_layout)
            .background = if (selectIndex == position) {
            ContextCompat.getDrawable(context, R.drawable.bg_vip_selected)
        } else {
            ContextCompat.getDrawable(context, R.drawable.bg_vip_normal)
        }
        // A tap updates the index and plan type together, then rebinds every row so the background
        // reflects the new choice.
        holder.itemView.setOnClickListener {
            selectIndex = position
            currentVipType = vipItem.vipType
            notifyDataSetChanged()
        }

        holder.itemView.findViewById<TextView>(R.id.vipName).text = vipItem.vipName

        // The price uses the item's own formatMoney, not the two-decimal keep() used for the
        // original price.
        holder.itemView.findViewById<TextView>(R.id.price).text =
            vipItem.formatMoney(vipItem.price)

        val recommentView = holder.itemView.findViewById<ImageView>(R.id.recomment)
        recommentView.visibility = if (vipItem.isRecommend) View.VISIBLE else View.GONE

    }

    /**
     * "#.00" always gives two decimals and may leave the integer part empty: 12.5 gives "12.50",
     * 0.5 gives ".50".
     */
    private fun keep(value: Double, pattern: String = "#.00"): String {
        val decimalFormat = DecimalFormat(pattern)
        return decimalFormat.format(value)
    }

    inner class VipHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
