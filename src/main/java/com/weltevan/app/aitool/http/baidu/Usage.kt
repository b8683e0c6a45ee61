/*
 * Holds the token counts a Baidu response reports, mapped from snake_case JSON fields by Gson.
 */
package com.weltevan.app.aitool.http.baidu

import com.google.gson.annotations.SerializedName

data class Usage(
    @SerializedName("prompt_tokens")
    val promptTokens: Int,
    @SerializedName("completion_tokens")
    val completionTokens: Int,
    @SerializedName("total_tokens")
    val totalTokens: Int
)
