/*
 * Holds one record of app identity, app and system versions, user id and timestamps.
 */
package com.weltevan.app.aitool.data

data class Statistics(
    val appIdentifier: String,
    val appVersion: String,
    val createTime: String,
    val id: Int,
    val lastOnlineTime: String,
    val systemVersion: String,
    val userId: String
)
