package com.qualetro.mychat.ui.app_maintenance

import android.content.Context
import android.content.Intent
import android.os.CountDownTimer
import com.google.android.gms.tasks.Task
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.gson.Gson
import com.qualetro.api.RetrofitUrlPathUtil
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.listener.OnDialogYesNoListener
import com.qualetro.mychat.DCSplashActivity
import com.qualetro.mychat.ui.DCHighPriorityBModel
import com.qualetro.mychat.ui.suggestion.DCTargetBModel
import com.qualetro.util.AlertDialogUtil
import com.qualetro.util.SingleInstace
import java.util.concurrent.atomic.AtomicBoolean
import src.dcapputils.model.appconfig.App
import src.dcapputils.model.appconfig.AppConfigResponseModel
import src.dcapputils.model.appconfig.Maintenance
import src.dcapputils.network.DCNetworkBase
import src.dcapputils.network.DCNetworkRequest
import src.dcapputils.network.DCNetworkRequest.IOnResponse
import src.dcapputils.utilities.DCEnumAnnotation

object DCAppMaintenanceManager {
    private var maintenanceData: Maintenance? = null

    private val isMaintenanceWindowActive  = AtomicBoolean(false)
    private val apiInProgress = AtomicBoolean(false)
    private val isMaintenancePush = AtomicBoolean(false)

    // Countdown until the maintenance end time
    private var timer: CountDownTimer? = null
    private var timerEndCallback : (() -> Unit)? = null


    /**
     * Sets the maintenance data and updates the maintenance window if needed.
     * @param maintenance The new maintenance data.
     * @param updateWindow Boolean to indicate whether to update the maintenance window immediately.
     */
    fun setMaintenanceData(maintenance: Maintenance?, updateWindow: Boolean? = false) {
        maintenanceData = maintenance
        // A null value is treated as false.
        if (updateWindow==true) {
            updateMaintenanceWindow()
        }
    }

    /**
     * Checks if maintenance is enabled.
     * @return Boolean indicating whether maintenance is currently enabled.
     */
    fun isMaintenanceEnabled(): Boolean {
        return maintenanceData?.enable==true
    }

    /**
     * Opens the maintenance window activity if maintenance is enabled and the window is not already open,
     * otherwise ends an active maintenance window.
     * @param context The context from which the maintenance window will be opened.
     */
    fun openMaintenanceWindow(context: Context) {
        // The active flag is set by initiateMaintenance, not here. This method only starts the
        // activity.
        if (maintenanceData!=null && maintenanceData?.enable==true && !isMaintenanceWindowActive.get()) {
            val intent = Intent(context, com.qualetro.mychat.ui.app_maintenance.DCAppMaintenance::class.java).apply {
                putExtra("imgURL", maintenanceData?.banner)
                putExtra("title", maintenanceData?.heading)
                putExtra("description", maintenanceData?.message)
            }
            context.startActivity(intent)
        } else {
            // Reached when data is missing or disabled, or when the window is already open. It
            // only ends a window that is open.
            if (isMaintenanceWindowActive()) {
                endMaintenanceWindow()
            }
        }
    }

    /**
     * Updates the maintenance window with the new maintenance data.
     */
    private fun updateMaintenanceWindow() {
        if (maintenanceData!=null && maintenanceData?.enable==true) {
            if (isMaintenanceWindowActive.get()) {
                startTimer()
               try {
                   // This only succeeds when the foreground activity is the maintenance screen.
                   // Otherwise the cast exception is swallowed, but the timer has already been
                   // restarted.
                   val activity = (ApplicationLifecycleManager.mActivity as com.qualetro.mychat.ui.app_maintenance.DCAppMaintenance)
                   activity.setMaintenanceViews(
                       maintenanceData?.heading,
                       maintenanceData?.message,
                       maintenanceData?.banner
                   )
               }catch (ex:Exception){}
            } else {
                openMaintenanceWindow(ApplicationLifecycleManager.mActivity)
            }
        } else {
            if (isMaintenanceWindowActive.get()) {
                endMaintenanceWindow()
            }
        }

    }

    /**
     * Updates the maintenance data if the app is in the foreground, otherwise remembers the push for later.
     */
    fun handlePushNotification() {
        if (ApplicationLifecycleManager.isAppInForeground()) {
            updateMaintenanceData()
        } else {
            // A push received in the background is remembered and is fetched when
            // updateMaintenanceDataIfNeeded runs.
            isMaintenancePush.set(true)
        }
    }

    /**
     * Checks for maintenance data updates and refreshes the maintenance window if needed.
     */
    public fun updateMaintenanceDataIfNeeded() {
        if (checkForMaintenanceUpdate()) {
            updateMaintenanceData()
        }
    }

    /**
     * Checks for maintenance updates based on push notifications or active maintenance.
     * @return Boolean indicating if an update check is needed.
     */
    fun checkForMaintenanceUpdate(): Boolean {
        isMaintenancePush.get()
        isMaintenanceWindowActive.get()
        // A fetch is needed while a push is pending or a maintenance window is open.
        return  isMaintenancePush.get() || isMaintenanceWindowActive.get()
    }

    /**
     * Updates the maintenance data by calling the API.
     */
    private fun updateMaintenanceData() {
        // The result is applied inside callApiForMaintenanceUpdate, so the callback has nothing to
        // do.
        callApiForMaintenanceUpdate(object : DCUpdateMaintenanceCallback {
            override fun onUpdateSuccess(maintenance: Maintenance) {
            }
            override fun onUpdateFailed() {}
        })

    }

    /**
     * Calls the API to fetch maintenance data.
     * @param callback Callback interface to handle success or failure of maintenance update.
     */
    fun callApiForMaintenanceUpdate(callback: DCUpdateMaintenanceCallback) {
        // Only one config request runs at a time. A call made while one is in flight is dropped,
        // and its callback is never invoked.
        if (apiInProgress.compareAndSet(false, true)) {
            getConfigDataFromApi(object : IOnResponse {
                override fun onSuccess(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                    apiInProgress.set(false)
                    // A deferred push counts as handled once any response arrives, whether success
                    // or failure.
                    isMaintenancePush.compareAndSet(true, false)
                    val appConfigResponse = Gson().fromJson(data.toString(), AppConfigResponseModel::class.java)
                    // Only the first lc entry's maintenance block is used. If it is absent, the
                    // stored data is left unchanged and the caller gets onUpdateFailed.
                    val ml = appConfigResponse?.lc?.firstOrNull()?.maintenance
                    if (ml!=null) {
                        // Passing true makes the new data take effect at once. It refreshes, opens
                        // or ends the window.
                        setMaintenanceData(ml, true)
                        callback.onUpdateSuccess(ml)
                    }else{
                        callback.onUpdateFailed()
                    }
                }

                override fun onFailed(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                    apiInProgress.set(false)
                    isMaintenancePush.compareAndSet(true, false)
                    callback.onUpdateFailed()
                }

                // On exception only the in-flight flag is cleared. A pending push flag stays set
                // and the callback is not called, so the next updateMaintenanceDataIfNeeded
                // fetches again.
                override fun onException(t: Throwable?) { apiInProgress.set(false) }
            })
        }
    }

    /**
     * Callback interface for maintenance update success and failure.
     */
    interface DCUpdateMaintenanceCallback {
        fun onUpdateSuccess(maintenance: Maintenance)
        fun onUpdateFailed()
    }

    /**
     * Marks the maintenance window as active, stores the callback to run when it ends and starts the countdown.
     */
    fun initiateMaintenance(callback: () -> Unit) {
        isMaintenanceWindowActive.set(true)
        // Only the latest callback is kept. Each call replaces the previous one.
        timerEndCallback = callback
        startTimer()
    }

    public fun isMaintenanceWindowActive(): Boolean {
        return isMaintenanceWindowActive.get()
    }
    /**
     * Ends the maintenance window when maintenance is complete or not required.
     */
    private fun endMaintenanceWindow() {
        // State is cleared before the callback runs, so the callback sees an inactive window and
        // isMaintenanceEnabled() returns false.
        handleMaintenanceEnd()
        timerEndCallback?.invoke()
    }

    private fun handleMaintenanceEnd() {
        isMaintenanceWindowActive.set(false)
        timer?.cancel() // Stop the countdown
        // Clearing the data also lets handleAppUpdate show update dialogs again.
        maintenanceData = null
    }


    fun startTimer() {
        val timeDifference = getTimeDifference()
        // If the end time has passed or is missing, no timer is started and any running timer is
        // left as it is.
        if (timeDifference > 0) {
            timer?.cancel() // Cancel previous timer if exists
            timer = object : CountDownTimer(timeDifference, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    val secondsLeft = millisUntilFinished / 1000
                }

                // The window is not closed directly when the countdown ends. It ends only if the
                // refetched data reports maintenance as disabled.
                override fun onFinish() {
                    // Call API and refresh the window when the timer finishes
                    updateMaintenanceData()
                }
            }.start()
        }
    }

    // Milliseconds left until the maintenance end time
    private fun getTimeDifference(): Long {
        val currentTimeInMillis = System.currentTimeMillis()
        // The end time is in seconds and is converted to milliseconds. For an end 600 s from now
        // this returns 600,000. With no data or no end time the result is negative.
        val endDateTime = (maintenanceData?.endDateTime ?: 0L) * 1000
        return endDateTime - currentTimeInMillis
    }

    val isAppUpdateDialogActive = AtomicBoolean(false)
    val isHardAppUpdateDialogActive = AtomicBoolean(false)
    public val isAppStartFormDeeplink = AtomicBoolean(false)

    private var appUpdateData: App? = null
    /**
     * Sets the app update data and shows the matching update dialog if needed.
     * @param appUpdateData The new app update data.
     */
    fun setAppUpdateData(appUpdateData: App?) {
        this.appUpdateData = appUpdateData
        handleAppUpdate()
    }

    fun handleAppUpdate(){
        // Update dialogs are suppressed while maintenance is enabled or on the splash screen.
        // appUpdateData is kept so a later call can show them.
        if (!isMaintenanceEnabled()){
            if (ApplicationLifecycleManager.mActivity is DCSplashActivity){
                return
            }
            if (appUpdateData!=null){
                val hpAppDailogModel = getAppUpdateModel(appUpdateData)
                if (hpAppDailogModel!=null) {
                    // forceupgrade comes from the hard version, android_upgrade from the mandatory
                    // soft version and upgrade from the optional one.
                    when (hpAppDailogModel?.inappType) {
                        "upgrade" -> handleMinorUpdate(hpAppDailogModel)
                        "forceupgrade" -> handleForceUpdate(hpAppDailogModel)
                        "android_upgrade" -> handleSilentUpdate(hpAppDailogModel)
                        else -> dismissAppUpdateDialog()
                    }
                }
            }
        }
    }

    fun dismissAppUpdateDialog(){
        if (SingleInstace.getInstace().higPriorityInAppDialog!=null){
            SingleInstace.getInstace().higPriorityInAppDialog?.dismiss()
            SingleInstace.getInstace().higPriorityInAppDialog = null
            isAppUpdateDialogActive.set(false)
            // After a dismissal the pending data is evaluated again, which may show a different
            // dialog. This does not recurse further because the dialog reference is now null.
            handleAppUpdate()
        }
    }

    private fun handleMinorUpdate(hpAppDailogModel: DCHighPriorityBModel) {
        // No new dialog is shown while one is held.
        if (SingleInstace.getInstace().higPriorityInAppDialog == null) {
            isAppUpdateDialogActive.set(true)
            SingleInstace.getInstace().higPriorityInAppDialog = AlertDialogUtil.showHighPriorityInAppDialogNormal(ApplicationLifecycleManager.mActivity, hpAppDailogModel, object : OnDialogYesNoListener{
                override fun onYesClick(dialogData: Any?) {
                    // The data is dropped on either button, so this optional prompt is not shown
                    // again.
                    appUpdateData = null
                    SingleInstace.getInstace().higPriorityInAppDialog = null
                    isAppUpdateDialogActive.set(false)
                }

                override fun onNoClick(dialogData: Any?) {
                    appUpdateData = null
                    SingleInstace.getInstace().higPriorityInAppDialog = null
                    isAppUpdateDialogActive.set(false)
                }
            })
        }
    }
    private fun handleForceUpdate(hpAppDailogModel: DCHighPriorityBModel) {
        if (SingleInstace.getInstace().higPriorityInAppDialog == null) {
            isAppUpdateDialogActive.set(true)
            isHardAppUpdateDialogActive.set(true)
            SingleInstace.getInstace().higPriorityInAppDialog = AlertDialogUtil.showHighPriorityInAppDialogNormal(ApplicationLifecycleManager.mActivity, hpAppDailogModel, object : OnDialogYesNoListener{
                override fun onYesClick(dialogData: Any?) {
                    // appUpdateData is kept and the closed prompt let go, so the next
                    // handleAppUpdate (the next resume) shows the forced prompt again.
                    SingleInstace.getInstace().higPriorityInAppDialog = null
                    isAppUpdateDialogActive.set(false)
                    isHardAppUpdateDialogActive.set(false)
                }

                override fun onNoClick(dialogData: Any?) {
                    SingleInstace.getInstace().higPriorityInAppDialog = null
                    isAppUpdateDialogActive.set(false)
                    isHardAppUpdateDialogActive.set(false)
                }
            })
        }
    }
    private fun handleSilentUpdate(hpAppDailogModel: DCHighPriorityBModel) {
        if (SingleInstace.getInstace().higPriorityInAppDialog == null) {
            isAppUpdateDialogActive.set(true)
            SingleInstace.getInstace().higPriorityInAppDialog = AlertDialogUtil.showHighPriorityInAppDialogNormal(ApplicationLifecycleManager.mActivity, hpAppDailogModel, object : OnDialogYesNoListener{
                override fun onYesClick(dialogData: Any?) {
                    appUpdateData = null
                    SingleInstace.getInstace().higPriorityInAppDialog = null
                    isAppUpdateDialogActive.set(false)
                }

                override fun onNoClick(dialogData: Any?) {
                    isAppUpdateDialogActive.set(false)
                    appUpdateData = null
                    // Declining the dialog starts a flexible Play in-app update.
                    performSilentUpdate()
                }
            })
        }
    }

    internal fun performSilentUpdate() {
        val mAppUpdateManager = AppUpdateManagerFactory.create(ApplicationLifecycleManager.mActivity);
        val appUpdateInfoTask: Task<AppUpdateInfo> = mAppUpdateManager.getAppUpdateInfo()
        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
            val updateAvailability: Int = appUpdateInfo.updateAvailability()
            if (updateAvailability == UpdateAvailability.UPDATE_AVAILABLE) {
                // Checks that the platform will allow the specified type of update.
                if (appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                    // Request the update.
                    mAppUpdateManager.startUpdateFlowForResult(appUpdateInfo,
                        AppUpdateType.FLEXIBLE,
                        ApplicationLifecycleManager.mActivity, 15)
                }
            }
            // The listener is registered only when a flexible update is available and removes
            // itself once the install ends. When a download finishes, completeUpdate installs it
            // and restarts the app.
            if (updateAvailability != UpdateAvailability.UPDATE_AVAILABLE || !appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) return@addOnSuccessListener
            mAppUpdateManager.registerListener(object : InstallStateUpdatedListener {
                override fun onStateUpdate(state: InstallState) {
                    when (state.installStatus()) {
                        InstallStatus.DOWNLOADED -> {
                            mAppUpdateManager.unregisterListener(this)
                            mAppUpdateManager.completeUpdate()
                        }
                        InstallStatus.FAILED, InstallStatus.CANCELED -> mAppUpdateManager.unregisterListener(this)
                    }
                }
            })
        }
    }

    private fun getAppUpdateModel(appUpdateData: App?): DCHighPriorityBModel? {
        // These defaults are overwritten below whenever a dialog is returned.
        val hpAppDailogModel = DCHighPriorityBModel()
        hpAppDailogModel?.headerTitle = "You are on an old version"
        hpAppDailogModel?.headerContent = "Update your app for better experience."
        hpAppDailogModel?.description = ""
        hpAppDailogModel?.inappType = "upgrade"
        val target = DCTargetBModel()
        target.setId(0)
        target.setUrl("")
        target.setType("upgrade")
        target.setButtonTitle("Click here to update")
        hpAppDailogModel?.target = target

        val hType = appUpdateData?.hard_update_version
        val msType = appUpdateData?.soft_update_mandatory
        val osType = appUpdateData?.soft_update_optional

        // The current version is fixed at "4284". Checks run in priority order: hard, then
        // mandatory soft, then optional soft. If none is newer, the method returns null and
        // handleAppUpdate leaves any shown dialog alone.
        if (isAppUpdateAvailable("4284", hType)){
            hpAppDailogModel.inappType = "forceupgrade"
            hpAppDailogModel.target?.setType("forceupgrade")
        }else if (isAppUpdateAvailable("4284", msType)){
            hpAppDailogModel.inappType = "android_upgrade"
            hpAppDailogModel.target?.setType("android_upgrade")
        } else if (isAppUpdateAvailable("4284", osType)){
            hpAppDailogModel.inappType = "upgrade"
            hpAppDailogModel.target?.setType("upgrade")
        } else {
            return null
        }
       return hpAppDailogModel
    }

    private fun getConfigDataFromApi(mIOnResponse: IOnResponse?) {
        val mDCNetworkBase = DCNetworkBase(DCEnumAnnotation(19), ApplicationLifecycleManager.mActivity)
        mDCNetworkBase.initializeService()
        val request = DCNetworkRequest(
            ApplicationLifecycleManager.mActivity,
            mDCNetworkBase,
            RetrofitUrlPathUtil.APP_CONFIG,
            DCEnumAnnotation(1)
        )
        request.callService(object : IOnResponse {
            override fun onSuccess(
                code: Int?,
                message: String?,
                data: Any?,
                rawResponse: String?
            ) {
                // Only the payload is forwarded. code, message and rawResponse are not passed on.
                mIOnResponse?.onSuccess(data = data)
            }

            override fun onFailed(
                code: Int?,
                message: String?,
                data: Any?,
                rawResponse: String?
            ) {
                // Failures carry no payload to the caller.
                mIOnResponse?.onFailed(data = null)
            }

            override fun onException(t: Throwable?) {
                mIOnResponse?.onException(t)
            }
        })
    }

    private fun isAppUpdateAvailable(currentVersion: String, latestVersion: String?): Boolean {
        // A missing or empty latest version never counts as an update.
        if (latestVersion.isNullOrEmpty()) return false

        // Convert versions to lists of integers
        val currentParts = currentVersion.split(".").map { it.toIntOrNull() ?: 0 }
        val latestParts = latestVersion.split(".").map { it.toIntOrNull() ?: 0 }

        // Get the maximum length for comparison
        val maxLength = maxOf(currentParts.size, latestParts.size)

        // Compare each part of the version
        for (i in 0 until maxLength) {
            val currentPart = currentParts.getOrElse(i) { 0 }
            val latestPart = latestParts.getOrElse(i) { 0 }

            when {
                latestPart > currentPart -> return true
                currentPart > latestPart -> return false
            }
        }

        // All parts are equal, so no new version is available
        return false
    }

}
