/*
 * Describes one image task, the type QueryResponse.data holds; it carries both Gson and kotlinx
 * annotations, and each @SerializedName equals its property name, so either library reads the same
 * JSON keys.
 */
package com.weltevan.app.aitool.http.aipaint

import com.google.gson.annotations.SerializedName

import kotlinx.serialization.Serializable

/**
 * Only img accepts null; every other field has no default and must be present.
 */
@Serializable
data class ImageData(
    /**
     * 生成的图片风格
     */
    @SerializedName("style")
    val style: String,
    /**
     * 任务 ID
     */
    @SerializedName("taskId")
    val taskId: Long,
    /**
     * 生成图片所使用 prompt
     */
    @SerializedName("text")
    val text: String,
    /**
     * 任务状态
     */
    @SerializedName("status")
    val status: Int,
    /**
     * 任务创建时间
     */
    @SerializedName("createTime")
    val createTime: String,
    /**
     * 生成的图片，可能为空
     */
    @SerializedName("img")
    val img: String?,
    @SerializedName("waiting")
    val waiting: String,
    /**
     * 生成图片所花的时间
     */
    @SerializedName("duration")
    val duration: Double
)
