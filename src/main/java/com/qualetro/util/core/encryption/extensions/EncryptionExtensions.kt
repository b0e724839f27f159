package com.qualetro.util.core.encryption.extensions

import android.content.Context
import com.qualetro.util.core.encryption.EncryptionUtils

fun encryption(value: String, context: Context): String =
    EncryptionUtils.encrypt(context, value, true)

fun decryption(value: String, context: Context): String =
    EncryptionUtils.encrypt(context, value, false)
