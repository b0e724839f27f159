/*
 * A FrameLayout card that asks Play Core whether an app update is available and shows an update
 * prompt when a flexible update is allowed. The constructors call initView, which inflates and
 * sizes the layout. initData(type, model, fn) stores its arguments and calls initData(fn).
 * initData(fn) first runs checkUpdate, which sets default text and disables the card, then
 * attaches store-opening click listeners. The asynchronous update result later overwrites the
 * texts, the button visibility and the card's enabled state.
 */
package com.qualetro.dcCustomViews.view

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.RequiresApi
import androidx.databinding.DataBindingUtil
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.dcCustomViews.model.HCFcallBackModel
import com.qualetro.mychat.databinding.DcSixCardCustomBinding
import com.qualetro.service.DCLocale

/**for SIX template **/
class DcCustomCardSingleLayoutTypeSix : FrameLayout {
    var TAG = DcCustomCardSingleLayoutTypeSix::class.java.simpleName
    var model: Any? = null
    var type: Int = 0
    /**
     * Assigned in initView, which every constructor calls, so it is set before initData or
     * checkUpdate reads it.
     */
    lateinit var binding:DcSixCardCustomBinding

    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        initView()
    }

    /**
     * The four-argument FrameLayout constructor exists only from API 21.
     */
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        initView()
    }

    constructor(context: Context) : super(context) {
        initView()
    }

    private fun initView() {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = DataBindingUtil.inflate(inflater, com.qualetro.mychat.R.layout.dc_six_card_custom, this,true) as DcSixCardCustomBinding

        val screenWidth = resources.displayMetrics.widthPixels

        // At 1080 px this gives 707.94, so the width is 707.
        val newWidth=screenWidth*0.6555

        // The height is 707.94 * 1.07 = 757.4958, which becomes 757.
        val params = FrameLayout.LayoutParams(newWidth.toInt(), (newWidth*1.07).toInt())
        binding.manFrameLayout.setLayoutParams(params)

    }

    fun initData(type: Int, modelAll: Any?, fn: (HCFcallBackModel) -> Unit)
    {
        this.model=modelAll
        this.type=type
        initData(fn)
    }

    fun initData(fn: (HCFcallBackModel) -> Unit) {
        // Runs first so the default texts and the disabled card are in place before the update
        // result arrives.
        checkUpdate()

        // When DCLocale.instance is null, the button text ends up empty.
        binding.button.text = DCLocale.Companion.instance?.k1877
        // Both open the app's store page, falling back to the web store page
        binding.button.setOnClickListener { itView ->
            try {
                // The market: scheme throws ActivityNotFoundException when no app handles it, and
                // the catch retries with the https store page.
                itView.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.qualetro.mychat")))
            } catch (e: ActivityNotFoundException) {
                itView.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.qualetro.mychat")))
            }
        }
        // The card has the same listener, but it stays disabled until the update check reports an
        // available flexible update, and a disabled view does not fire clicks.
        binding.manFrameLayout.setOnClickListener { itView ->
            try {
                itView.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.qualetro.mychat")))
            } catch (e: ActivityNotFoundException) {
                itView.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.qualetro.mychat")))
            }
        }
    }

    private fun checkUpdate() {
        // The card starts disabled and keeps the default k1879/k1878 texts until the success
        // listener runs. No failure listener is attached, so these defaults remain if the task
        // fails.
        binding.manFrameLayout.isEnabled=false
        val appUpdateManager = AppUpdateManagerFactory.create(ApplicationLifecycleManager.mActivity)
        val appUpdateInfoTask = appUpdateManager?.appUpdateInfo

        binding.descText.text=DCLocale.Companion.instance?.k1879
        binding.updateText.text= DCLocale.instance?.k1878


        appUpdateInfoTask?.addOnSuccessListener {
            // Both conditions must hold. An update that allows only immediate installs still takes
            // the else branch.
            if (it.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && it.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                binding.button.visibility=View.VISIBLE
                binding.manFrameLayout.isEnabled=true
                binding.descText.text=DCLocale.Companion.instance?.k1876
                binding.updateText.text=DCLocale.Companion.instance?.k1875

            }else{
                // The else branch restores the same defaults set before the check, so every
                // success result leaves the views in a known state.
                binding.button.visibility=View.GONE
                binding.manFrameLayout.isEnabled=false
                binding.descText.text=DCLocale.Companion.instance?.k1879
                binding.updateText.text= DCLocale.instance?.k1878

            }
        }

    }
}
