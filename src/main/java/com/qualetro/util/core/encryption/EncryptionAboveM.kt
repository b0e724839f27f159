/*
 * Keeps an AES key in the Android keystore and converts UTF-8 strings to Base64 text and back with
 * AES-GCM. The object's init creates the keystore key only when its alias is missing. encrypt
 * picks encryption or decryption by its flag and returns the input unchanged on any exception.
 * Encrypted output is Base64 of the cipher's IV followed by the ciphertext. Decryption first reads
 * that layout; if the data is too short or fails authentication, it retries with all bytes as
 * ciphertext under fixedIv.
 */
package com.qualetro.util.core.encryption

import android.os.Build
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import androidx.annotation.RequiresApi
import java.nio.charset.Charset
import java.security.GeneralSecurityException
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.spec.GCMParameterSpec

@RequiresApi(Build.VERSION_CODES.M)
object EncryptionAboveM {

    /**
     * Stays null if loading fails in init; the key lookups then yield null, cipher init fails, and
     * encrypt returns its argument.
     */
    var keyStore: KeyStore? = null
    private val fixedIv = byteArrayOf(0,0,0,0,0,0,0,0,0,0,0,0)
    private const val GCM_IV_LENGTH = 12

    /**
     * Runs once, on first access to the object; the key is generated only when the alias is
     * absent, so values encrypted earlier stay readable. Errors are swallowed.
     */
    init {
        try {
            keyStore = KeyStore.getInstance(EncryptionConstants.AboveM.ANDROID_KEY_STORE)
            keyStore?.load(null)
            if (keyStore?.containsAlias(EncryptionConstants.AboveM.KEY_ALIAS) == false) {
                val keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, EncryptionConstants.AboveM.ANDROID_KEY_STORE)
                // Turning off required randomized encryption lets a caller-supplied IV such as
                // fixedIv be used with this key.
                keyGenerator.init(
                    KeyGenParameterSpec.Builder(EncryptionConstants.AboveM.KEY_ALIAS, KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
                        .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                        .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                        .setRandomizedEncryptionRequired(false)
                        .build()
                )
                keyGenerator.generateKey()
            }
        } catch (e: Exception) { }
    }

    private fun decryption(inputByte: ByteArray): String {
        val decodedData = Base64.decode(inputByte, Base64.DEFAULT)
        val key = keyStore?.getKey(EncryptionConstants.AboveM.KEY_ALIAS, null)
        // Example: a 12-byte IV, 5 plaintext bytes and a 16-byte tag give 33 bytes, so any input
        // over 12 bytes is first tried as IV-prefixed.
        if (decodedData.size > GCM_IV_LENGTH) {
            try {
                val cipher = Cipher.getInstance(EncryptionConstants.AboveM.AES_MODE)
                // The first 12 bytes are the IV, and the tag length is 128 bits.
                cipher.init(Cipher.DECRYPT_MODE, key, GCMParameterSpec(128, decodedData, 0, GCM_IV_LENGTH))
                return String(cipher.doFinal(decodedData, GCM_IV_LENGTH, decodedData.size - GCM_IV_LENGTH), Charsets.UTF_8)
            } catch (e: GeneralSecurityException) { }
        }
        // Values written in the earlier format carry no IV of their own
        val cipher = Cipher.getInstance(EncryptionConstants.AboveM.AES_MODE)
        // Reached when the data is at most 12 bytes or the IV-prefixed attempt threw; a failure
        // here propagates to encrypt.
        cipher.init(Cipher.DECRYPT_MODE, key, GCMParameterSpec(128, fixedIv))
        return String(cipher.doFinal(decodedData), Charsets.UTF_8)
    }

    private fun encryption(inputByte: ByteArray): String {
        val cipher = Cipher.getInstance(EncryptionConstants.AboveM.AES_MODE)
        cipher.init(Cipher.ENCRYPT_MODE,  keyStore?.getKey(EncryptionConstants.AboveM.KEY_ALIAS, null))
        // No IV is passed, so the cipher picks one; it is put in front of the ciphertext so
        // decryption can split it off.
        val iv = cipher.iv
        val encrypted = cipher.doFinal(inputByte)
        return Base64.encode(iv + encrypted, Base64.DEFAULT).toString(Charsets.UTF_8)
    }

    /**
     * Passing true encrypts and false decrypts; a failed call returns its argument unchanged.
     */
    fun encrypt(encryption: Boolean, value: String): String {
        try {
            val charset = Charset.forName("UTF-8")
            val inputBytes = value.toByteArray(charset)
            return if (encryption) {
                encryption(inputBytes)
            } else {
                decryption(inputBytes)
            }
        } catch (e: Exception) {
            return value
        }
    }
}
