/*
 * Names the keystore provider, key aliases and cipher transformation strings for the two
 * encryption paths, so each path keeps its own separate key alias.
 */
package com.qualetro.util.core.encryption

object EncryptionConstants {

    object AboveM {
        const val KEY_ALIAS = "quarero_secret_alias"
        const val ANDROID_KEY_STORE = "AndroidKeyStore"
        const val AES_MODE = "AES/GCM/NoPadding"
    }

    object BelowM {
        const val KEY_ALIAS = "quarero_secret_alias_blm"
        const val ANDROID_KEY_STORE = "AndroidKeyStore"
        const val AES_MODE = "AES/ECB/PKCS7Padding"
        const val RSA_MODE = "RSA/ECB/PKCS1Padding"
    }

}
