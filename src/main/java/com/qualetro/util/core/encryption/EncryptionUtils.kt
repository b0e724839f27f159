/*
 * Entry points for string encryption. encrypt always delegates to the keystore-backed AES-GCM
 * object and ignores its context. eventEncrypt uses an AES key built from a string constant, in
 * ECB mode. Each takes a flag that chooses the direction and produces Base64 text when encrypting.
 */
package com.qualetro.util.core.encryption

import android.content.Context
import android.util.Base64
import java.nio.charset.Charset
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

object EncryptionUtils {

    fun encrypt(context: Context, value: String, encrypt: Boolean): String {
        try {
            return EncryptionAboveM.encrypt(encrypt, value)
        } catch (e: Exception) {
            return value
        }
    }
    /**
     * Here the flag means decrypt, the opposite of encrypt's flag. Any failure returns an empty
     * string rather than the input.
     */
    fun eventEncrypt(value: String, decrypt: Boolean): String {
        try {
            val keyString = "EVENT_KEY_16BYTE"
            val secretKey = SecretKeySpec(
                keyString.toByteArray(charset("UTF-8")), "AES"
            )
            val cipher: Cipher
            cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
            if (decrypt) {
                cipher.init(Cipher.DECRYPT_MODE, secretKey)
                return String(
                    cipher.doFinal(
                        Base64.decode(
                            value.toByteArray(charset("UTF-8")),
                            Base64.DEFAULT
                        )
                    ), Charsets.UTF_8
                )
            } else {
                cipher.init(Cipher.ENCRYPT_MODE, secretKey)
                return Base64.encode(
                    cipher.doFinal(value.toByteArray(charset("UTF-8"))),
                    Base64.DEFAULT
                ).toString(Charsets.UTF_8)
            }

        } catch (e: Exception) {
        }
        return ""
    }

}
