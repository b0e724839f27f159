/*
 * View model for a profile nudge card, set up from a DCConnectionProfileNudgeBModel. The model's
 * key picks the education or profession variant. initData fills the title, button texts and image
 * for that variant. The left button removes the card through the stored listener and the global
 * holder's listener. The right button logs an analytics event for the variant and opens the
 * matching profile screen.
 */
package com.qualetro.mychat.ui.connection.viewmodel

import androidx.lifecycle.MutableLiveData

import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.mychat.R
import com.qualetro.mychat.parentviewmodel.DCConnectionProfileNudgePVM
import com.qualetro.mychat.ui.profile.model.DCConnectionProfileNudgeBModel
import com.qualetro.service.DCLocale
import com.qualetro.util.DCAnalysticsEvent
import com.qualetro.util.DcAnalyticsBModel

import src.dcapputils.listener.OnRemoveOrRefreshListener
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCGlobalDataHolder

class DCConnectionProfileNudgeVM() :
	  DCConnectionProfileNudgePVM() {
	// -------------------------------------------------------------------------------------
	// region Overriden Methods
	// -------------------------------------------------------------------------------------
	override fun getState(): MutableLiveData<DCEnumAnnotation> {
		return mProgressState
	}

	override fun initData(data: Any?, listener: Any?) {
		// The listener is kept only if it is an OnRemoveOrRefreshListener; otherwise
		// callbackListener is left unchanged.
		listener?.let {
			if(it is OnRemoveOrRefreshListener) {
				callbackListener = it
			}
		}
		data?.let {
			if(it is DCConnectionProfileNudgeBModel) {
				bModel = data
				identifier = it.key
				// The two variants share the button texts and differ in title and image. Any other
				// key leaves all four fields untouched.
				identifier?.let {
					if(it == "educations") {
						textTitle =  DCLocale.getInstance().k1212
						leftButtonText =  DCLocale.getInstance().k1210
						rightButtonText =  DCLocale.getInstance().k1211
						imageDrawable =  R.drawable.ic_connection_nudge_v1_5
					} else if(it == "professions") {
						textTitle =  DCLocale.getInstance().k1209
						leftButtonText =  DCLocale.getInstance().k1210
						rightButtonText =  DCLocale.getInstance().k1211
						imageDrawable =  R.drawable.ic_profession_nudge_v1_5
					}
				}
			}
		}
	}

	/**
	 * Both listeners receive the same bModel. The global one is skipped when the holder has none.
	 */
	override fun leftButtonClick() {
		(callbackListener as OnRemoveOrRefreshListener).onRemove(bModel)
		DCGlobalDataHolder.onRemoveRefreshListener?.onRemove(bModel)
	}

	/**
	 * An event with the connection-list screen name is sent before navigating. A key other than
	 * the two known ones makes this click do nothing.
	 */
	override fun rightButtonClick() {
		identifier?.let {
			if(it == "educations") {
				val  analyticsBModel = DcAnalyticsBModel().apply {
					screenName = com.quarero.resourcelib.R.string.analytic_screen_connection_list
					eventName = com.quarero.resourcelib.R.string.analytic_event_education_nudge_click
				}
				DCAnalysticsEvent.backgroundWork(ApplicationLifecycleManager.mActivity,analyticsBModel,true)
				// "profileaddeducation" and "profileaddexp" are the screen keys that DCNavigateTo
				// resolves for the two variants.
				DCNavigateTo.targetScreen(ApplicationLifecycleManager.mActivity,"profileaddeducation")
			} else if(it == "professions") {
				val  analyticsBModel = DcAnalyticsBModel().apply {
					screenName = com.quarero.resourcelib.R.string.analytic_screen_connection_list
					eventName = com.quarero.resourcelib.R.string.analytic_event_experience_nudge_click
				}
				DCAnalysticsEvent.backgroundWork(ApplicationLifecycleManager.mActivity,analyticsBModel,true)
				DCNavigateTo.targetScreen(ApplicationLifecycleManager.mActivity,"profileaddexp")
			}
		}
	}
	// endregion

}
