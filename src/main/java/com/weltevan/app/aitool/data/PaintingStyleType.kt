/*
 * Lists painting styles, each constant carrying a Chinese display label in value; the constant
 * names are lowercase and used exactly as written.
 */
package com.weltevan.app.aitool.data

/**
 * 绘画风格类型
 */
enum class PaintingStyleType(val value: String) {
    baroque("巴洛克风格"),
    surrealism("超现实主义"),
    pixiv("二次元"),
    ukiyo("浮世绘"),
    conceptual("概念艺术"),
    antique("古风"),
    cartoon("卡通画"),
    lolita("洛丽塔风格"),
    cyberpunk("赛博朋克"),
    watercolor("水彩画"),
    explore("探索无限"),
    futurism("未来主义"),
    pixel("像素风格"),
    realistic("写实风格"),
    oil("油画"),
    vaporwave("蒸汽波艺术"),
    lowpoly("扁平风格"),


}
