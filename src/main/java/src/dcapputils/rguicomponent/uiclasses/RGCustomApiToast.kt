/*
 * Shows a short toast at the bottom of the screen, built from a custom layout, using the activity
 * held in RGUIActivityCallbacks.mActivity. The given message fills the text and the given drawable
 * resource becomes the icon background.
 */
package src.dcapputils.rguicomponent.uiclasses

import android.view.Gravity
import android.view.View
import android.widget.Toast

import com.qualetro.atomdesign.component.ImageView
import com.qualetro.atomdesign.component.TextView

import src.dcapputils.R
import src.dcapputils.rguicomponent.interfaces.RGUIActivityCallbacks

object RGCustomApiToast {

    fun CustomToast(message: String, imageSrc: Int) {
            // The work is posted to the UI thread because views must be built and shown there,
            // which lets callers on background threads use this.
            RGUIActivityCallbacks.mActivity.runOnUiThread {
                val toast = Toast(RGUIActivityCallbacks.mActivity)
                val inflater = RGUIActivityCallbacks.mActivity.layoutInflater
                val layout: View = inflater.inflate(
                    R.layout.rg_custom_api_toast_layout, null
                )
                val text: TextView = layout.findViewById(R.id.toast_text)
                text.text = message

                // Set the image in the Toast layout
                val imageView: ImageView = layout.findViewById(R.id.toast_icon)
                imageView.setBackgroundResource(imageSrc)

                // The y offset of 120 is in pixels, measured up from the bottom edge.
                toast.setGravity(Gravity.BOTTOM, 0, 120)
                toast.duration = Toast.LENGTH_SHORT
                toast.view = layout
                toast.show()
            }
    }

}
