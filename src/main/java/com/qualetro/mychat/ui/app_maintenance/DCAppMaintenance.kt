/*
 * Shows a maintenance notice that blocks the app. onCreate reads title, description and image URL
 * extras and fills the views, using built-in text and a bundled drawable for any that are missing.
 * It then gives DCAppMaintenanceManager.initiateMaintenance a callback. When that callback runs,
 * the screen reopens the splash activity if the app was started from a deeplink, then finishes.
 * onDestroy clears the deeplink flag, and back presses do nothing.
 */
package com.qualetro.mychat.ui.app_maintenance

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import com.bumptech.glide.Glide
import com.qualetro.cview.DCBaseActivity
import com.qualetro.mychat.DCSplashActivity
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.ActivityDcappMaintenanceBinding

class DCAppMaintenance : DCBaseActivity() {

    private lateinit var binding: ActivityDcappMaintenanceBinding

    private fun handleExtraIntent(intent: Intent) {
        val title = intent.getStringExtra("title")
        val description = intent.getStringExtra("description")
        val imgUrl = intent.getStringExtra("imgURL")

        setMaintenanceViews(
            title = title,
            description = description,
            imageUrl = imgUrl
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDcappMaintenanceBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Extras come from the launching intent, so a screen started without them shows every
        // fallback.
        val getDataFromLiveData=intent
        handleExtraIntent(getDataFromLiveData)

        // The lambda runs whenever the manager invokes it; until then the screen stays open,
        // because back is ignored.
        DCAppMaintenanceManager.initiateMaintenance {
            // Only a deeplink start is sent back through the splash screen; otherwise finishing
            // simply returns to whatever sits below.
            if (DCAppMaintenanceManager.isAppStartFormDeeplink.get())
            {
                DCSplashActivity.openSplashActivity(this, null)
            }
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the flag on every destroy, so a later maintenance screen does not reopen the
        // splash screen unless the flag is set again.
        DCAppMaintenanceManager.isAppStartFormDeeplink.set(false)
    }

    fun setMaintenanceViews(title: String?, description: String?, imageUrl: String?) {
        binding.apply {
            // Each null extra falls back on its own, so an intent can override only the title and
            // keep the default description.
            tvMaintenanceTitle.text = title ?: "We're Under Maintenance"
            tvMaintenanceDescription.text = description ?: "We're making some improvements to bring you a better experience.Thank you for your patience"
            // With a URL, the drawable is shown while loading and again if loading fails; with no
            // URL, the drawable is set directly.
            imageUrl?.let {
                Glide.with(this@DCAppMaintenance)
                    .load(it)
                    .placeholder(R.drawable.app_under_maintenance)
                    .error(R.drawable.app_under_maintenance)
                    .into(ivMaintenanceImage)
            } ?: run {
                ivMaintenanceImage.setImageResource(R.drawable.app_under_maintenance)
            }
        }
    }
    // Back navigation is disabled while the maintenance screen is shown
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {

    }
}
