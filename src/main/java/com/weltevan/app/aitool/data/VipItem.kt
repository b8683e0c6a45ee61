/*
 * Describes one VIP plan offer with current and original price, a recommendation flag and a
 * mutable selection state.
 */
package com.weltevan.app.aitool.data

import com.weltevan.app.aitool.utils.keep

data class VipItem(
    val price: Double,
    val originPrice: Double,
    val isRecommend: Boolean,
    val vipName: String,
    val vipType: VipType,
    var isSelected: Boolean,
) {
    fun formatMoney(price: Double): String {
        return "¥${price.keep()}"
    }
}
