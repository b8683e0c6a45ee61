/*
 * Maps each payment option to the short type code string it carries.
 */
package com.weltevan.app.aitool.data

enum class PayType(val type: String) {
    /**
     * 微信支付
     */
    WXPAY("wx"),

    /**
     * 支付宝支付
     */
    ALIPAY("alipay"),



}
