package com.qualetro.util

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

object PermissionDialog {

    fun createDialog(context: Context?) {
        val builder: AlertDialog.Builder = AlertDialog.Builder(context)
        builder.setTitle("Permission Settings")
        builder
                .setMessage("Please provide required permissions.")
        builder.setPositiveButton(
                "Settings"
        ) { _, _ ->
            val intent: Intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            // Opens app-details settings for the fixed package com.qualetro.mychat, not for the
            // context's own package. The dialog shows at once, so context should be an Activity.
            val uri: Uri = Uri.fromParts("package", "com.qualetro.mychat", null)
            intent.setData(uri)
            context?.startActivity(intent)
        }
        builder.setNegativeButton(
                "Cancel"
        ) { dialog, _ ->
            dialog.dismiss()
        }
        builder.create().show()
    }
}
