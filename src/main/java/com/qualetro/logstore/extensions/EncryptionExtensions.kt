/*
 * Encrypts a string with an AES key kept in the Android keystore under the given alias, and
 * returns Base64 text. getOrCreateKey reuses the stored key for that alias or generates one. The
 * key's CBC mode and PKCS7 padding match the transformation that encrypt requests.
 */
package com.qualetro.logstore.extensions

import android.os.Build
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import androidx.annotation.RequiresApi
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey

@RequiresApi(Build.VERSION_CODES.M)
fun String.encrypt(keyAlias: String): String {
    val secretKey = getOrCreateKey(keyAlias)
    val cipher = Cipher.getInstance("AES/CBC/PKCS7Padding")
    secretKey?.let { cipher.init(Cipher.ENCRYPT_MODE, it) }
    val encryptedBytes = cipher?.doFinal(this.toByteArray())
    // Falls back to the plain text when no cipher output is available
    return encryptedBytes?.let { Base64.encodeToString(it, Base64.DEFAULT) } ?: this
}


@RequiresApi(Build.VERSION_CODES.M)
private fun getOrCreateKey(alias: String): SecretKey? {
    // The keystore must be loaded with null before lookup. A generated key is stored under the
    // alias, so later calls find and reuse it.
    val keyStore = KeyStore.getInstance("AndroidKeyStore").apply { load(null) }
    return keyStore.getKey(alias, null) as SecretKey? ?: run {
        val keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore")
        val keyGenParameterSpec = KeyGenParameterSpec.Builder(
            alias,
            KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
        ).setBlockModes(KeyProperties.BLOCK_MODE_CBC)
            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
            .build()
        keyGenerator.init(keyGenParameterSpec)
        keyGenerator.generateKey()
    }
}
