/*
 * Base activity that the app's screens extend. During creation it sets up the saved language file
 * and two ViewModels, then runs initData on an IO thread; initData fills network settings, caches
 * version and screen-size values in shared preferences, and installs global callbacks that answer
 * response codes such as 1002 (logout) and 1013 (association upload screen). Profile nudge work
 * runs through the ViewModel and the dialogs kept in SingleInstace: showProfileNudge → nudgeDetail
 * → handleSuccess, and openFileChooser → performFileSelection → onActivityResult(123) →
 * uploadProfileNudgeMedia → uploadMediaRes → updateProfileMediaAdapter. Back presses go through
 * onBackPressedInnerFunc, which checks the fragment stack before the framework does.
 */
package com.qualetro.cview

import android.Manifest
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.BatteryManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.util.DisplayMetrics
import android.view.Surface
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.quarero.resourcelib.R
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.google.gson.Gson
import com.qualetro.api.model.action_global.Action
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.data.cache.pref.SharedPrefManager
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.domain.composite.association.model.AssociationProcessSubmissionErrorDataModel
import com.qualetro.domain.composite.usecase.GlobalActionResponseUseCase
import com.qualetro.domain.composite.usecase.GlobalErrorResponseUseCase
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsListener
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.AnalyticsUtil
import com.qualetro.feature.core.analytics.EventPurple
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.feature.core.analytics.SendAllUsersFailedCallback
import com.qualetro.feature.core.navigation.NavigationManager
import com.qualetro.feature.core.navigation.constants.DeeplinkType
import com.qualetro.feature.core.navigation.model.DeeplinkConfig
import com.qualetro.feature.core.navigation.model.Destination
import com.qualetro.listener.ONDilaogYesNoClickListener
import com.qualetro.listener.OnToolBarVisiblityListner
import com.qualetro.mappers.legacy.LegacyActionDataModelMapper
import com.qualetro.mappers.legacy.LegacyAssociationProcessSubmissionErrorDataModelMapper
import com.qualetro.model.DCToolbarBModel
import com.qualetro.mychat.BuildConfig
import com.qualetro.mychat.databinding.ToolbarGlobalBinding
import com.qualetro.mychat.purple.impl.MagistrateManagerImpl
import com.qualetro.mychat.ui.DCGPSTracker
import com.qualetro.mychat.ui.app_maintenance.DCAppMaintenanceManager
import com.qualetro.mychat.ui.edetailing.dialog.DCDialogEDetailingMissingFragment
import com.qualetro.mychat.ui.inapp.DCAlertCustomUtil
import com.qualetro.mychat.ui.inapp.DCInAppDialog
import com.qualetro.mychat.ui.profile_nudge.model.DropdownUiModel
import com.qualetro.mychat.ui.profile_nudge.model.FormDataModel
import com.qualetro.mychat.ui.profile_nudge.model.delegate.DropdownSearchListRequest
import com.qualetro.mychat.ui.profile_nudge.model.delegate.SelectMediaRequest
import com.qualetro.mychat.ui.profile_nudge.model.mapper.ProfileNudgeFormUiMapper
import com.qualetro.mychat.ui.profile_nudge.ui.ProfileNudgeFormDialog
import com.qualetro.mychat.ui.profile_nudge.utils.ProfileNudgeUtils
import com.qualetro.mychat.ui.story.utils.Resource
import com.qualetro.mychat.ui.verify.repo.DCAssociationRepository
import com.qualetro.mychat.viewmodel.DCAppConfigVM
import com.qualetro.mychat.viewmodel.DCBaseActivityVM
import com.qualetro.service.DCDownloadStringResource
import com.qualetro.service.DCLocale
import com.qualetro.util.AlertDialogUtil
import com.qualetro.util.DCAnalysticsEvent
import com.qualetro.util.DCGlobalUtil
import com.qualetro.util.DCNewGlobalUtil
import com.qualetro.util.DcAnalyticsBModel
import com.qualetro.util.KeyboardUtils
import com.qualetro.util.SingleInstace
import com.qualetro.util.Validation
import com.qualetro.util.core.coroutines.flow.flowOnMain
import com.qualetro.utilres.CalculateImageResolution
import com.qualetro.utilres.DCAppConstant
import com.qualetro.utilres.DCValidation
import com.qualetro.utilres.LocaleHelper
import com.qualetro.utilres.MarsemallowPermission
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject
import src.dcapputils.listener.AlertListner
import src.dcapputils.listener.DCMagistrateListener
import src.dcapputils.listener.DCMaintenanceListener
import src.dcapputils.listener.OnForegroundListner
import src.dcapputils.model.DCErrorBModel
import src.dcapputils.model.DCLocationBModel
import src.dcapputils.model.appconfig.AppConfigResponseModel
import src.dcapputils.network.DCInitNetworkUtils
import src.dcapputils.network.DCNetworkRequest
import src.dcapputils.uicomponent.DCEditText
import src.dcapputils.uicomponent.DCFragment
import src.dcapputils.utilities.DCConstant
import src.dcapputils.utilities.DCFragmentTransaction
import src.dcapputils.utilities.DCGlobalCallBack
import src.dcapputils.utilities.DCGlobalDataHolder
import src.dcapputils.utilities.DCRootUtil
import src.dcapputils.utilities.DCSharedPrefUtils

@AndroidEntryPoint
abstract class DCBaseActivity : Hilt_DCBaseActivity() {
    @Inject
    lateinit var prefManager: SharedPrefManager

    @Inject
    lateinit var legacyActionDataModelMapper: LegacyActionDataModelMapper

    @Inject
    lateinit var legacyAssociationErrorMapper: LegacyAssociationProcessSubmissionErrorDataModelMapper

    @Inject
    lateinit var navigation: NavigationManager

    @Inject
    lateinit var magistrateManager: MagistrateManagerImpl

    @Inject
    lateinit var globalActionResponseUseCase: GlobalActionResponseUseCase

    @Inject
    lateinit var globalErrorResponseUseCase: GlobalErrorResponseUseCase

    private val TAG = "DCBaseActivity"

    /**
     * Set to this activity in onCreate.
     */
    private var appContext: Context? = null
    var broadcastReceiver: BroadcastReceiver? = null

    /**
     * True only when a start time was recorded (not 0) and the end is strictly later. For example,
     * start 0 gives false whatever the end is. Start 100 with end 100 gives false, and start 100
     * with end 101 gives true.
     */
    private fun days30PeriodsOver(
        startTime: Long,
        endTIme: Long
    ): Boolean {
        if (startTime != 0L) {
            if (endTIme > startTime) return true
        }
        return false
    }

    /**
     * Uses the name of the top back-stack entry as a fragment tag. The result is null when the
     * back stack is empty or when no attached fragment carries that tag, for example when the
     * entry was added with a null name.
     */
    open fun getActiveFragment(): Fragment? {
        if (supportFragmentManager.backStackEntryCount == 0) {
            return null
        }
        val tag = supportFragmentManager.getBackStackEntryAt(supportFragmentManager.backStackEntryCount - 1).name
        return supportFragmentManager.findFragmentByTag(tag)
    }

    /**
     * Reset to the coarse and fine location permissions in onCreate. setLocation and
     * accessPermission read it from there.
     */
    private var requiredPermissionLocation = arrayOf<String>("")
    private lateinit var baseActivityVM:DCBaseActivityVM

    private lateinit var appConfigViewModel: DCAppConfigVM
    /**
     * Set by setLayout and passed on to SingleInstace together with the toolbar listener.
     */
    internal var toolBarGlobalBinding: ToolbarGlobalBinding? = null


    override fun finish(){
        super.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The release check compares the build type without regard to case. FLAG_SECURE is set on
        // the window before super.onCreate, so it applies before any subclass sets content.
        if((BuildConfig.BUILD_TYPE).equals("release",true)) {
            window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
        }
        // Do no add something above this function
        super.onCreate(savedInstanceState)

        try {
            // The language file lives at filesDir/<code>.txt. When no language is saved, nothing
            // here runs.
            val languageCode = DCSharedPrefUtils.getInstance().getFromPreferences(DCConstant.currentLang)
            if (languageCode.isNotEmpty()) {
                val file = File(filesDir.toString() + "/" + languageCode + ".txt")
                // Runs before the branch below on every creation. Its result only matters when the
                // file already exists and has content.
                val isUpdated = DCLocale.getInstance().checkAndUpdateFromAssetIfNeeded(this, languageCode)

                // A missing file and a zero-length file both queue the download work. The empty
                // file is deleted first. Only an existing, non-empty file is loaded into DCLocale,
                // and only when k1 is empty or the asset check reported an update.
                if (!file.exists()) {
                    val downloadIntent = Intent(this, DCDownloadStringResource::class.java)
                    DCDownloadStringResource.enqueueWork(this, downloadIntent)
                } else if (file.length() == 0L) {
                    file.delete()
                    val downloadIntent = Intent(this, DCDownloadStringResource::class.java)
                    DCDownloadStringResource.enqueueWork(this, downloadIntent)
                }else if (DCLocale.getInstance().k1.isEmpty() || isUpdated){
                    DCLocale.getInstance().loadJSONFromInternalStorage(this, languageCode)
                }
            }
        } catch (e: Exception) {
        }
        // Both ViewModels must exist before appConfigUrlFromSharedPref, which returns at once
        // while appConfigViewModel is not yet initialized.
        appConfigViewModel = ViewModelProvider(this)[DCAppConfigVM::class.java]
        baseActivityVM = ViewModelProvider(this)[DCBaseActivityVM::class.java]
        appConfigUrlFromSharedPref()
        appContext = this

        requiredPermissionLocation = arrayOf(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
        )
        // The shared-preference helper is given this activity before initData reads and writes
        // preferences on the IO thread.
        DCSharedPrefUtils.getInstance().initContext(this)

        // initData runs on an IO scheduler and its empty-string result is only there to fit
        // Single<String>. The observer's callbacks have no bodies, so a result or an exception
        // from initData leads to nothing further here.
        Single.fromCallable {
                    initData()
                }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : SingleObserver<String> {
                    override fun onSubscribe(d: Disposable) {
                    }

                    override fun onSuccess(t: String) {
                    }

                    override fun onError(e: Throwable) {
                    }
                })
        DCRootUtil.isDeviceRooted(this)
        val boolean = DCAppConstant.IS_LOCALE_INITLIZAED
        val isLoggedInUser = DCSharedPrefUtils.getInstance().getFromPreferencesForBoolean("isloggedinUser")
        val isRootedDevice = DCSharedPrefUtils.getInstance().getFromPreferencesForBoolean("is_rooted_device")
        // The magistrate and maintenance listeners are assigned to single global fields. Because
        // of this, the most recently created activity is the one those callbacks refer to.
        setMagistrateListener()
        setMaintenanceListener()
        setForegroundListner()
        collectProfileData()
    }

    /**
     * Keeps the media request between openFileChooser and the picker result. The result intent
     * only carries a Uri, so onActivityResult and the permission callback read the request from
     * here.
     */
    private var profileSelectMediaModel: SelectMediaRequest? = null

    /**
     * Starts five collectors on baseActivityVM's result flows in lifecycleScope. Three start with
     * launchWhenCreated and two start on the main dispatcher. collectLatest cancels a handler
     * still running when a newer value arrives. Success values are routed as follows: nudge
     * details build the dialog, dropdown results and uploaded media go to the open dialogs, and
     * submit results go to collectProfileMessageResource.
     */
    private fun collectProfileData() {
        lifecycleScope.launchWhenCreated {
            baseActivityVM.nudgeDetail.collectLatest {
                when (it) {
                    is Resource.Error -> handleError()
                    is Resource.Loading -> handleLoading()
                    is Resource.Success -> handleSuccess(it.data)
                    else -> {}
                }
            }
        }
        lifecycleScope.launch(Dispatchers.Main) {
            baseActivityVM.submitRes.collectLatest { collectProfileMessageResource(this@DCBaseActivity, it) }
        }
        lifecycleScope.launchWhenCreated {
            baseActivityVM.dropDownSearchRes.collectLatest {
                when (it) {
                    is Resource.Error -> handleError()
                    is Resource.Loading -> handleLoading()
                    is Resource.Success -> updateProfileDropdownAdapter(it)
                    else -> {}
                }
            }
        }
        lifecycleScope.launchWhenCreated {
            baseActivityVM.uploadMediaRes.collectLatest {
                when(it){
                    is Resource.Error ->handleError()
                    is Resource.Loading ->handleLoading()
                    is Resource.Success ->updateProfileMediaAdapter(it.data)
                    else -> {}
                }
            }
        }
        lifecycleScope.launch(Dispatchers.Main) {
            // A successful cancel or decline submission needs no UI work here.
            baseActivityVM.cancelDeclineSubmitRes.collectLatest {
                when (it) {
                    is Resource.Error -> handleError()
                    is Resource.Loading -> handleLoading()
                    is Resource.Success -> {}
                    else -> {}
                }
            }
        }
    }

    /**
     * Called on an IO thread from onCreate and run again for every activity created. Any exception
     * it throws ends up in the empty onError above.
     */
    private fun initData() : String {
        // Token expiry only starts a refresh after the landing page has loaded. On a successful
        // refresh, paused analytics uploading resumes. A failed refresh does nothing.
        AnalyticsManagerPurple.setAnalyticsListener(object : AnalyticsListener {
            override fun onTokenExpired() {
                if (DCGlobalDataHolder.isLandingPageLoaded == true) {
                    CoroutineScope(Dispatchers.IO).launch {
                        DCGlobalUtil.refreshToken(
                            ApplicationLifecycleManager.mActivity,
                            { _ ->
                                AnalyticsManagerPurple.resumeUploading()
                            },
                            {
                            })
                    }
                }
            }

            override fun onLogout() {
                DCGlobalUtil.performLogOut(this@DCBaseActivity)
            }

            override fun onAnalyticsSyncFailed(error: String?) {
                AnalyticsUtil.sendAnalyticsEventSyncFailed(error, applicationContext)
            }
        })

        // Server and socket addresses are copied from string resources into the static
        // DCInitNetworkUtils fields on each creation.
        DCInitNetworkUtils.app_auth = resources.getString(R.string.app_auth)
        DCInitNetworkUtils.server_path = resources.getString(R.string.server_path)
        DCInitNetworkUtils.server_path2 = resources.getString(R.string.server_path2)
        DCInitNetworkUtils.server_path3 = resources.getString(R.string.server_path3)
        DCInitNetworkUtils.server_path_node_api = resources.getString(R.string.server_path_node_api)
        DCInitNetworkUtils.socket_path = resources.getString(R.string.socket_path)
        DCInitNetworkUtils.socket_path2 = resources.getString(R.string.socket_path2)
        DCInitNetworkUtils.dStream_baseUrl = resources.getString(R.string.dStream_baseUrl)

        // Mute defaults to true and player volume defaults to 1.0f when no value is stored.
        val audio_mute = DCSharedPrefUtils.getInstance().getFromPreferencesWithDefaultTrue("PREF_AUDIO_MUTE_STATUS")!!
        DCGlobalDataHolder.isListAudioMute = audio_mute

        //set default player volume for audio/video player
        val defaultPlayerVolume: Float = DCSharedPrefUtils.getInstance().getFromPreferencesForFloat(
            "PREF_AUDIO_DEFAULT_VOLUME", 1.0f)!!
        DCGlobalDataHolder.currentPlayerVolume = defaultPlayerVolume

        // The stored appVersion is compared with the literal 4284. A blank value, such as on a
        // first install, marks nothing. A different value, for example "4200", runs
        // loopInSharePref and sets appUpdated to true. Since 4284 is saved right after, the next
        // launch finds a match and skips this.
        val previousVersionInPhone = DCSharedPrefUtils.getInstance().getFromPreferences("appVersion")
        if (previousVersionInPhone != null) {
            try {
                if (!previousVersionInPhone.isBlank() && !previousVersionInPhone.equals("4284")) {
                    DCSharedPrefUtils.getInstance().loopInSharePref()
                    DCSharedPrefUtils.getInstance().savePreferencesForBoolean("appUpdated", true)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        DCSharedPrefUtils.getInstance().savePreferences(
            "appVersion",
            "4284"
        )
        //Base info for device
        DCSharedPrefUtils.getInstance().savePreferences(
            "device_info", "" +
                    "APPV_CODE(4284)" +
                    "SVersion(" + android.os.Build.VERSION.RELEASE + ")" +
                    "MODEL(" + android.os.Build.MODEL + ")" +
                    "MFG(" + android.os.Build.MANUFACTURER + ")" +
                    "Brand(" + android.os.Build.BRAND + ")"
        )
        //--------------------- media screen size --------------------------
        val screenHeightPixel = DCSharedPrefUtils.getInstance().getFromPreferencesIntval("screen_height")
        // The sizes are measured only while screen_height is not positive, so they keep the
        // orientation of the run that first stored them. Example for 1080x2400: media_grid_height
        // = 2*1080/3 = 720, landscape width = 2*2400/3 = 1600, single feed height = 1080/1.8 =
        // 600, and its landscape value = 2400/1.8 → 1333.
        if (screenHeightPixel <= 0) {
            val displayMetrics = DisplayMetrics()
            windowManager.defaultDisplay.getMetrics(displayMetrics)
            DCSharedPrefUtils.getInstance().savePreferencesIntval(
                "screen_height",
                displayMetrics.heightPixels
            )
            DCSharedPrefUtils.getInstance().savePreferencesIntval(
                "screen_width",
                displayMetrics.widthPixels
            )
            DCSharedPrefUtils.getInstance().savePreferencesIntval(
                "media_grid_height",
                (2 * displayMetrics.widthPixels / 3)
            )
            DCSharedPrefUtils.getInstance().savePreferencesIntval(
                "media_grid_width_landscape_mode",
                (2 * displayMetrics.heightPixels / 3)
            )
            DCSharedPrefUtils.getInstance().savePreferencesIntval(
                "media_grid_single_feed_height",
                (displayMetrics.widthPixels / 1.8).toInt()
            )
            DCSharedPrefUtils.getInstance().savePreferencesIntval(
                "media_grid_single_feed_height_landscape_mode",
                (displayMetrics.heightPixels / 1.8).toInt()
            )
        }
        //---------------------------------------------------
        CalculateImageResolution.getInstance().init()



        //register to get response and Handle here
        globalErrorResponseUseCase.execute(Unit)
            .distinctUntilChanged {old, new -> old == new }
            .conflate()
            .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
            .onEach { errorModel ->
                val code = errorModel.code
                // Consecutive equal error models are dropped, a slow collector only sees the
                // latest one, and collection runs only while the activity is at least STARTED.
                // Code 1002 sends every stored user's analytics and logs out in the callback. Code
                // 1013 with an association submission payload opens the upload deeplink. Any other
                // code is ignored.
                if (code == 1002) {
                    AnalyticsManagerPurple.sendAnalyticsOfAllUserInDB {
                        performLogout()
                    }
                } else if (code == 1013 && errorModel.data is AssociationProcessSubmissionErrorDataModel) {
                    val submissionError = errorModel.data as AssociationProcessSubmissionErrorDataModel
                    val verificationBModel = legacyAssociationErrorMapper.convert(submissionError)
                    val config = DeeplinkConfig(verificationBModel)
                    // When the error carries a preDocumentCard, the activity held in
                    // ApplicationLifecycleManager.mActivity is backed out first. In both cases the
                    // upload deeplink opens with the same mapped config.
                    submissionError.preDocumentCard?.let {
                        ApplicationLifecycleManager.mActivity.onBackPressed()
                        navigation.navigate { openDeeplink(this@DCBaseActivity, config) }
                    } ?: run {
                        navigation.navigate { openDeeplink(this@DCBaseActivity, config) }
                    }
                }
            }
            .flowOnMain()
            .launchIn(lifecycleScope)



        // Each global action becomes a dialog on ApplicationLifecycleManager.mActivity, which need
        // not be this activity. This flow has no lifecycle gate, so it collects from creation
        // until lifecycleScope is cancelled on destroy.
        globalActionResponseUseCase.execute(Unit)
            .onEach { action ->
                // Call function to show Dialog
                DCAlertCustomUtil(
                    ApplicationLifecycleManager.mActivity
                ).showDialog(
                    legacyActionDataModelMapper.convert(action), 0
                )
            }
            .flowOnMain()
            .launchIn(lifecycleScope)
        // Installed as the single global response hook for network requests. Both success and
        // failure add tooltips only when toolTipsJsonArray is a JSONArray of length exactly 1.
        // Lengths of 0 or 2 do nothing.
        DCGlobalCallBack.registerNetworkCallBack = object : DCNetworkRequest.IOnResponse {
            override fun onSuccess(responseCode: Int?, canonicalURL: String?, data: Any?, extraData: String?) {

                if (DCGlobalDataHolder.toolTipsJsonArray != null && DCGlobalDataHolder.toolTipsJsonArray is JSONArray && (DCGlobalDataHolder.toolTipsJsonArray as JSONArray).length() == 1) {
                    DCGlobalUtil.addToolTips()
                }
            }

            override fun onFailed(responseCode: Int?, canonicalURL: String?, data: Any?, extraData: String?) {
                // The isLogOutRunning flag is set to true before logging out, so later 1002
                // failures skip this block. The block only runs when a track id is known. The
                // system-logout analytics event goes out before the stored analytics are flushed,
                // and the logout itself runs in the flush callback.
                if (responseCode == 1002) {
                    if (!DCGlobalUtil.isLogOutRunning().get()) {
                        if (!DCGlobalDataHolder.myTrackId.isNullOrEmpty()) {
                            DCGlobalUtil.isLogOutRunning().getAndSet(true)
                            analyticSystemLogout()
                            AnalyticsManagerPurple.sendAnalyticsOfAllUserInDB {
                                performLogout()
                            }
                        }
                    }
                }
                else if (responseCode == 1013){
                    //from association
                    KeyboardUtils.hideKeyboard(ApplicationLifecycleManager.mActivity)
                    // Association payloads are only parsed when no registration intent type is
                    // stored. The data is cast to DCErrorBModel, so it must be of that type for
                    // codes 1013 and 1025.
                    if (DCValidation.isInputPurelyEmpty(
                            DCSharedPrefUtils.getInstance()
                                .getFromPreferences("intent_type_for_registration")
                        )
                    ) {
                        val mDCAuthtUseCase = DCAssociationRepository()
                        mDCAuthtUseCase.parseUploadDocData(
                            (data as DCErrorBModel).data,
                            object : DCBaseActivityUploadDocCallback{

                            })
                    }
                }
                else if(responseCode == 1025){
                    KeyboardUtils.hideKeyboard(ApplicationLifecycleManager.mActivity)
                    if (DCValidation.isInputPurelyEmpty(
                            DCSharedPrefUtils.getInstance()
                                .getFromPreferences("intent_type_for_registration")
                        )) {
                        val mDCAuthtUseCase = DCAssociationRepository()
                        // The parsed success model is handed to the
                        // "intent_association_data_success" screen on the activity held in
                        // ApplicationLifecycleManager.mActivity.
                        val baseDataModel = mDCAuthtUseCase.parseSuccessData(
                            (data as DCErrorBModel).data
                        )
                        DCNavigateTo.screen(
                            ApplicationLifecycleManager.mActivity,
                            "intent_association_data_success",
                            baseDataModel
                        )
                    }
                }

                if (DCGlobalDataHolder.toolTipsJsonArray != null && (DCGlobalDataHolder.toolTipsJsonArray is JSONArray) && ((DCGlobalDataHolder.toolTipsJsonArray as JSONArray).length() == 1)) {
                    DCGlobalUtil.addToolTips()
                }
            }

            override fun onException(p0: Throwable?) {

            }
        }

        // Only JSONObject payloads are shown. They are turned into an Action through their JSON
        // text, and any other type is ignored.
        DCGlobalCallBack.alertListner = object: AlertListner {
            override fun callAlert(any: Any?) {
                if (any is JSONObject) {
                    DCAlertCustomUtil(ApplicationLifecycleManager.mActivity).showDialog(Gson().fromJson(any.toString(), Action::class.java), 0)
                }
            }
        }

        val myTrackId = DCGlobalDataHolder.myTrackId
        // Crashlytics gets the track id as user id only when it is non-null and non-empty.
        if (!Validation.isEmptyString(myTrackId) && myTrackId != null) {
            Firebase.crashlytics.setUserId(
                myTrackId
            )
        }
        return ""
    }

    /**
     * Subclasses call this with their inflated toolbar. The binding is stored before it is
     * registered with SingleInstace.
     */
    fun setLayout(toolBarGlobalBinding: ToolbarGlobalBinding, activityType: Int?) {
        this.toolBarGlobalBinding = toolBarGlobalBinding
        setToolBarInstance(activityType, toolBarGlobalBinding)
    }

    /**
     * activityType must not be null because of the !!. SingleInstace is given the model holding
     * the listener and binding, and then the bare listener, both under the same activityType
     * through two setToolBarListenerBModel overloads.
     */
    fun setToolBarInstance(activityType: Int?, binding: ToolbarGlobalBinding?) {
        val mToolbarBModel = DCToolbarBModel()
        mToolbarBModel.listener = onToolBarVisiblityListner
        mToolbarBModel.toolBarGlobalBinding = binding
        SingleInstace.getInstace().setToolBarListenerBModel(activityType!!, mToolbarBModel)
        SingleInstace.getInstace().setToolBarListenerBModel(activityType, onToolBarVisiblityListner)
    }

    /**
     * Created when the activity is constructed and bound to this instance. setToolBarInstance
     * passes it on.
     */
    var onToolBarVisiblityListner: OnToolBarVisiblityListner = ToolBarVisiblityListner(this)


    /**
     * Sends the system-logout event through DCAnalysticsEvent.backgroundWork, using the string
     * resource id as the event name.
     */
    private fun analyticSystemLogout() {
        val obj = DcAnalyticsBModel()
        obj.eventName = R.string.analytic_event_system_logout
        DCAnalysticsEvent.backgroundWork(ApplicationLifecycleManager.mActivity, obj, true)

    }

    /**
     * Null form data is ignored. Otherwise a new ProfileNudgeFormDialog replaces the one held in
     * SingleInstace, on the activity held in ApplicationLifecycleManager.mActivity. Each callback
     * maps b again and sends it to the ViewModel. Field submission needs at least one field, and a
     * dropdown search needs a non-null request.
     */
    internal fun handleSuccess(b: FormDataModel?){
        b?.let {
            SingleInstace.getInstace().apply {
                profileNudgeFormDialog = ProfileNudgeFormDialog(ApplicationLifecycleManager.mActivity,
                    ProfileNudgeFormUiMapper().convert(b),
                    formFieldsCallback = {
                        if (it.isNotEmpty()) {
                            baseActivityVM.submitProfileNudge(it, ProfileNudgeFormUiMapper().convert(b))
                        }
                    },
                    selectMediaClicked = {

                    },
                    dropDownSearchList = {
                        if (it != null) {
                            baseActivityVM.dropDownSearchList(it)
                        }
                    },
                    popupDecline = {
                        baseActivityVM.submitDeclineProfileNudge(
                            ProfileNudgeFormUiMapper().convert(
                                b
                            )
                        )
                    },
                    popupCancel = {
                        baseActivityVM.submitCancelProfileNudge(
                            ProfileNudgeFormUiMapper().convert(
                                b
                            )
                        )
                    }
                )
            }

        }
     }

    internal fun handleLoading() {

    }

    internal fun handleError() {

    }

    /**
     * Hides the keyboard using the window token of the given activity's content view. When that
     * view cannot be found, nothing happens.
     */
    fun hideSoftKeyboard(activity: Activity) {
        activity.findViewById<View>(android.R.id.content)?.apply {
            val inputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
        }
    }

    open fun showProfileNudge(eventName: String ="") {
        // A new request is made only when no nudge dialog is held or the held one is not showing,
        // and isToShowProfileNudge is true. The event name is stored on the ViewModel before the
        // request starts. The answer comes back through nudgeDetail to handleSuccess.
        if(SingleInstace.getInstace().profileNudgeFormDialog==null || SingleInstace.getInstace().profileNudgeFormDialog?.isShowing == false){
            if(isToShowProfileNudge){
                baseActivityVM.eventName = eventName
                baseActivityVM.getProfileNudgeDetail()
            }
        }
    }

    /**
     * Each query and its results are forwarded to the profile dialog and to the verification
     * dialog, whichever of them exist. A success with null data changes nothing.
     */
    internal fun updateProfileDropdownAdapter(currentState: Resource<Map<DropdownSearchListRequest, List<DropdownUiModel>>>) {
       (currentState as? Resource.Success)?.let { res ->
           val searchQueryModel = res.data ?: return@let
           searchQueryModel.forEach {
               SingleInstace.getInstace().profileNudgeFormDialog?.dropDownSearchList(it.key,it.value)
               SingleInstace.getInstace().verificationNudgeFormDialog?.dropDownSearchList(it.key,it.value)
           }
       }
    }

    /** The association upload screen, opened with the verification model of a 1013 response. */
    private fun openDeeplink(context: Context, config: DeeplinkConfig): Destination =
        Destination.DeepLink(context, DeeplinkType.UPLOAD_ASSOCIATION_DATA, config)

    /**
     * Logout always runs against this activity, whichever activity received the error.
     */
    internal fun performLogout(){
        DCGlobalUtil.performLogOut(this@DCBaseActivity)
    }

    /**
     * Defaults to true. showProfileNudge makes no request while it is false.
     */
    var isToShowProfileNudge :Boolean=true
    /**
     * Runs only after the ViewModel exists and while userStory is empty. A cached appConfigData
     * string is parsed and sent to the ViewModel, and a parse failure sends null. An empty cache
     * falls back to initBaseUrls.
     */
    fun appConfigUrlFromSharedPref(){
        if (!::appConfigViewModel.isInitialized) return
        if(DCInitNetworkUtils.userStory.isEmpty()){
            val value = DCSharedPrefUtils.getInstance().getFromPreferences("appConfigData")
            if(value.isNotEmpty()){
                val data = try { Gson().fromJson(value, AppConfigResponseModel::class.java) } catch (e: Exception) { null }
                appConfigViewModel.setServerAppConfigUrls(data,applicationContext)
            }else {
                appConfigViewModel.initBaseUrls()
            }
        }
    }

    /**
     * The result is offered to the in-app dialog and to the e-detailing dialog when either is
     * attached under its tag. Exceptions from either are swallowed so the media check still runs.
     * Request code 123 is the one performFileSelection uses.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        try {
            val fragment = supportFragmentManager.findFragmentByTag(DCInAppDialog.dialogTag)
            if (fragment is DCInAppDialog) {
                fragment.onActivityResult(requestCode, resultCode, data)
            }
        }catch (e:Exception){
        }

        try {
            val fragment = supportFragmentManager.findFragmentByTag(DCDialogEDetailingMissingFragment.dialogTag)
            if (fragment is DCDialogEDetailingMissingFragment) {
                fragment.onActivityResult(requestCode, resultCode, data)
            }
        }catch (e:Exception){
        }

        if (requestCode == 123 && resultCode == RESULT_OK) {
            val fileUri = data?.data
            try {
                if (fileUri != null) {
                    val fileSize = ProfileNudgeUtils.getFileSize(contentResolver, fileUri)
                    // The limit is 1024*1024*30 = 31,457,280 bytes. A file of exactly that size
                    // uploads, while one byte more shows the toast. With no stored media request,
                    // nothing uploads.
                    if (fileSize > 1024 * 1024 * 30) { // 30 MB limit
                        Toast.makeText(this, DCLocale.getInstance().k2041, Toast.LENGTH_SHORT).show()
                    } else {
                        profileSelectMediaModel?.let { uploadProfileNudgeMedia(fileUri, it) }
                    }

                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun attachBaseContext(base: Context) {
        // The base context is replaced with the one from LocaleHelper.onAttach before the activity
        // uses it.
        super.attachBaseContext(LocaleHelper.onAttach(base))
    }

    override fun onResume() {
        super.onResume()
        // The network status alert is shown on resume and dismissed in onPause.
        DCNewGlobalUtil.networkStatusAlert()
        /** reset or reinitialize the JSONFile again if some how its miss in the app **/
        if (DCLocale.getInstance().k1.isEmpty()) {
            val languageCode = DCSharedPrefUtils.getInstance().getFromPreferences(DCConstant.currentLang)
            DCLocale.getInstance().loadJSONFromInternalStorage(this, languageCode) // try to fetch language file from internal storage

        }

        val myUserId = DCGlobalDataHolder.myCustomId
        val savedCustomID = DCSharedPrefUtils.getInstance().getFromPreferences(DCConstant.PREF_USER_CUSTOM_ID)
    }

    /**
     * Order of checks: an error screen's back listener comes first, then the DCFragments from top
     * to bottom, then registration exit for container 38, then sending the app home for container
     * 1, and finally the framework back press. keepParent must not be null. The super call skips
     * the 1500 ms debounce in this class's onBackPressed.
     */
    fun onBackPressedInnerFunc(keepParent:Int?, analyticsUIInfo:AnalyticsUIInfo?=null){
        if (DCGlobalDataHolder.isErrorScreenShown!! && DCGlobalDataHolder.backPressListener != null) {
            DCGlobalDataHolder.backPressListener?.onBackPressed()
            return
        }
        val fm: FragmentManager? = DCFragmentTransaction.getFragmentManager(keepParent!!)
        val fragList = fm?.fragments
        if (fragList != null) {
            //iterate through all the fragments and call their onBackPressed() functions
            for (i in fragList.size - 1 downTo 0) {
                if (fragList[i] is DCFragment) {
                    val bol = (fragList[i] as DCFragment).onBackPressed()
                    if (!bol) {
                        return
                    } else if (!DCFragmentTransaction.hasNoMoreBacks(keepParent)) {
                        DCFragmentTransaction.popUpBackTo(keepParent, 1)
                        return
                    }
                }
            }
        }

        // Leaving registration in container 38 asks for confirmation unless this is the first
        // onboarding screen. On yes, the saved screen JSON is cleared, the country code and mobile
        // number are written back, and the user returns to mobile input. The mobile number must
        // not be null.
        if (keepParent == 38 && !SingleInstace.getInstace()
                .isFirstOnBoardingScreen) {
            AlertDialogUtil.showExitRegistrationBottomSheet(object : ONDilaogYesNoClickListener {
                override fun onYesClick(data: Any?) {
                    sendAnalyticsForDiscardOnBoarding(analyticsUIInfo)
                    val countryCode = DCSharedPrefUtils.getInstance().getFromPreferences(
                        "countryCode"
                    )
                    val phone = DCGlobalDataHolder.myMobileNo
                    DCSharedPrefUtils.getInstance().savePreferences(
                        "screenDataJson", ""
                    )
                    DCSharedPrefUtils.getInstance().savePreferences(
                        "countryCode", countryCode
                    )
                    DCSharedPrefUtils.getInstance().savePreferences(
                        "mobileno", phone!!
                    )
                    DCFragmentTransaction.removeParentFrame(keepParent)
                    DCGlobalDataHolder.clearIDs()
                    DCNavigateTo.screen(applicationContext, "inputMobile")
                }

                override fun onNoClick(data: Any?) {
                }
            })
            return
        }
        // Container 1 is removed and a home intent is started instead of finishing. That start
        // goes through this class's startActivity, so it does not happen during a maintenance
        // window.
        if (keepParent == 1) {
            try {
                DCFragmentTransaction.removeParentFrame(keepParent)
                val intent = Intent(Intent.ACTION_MAIN)
                intent.addCategory(Intent.CATEGORY_HOME)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
            } catch (t: Throwable) {
                t.printStackTrace()
            }
            return
        }

        super.onBackPressed()

        // The container is removed after the framework back press.
        DCFragmentTransaction.removeParentFrame(keepParent)
    }
    /**
     * Logged-in users with a stored signature get a server-sent CLICK event. Everyone else goes
     * through logFAccessEvent. A null info gives an empty screen name.
     */
    private fun sendAnalyticsForDiscardOnBoarding(analyticsUIInfo: AnalyticsUIInfo?) {
        val mEvent = EventPurple.Builder().eventName("CLICK")
            .screenName(analyticsUIInfo?.analyticsScreenName ?: "")
            .actionType("CLICK")
            .actionOn("DISCARD_ONBOARDING_PROCESS")
            .ctaType("TEXT")
        val dcSharedPrefUtils= DCSharedPrefUtils.getInstance()
        if (dcSharedPrefUtils.getFromPreferencesForBoolean("isloggedinUser")
            &&
            dcSharedPrefUtils.getFromPreferences("pref_signature").isNotEmpty()
        ) {
            AnalyticsManagerPurple.logEvent(
                AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                    .sendToServer(true).setPropertiesPurple(mEvent)
                    .debug(AnalyticsDebug(DCSharedPrefUtils::class.java.name)).build(),
                this
                )
        } else {
            AnalyticsManagerPurple.logFAccessEvent(mEvent, this)
        }
    }
    override fun onBackPressed() {
        try {
            // Presses that arrive while the flag is false are ignored. The flag comes back 1500 ms
            // later through a Handler on the calling thread's looper, so presses within that time
            // do nothing.
            if (DCGlobalUtil.getBackPressClickable()) {
                DCGlobalUtil.setBackPressClickable(false)

                super.onBackPressed()

                Handler().postDelayed({ DCGlobalUtil.setBackPressClickable(true) }, 1500)
            }
        }catch (e: Exception){
            e.printStackTrace()
        }    }


    override fun onPause() {
        super.onPause()
        DCNewGlobalUtil.dismissNetworkStatusAlert()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // The new orientation is forwarded only when a listener is registered in SingleInstace.
        if(SingleInstace.getInstace().onOrientationChange!= null){
            SingleInstace.getInstace().onOrientationChange.callOrientationChanged(newConfig.orientation)
        }
    }

    /**
     * Portrait-natural devices are detected from rotation and aspect. Rotation 0 with 1080x2400,
     * or rotation 90 with 2400x1080, picks the first table, so rotation 90 gives LANDSCAPE. A
     * landscape-natural screen at rotation 0 shows width > height, fails both tests and uses the
     * second table. A square screen also uses the second table.
     */
    fun getScreenOrientation(): Int {
        val rotation = windowManager.defaultDisplay.rotation
        val dm = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(dm)
        val width = dm.widthPixels
        val height = dm.heightPixels
        val orientation: Int
        if ((rotation == Surface.ROTATION_0 || rotation == Surface.ROTATION_180) && height > width ||
            (rotation == Surface.ROTATION_90 || rotation == Surface.ROTATION_270) && width > height
        ) {
            // device whose natural orientation is portrait
            orientation = when (rotation) {
                Surface.ROTATION_0 -> ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                Surface.ROTATION_90 -> ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                Surface.ROTATION_180 -> ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT
                Surface.ROTATION_270 -> ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE
                else -> ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
        } else {
            // device whose natural orientation is landscape, or a square screen
            orientation = when (rotation) {
                Surface.ROTATION_0 -> ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                Surface.ROTATION_90 -> ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                Surface.ROTATION_180 -> ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE
                Surface.ROTATION_270 -> ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT
                else -> ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            }
        }

        return orientation
    }

    private fun setLocation() {
        try {
            val isGpsEnabled = (ApplicationLifecycleManager.mActivity.getSystemService(Context.LOCATION_SERVICE) as LocationManager).isProviderEnabled(
                    LocationManager.GPS_PROVIDER)
            val hasPermission = MarsemallowPermission(
                    ApplicationLifecycleManager.mActivity).onlyCheckPermissions(ApplicationLifecycleManager.mActivity, requiredPermissionLocation)
            // Location is only tracked when the GPS provider is on and the location permissions
            // are held. Otherwise the method returns without starting DCGPSTracker.
            if (!isGpsEnabled || !hasPermission) {
                return
            }
             DCGPSTracker(ApplicationLifecycleManager.mActivity, object: DCGPSTracker.OnLocationChanged{
                 // Each update is saved to preferences and passed to analytics with the default
                 // time zone id. For a null location, the model gets null coordinates while
                 // analytics gets 0.0.
                 override fun onLocationChangeUpdate(mLocation: Location?) {
                     val locationBModel = DCLocationBModel()
                     locationBModel.latitude = mLocation?.getLatitude()
                     locationBModel.longitude = mLocation?.getLongitude()

                     AnalyticsManagerPurple.setLocationData(
                         mLocation?.latitude ?: 0.0,
                         mLocation?.getLongitude() ?: 0.0,
                         TimeZone.getDefault().id
                     )
                     DCSharedPrefUtils.getInstance().saveLocationData(locationBModel)
                    }
            },true)

        } catch (e: Exception) {
            e.printStackTrace();
        }
    }

    companion object {
        /**
         * Returns true only when the auto-rotate system setting equals 1. A missing setting counts
         * as false.
         */
        fun getRotationScreenFromSettingsIsEnabled(context: Context): Boolean {
            var adb: Int
            try {
                adb = Settings.System.getInt(context.contentResolver, Settings.System.ACCELEROMETER_ROTATION)
            } catch (e: Settings.SettingNotFoundException) {
                e.printStackTrace()
                return false
            }

            return adb == 1
        }
    }

    //region profile nudge


    fun openFileChooser(model: SelectMediaRequest?) {
        // Stored before any permission prompt so the launcher callback and onActivityResult can
        // find the request.
        profileSelectMediaModel = model
        // API 33 and later open the picker without checking READ_EXTERNAL_STORAGE. Older versions
        // ask for it first.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            performFileSelection(model)
        } else {
            // For older versions, check storage permission
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED
            ) {

                storagePermissionLauncher.launch(Manifest.permission.READ_EXTERNAL_STORAGE)
            } else {
                performFileSelection(model)
            }
        }
    }
    // After the grant, the picker opens for the request kept in profileSelectMediaModel.
    private val storagePermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            if (granted) {
                // After a denial no picker opens and the stored request stays as it was. The
                // launcher is registered when the activity is constructed, which meets the rule
                // that registration must happen before the activity is STARTED.
                performFileSelection(profileSelectMediaModel)
            }
        }

    private fun performFileSelection(model: SelectMediaRequest?) {
        val image = arrayOf("image/png", "image/jpeg", "image/jpg")
        val pdf = arrayOf("application/pdf")

        val mimeTypes: Array<String>?

        when (model?.dataModel?.nudgeParameterType) {
            "EDUCATION", "EXPERIENCE" -> {
                mimeTypes = image + pdf
            }

            else -> {
                mimeTypes = image
            }
        }

        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
            // The wildcard type is narrowed by EXTRA_MIME_TYPES, and only local documents are
            // offered.
            type = "*/*" // Allow all document types
            putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes) // Specify allowed MIME types
            putExtra(Intent.EXTRA_LOCAL_ONLY, true) // Restrict to local storage
        }

        // The result returns to onActivityResult under request code 123.
        startActivityForResult(intent, 123, null)
    }



    private fun uploadProfileNudgeMedia(fileUri: Uri, it: SelectMediaRequest) {

        // Both nudge dialogs show their loader before the file is read. The bytes are read before
        // the MIME type is checked, and with no MIME type no upload starts. The result returns
        // through uploadMediaRes to updateProfileMediaAdapter.
        SingleInstace.getInstace().profileNudgeFormDialog?.uploadMediaLoader(fileUri,it)
        SingleInstace.getInstace().verificationNudgeFormDialog?.uploadMediaLoader(fileUri,it)

        val mime = ProfileNudgeUtils.getMimeType(contentResolver,fileUri)
        val bytes = ProfileNudgeUtils.convertUriToByteArray(contentResolver,fileUri)
        if (mime == null) return
        baseActivityVM.uploadProfileMediaViaKeeper(bytes,mime,it)

    }

    internal fun updateProfileMediaAdapter(data: SelectMediaRequest?) {
        // A null request changes neither dialog.
        data?.let {
            SingleInstace.getInstace().profileNudgeFormDialog?.uploadMediaSuccess(it)
            SingleInstace.getInstace().verificationNudgeFormDialog?.uploadMediaSuccess(it)
        }
    }
    //endregion


    /**
     * this funcion is called to set focus on medittext and keyboard
     */
    fun setFocus(searchEt: DCEditText) {
        // The field takes focus before the keyboard is requested so the input method has a target.
        // SHOW_IMPLICIT asks for the keyboard without forcing it.
        searchEt.requestFocus()
        val imm = this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(searchEt, InputMethodManager.SHOW_IMPLICIT)
    }

    override fun startActivity(intent: Intent?) {
        // Every startActivity(Intent) from this activity is silently dropped while the maintenance
        // window is active.
        if (!DCAppMaintenanceManager.isMaintenanceWindowActive()){
            super.startActivity(intent)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Any app update dialog is dismissed when the activity is destroyed.
        DCAppMaintenanceManager.dismissAppUpdateDialog()
    }


    private fun accessPermission(): Boolean {
        val permissionsUtils =
            MarsemallowPermission(ApplicationLifecycleManager.mActivity)
        // True only when both location permissions in requiredPermissionLocation are granted.
        return if (!permissionsUtils.hasPermissions(*requiredPermissionLocation)) {
            false
        } else true
    }

    fun getBatteryLevel(): Int {
        val batteryManager = getSystemService(Context.BATTERY_SERVICE) as BatteryManager
        // Reads the battery capacity property from BatteryManager.
        return batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)
    }


    private fun setTimeInSharedPrefences() {
        //  settimeStamp
        DCSharedPrefUtils.getInstance()
            .savePreferencesLongval("pref_dayOfInstallationTimeStamp", System.currentTimeMillis())
        // Saves the current time as the install timestamp and the time 30 calendar days later as
        // pref_timestamp_to_show_location_dialog. Calendar.add moves across month ends, so 20
        // January becomes 19 February.
        var calendar = Calendar.getInstance()
        calendar.time = Date(System.currentTimeMillis())
        calendar.add(Calendar.DATE, 30)
        var tomrrowdate = calendar.time.time
        DCSharedPrefUtils.getInstance().savePreferencesLongval("pref_timestamp_to_show_location_dialog", tomrrowdate);
    }
    private fun setMagistrateListener(){
        DCGlobalCallBack.onMagistrateListener = object : DCMagistrateListener {
            override fun onSuccess() {}

            // A null error message is passed on as an empty string.
            override fun onFailure(errorMsg: String?) {
                magistrateManager.onMagistrateError(errorMsg ?: "")
            }

            override fun onTokenRefreshed() {
                // After a token refresh, the retry callbacks held by DCGlobalDataHolder are run.
                DCGlobalDataHolder.triggerRetryCallbacks()
            }


        }
    }

    private fun setMaintenanceListener(){
        DCGlobalDataHolder.onMaintenanceListener = object :DCMaintenanceListener{
            override fun onSuccess() {
                // The maintenance window opens on the activity that installed this listener.
                DCAppMaintenanceManager.openMaintenanceWindow(this@DCBaseActivity)
            }
        }
    }

    private fun setForegroundListner(){
        DCGlobalDataHolder.setOnForegroundListner(
            object : OnForegroundListner{
            override fun callForeground() {
                // Location tracking starts each time the app comes to the foreground, subject to
                // the GPS and permission checks in setLocation.
                setLocation();
            }
        })
    }

}
