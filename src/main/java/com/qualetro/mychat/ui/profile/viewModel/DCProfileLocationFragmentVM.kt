/*
 * Backs a profile location form: it holds city, country, state, full address, postcode,
 * coordinates and an address id, fills them from the user's first stored address, and keeps them
 * in step with the text fields. A current-location request first checks that GPS is on and that
 * location permissions are held. It then reads a fix from DCGPSTracker, reverse-geocodes it
 * through the user model, and pushes each resulting field back to the view through the
 * OnProfileLocationListner callback. Saving builds a JSON address request; once the profile update
 * succeeds, it writes the address into the model, broadcasts a profile refresh and dismisses the
 * screen. initData must run first, because it sets the listener, the model and the permission list
 * that the other paths cast or read.
 */
package com.qualetro.mychat.ui.profile.viewModel

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import androidx.lifecycle.MutableLiveData
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.listener.OnGlobalCallListener
import com.qualetro.listener.OnProfileLocationListner
import com.qualetro.mychat.parentviewmodel.DCProfileLocationFragmentPVM
import com.qualetro.mychat.ui.DCGPSTracker
import com.qualetro.mychat.ui.DCGPSUtils
import com.qualetro.mychat.ui.profile.model.DCAddressBModel
import com.qualetro.mychat.ui.profile.model.DCAppUserBModel
import com.qualetro.obfuscated.setEnumValue
import com.qualetro.service.DCLocale
import com.qualetro.util.DCGlobalUtil
import com.qualetro.util.DCLocalBroadcastManager
import com.qualetro.utilres.MarsemallowPermission
import org.json.JSONArray
import org.json.JSONObject
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCGlobalDataHolder
import java.util.ArrayList

class DCProfileLocationFragmentVM : DCProfileLocationFragmentPVM() {
    init {
        TAG = "DCProfileLocationFragmentVM"
    }

            /**
             * Returns true when MarsemallowPermission reports requiredPermissions as held.
             * Otherwise it asks the listener to request them and returns false, so callers must
             * stop and wait for onRequestPermissionsResult. requiredPermissions is set in
             * initData, so initData must have run before this.
             */
            override fun accessPermission(): Boolean {
          super.accessPermission()
             permissionChkObj = MarsemallowPermission(ApplicationLifecycleManager.mActivity)
            if (!(permissionChkObj as MarsemallowPermission).hasPermissions(*requiredPermissions)) {
                (callBackListener as OnProfileLocationListner).requestPermission(requiredPermissions)
                return false
            }
            return true
    }

    override fun cityTextChangeListner(inputText: CharSequence?) {
             super.cityTextChangeListner(inputText)
            // A null input is stored as the text "null", because toString is called on a nullable
            // value; each text listener in this class does the same.
            mCity=inputText.toString()
    }

    override fun countryTextChangeListner(inputText: CharSequence?) {
             super.countryTextChangeListner(inputText)
            mCountry=inputText.toString()
    }

    override fun currentLocationButtonClick() {
        super.currentLocationButtonClick()

        // The GPS provider state picks the branch: when enabled, the flow goes on to the
        // permission check; when disabled, DCGPSUtils is asked to turn GPS on and no fix is read.
        var isGPS=  (ApplicationLifecycleManager.mActivity.getSystemService(Context.LOCATION_SERVICE) as LocationManager).isProviderEnabled(LocationManager.GPS_PROVIDER)
        if (isGPS) {
            if (accessPermission()) {

                // The progress state is set to 1 before the tracker starts; the reverse lookup
                // receives this same LiveData, and its error path sets the state to 7.
                mProgressState.value = DCEnumAnnotation(1)
                DCGPSTracker(
                    ApplicationLifecycleManager.mActivity,
                    object : DCGPSTracker.OnLocationChanged {
                        override fun onLocationChangeUpdate(location: Location?) {
                            // A lookup runs only for a fix with non-zero longitude and latitude
                            // that differs from the stored pair. For example, a repeat fix at the
                            // stored 12.5, 77.6 is skipped, so repeated tracker updates do not
                            // query the address again.
                            if (location?.longitude != 0.0 && location?.latitude != 0.0 &&
                                ((latiitude != location?.latitude) || (longitude != location?.longitude))
                            ) {
                                // The stored coordinates are updated before the lookup, so a
                                // following identical fix is filtered out. The lookup needs mId to
                                // be non-null and uses mDataBModel as a DCAppUserBModel.
                                longitude = location?.longitude!!
                                latiitude = location?.latitude!!
                                 (mDataBModel as DCAppUserBModel).getAddressFromCordiantes(mId!!,mProgressState,latiitude,longitude,object : OnGlobalCallListener{
                                     override fun onError(value: Any) {
                                         // The lookup reports only the location id, so a general
                                         // message is shown.
                                         errorToastState.msg = DCGlobalDataHolder.TEXT_MESSAGE_SOMETHING_WENT_WRONG
                                         mProgressState.setEnumValue(7)
                                 }
                                     override fun onSuccess(value: Any) {
                                   // Any result that is not a DCAddressBModel is ignored, leaving
                                   // the fields and the view unchanged. On a match, all six
                                   // fields, including the id, are replaced, so a later save sends
                                   // the looked-up address id.
                                   if(value is DCAddressBModel)
                                   {
                                       mCity = (value as DCAddressBModel).city
                                       mCountry = (value as DCAddressBModel).country
                                       mState =  (value as DCAddressBModel).state
                                       mFullAddress = (value as DCAddressBModel).fullAddress
                                       mPostalCode = (value as DCAddressBModel).postcode
                                       mId = (value as DCAddressBModel).id
                                       (callBackListener as OnProfileLocationListner).updateCity(mCity)
                                       (callBackListener as OnProfileLocationListner).updateCountry(mCountry)
                                       (callBackListener as OnProfileLocationListner).updateFullAddress(mFullAddress)
                                       (callBackListener as OnProfileLocationListner).updateState(mState)
                                       (callBackListener as OnProfileLocationListner).updatePostalCode(mPostalCode)
                                   }
                                     }
                                 })

                            }
                        }

                    })

            } else {
                // Permission is missing at this point, so accessPermission runs again and asks the
                // listener for the permissions once more. A grant comes back through
                // onRequestPermissionsResult, which re-enters this method.
                accessPermission()
            }
        }
        else{
            // With GPS off, no fix is taken here. onActivityResult runs this method again for
            // request code 12 with RESULT_OK.
            DCGPSUtils(ApplicationLifecycleManager.mActivity)
                .turnGPSOn(object: DCGPSUtils.onGpsListener{
                    override fun gpsStatus(isGPSEnable: Boolean) {
                        isGPS= isGPSEnable
                    }
                })
        }
    }

    override fun fullAddressTextChangeListner(inputText: CharSequence?) {
             super.fullAddressTextChangeListner(inputText)
            mFullAddress=inputText.toString()
    }

    /**
     * Returns the same LiveData that is passed to the address lookup and the profile update, so
     * observers see the state changes both of them make.
     */
    override fun getState(): MutableLiveData<DCEnumAnnotation> {
        return mProgressState
    }

    override fun initData(data: Any?, listner: Any?) {

        // The cast throws if listner is not an OnProfileLocationListner; every later callback
        // casts callBackListener in the same way.
        callBackListener = listner as OnProfileLocationListner
        // Every label comes from DCLocale, and the next button reuses the save text.
        mToolBarTitle = DCLocale.getInstance().k445
        mSaveButtonText = DCLocale.getInstance().k446
        mCountryHeaderText = DCLocale.getInstance().k447
        mCountryPlaceHolderText = DCLocale.getInstance().k448
        mCityHeadeText = DCLocale.getInstance().k449
        mCityPlaceHolderText = DCLocale.getInstance().k450
        mStateHeadeText = DCLocale.getInstance().k451
        mStatePlaceHolderText = DCLocale.getInstance().k452
        mFullAddressHeadeText = DCLocale.getInstance().k453
        mFullAddressPlaceHolderText = DCLocale.getInstance().k454
        mCurrentLocationText = DCLocale.getInstance().k455
        mPostalCodeHeaderText = DCLocale.getInstance().k831
        mPostalCodePlaceHolderText = DCLocale.getInstance().k832
        mNextButton=mSaveButtonText
        // Both coarse and fine location are required; accessPermission checks this array.
        requiredPermissions =
            arrayOf(
                android.Manifest.permission.ACCESS_COARSE_LOCATION,
                android.Manifest.permission.ACCESS_FINE_LOCATION
            )

         // nextButtonToolBarClick casts mDataBModel to DCAppUserBModel, so saving relies on data
         // having been a DCAppUserBModel here.
         if(data is DCAppUserBModel)
         {
             mDataBModel = (data as DCAppUserBModel)
             // Only the first stored address is loaded, and its latitude and longitude must be
             // non-null. The view then receives the five text values but not the coordinates.
             if((mDataBModel as DCAppUserBModel).dcAddressArray!=null && (mDataBModel as DCAppUserBModel).dcAddressArray!!.size>0)
             {
                 mCity = (mDataBModel as DCAppUserBModel).dcAddressArray!![0].city
                 mCountry = (mDataBModel as DCAppUserBModel).dcAddressArray!![0].country
                 mState = (mDataBModel as DCAppUserBModel).dcAddressArray!![0].state
                 mFullAddress = (mDataBModel as DCAppUserBModel).dcAddressArray!![0].fullAddress
                 latiitude = (mDataBModel as DCAppUserBModel).dcAddressArray!![0].latitude!!
                 longitude = (mDataBModel as DCAppUserBModel).dcAddressArray!![0].longitude!!
                 mPostalCode = (mDataBModel as DCAppUserBModel).dcAddressArray!![0].postcode
                 mId = (mDataBModel as DCAppUserBModel).dcAddressArray!![0].id

                 (callBackListener as OnProfileLocationListner).updateCity(mCity)
                 (callBackListener as OnProfileLocationListner).updateCountry(mCountry)
                 (callBackListener as OnProfileLocationListner).updateFullAddress(mFullAddress)
                 (callBackListener as OnProfileLocationListner).updateState(mState)
                 (callBackListener as OnProfileLocationListner).updatePostalCode(mPostalCode)

             }
         }
    }

    override fun nextButtonToolBarClick() {
      super.nextButtonToolBarClick()


        // The request shape is {"key":"address","value":[one address object]}.
        var reqObj = JSONObject()
          reqObj.put("key", "address")
        var reqObjList=JSONArray()

        var listObj=JSONObject()
        // is_edit is 1 when the user already has at least one address, which this save then
        // overwrites, and 0 for a null or empty list. For example, an array of size 1 gives 1 and
        // null gives 0.
        if((mDataBModel as DCAppUserBModel).dcAddressArray!=null && (mDataBModel as DCAppUserBModel).dcAddressArray?.size!=0) {
            listObj.put("is_edit",1)
        }
        else{
            listObj.put("is_edit",0)
        }
        // mId can still be null for a new address; JSONObject.put with a null value removes the
        // key, so the id is then left out of the request.
        listObj.put("id", mId)
        // A new app form id is generated on every save.
        listObj.put("app_form_id", DCGlobalUtil.generateAppFormId())
        listObj.put("city_name", mCity)
        listObj.put("country", mCountry)
        listObj.put("state", mState)
        listObj.put("longitude", longitude)
        listObj.put("latitude", latiitude)
        listObj.put("full_address", mFullAddress)
        listObj.put("postcode", mPostalCode)
        // The address is always sent as the default one, with status 1.
        listObj.put("is_default", 1)
        listObj.put("status", 1)
        reqObjList.put(listObj)
        reqObj.put("value",reqObjList)


                  (mDataBModel as DCAppUserBModel).updateProfile(reqObj,1,mProgressState,object: OnGlobalCallListener {
                      // Only String errors are shown; an error of any other type leaves the toast
                      // text and the progress state unchanged.
                      override fun onError(value: Any) {
                          if (value is String) {
                              errorToastState.msg = value as String
                              mProgressState.setEnumValue(7)
                          }
                      }
                      override fun onSuccess(value: Any) {
                          // The model's address is rebuilt from the form fields, not from the
                          // response value.
                          val dcAddressData = DCAddressBModel()
                          dcAddressData.city = mCity
                          dcAddressData.country=mCountry
                          dcAddressData.fullAddress = mFullAddress
                          dcAddressData.state = mState
                          dcAddressData.postcode = mPostalCode
                          dcAddressData.latitude = latiitude
                          dcAddressData.longitude = longitude
                          dcAddressData.id = mId
                          // The first address entry is replaced, or a one-element list is created
                          // when there is none, so the model matches what was sent.
                          // broadcastProfileApi is then sent with the user's custom id, and the
                          // listener is dismissed with a non-null argument, whereas onBackPressed
                          // passes null.
                          value?.let {
                              if ((mDataBModel as DCAppUserBModel).dcAddressArray == null || (mDataBModel as DCAppUserBModel).dcAddressArray!!.size == 0
                              ) {
                                  (mDataBModel as DCAppUserBModel).dcAddressArray = ArrayList()
                                  (mDataBModel as DCAppUserBModel).dcAddressArray?.add(dcAddressData)
                              } else {
                                  (mDataBModel as DCAppUserBModel).dcAddressArray?.set(0, dcAddressData)
                              }
                              /**
                               * Call Broadcast receiver for user details.
                               */
                              DCLocalBroadcastManager.sendBroadcast("broadcastProfileApi", (mDataBModel as DCAppUserBModel).mCustomId)
                          }
                          (callBackListener as OnProfileLocationListner).dismissListner(Any())

                      }
                  })

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        // Only a successful result for request code 12 restarts the current-location flow; all
        // other results are ignored.
        if(resultCode == Activity.RESULT_OK)
        {
            if(requestCode == 12)
            {
                currentLocationButtonClick()

            }

        }

    }

    override fun onBackPressed() {
        super.onBackPressed()
        (callBackListener as OnProfileLocationListner).dismissListner(null)
    }

    /**
     * Handles only request code 112. boolLoc is overwritten for each permission, so it ends up
     * holding the last entry's result. For example, coarse granted then fine denied gives false,
     * while coarse denied then fine granted gives true. Only true reruns
     * currentLocationButtonClick.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        var boolLoc: Boolean = false
        if (requestCode == 112) {
            val len = permissions.size
            for (i in 0..len-1) {
                val permission = permissions[i]
                if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    ApplicationLifecycleManager.mActivity
                        .shouldShowRequestPermissionRationale(permission)
                    boolLoc = false
                } else if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {

                    boolLoc = true
                }
            }

            if (boolLoc == true) {
                currentLocationButtonClick()
            }
        }
    }

    override fun postalTextChangeListner(inputText: CharSequence?) {
             super.postalTextChangeListner(inputText)
            mPostalCode=inputText.toString()
    }

    override fun stateTextChangeListner(inputText: CharSequence?) {
             super.stateTextChangeListner(inputText)
        mState=inputText.toString()
    }

    /**
     * Only delegates to the parent; in this class, GPS is enabled through DCGPSUtils inside
     * currentLocationButtonClick.
     */
    override fun turnGPSOn() {
        super.turnGPSOn()
    }
}
