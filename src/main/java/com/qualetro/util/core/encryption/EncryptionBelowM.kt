/*
 * Encrypts strings with an AES key that is stored in default shared preferences, wrapped by an RSA
 * key pair held in the Android keystore. The constructor creates the RSA pair under its alias if
 * it is absent. When no wrapped key is stored, it generates a random AES key, wraps it with the
 * public key and saves it as Base64. Each encryption or decryption call unwraps the stored key
 * with the private key through getSecretKey and runs AES through the BC provider, with Base64 as
 * the text form. encrypt returns the input when anything fails.
 */
package com.qualetro.util.core.encryption

import android.content.Context
import android.preference.PreferenceManager
import android.security.KeyPairGeneratorSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.math.BigInteger
import java.nio.charset.StandardCharsets
import java.security.Key
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.SecureRandom
import java.util.ArrayList
import java.util.Calendar
import javax.crypto.Cipher
import javax.crypto.CipherInputStream
import javax.crypto.CipherOutputStream
import javax.crypto.spec.SecretKeySpec
import javax.security.auth.x500.X500Principal

class EncryptionBelowM(context: Context?) {

    private val pref = PreferenceManager.getDefaultSharedPreferences(context)
    /**
     * Base64 of the RSA-wrapped AES key, read once at construction and set in init when missing.
     */
    private var aesEncryptionKey = pref.getString("encrypt_key_share_blm", null)
    private var keyStore: KeyStore? = null

    init {
        try {
            keyStore = KeyStore.getInstance(EncryptionConstants.BelowM.ANDROID_KEY_STORE)
            keyStore?.load(null)
            if (keyStore?.containsAlias(EncryptionConstants.BelowM.KEY_ALIAS) == false) {
                val start = Calendar.getInstance()
                val end = Calendar.getInstance()
                // Validity end date of the generated pair's certificate, thirty years after now.
                end.add(Calendar.YEAR, 30)
                // Without a context no pair is generated; rsaEncrypt then cannot find the entry
                // and throws into the empty catch, so no AES key is stored either.
                context?.let {
                    val spec = KeyPairGeneratorSpec.Builder(it)
                        .setAlias(EncryptionConstants.BelowM.KEY_ALIAS)
                        .setSubject(X500Principal("CN=${EncryptionConstants.BelowM.KEY_ALIAS}"))
                        .setSerialNumber(BigInteger.TEN)
                        .setStartDate(start.time)
                        .setEndDate(end.time)
                        .build()
                    val kpg = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_RSA, EncryptionConstants.BelowM.ANDROID_KEY_STORE)
                    kpg.initialize(spec)
                    kpg.generateKeyPair()
                }
            }
            // The AES key is stored RSA-wrapped in the preferences
            if (aesEncryptionKey.isNullOrEmpty()) {
                // Sixteen random bytes give an AES-128 key.
                val secret = ByteArray(16)
                SecureRandom().nextBytes(secret)
                aesEncryptionKey = Base64.encodeToString(rsaEncrypt(secret), Base64.NO_WRAP)
                // apply writes in the background, but the field is already set, so this instance
                // can use the key at once.
                pref.edit().putString("encrypt_key_share_blm", aesEncryptionKey).apply()
            }

        } catch (e: Exception) {}
    }

    /**
     * Expects Base64 text of ciphertext, which is decoded before doFinal.
     */
    private fun decryption(value: String): String {
        val encryptedData = value.toByteArray(StandardCharsets.UTF_8)
        val cipher =
            Cipher.getInstance(EncryptionConstants.BelowM.AES_MODE, "BC")
        // getSecretKey performs an RSA unwrap on every call.
        cipher.init(Cipher.DECRYPT_MODE, getSecretKey())
        val decodedData = Base64.decode(encryptedData, Base64.DEFAULT)

         return String(cipher.doFinal(decodedData), Charsets.UTF_8)
    }

    private fun encryption(value: String): String {
        val encryptedData = value.toByteArray(StandardCharsets.UTF_8)
        val cipher =
            Cipher.getInstance(EncryptionConstants.BelowM.AES_MODE, "BC")
        cipher.init(Cipher.ENCRYPT_MODE,  getSecretKey())
        // The output holds only the ciphertext, because this mode uses no IV.
        return Base64.encode(cipher.doFinal(encryptedData), Base64.DEFAULT).toString(Charsets.UTF_8)
    }

    private fun getSecretKey(): Key {
        // If no wrapped key was stored, decoding or unwrapping fails here, and encrypt returns its
        // argument.
        val encryptedKeyB64 = Base64.decode(aesEncryptionKey, Base64.DEFAULT)
        val key = rsaDecrypt(encryptedKeyB64)
        return SecretKeySpec(key, "AES")
    }

    private fun rsaDecrypt(encrypted: ByteArray): ByteArray {
        // This hard cast throws when the keystore or entry is missing, unlike the safe cast in
        // rsaEncrypt.
        val privateKeyEntry = keyStore?.getEntry(EncryptionConstants.BelowM.KEY_ALIAS, null) as KeyStore.PrivateKeyEntry
        val privateKey = privateKeyEntry.privateKey
        val output = Cipher.getInstance(EncryptionConstants.BelowM.RSA_MODE, "AndroidOpenSSL")
        output.init(Cipher.DECRYPT_MODE, privateKey)
        val cipherInputStream = CipherInputStream(
            ByteArrayInputStream(encrypted), output)
        // Decrypted bytes are collected one at a time into a list and then copied into an array.
        val values = ArrayList<Byte>()
        var nextByte: Int
        // read returns -1 only after the cipher's final block has been processed.
        while ((cipherInputStream.read().also { nextByte = it }) != -1) {
            values.add(nextByte.toByte())
        }
        val bytes = ByteArray(values.size)
        for (i in bytes.indices) {
            bytes[i] = values[i]
        }
        return bytes
    }

    private fun rsaEncrypt(secret: ByteArray): ByteArray {
        val privateKeyEntry = keyStore?.getEntry(EncryptionConstants.BelowM.KEY_ALIAS, null) as? KeyStore.PrivateKeyEntry
        val inputCipher = Cipher.getInstance(EncryptionConstants.BelowM.RSA_MODE, "AndroidOpenSSL")
        // The public key from the entry's certificate wraps the secret, so only the keystore
        // private key can unwrap it.
        inputCipher.init(Cipher.ENCRYPT_MODE, privateKeyEntry?.certificate?.publicKey)
        val outputStream = ByteArrayOutputStream()
        val cipherOutputStream = CipherOutputStream(outputStream, inputCipher)
        cipherOutputStream.write(secret)
        // close finishes the cipher; the wrapped bytes are complete in outputStream only after it.
        cipherOutputStream.close()
        return outputStream.toByteArray()
    }

    fun encrypt(encryption: Boolean, value: String): String {
        try {
            return if (encryption) {
                encryption(value)
            } else {
                decryption(value)
            }
        } catch (e: Exception) {
            return value
        }
    }
}
