/*
 * Lets Room store bitmaps as byte arrays: encoding writes full-quality PNG bytes, and decoding
 * rebuilds a Bitmap from those bytes.
 */
package com.qualetro.data.cache.db.converters

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.room.TypeConverter
import java.io.ByteArrayOutputStream

class Converters {

    @TypeConverter
    fun getBitmapFromByteArray(byteArray: ByteArray): Bitmap? {
        return BitmapFactory.decodeByteArray(byteArray, 0, byteArray.size)
    }

    @TypeConverter
    fun getByteArrayFromBitmap(bitmap: Bitmap?): ByteArray {
        val stream = ByteArrayOutputStream()
        // A null bitmap writes nothing, so it is stored as a zero-length array.
        bitmap?.compress(Bitmap.CompressFormat.PNG, 100, stream)
        return stream.toByteArray()
    }
}
