/*
 * Request body for image generation; Gson and kotlinx both use the keys text, resolution, style
 * and num.
 */
package com.weltevan.app.aitool.http.aipaint

import com.google.gson.annotations.SerializedName

import kotlinx.serialization.Serializable

/**
 * No field has a default, so callers must supply all four values.
 */
@Serializable
data class PaintRequest (
    /**
     * 生成图片所使用的 prompt
     */
    @SerializedName("text") val text: String,

    /**
     * 图片的分辨率大小
     */
    @SerializedName("resolution") val resolution: String,

    /**
     * 生成图片的风格
     */
    @SerializedName("style") val style: String,

    /**
     * 生成图片的数量
     */
    @SerializedName("num") val num: Int

)
