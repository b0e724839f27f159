package com.quarero.mobile.renletec.core.platform

import android.content.Intent
import android.net.Uri

/**
 * Opens [url] in whichever app handles it, from the Koin-held [AndroidUrlOpener.context]. That
 * context is the application, so the new task flag is needed.
 */
fun openUrl(url: String) {
    AndroidUrlOpener.context.startActivity(
        Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
    )
}
