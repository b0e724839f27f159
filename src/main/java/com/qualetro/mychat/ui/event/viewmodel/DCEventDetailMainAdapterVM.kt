/*
 * Works as the view model behind an event-detail adapter row. It turns an online-event model into
 * display fields such as the schedule range, location, credits, status tags and speciality
 * hashtags. It answers the row's clicks by logging analytics and opening screens or fragments, and
 * it keeps the event's comment list in step with comment changes reported through a shared
 * listener. initData must run first because it sets mData, mId and callBackListener, which the
 * click handlers and comment callbacks later cast and use. Analytics take two routes: EventPurple
 * builders sent through sendAnalyticsPurple, and DcAnalyticsBModel records passed to
 * DCAnalysticsEvent.
 */
package com.qualetro.mychat.ui.event.viewmodel

import android.content.Intent
import android.net.Uri

import androidx.lifecycle.MutableLiveData
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.qualetro.data.composite.grandround.constants.DQProductType
import com.quarero.resourcelib.R
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.DocApplication
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.EventPurple
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.listener.OnAdapterEventDetailLisnter
import com.qualetro.listener.OnEventDetailLisnter
import com.qualetro.listener.OnGlobalCallListener
import com.qualetro.mychat.parentviewmodel.DCEventDetailMainAdapterPVM
import com.qualetro.mychat.ui.event.DCEventActivity
import com.qualetro.mychat.ui.event.DCEventDaysList
import com.qualetro.mychat.ui.event.DCEventPunchFragmnent
import com.qualetro.mychat.ui.event.model.DCEventBModel
import com.qualetro.mychat.ui.event.model.DCEventDaysBModel
import com.qualetro.mychat.ui.event.model.DCRelatedElementBModel
import com.qualetro.mychat.ui.event.onlineEventModel.OnlineEventListModel
import com.qualetro.mychat.ui.model.DCRelatedItemBModel
import com.qualetro.mychat.ui.post.model.DCCommentBModel
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.obfuscated.CountTextConcat
import com.qualetro.obfuscated.EventBuilderHelper
import com.qualetro.obfuscated.CallbackRouter
import com.qualetro.obfuscated.CompositeCallbackAdapter
import com.qualetro.obfuscated.MiscHelpers2
import com.qualetro.obfuscated.UtilityDispatcher
import com.qualetro.service.DCLocale
import com.qualetro.util.DCAnalysticsEvent
import com.qualetro.util.DCGlobalUtil
import com.qualetro.util.DateUtil
import com.qualetro.util.DcAnalyticsBModel
import com.qualetro.utilres.DCValidation

import src.dcapputils.listener.OnGenericCommentListener
import src.dcapputils.rguicomponent.interfaces.RGUIActivityCallbacks
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCFragmentTransaction
import src.dcapputils.utilities.DCGlobalDataHolder

class DCEventDetailMainAdapterVM : DCEventDetailMainAdapterPVM() {
	
	/**
	 * Fills three labels from DCLocale at construction, before any event data arrives, so they do
	 * not depend on initData.
	 */
	init {
		scheduleTitle = DCLocale.instance.k1463
		addToCalenderText = DCLocale.instance.k1502
		locationButtonText = DCLocale.instance.k1503
	}

	/**
	 * Wraps a builder in a config that is marked for server sending and tagged with this class's
	 * name for debug, then logs it with the application context. Every EventPurple event in this
	 * class goes out through here.
	 */
	private fun sendAnalyticsPurple(builderPurple: EventPurple.Builder) {
		val config = AnalyticsEventConfig.Builder(PurpleEventType.EVENT).sendToServer(true).setPropertiesPurple(builderPurple).debug(AnalyticsDebug(DCEventDetailMainAdapterVM::class.java.getName())).build()
		AnalyticsManagerPurple.logEvent(config, DocApplication.getContext())
	}
	
	/**
	 * isAsyncInProgress blocks a second post while one is pending, and both callbacks reset it.
	 * The typed text is cleared from the field and from the input view before the request is made.
	 */
	override fun addComment() {
		if (isAsyncInProgress) return
		isAsyncInProgress = true
		// Copies the text before clearing the field, so the post still sends what was typed.
		val commentText = this.commentText
		this.commentText = ""
		(callBackListener as OnEventDetailLisnter).updateCommentText("")
		(mData as DCEventBModel).postComment(
			commentText,
			mProgressState,
			false,
			object : OnGlobalCallListener {
				override fun onError(value: Any) {
					isAsyncInProgress = false
				}

				override fun onSuccess(value: Any) {
					processComment()
					isAsyncInProgress = false
				}
			}
		)
	}
	
	override fun bannerClick() {
		super.bannerClick()
		TAG
		bannerImage?.let {
			if (it.isNotBlank()) {
			
			}
		}
	}
	
	override fun calendarIconEventDetailToolbarClick() {
		super.calendarIconEventDetailToolbarClick()
		sendAnalyticsPurple(
			CallbackRouter.buildEventPurple(
				"CLICK",
				"EVENT_DETAIL",
				"CLICK",
				"OPEN_CALENDAR_ICON",
				"TOP_BAR"
			)
		)
		// In this class's calls to this overload, the third slot takes a model payload, the fifth
		// takes mId, and the last takes a source screen name such as EVENT_DETAIL or an empty
		// string.
		DCNavigateTo.screen(
			ApplicationLifecycleManager.mActivity,
			"intent_event_calender_main_list",
			null, null, null, 0, null, false, null, null, null, null, null, null, null, null, ""
		)
	}
	
	override fun callApi() {
		super.callApi()
	}
	
	/**
	 * The catch absorbs the exception that receiver!! throws when no receiver is set, so teardown
	 * never propagates an error.
	 */
	override fun destroyRecevierForViewModel() {
		try {
			TAG
			LocalBroadcastManager.getInstance(DocApplication.getContext())
				.unregisterReceiver(receiver!!)
		} catch (e: Exception) {
			TAG
		}
	}
	
	/**
	 * After the superclass handling, the data is requested again through callApi.
	 */
	override fun firstButtonClick() {
		super.firstButtonClick()
		callApi()
	}
	
	/**
	 * Returns the same progress LiveData that addComment passes to postComment, so observers of
	 * this state see the comment post's progress.
	 */
	override fun getState(): MutableLiveData<DCEnumAnnotation> {
		return mProgressState
	}
	
	
	/**
	 * The entity code comes from mId through as?, so an mId of 42 gives "42", and a non-Int mId
	 * gives the text "null" rather than throwing.
	 */
	override fun goingClick() {
		super.goingClick()
		sendAnalyticsPurple(
			EventPurple.Builder().eventName("CLICK")
				.screenName("")
				.actionType("CLICK")
				.actionOn("MARK_GOING")
				.entityType(7)
				.entityCode((mId as? Int).toString())
				.ctaType("BUTTON")
		)
	}
	
	/**
	 * The fields are filled only when data is an OnlineEventListModel. The listener cast at the
	 * end runs for any data and throws if listner is not an OnAdapterEventDetailLisnter.
	 */
	override fun initData(data: Any?, listner: Any?) {
		if (data is OnlineEventListModel) {
			mData = data
			
			mId = data.eventId
			
			// Only the first banner is used. A null or empty list leaves bannerUrl unchanged.
			if (data.bannerList?.isNotEmpty() == true) {
				bannerUrl = data.bannerList?.get(0)?.fileUrl
			}
			
			mTitle = data.eventName
			
			// Builds "<start> - <end> (<zone>)", with both ends formatted in the event's own time
			// zone rather than the device's.
			mDaysOfEvent = MiscHelpers2.newBuilderFive(
				DateUtil.getTimeWithFormatWithTimezone(
					data.timeSchedule.startDate,
					"dd MMM yyyy, hh:mm aa",
					data.timeSchedule.timeZone
				),
				" - ",
				DateUtil.getTimeWithFormatWithTimezone(
					data.timeSchedule.endDate,
					"dd MMM yyyy, hh:mm aa",
					data.timeSchedule.timeZone
				),
				" (",
				data.timeSchedule.timeZone
			).append(")").toString()
			
			// The organizer fields are set only when a host exists. Visibility then follows the
			// name, so a host with a blank name stays hidden.
			if (data.hostedBy != null) {
				organizedBy = data.hostedBy.name
				organizedByLogo = data.hostedBy.logo
			}
			
			isToShowOrganizer = !DCValidation.isInputPurelyEmpty(organizedBy)
			
			if (data.location != null) {
				
				// An event whose type tag is exactly "Online" shows its online location, and any
				// other tag shows the street address.
				if (data.eventType.tag == "Online") {
					mLocation = data.location.onlineLocation
				} else {
					mLocation = data.location.address
				}
				
				// Both coordinates must be non-zero. For example, latitude 0.0 with longitude 77.2
				// hides the map button, although both values are still copied below.
				isToShowGoToMap = (data.location.latitude != 0.0 && data.location.longitude != 0.0)
				
				mLatitude = data.location.latitude
				mLongitude = data.location.longitude
			}
			
			// A count of zero leaves isToShowRegisteredDocs and the text at their earlier values
			// rather than clearing them.
			if (data.registeredUserCount > 0) {
				isToShowRegisteredDocs = true
				numberOfRegisteredDoctors =
					DCGlobalUtil.replaceStaticTextWithDynamicNumber(
						DCLocale.instance.k1496,
						data.registeredUserCount
					)
			}
			// Credits show only for a non-zero score. When labelAction is "prepend", the text is
			// the label, a space, then the score text; otherwise the score comes first.
			if (data.totalPoints.score != 0f) {
				showCreditsLayout = true
				mEarnedCredits =
					if (data.totalPoints.labelAction == "prepend")
						CountTextConcat.concatThree(
							data.totalPoints.pointLabel,
							" ",
							DCGlobalUtil.removeZeroDecimalDigits(data.totalPoints.score.toString())
						)
					else
						CountTextConcat.concatThree(
							DCGlobalUtil.removeZeroDecimalDigits(data.totalPoints.score.toString()),
							" ",
							data.totalPoints.pointLabel
						)
			}
			// The tag shows only when the state code is above zero, but the label, colours and
			// icon are copied in every case.
			isToShowEventTag = (data.eventState.code > 0)
			eventTgText = data.eventState.label
			eventTgBackgroundColor = data.eventState.bgColor
			eventTgTextColor = data.eventState.fgColor
			eventTgUrl = data.eventState.iconUrl
			
			
			// The user-status tag follows the same rule: visibility depends on code > 0, and the
			// other fields are copied regardless.
			isToShowTag = (data.userStatus.code > 0)
			tagText = data.userStatus.label
			tagBackgroundColor = data.userStatus.bgColor
			tagTextColor = data.userStatus.fgColor
			tagUrl = data.userStatus.iconUrl
			
			// Because this block runs only for daysCount > 0, the 0 branch for days is never
			// reached here. One day picks k1523 and two or more pick k1524. Sessions use k1521 for
			// 0 or 1 and k1522 otherwise, and each count is substituted into its text.
			if (data.daysCount > 0) {
				isToShowEventSchedule = true
				
				finalDaysText = when (data.daysCount) {
					0, 1 -> DCGlobalUtil.replaceAllStaticTextWithDynamicText(
						DCLocale.instance.k1523,
						data.daysCount.toString()
					)
					
					else -> DCGlobalUtil.replaceAllStaticTextWithDynamicText(
						DCLocale.instance.k1524,
						data.daysCount.toString()
					)
				}
				
				finalSessionText = when (data.sessionsCount) {
					0, 1 -> DCGlobalUtil.replaceAllStaticTextWithDynamicText(
						DCLocale.instance.k1521,
						data.sessionsCount.toString()
					)
					
					else -> DCGlobalUtil.replaceAllStaticTextWithDynamicText(
						DCLocale.instance.k1522,
						data.sessionsCount.toString()
					)
				}
			}
			
			// specialityTextSmall and specialityTextFull are appended to rather than reset, so
			// they start from whatever value the superclass holds. With seven specialities A to G,
			// the short text is "#A #B #C #D #E " and the full text runs through "#G ".
			specialityCount = data.eventSpeciality.size
			// the first five specialities form the short text; the full text holds all of them
			for (pos in data.eventSpeciality!!.indices) {
				if (pos < 5) {
					specialityTextSmall = specialityTextSmall + "#" + (data.eventSpeciality!![pos].name) + " "
					// While still in the first five, the full text is overwritten with the short
					// text, so later entries are appended after all of it.
					specialityTextFull = specialityTextSmall
				} else {
					specialityTextFull = specialityTextFull + "#" + (data.eventSpeciality!![pos].name) + " "
				}
			}
			
			// isToShowPunchIn is not set in this method, so the separator also depends on its
			// earlier value.
			isToShowSepratorForSchedule = isToShowEventSchedule || isToShowPunchIn
			specialityText = specialityTextSmall
			// With eight specialities, k1500 gets "3" substituted as the more-suffix. Five or
			// fewer get no suffix.
			if (specialityCount > 5) {
				isToAddMoreTextWithSpeciality = true
				specialityEndAttachedText =
					DCGlobalUtil.replaceAllStaticTextWithDynamicText(
						DCLocale.instance.k1500,
						(specialityCount - 5).toString()
					)!!
			} else {
				isToAddMoreTextWithSpeciality = false
			}
			
		}
		callBackListener = listner as OnAdapterEventDetailLisnter
	}
	
	/**
	 * Registers a comment listener in the shared holder, keyed by the event id. This requires
	 * mData to be a DCEventBModel with a non-null eventId. Each callback replaces the model's
	 * list, calls parseListAccordingly(false), reads the list back into mCommentArray and pushes
	 * it to callBackListener.
	 */
	override fun initRecevierForViewModel() {
		DCGlobalDataHolder.detailListener.put(
			(mData as DCEventBModel).eventId!!,
			object : OnGenericCommentListener {
				override fun onCommentAdded(updatedComment: Any?) {
					// A new comment goes to index 0, so the list stays newest first.
					val commentList = (mData as DCEventBModel).commentList
					commentList?.add(0, updatedComment as DCCommentBModel)
					(mData as DCEventBModel).commentList = commentList
					(mData as DCEventBModel).parseListAccordingly(false)
					mCommentArray = (mData as DCEventBModel).commentList as ArrayList<Any>
					(callBackListener as OnEventDetailLisnter).commentListFetched(mCommentArray as ArrayList<Any>)
				}
				
				override fun onCommentEdit(updatedComment: Any?) {
					// Works on a copy. It replaces only the first comment with a matching
					// commentId, at the same index, so order is kept. If nothing matches, the list
					// and the view stay untouched.
					val commentTempList = ArrayList<Any>()
					commentTempList.addAll((mData as DCEventBModel).commentList as MutableList<Any>)
					
					if (commentTempList.isNotEmpty()) {
						for (i in commentTempList.indices) {
							val comment = commentTempList[i] as DCCommentBModel
							if (comment.commentId == (updatedComment as DCCommentBModel).commentId) {
								commentTempList.removeAt(i)
								commentTempList.add(i, updatedComment)
								(mData as DCEventBModel).commentList = commentTempList as ArrayList<DCCommentBModel>
								(mData as DCEventBModel).parseListAccordingly(false)
								mCommentArray = (mData as DCEventBModel).commentList as ArrayList<Any>
								(callBackListener as OnEventDetailLisnter).commentListFetched(mCommentArray as ArrayList<Any>)
								// Re-runs the count logic with the current count so the view-more
								// button text is refreshed after an edit.
								updateCommentCount((mData as DCEventBModel).commentCount)
								break
							}
						}
					}
				}
				
				override fun onReplyEdit(commentId: Int?, updatedReply: Any?) {
				
				}
				
				// The copy loses only the first comment with a matching id.
				override fun onCommentRemoved(updatedComment: Any?) {
					val commentTempList = ArrayList<Any>()
					commentTempList.addAll((mData as DCEventBModel).commentList as MutableList<Any>)
					var isRemove = false
					if (commentTempList.isNotEmpty()) {
						for (i in commentTempList.indices) {
							val comment = commentTempList[i] as DCCommentBModel
							if (comment.commentId == (updatedComment as DCCommentBModel).commentId) {
								commentTempList.removeAt(i)
								(mData as DCEventBModel).commentList = commentTempList as ArrayList<DCCommentBModel>
								(mData as DCEventBModel).parseListAccordingly(false)
								isRemove = true
								break
							}
						}
					}
					(mData as DCEventBModel).commentCount = (mData as DCEventBModel).commentCount?.let { MiscHelpers2.subtractInt(1, it) }
					updateCommentCount((mData as DCEventBModel).commentCount)
					// The list is pushed to the view only when a comment was actually removed.
					if (isRemove) {
						mCommentArray = (mData as DCEventBModel).commentList as ArrayList<Any>
						(callBackListener as OnEventDetailLisnter).commentListFetched(mCommentArray as ArrayList<Any>)
					}
				}
				
				override fun onReplyRemoved(commentId: Int?, updatedReply: Any?) {}
				override fun replyAdded(commentId: Int?, updatedReply: Any?) {}
				// Stores the count and lets the model recompute whether to show more.
				// isToShowMoreComments must be non-null afterwards. The button text takes the
				// remaining count through k201, or becomes empty when hidden, and the view is
				// updated in both cases.
				override fun updateCommentCount(newCount: Int?) {
					(mData as DCEventBModel).commentCount = newCount
					(mData as DCEventBModel).updateShowMoreComment()
					isShowViewMoreComment = (mData as DCEventBModel).isToShowMoreComments!!
					if (isShowViewMoreComment) {
						textViewMoreCommentsButton =
							DCGlobalUtil.replaceStaticTextWithDynamicNumber(
								DCLocale.instance.k201,
								(mData as DCEventBModel).totalRemainingCommentsToShow
							)
						TAG
						textViewMoreCommentsButton
						(callBackListener as OnEventDetailLisnter).updateViewMoreUI(
							textViewMoreCommentsButton
						)
					} else {
						textViewMoreCommentsButton = ""
						(callBackListener as OnEventDetailLisnter).updateViewMoreUI(
							textViewMoreCommentsButton
						)
					}
				}
				
				override fun updateReplyCount(commentId: Int?, newCount: Int?) {}
				override fun updateReplyLikeCount(
					commentId: Int?,
					replyId: Int?,
					status: Int?,
					count: Int?
				) {
				}
				
				override fun updateCommentLikeCount(
					commentId: Int?,
					status: Int?,
					count: Int?
				) {
					// Only the first comment with the matching id is considered. When its like
					// status already equals status, nothing changes. Otherwise the comment is
					// updated in place and re-inserted at the same index.
					val commentTempList = ArrayList<Any>()
					commentTempList.addAll((mData as DCEventBModel).commentList as MutableList<Any>)
					for (i in commentTempList.indices) {
						val comment = commentTempList[i] as DCCommentBModel
						if (comment.commentId == commentId) {
							if (comment.commentLikeStatus != status) {
								commentTempList.removeAt(i)
								comment.commentLikeStatus = status
								comment.totalCommentLike = count
								commentTempList.add(i, comment)
								(mData as DCEventBModel).commentList = commentTempList as ArrayList<DCCommentBModel>
								(mData as DCEventBModel).parseListAccordingly(false)
								// The model's list was just replaced by the copy, so this clears
								// only the earlier list object before mCommentArray is pointed at
								// the new one.
								mCommentArray?.clear()
								mCommentArray = (mData as DCEventBModel).commentList as ArrayList<Any>
								(callBackListener as OnEventDetailLisnter).commentListFetched(mCommentArray as ArrayList<Any>)
							}
							break
						}
					}
				}
			})
	}
	
	override fun locationClick() {
		super.locationClick()
		// Opens a map view only when both coordinates are present and non-zero, using the location
		// text as the pin label. mActivity!! throws when there is no current activity.
		if (mLatitude != null && mLongitude != null) {
			
			if (mLatitude != 0.0 && mLongitude != 0.0) {
				val uri = "http://maps.google.com/maps?q=loc:$mLatitude,$mLongitude ($mLocation)"
				val intent =
					Intent(Intent.ACTION_VIEW, Uri.parse(uri))
				ApplicationLifecycleManager
					.mActivity!!.startActivity(intent)
			}
		}
	}
	
	/**
	 * mId as Int throws if the id is not an Int.
	 */
	override fun markAttendanceClick() {
		val dcAnalyticsBModel = DcAnalyticsBModel()
		dcAnalyticsBModel.screenName = R.string.analytic_screen_event_detail
		dcAnalyticsBModel.eventName = R.string.analytic_event_mark_attendance_click
		dcAnalyticsBModel.productTypeId = mId as Int
		dcAnalyticsBModel.productType = DQProductType.EVENT.numVal
		DCAnalysticsEvent.backgroundWork(ApplicationLifecycleManager.mActivity, dcAnalyticsBModel, true)
		// Only the first day is opened, and opendaysList ignores anything that is not a
		// DCEventDaysBModel.
		if ((mData as DCEventBModel).eventDaysList != null && (mData as DCEventBModel).eventDaysList?.size!! > 0) {
			opendaysList((mData as DCEventBModel).eventDaysList?.get(0))
		}
	}
	
	override fun onBackPressed() {
		super.onBackPressed()
		// After the superclass handling, the back press is forwarded to the current activity.
		ApplicationLifecycleManager.mActivity.onBackPressed()
	}
	
	override fun onDestroy() {
	
	}
	
	override fun onTextChanged(text: CharSequence?) {
		// Blank input only disables send, so commentText keeps its last non-blank value rather
		// than being cleared.
		if (DCValidation.isInputPurelyEmpty(text.toString())) {
			(callBackListener as OnEventDetailLisnter).enableDisableSendButton(false)
		} else {
			commentText = text.toString()
			(callBackListener as OnEventDetailLisnter).enableDisableSendButton(true)
		}
	}
	
	/**
	 * Builds a related-items request with mId as the product id, product type 7 and the element's
	 * key. The element's value goes in the tenth argument.
	 */
	override fun openNudgeScreen(data: Any?) {
		if (data is DCRelatedElementBModel) {
			TAG
			val dcRelatedElementBModel = data
			dcRelatedElementBModel.value
			val dcRelatedItemBModel = DCRelatedItemBModel()
			dcRelatedItemBModel.setProductId(mId as Int)
			dcRelatedItemBModel.setProductType(7)
			dcRelatedItemBModel.setRelatedKey(dcRelatedElementBModel.key)
			DCNavigateTo.screen(
				ApplicationLifecycleManager.mActivity,
				"intent_event_related_items",
				dcRelatedItemBModel, null, null, 0, null, false, null, dcRelatedElementBModel.value,
				null, null, null, null, null, null, ""
			)
		}
	}
	
	/**
	 * Requires programId and mDaysList to be non-null and mId to be an Int, or the call throws.
	 * When the host is a DCEventActivity, its analytics screen name is set before the fragment is
	 * added.
	 */
	override fun opendaysList(data: Any?) {
		super.opendaysList(data)
		TAG
		data.toString()
		if (data is DCEventDaysBModel) {
			val daysList = DCEventDaysList()
			daysList.initData(
				2,
				data.programId!!,
				mId as Int,
				mDaysList!!,
				data
			)
			daysList.initAnalyticsUIInfo(
				AnalyticsUIInfo(
					"OFFLINE_EVENT_ITINEARY",
					"EVENT_DETAIL"
				)
			)
			if (ApplicationLifecycleManager.mActivity is DCEventActivity) {
				(ApplicationLifecycleManager.mActivity as DCEventActivity).analyticsCurrentScreen = "OFFLINE_EVENT_ITINEARY"
			}
			DCFragmentTransaction.add(15, daysList, true)
		}
	}
	
	/**
	 * Punch-in and punch-out differ only in the first argument to initData, 1 here and 2 below.
	 * Both pass the whole mData.
	 */
	override fun punchInButtonClick() {
		super.punchInButtonClick()
		val punchFragmnent = DCEventPunchFragmnent()
		punchFragmnent.initData(1, mData)
		punchFragmnent.initAnalyticsInfo(
			AnalyticsUIInfo(
				null,
				"EVENT_DETAIL"
			)
		)
		DCFragmentTransaction.add(15, punchFragmnent, true)
	}
	
	override fun punchOutButtonClick() {
		super.punchOutButtonClick()
		val punchFragmnent = DCEventPunchFragmnent()
		punchFragmnent.initData(2, mData)
		punchFragmnent.initAnalyticsInfo(
			AnalyticsUIInfo(
				null,
				"EVENT_DETAIL"
			)
		)
		DCFragmentTransaction.add(15, punchFragmnent, true)
	}
	
	override fun processComment() {
	}
	
	/**
	 * Logs the read-more click, then opens the about screen with the full model.
	 */
	override fun readMoreClick() {
		val dcAnalyticsBModel = DcAnalyticsBModel()
		dcAnalyticsBModel.screenName = R.string.analytic_screen_event_detail
		dcAnalyticsBModel.eventName = R.string.analytic_event_event_about_click
		dcAnalyticsBModel.productTypeId = mId as Int
		dcAnalyticsBModel.productType = DQProductType.EVENT.numVal
		DCAnalysticsEvent.backgroundWork(ApplicationLifecycleManager.mActivity, dcAnalyticsBModel, true)
		DCNavigateTo.screen(
			ApplicationLifecycleManager.mActivity,
			"intent_event_about",
			mData, null, null, 0, null, false, null, null, null, null, null, null, null, null, ""
		)
	}
	
	
	/**
	 * Uses RGUIActivityCallbacks.mActivity rather than ApplicationLifecycleManager's activity. It
	 * passes mId in the fifth slot, the flag as true and EVENT_DETAIL as the source.
	 */
	override fun scheduleClick() {
		sendAnalyticsPurple(
			EventBuilderHelper.configureEventBuilder(
				mId as? Int,
				UtilityDispatcher.buildEventWithEntity(
					7,
					"CLICK",
					"EVENT_DETAIL"
				), "CLICK", "VIEW_ITINEARY", "CARD"
			)
		)
		
		DCNavigateTo.screen(
			RGUIActivityCallbacks.mActivity,
			"intent_event_schedule_detail",
			null, null, mId, 0, null, true, null, null, null, null, null, null, null, null, "EVENT_DETAIL"
		)
	}
	
	override fun shareClick() {
		super.shareClick()
		// Acts only when mData is an OnlineEventListModel; for any other model, nothing is logged
		// or shared.
		if (mData is OnlineEventListModel){
			sendAnalyticsPurple(
				EventPurple.Builder().eventName("CLICK")
					.screenName("EVENT_DETAIL")
					.actionType("CLICK")
					.actionOn("SHARE")
					.entityType(7)
					.entityCode((mData as OnlineEventListModel).eventId.toString())
					.ctaType("BUTTON")
			)
			DCGlobalUtil.shareWork(
				ApplicationLifecycleManager.mActivity,
				7,
				(mData as OnlineEventListModel).eventId
			)
		}
	}
	
	/**
	 * Reuses shareClick, so a toolbar share logs the same SHARE event as the button.
	 */
	override fun shareIconEventToolbarClick() {
		super.shareIconEventToolbarClick()
		shareClick()
	}
	
	/**
	 * Passes a fresh DCEventBModel that carries only eventId and commentCount, not the loaded
	 * model with its comments.
	 */
	override fun showAllComments() {
		val dcEventBModel = DCEventBModel()
		dcEventBModel.eventId= (mData as DCEventBModel).eventId
		dcEventBModel.commentCount= (mData as DCEventBModel).commentCount
		DCNavigateTo.screen(
			ApplicationLifecycleManager.mActivity,
			"intent_comment_list_event",
			dcEventBModel, null, null, 0, null, false, null, null, null, null, null, null, null, null, ""
		)
	}
	
	/**
	 * Uses the short overload, with the speaker array as the payload.
	 */
	override fun speakerMoreClick() {
		DCNavigateTo.screen(
			ApplicationLifecycleManager.mActivity,
			"intent_docktalk_speaker_list_event",
			mSpeakerArray
		)
	}
	
	/**
	 * Each call flips the mode. In the less mode the suffix is k1500 with the count minus five,
	 * such as "3" for eight specialities, and the short text is shown; otherwise k1501 and the
	 * full text are shown. The refresh fires only for the adapter listener type.
	 */
	override fun specialityMoreClick() {
		isToShowLess = !isToShowLess
		specialityEndAttachedText = when (isToShowLess) {
			true -> DCGlobalUtil.replaceAllStaticTextWithDynamicText(
				DCLocale.instance.k1500,
				(specialityCount - 5).toString()
			)!!
			
			else -> DCLocale.instance.k1501
		}
		
		specialityText = if (isToShowLess) specialityTextSmall else specialityTextFull
		if (callBackListener is OnAdapterEventDetailLisnter) (callBackListener as OnAdapterEventDetailLisnter).refreshSpecialityText()
	}
	
	override fun viewCertificateClick() {
		super.viewCertificateClick()
		sendAnalyticsViewCertificateClick()
		DCNavigateTo.screen(
			ApplicationLifecycleManager.mActivity,
			"intent_event_certificate",
			null, null, mId, 0, null, false, null, null, null, null, null, null, null, null, "EVENT_DETAIL"
		)
	}

	/**
	 * Builds the event the same way scheduleClick does, with entity type 7 and the optional mId,
	 * but with VIEW_CERTIFICATE on a button.
	 */
	private fun sendAnalyticsViewCertificateClick(){
		var builderPurple = UtilityDispatcher.buildEventWithEntity(7, "CLICK", "EVENT_DETAIL")
		var configuredPurple = EventBuilderHelper.configureEventBuilder(mId as? Int, builderPurple, "CLICK", "VIEW_CERTIFICATE", "BUTTON")
		sendAnalyticsPurple(configuredPurple)
	}
	
	/**
	 * Opens the media screen with the full model as its payload.
	 */
	override fun viewMoreMediaClick() {
		DCNavigateTo.screen(
			ApplicationLifecycleManager.mActivity,
			"intent_event_media",
			mData, null, null, 0, null, false, null, null, null, null, null, null, null, null, ""
		)

	}
	
	
}
