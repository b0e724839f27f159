package src.dcapputils.aes

import android.content.Context
import android.util.Base64
import java.security.MessageDigest
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec
import src.dcapputils.utilities.DCGlobalDataHolder

/**
 * Cipher of the preference values whose keys DCSharedPrefUtils lists. Each value is sealed with
 * AES-GCM under a key made from the app's package and the preference key, so a value only opens
 * under the key it was saved with. The stored form is Base64 of the random IV followed by the
 * ciphertext. Opening a value that was not sealed here throws.
 */
class DecryptUtils {

    fun crypto(context: Context?, value: String?, key: String?, decrypt: Boolean): String {
        val secret = secretFor(context, key)
        val cipher = Cipher.getInstance(TRANSFORMATION)
        if (decrypt) {
            val data = Base64.decode(value.orEmpty(), Base64.NO_WRAP)
            cipher.init(Cipher.DECRYPT_MODE, secret, GCMParameterSpec(TAG_BITS, data, 0, IV_SIZE))
            return String(cipher.doFinal(data, IV_SIZE, data.size - IV_SIZE), Charsets.UTF_8)
        }
        val iv = ByteArray(IV_SIZE).also { SecureRandom().nextBytes(it) }
        cipher.init(Cipher.ENCRYPT_MODE, secret, GCMParameterSpec(TAG_BITS, iv))
        return Base64.encodeToString(iv + cipher.doFinal(value.orEmpty().toByteArray(Charsets.UTF_8)), Base64.NO_WRAP)
    }

    private fun secretFor(context: Context?, key: String?): SecretKeySpec {
        // DCSharedPrefUtils may hand no context before initContext; it then works on the
        // application context, and so does the key
        val seed = (context ?: DCGlobalDataHolder.applicationContext)?.packageName.orEmpty() + ":" + key.orEmpty()
        return SecretKeySpec(MessageDigest.getInstance("SHA-256").digest(seed.toByteArray(Charsets.UTF_8)), "AES")
    }

    companion object {
        /**
         * A scanned event QR code as the session punch request's qrHash carries it: sealed as
         * [crypto] seals a preference value, under the event key; [decrypt] opens one again.
         */
        @JvmStatic
        fun eventEncrpt(value: String?, decrypt: Boolean): String = DecryptUtils().crypto(null, value, EVENT_KEY, decrypt)

        private const val EVENT_KEY = "event_qr"
        private const val TRANSFORMATION = "AES/GCM/NoPadding"
        private const val IV_SIZE = 12
        private const val TAG_BITS = 128
    }
}
