/*
 * Routes an incoming link either to the app's own deeplink handling or to Branch-based navigation,
 * showing a white screen with a spinner in the meantime. The companion helper starts this activity
 * with the link in a "branch" extra. onCreate sets up the view and view model, and onStart asks
 * the view model for the app config. Only when that config callback reports a cached response does
 * handleDeeplink read the intent data. It then navigates directly, defers the link to the splash
 * flow, or passes the intent to the Branch helper.
 */
package com.qualetro.mychat

import src.dcapputils.model.appconfig.Analytics
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.cview.DCBaseActivity
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.listener.OnBranchNavigationListner
import com.qualetro.mychat.databinding.DcBranchNavigationActivityBinding
import com.qualetro.mychat.viewmodel.DCAppConfigVM
import com.qualetro.util.DCGlobalUtil
import com.qualetro.utilres.DCAppConstant
import com.qualetro.utilres.ResourceUtils
import com.qualetro.utilres.ToastD
import src.dcapputils.listener.OnAppConfigCallBack
import src.dcapputils.utilities.DCColorPicker
import src.dcapputils.utilities.DCGlobalDataHolder
import src.dcapputils.utilities.DCSharedPrefUtils

class DCBranchNavigationActivity : DCBaseActivity() {

    companion object{
        val TAG = DCBranchNavigationActivity::class.java.simpleName
        /**
         * Starts this screen from any context; loadingUrl goes in the "branch" extra, and the
         * force-new-session flag is always set to true here.
         */
        fun openBranchNavigationActivity(context: Context,loadingUrl: String?){
            Log.e(TAG, "openBranchNavigationActivity")
            val branchNavigationintent = Intent(context, DCBranchNavigationActivity::class.java);
            branchNavigationintent.putExtra("branch", loadingUrl);
            branchNavigationintent.putExtra("branch_force_new_session", true);
            context.startActivity(branchNavigationintent);
        }
    }

    private lateinit var binding : DcBranchNavigationActivityBinding
    private lateinit var appConfigViewModel: DCAppConfigVM


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DcBranchNavigationActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Obtained through ViewModelProvider, so the instance is scoped to this activity and kept
        // across configuration changes.
        appConfigViewModel = ViewModelProvider(this).get(
            DCAppConfigVM::class.java)

        // The spinner stays visible until the Branch helper reports back; the routes that finish
        // the activity directly never hide it.
        binding.progressBarBranch.visibility = View.VISIBLE
        binding.branchLayout.setBackgroundColor(Color.parseColor(DCColorPicker.WHITE));
        Log.e(TAG, "onCreate called");
        window.setBackgroundDrawable(ColorDrawable(Color.parseColor(DCColorPicker.WHITE)));
    }

    override fun onStart() {
        super.onStart()
        Log.e(TAG, "onstart called");
        // Runs on every start, not just once, so returning to this activity requests the config
        // and routes the link again; the analytics value passed to the callback is ignored.
        appConfigViewModel.initAppConfig(object : OnAppConfigCallBack{
            override fun onCachedResponse(analytics: Analytics?) {
                handleDeeplink()
            }
        }, applicationContext)
    }

    private fun handleDeeplink(){
        val intent: Intent? = intent

        val data: Uri? = intent?.data;

        // When any activity is in picture-in-picture mode, the intent is flagged to force a new
        // Branch session before it is handed on.
        if (DCGlobalDataHolder.isAnyActivityInPipMode()) {
            intent?.putExtra("branch_force_new_session", true)
        }
        Log.e(TAG, "data_uri"+data);
        // Links matching the app's own deeplink patterns are handled directly, everything else goes through Branch
        if (data != null && data.toString().startsWith(ResourceUtils.getResourceString(
                ApplicationLifecycleManager.mActivity,R.string.quareroDeeplinkPattern)) ||
            data != null && data.toString().startsWith(ResourceUtils.getResourceString(
                ApplicationLifecycleManager.mActivity,R.string.quareroDeeplinkPattern2))) {
            // Reached only when data is non-null and starts with either pattern string; since &&
            // binds tighter than ||, each clause has its own null test, so a null Uri always goes
            // to the Branch path below.
            Log.e(TAG, "data_uri"+data);
            // Direct navigation needs both the logged-in flag and the landing screen already
            // launched; otherwise the link is stored for the splash flow.
            if (DCSharedPrefUtils.getInstance().getFromPreferencesForBoolean("isloggedinUser")
                && DCAppConstant.IS_LANDING_LAUNCHED) {
                Log.e(TAG, "onstart if called");
                if(DCAppConstant.IS_LANDING_LAUNCHED){
                    // Records that the coming screen was reached from a deeplink click.
                    DCSharedPrefUtils.getInstance().savePreferencesForBoolean("pref_click_from_deeplink", true);
                }
                DCNavigateTo.deepLinkWork(this,data.toString())
                finish();
            } else {
                Log.e(TAG, "onstart else called");
                // The link and a launched flag are saved so the splash flow can pick them up after
                // startup, then this activity closes.
                DCSharedPrefUtils.getInstance().savePreferences(
                    "pref_quarero_deeplink",
                    data.toString()
                )
                DCSharedPrefUtils.getInstance().savePreferencesForBoolean(
                    "pref_deeplink_launched",
                    true
                )
                startActivity(Intent(this, DCSplashActivity::class.java))
                finish()
            }
        } else {
            // Saved before Branch resolves the link, so the flag stays set even when Branch
            // reports an error.
            DCSharedPrefUtils.getInstance().savePreferencesForBoolean(
                "pref_deeplink_clicked_for_screen_data",
                true
            )
            DCGlobalUtil.branchNavigationWork(intent, object : OnBranchNavigationListner {
                override fun onError(value: Any?) {
                    Log.e(TAG, "branchNavigationWork onError")
                    // On error the activity is left open, with only the toast shown.
                    binding.progressBarBranch.visibility = View.GONE
                    ToastD.displayToast(
                        ApplicationLifecycleManager.mActivity,
                        DCGlobalDataHolder.TEXT_MESSAGE_SOMETHING_WENT_WRONG
                    );
                }

                override fun onSuccess(value: Any?) {
                    Log.e(TAG,"branchNavigationWork onSuccess")
                    binding.progressBarBranch.visibility = View.GONE;
                    // On success this activity only closes; any screen change comes from the
                    // Branch helper.
                    finish();
                }
            })
        }
    }


}
