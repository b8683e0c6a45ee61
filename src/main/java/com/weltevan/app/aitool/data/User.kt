/*
 * Carries a user's id, timestamps, VIP flag, phone and token, and makes them Parcelable by hand,
 * with writes and reads in matching order.
 */
package com.weltevan.app.aitool.data

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class User(
    @SerializedName("UserId")
    val userId: String,
    val createTime: Long,
    val expirationTime: Long,
    val isVip: Boolean,
    val phone: String,
    val token: String
): Parcelable {
    companion object{
        @JvmField
        val CREATOR: Parcelable.Creator<User> = Creator()
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(userId)
        parcel.writeLong(createTime)
        parcel.writeLong(expirationTime)
        // isVip is stored as an int, 1 or 0, and read back as true for any nonzero value.
        parcel.writeInt(if (isVip) 1 else 0)
        parcel.writeString(phone)
        parcel.writeString(token)
    }

    class Creator : Parcelable.Creator<User> {
        /**
         * Field order must match writeToParcel exactly; each !! throws if a string slot reads back
         * null.
         */
        override fun createFromParcel(parcel: Parcel) = User(
            parcel.readString()!!,
            parcel.readLong(),
            parcel.readLong(),
            parcel.readInt() != 0,
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun newArray(size: Int): Array<User?> {
            return arrayOfNulls(size)
        }
    }
}
