/*
 * Open AppCompatActivity subclass that adds only a private log tag.
 */
package com.qualetro.mychat.ui.call

import androidx.appcompat.app.AppCompatActivity

open class DCEBaseCallActivity : AppCompatActivity() {
    private val TAG = DCEBaseCallActivity::class.java.simpleName
}
