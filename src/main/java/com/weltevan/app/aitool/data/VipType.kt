package com.weltevan.app.aitool.data

/**
 * The plans PaymentActivity lists. The account server prices an order and sets the VIP expiry by
 * this name.
 */
enum class VipType {
    VIP_MONTH,
    VIP_QUARTER,
    VIP_YEAR,
}
