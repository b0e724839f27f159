package src.dcapputils.aes

import android.content.Context
import com.qualetro.util.core.encryption.EncryptionUtils
import src.dcapputils.utilities.DCGlobalDataHolder

/**
 * Cipher of the preference values whose keys DCSharedPrefUtils lists: the data layer's EncryptionUtils, which seals
 * the same values of "core_preference" for SharedPrefManager (the user's auth key is written here and read there).
 */
class DecryptUtils {

    fun crypto(context: Context?, value: String?, key: String?, decrypt: Boolean): String =
        EncryptionUtils.encrypt((context ?: DCGlobalDataHolder.applicationContext)!!, value.orEmpty(), !decrypt)

    companion object {
        /** A scanned event QR code as the session punch request's qrHash carries it. */
        @JvmStatic
        fun eventEncrpt(value: String?, decrypt: Boolean): String = EncryptionUtils.eventEncrypt(value.orEmpty(), decrypt)
    }
}
