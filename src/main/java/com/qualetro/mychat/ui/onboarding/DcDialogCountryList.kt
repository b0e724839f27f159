/*
 * Shows a centred dialog built from the dc_dialog_country_list layout on a transparent window,
 * sized in onResume to 97% of screen width and 70% of screen height. onAttach keeps the context
 * that onCreateView hands to UtilsUserInfo; the fragment lifecycle calls onAttach first.
 */
package com.qualetro.mychat.ui.onboarding

import android.app.DialogFragment
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import com.qualetro.core.GlobalSetting
import com.qualetro.mychat.R
import com.qualetro.utilres.UtilsUserInfo

class DcDialogCountryList : DialogFragment() {

    /**
     * Set in onAttach; reading it earlier throws because it is lateinit.
     */
    lateinit var mContext: Context
    lateinit var utilsUserInfo: UtilsUserInfo



    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.dc_dialog_country_list, container, false)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

        utilsUserInfo = UtilsUserInfo(mContext)
        dialog!!.window!!.setGravity(Gravity.CENTER)
        dialog!!.window!!.setBackgroundDrawableResource(android.R.color.transparent)

        return view

    }

    companion object {
        val TAG: String = "DcDialogCountryList"
        fun newInstance(): DcDialogCountryList {
            return DcDialogCountryList()
        }
    }

    override fun onResume() {
        super.onResume()
        try {
            // On a 1080×1920 screen this gives 1047×1344 pixels, since toInt drops the fraction;
            // any exception, such as a null dialog or window, is caught and not rethrown.
            dialog!!.window!!.setLayout((GlobalSetting.getScreenWidth(activity) * 0.97).toInt(), (GlobalSetting.getScreenHeight(activity) * 0.7).toInt())
            dialog!!.window!!.setGravity(Gravity.CENTER)
        } catch (e: Exception) {
            e.message
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

    }


}
