/*
 * Pairs a product type with a drawable resource id and makes the pair Parcelable by hand, writing
 * the enum name and then the int.
 */
package com.weltevan.app.aitool.data

import android.os.Parcel
import android.os.Parcelable

data class ProductItem(
    val type: ProductType,
    val drawableId: Int,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductItem> = Creator()
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type.name)
        parcel.writeInt(drawableId)
    }

    class Creator : Parcelable.Creator<ProductItem> {
        /**
         * Reads fields in the same order writeToParcel wrote them; valueOf throws if the stored
         * name matches no ProductType constant.
         */
        override fun createFromParcel(parcel: Parcel) = ProductItem(
            ProductType.valueOf(parcel.readString()!!),
            parcel.readInt()
        )

        override fun newArray(size: Int): Array<ProductItem?> {
            return arrayOfNulls(size)
        }
    }
}
