package com.qualetro.feature.composite.util

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import com.qualetro.feature.composite.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * A utility class for displaying custom-styled toast messages in the application.
 *
 * This class provides static methods to show toasts from both the main thread and background threads,
 * using a custom layout defined in `custom_toast_layout.xml`. It handles the inflation of the view
 * and ensures that the toast is displayed on the main thread.
 */
class CustomToast private constructor() {

    /**
     * The constructor is private, so toasts are only created through these static entry points.
     */
    companion object {

        private const val DEFAULT_DURATION = Toast.LENGTH_SHORT

        /**
         * Creates and returns a custom toast with the specified message and duration.
         *
         * This function inflates a custom layout for the toast and sets the provided message.
         * It's an internal helper to encapsulate the toast creation logic.
         *
         * @param context The context used to inflate the layout and create the toast.
         * @param message The text message to display in the toast.
         * @param duration The duration for which the toast will be shown (e.g., `Toast.LENGTH_SHORT`, `Toast.LENGTH_LONG`).
         * @return A configured [Toast] instance ready to be shown.
         */
        internal fun createCustomToast(
            context: Context,
            message: String,
            duration: Int
        ): Toast {
            // 1. Inflate the custom layout
            val inflater = LayoutInflater.from(context)
            // No parent is passed because the toast owns the view, so layout params on the root
            // element are not applied.
            val toastView = inflater.inflate(R.layout.custom_toast_layout, null)

            // 2. Set the message text from the input parameter
            val textView: TextView = toastView.findViewById(R.id.toast_text)
            // Assigning to a non-null TextView throws if the layout has no toast_text view.
            textView.text = message

            // 3. Create the Toast object
            val toast = Toast(context).apply {
                // Set the duration provided by the caller
                this.duration = duration
                // Use the custom view
                this.view = toastView
            }

            return toast
        }

        /**
         * Shows a custom toast with the given message and duration.
         * This method can be called from any thread. It will automatically post the operation
         * to the main thread if it's not already on it.
         *
         * @param context The context to perform the operation.
         * @param duration The duration of the toast (e.g., [Toast.LENGTH_SHORT], [Toast.LENGTH_LONG]).
         * @param message The text message to display
         */

        fun show(context: Context, message: String, duration: Int = DEFAULT_DURATION) {
            // Check if we are on the main thread
            if (Looper.myLooper() == Looper.getMainLooper()) {

                // If yes, show the toast immediately
                val toast = createCustomToast(context, message, duration)
                // Both creating and showing the toast happen on the main thread, because Toast
                // needs a Looper on the thread that creates it.
                toast.show()

            } else {
                // If no (we are on a background thread), post the call to the main thread
                Handler(Looper.getMainLooper()).post {
                    // This runs later, so show() returns before the toast appears, and the context
                    // is kept until the posted block runs.
                    createCustomToast(context, message, duration).show()
                }
            }
        }

        /**
         * A suspending function to show a toast, ensuring it runs on the Main dispatcher.
         * This is useful when called from within a coroutine.
         * @param duration The duration of the toast.
         * @param message The text to display.
         * @param context The context used to create the toast.
         */
        suspend fun showSuspend(context: Context, message: String, duration: Int = DEFAULT_DURATION) {
            // switch to Dispatchers.Main to safely run the main UI code
            withContext(Dispatchers.Main) {
                // Construction stays inside the Main context for the same Looper reason, and the
                // caller resumes only after the toast has been queued.
                val toast = createCustomToast(context, message, duration)
                toast.show()
            }
        }

    }
}
