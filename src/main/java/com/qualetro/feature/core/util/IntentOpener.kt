package com.qualetro.feature.core.util

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.provider.MediaStore
import androidx.core.content.ContextCompat

object IntentOpener {

    /**
     * Internal helper to create the picker intent.
     */
    private fun getImagePickerIntent(): Intent {
        return Intent(Intent.ACTION_PICK).apply {
            setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
        }
    }

    /**
     * Opens the image picker.
     * @param context Used to check permissions.
     * @param onLaunch The action to perform with the Intent (e.g., launcher.launch).
     * @param requestPermission Optional callback: If permission is missing, this is called with the permission string.
     * If null, the function silently fails if permission is missing (returns early).
     */
    fun openImagePicker(
        context: Context?,
        requestPermission: ((String) -> Unit)? = null,
        onLaunch: (Intent) -> Unit
    ) {
        // 1. API 33+ Logic
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // No permission check on 13+
            onLaunch(getImagePickerIntent())
            // Returning here keeps API 33+ from also running the permission path below and
            // launching twice.
            return
        }

        // 2. Below API 33
        // Check permission only if context is provided
        context?.let { ctx ->
            val permission = Manifest.permission.READ_EXTERNAL_STORAGE

            // After a grant, the caller must call openImagePicker again; nothing here relaunches
            // the picker.
            if (ContextCompat.checkSelfPermission(ctx, permission) != PackageManager.PERMISSION_GRANTED) {
                // Permission missing:
                // If a callback was passed, tell the UI to ask for it.
                // If not, do nothing.
                requestPermission?.invoke(permission)
            } else {
                // Permission granted -> Launch
                onLaunch(getImagePickerIntent())
            }
        }
    }
}
