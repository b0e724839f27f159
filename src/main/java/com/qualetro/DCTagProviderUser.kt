package com.qualetro

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.mychat.R

/**
 * Every uri gets the same answers: one type string, no cursor, no inserted uri and zero rows
 * changed.
 */
class DCTagProviderUser : ContentProvider()  {
    private val TAG = "DCTagProviderUser"
    /**
     * The type is read through the current activity, so that activity must be set before any
     * caller asks.
     */
    override fun getType(uri: Uri): String? {
        return ApplicationLifecycleManager.mActivity.getString(R.string.user_hash_tag_provider)
    }

    override fun onCreate(): Boolean {
        return false
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        return null
    }

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor? {
        return null
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int {
        return 0
    }

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int {
        return 0
    }
}
