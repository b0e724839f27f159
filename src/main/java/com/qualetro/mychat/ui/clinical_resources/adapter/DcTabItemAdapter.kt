/*
 * Renders many kinds of cards from one untyped list in a single RecyclerView adapter.
 * getViewTypeToBeShown turns the constructor identifier into a numeric view type; for identifiers
 * 1, 2, 3, 14, 16 and 17 the position, or the class or fields of the item there, also decide it.
 * onCreateViewHolder inflates the layout and holder for that type, and onBindViewHolder builds a
 * new view model on every bind and passes it, with the item, to the holder. ePharma parent holders
 * nest a new DcTabItemAdapter over their view model's child list with the same identifier, so
 * child items go through the same mapping. Holders share the list, mProgressState (which upvote
 * cards need set through observerProgressState before they bind) and isTooltipShow, which limits
 * the event tooltip to one showing per adapter.
 */
package com.qualetro.mychat.ui.clinical_resources.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.showAlignTop
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.DCGlideHandler
import com.qualetro.core.DocApplication
import com.qualetro.cview.ItemOffsetDecoration
import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.listener.OnGlobalDataListener
import com.qualetro.listener.OnSampleAdapterListner
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcClinicalResourcesListAdpBinding
import com.qualetro.mychat.databinding.DcClinicalResourcesListAdpTopBinding
import com.qualetro.mychat.databinding.DcCmeAdapterV20Binding
import com.qualetro.mychat.databinding.DcCmeAddOfflineHeaderAdapterBinding
import com.qualetro.mychat.databinding.DcCmeCertificateAdapterBinding
import com.qualetro.mychat.databinding.DcCommentCardBinding
import com.qualetro.mychat.databinding.DcCommunityAboutBinding
import com.qualetro.mychat.databinding.DcEpharmaChannelBinding
import com.qualetro.mychat.databinding.DcEpharmaChannelExpandableParentBinding
import com.qualetro.mychat.databinding.DcEpharmaChildChannelBinding
import com.qualetro.mychat.databinding.DcEpharmaChildDrugsBinding
import com.qualetro.mychat.databinding.DcEpharmaDrugsBinding
import com.qualetro.mychat.databinding.DcEpharmaSubChildChannelBinding
import com.qualetro.mychat.databinding.DcEpharmaSubChildDrugsBinding
import com.qualetro.mychat.databinding.DcEventAdapterBinding
import com.qualetro.mychat.databinding.DcMyVaultMoreOptionAdapterBinding
import com.qualetro.mychat.databinding.DcMyVaultTotalPointAdapterBinding
import com.qualetro.mychat.databinding.DcRvUpcomingAdapterBinding
import com.qualetro.mychat.databinding.DcSampleAdapterBinding
import com.qualetro.mychat.databinding.DcSurveyAdapterBinding
import com.qualetro.mychat.databinding.DcUpvoteCardBinding
import com.qualetro.mychat.databinding.DcUpvoteHeaderCardBinding
import com.qualetro.mychat.parentviewmodel.DCClinicalResourcesListAdpPVM
import com.qualetro.mychat.parentviewmodel.DCCmeCertificateAdapterPVM
import com.qualetro.mychat.parentviewmodel.DCCmeDetailPVM
import com.qualetro.mychat.parentviewmodel.DCEPharmaParentCardPVM
import com.qualetro.mychat.parentviewmodel.DCEPharmaSubChildCardPVM
import com.qualetro.mychat.parentviewmodel.DCEventAdapterPVM
import com.qualetro.mychat.parentviewmodel.DCProfileCommentAdpPVM
import com.qualetro.mychat.parentviewmodel.DCProfileUpvoteAdapterPVM
import com.qualetro.mychat.parentviewmodel.DCSampleAdapterPVM
import com.qualetro.mychat.parentviewmodel.DCSurveyAdapterPVM
import com.qualetro.mychat.parentviewmodel.DcCmeAddOfflineHeaderPVM
import com.qualetro.mychat.parentviewmodel.DcMyVaultMoreOptionAdapterPVM
import com.qualetro.mychat.parentviewmodel.DcMyVaultTotalPointAdapterPVM
import com.qualetro.mychat.ui.channel.model.DCChannelBModel
import com.qualetro.mychat.ui.clinical_resources.model.DCClinicalResourcesBModel
import com.qualetro.mychat.ui.clinical_resources.viewmodel.DCClinicalResourcesListAdpVM
import com.qualetro.mychat.ui.clinical_resources.viewmodel.DCClinicalResourcesTypeVM
import com.qualetro.mychat.ui.cme.model.DCMyVaultMoreOptionBModel
import com.qualetro.mychat.ui.cme.model.DCMyVaultPointBModel
import com.qualetro.mychat.ui.cme.model.DcCmeBModel
import com.qualetro.mychat.ui.cme.viewmodel.DCCmeCertificateAdapterVM
import com.qualetro.mychat.ui.cme.viewmodel.DCCmeDetailVM
import com.qualetro.mychat.ui.cme.viewmodel.DcCmeAddOfflineHeaderVM
import com.qualetro.mychat.ui.cme.viewmodel.DcMyVaultMoreOptionAdapterVM
import com.qualetro.mychat.ui.cme.viewmodel.DcMyVaultTotalPointAdapterVM
import com.qualetro.mychat.ui.community.parentViewModel.DcCommunityAboutPVM
import com.qualetro.mychat.ui.community.viewmodel.DcCommunityAboutVM
import com.qualetro.mychat.ui.docktalk.livepoll.lpoll.hide
import com.qualetro.mychat.ui.docktalk.livepoll.lpoll.show
import com.qualetro.mychat.ui.edetailing.model.DCEPharmaSectionChildModel
import com.qualetro.mychat.ui.edetailing.model.DCEPharmaSubChildModel
import com.qualetro.mychat.ui.edetailing.viewmodel.DCEPharmaParentCardVM
import com.qualetro.mychat.ui.edetailing.viewmodel.DCEPharmaSubChildCardVM
import com.qualetro.mychat.ui.event.onlineEventModel.OnlineEventListModel
import com.qualetro.mychat.ui.event.pvm.DCUpcomingEventAdapterPVM
import com.qualetro.mychat.ui.event.viewmodel.DCEventAdapterVM
import com.qualetro.mychat.ui.event.viewmodel.DCUpcomingEventAdapterVM
import com.qualetro.mychat.ui.grandround.model.DcGrandRoundHeader
import com.qualetro.mychat.ui.network.chatq.model.DCHeaderModel
import com.qualetro.mychat.ui.post.model.DCCommentBModel
import com.qualetro.mychat.ui.profile.viewModel.DCProfileCommentAdpVM
import com.qualetro.mychat.ui.profile.viewModel.DCProfileUpvoteAdapterVM
import com.qualetro.mychat.ui.sample.DCDrugBModel
import com.qualetro.mychat.ui.sample.viewmodel.DCSampleAdapterVM
import com.qualetro.mychat.ui.survey.viewModel.DcSurveyAdapterVM
import com.qualetro.mychat.ui.tooltips.DCFToolTipManager
import com.qualetro.obfuscated.EventPurpleBuilders
import com.qualetro.util.DCGlobalBindable
import com.qualetro.util.DCGlobalUtil
import com.qualetro.utilres.DCValidation
import com.qualetro.utilres.ResourceUtils

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.ArrayList

import src.dcapputils.utilities.DCColorPicker
import src.dcapputils.utilities.DCEnumAnnotation

/**
 * identifier picks the view-type mapping in getViewTypeToBeShown, and arrayList holds the items by
 * reference, not as a copy. fragIdentifier is compared by EventNewViewHolder. identifier,
 * fragIdentifier and analyticsScreenName are handed to every nested adapter built by the ePharma
 * holders. analyticsScreenName goes to view models and analytics events, and updateAnalyticsInfo
 * can replace it.
 */
class DcTabItemAdapter(var mContext : Context, var identifier: Int?, var arrayList: java.util.ArrayList<Any>?, var fragIdentifier: String?, var listner: Any? = Any(), private var analyticsScreenName: String?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

		companion object {
				val TAG = "DcTabItemAdapter"
		}

		/**
		 * Parent progress LiveData that certificate, CME and upvote bindings register with. It
		 * stays null until observerProgressState is called, and it is read at bind time, so only
		 * holders bound after that call receive it.
		 */
		var mProgressState: MutableLiveData<DCEnumAnnotation>? = null

		/**
		 * Stores the reference only and does not rebind; call it before items are bound or follow
		 * it with updateList so existing cards pick it up.
		 */
		fun observerProgressState(mProgressState: MutableLiveData<DCEnumAnnotation>?) {
				this.mProgressState = mProgressState
		}

		/**
		 * Holder for view type 1, which is also the fallback holder for any type that
		 * onCreateViewHolder does not list.
		 */
		inner class TopViewHolder(view: View, context: Context) : RecyclerView.ViewHolder(view) {
				var viewModelLocal: DCClinicalResourcesListAdpPVM? = null
				/**
				 * Nullable binding, so every use below goes through let or a safe call.
				 */
				var binding : DcClinicalResourcesListAdpTopBinding? = DataBindingUtil.bind(view)
				fun bindView(viewModelParam: DCClinicalResourcesListAdpPVM, data : Any?, pos: Int) {
						TAG
						this.viewModelLocal=viewModelParam
						binding?.let {
								// isChangeFromEc is true only when the item is a
								// DCClinicalResourcesBModel whose editorChoiceData.is_ec_product
								// equals 1; any other item, or a null editorChoiceData, gives
								// false. The item callback is a no-op.
								DCGlobalBindable.bindClinicalResouceListModel(it,viewModel = viewModelParam, data = data, pos = pos, listener = TopViewBindViewListener(), itemBindCallback = { }, isChangeFromEc = (data as? DCClinicalResourcesBModel)?.editorChoiceData?.is_ec_product == 1, analyticsScreenInfo = analyticsScreenName)
								// The view model is read after the bind call has received it; any
								// value other than 1, including null, hides the social bar.
								if (viewModelLocal?.isActivityAllowed==1){
										it.socialBar.show()
								}else{
										it.socialBar.hide()
								}
						}
				}
				/**
				 * Called from onViewDetachedFromWindow when the position resolves to type 1; a
				 * holder that was never bound has no view model, so nothing is released.
				 */
				fun detachView() {
						if (viewModelLocal != null) {
								viewModelLocal!!.destroyItem()
						}

				}
		}

		/**
		 * Holder for view type 2, which binds its fields by hand rather than through
		 * DCGlobalBindable.
		 */
		inner class OtherViewHolder(view: View, context: Context) : RecyclerView.ViewHolder(view) {
				var viewModelLocal: DCClinicalResourcesListAdpPVM? = null
				var binding : DcClinicalResourcesListAdpBinding? = DataBindingUtil.bind(view)
				fun bindView(viewModelParam: DCClinicalResourcesListAdpPVM, data : Any?, pos: Int) {
						viewModelLocal = viewModelParam
						// The root is hidden here and shown again by the Runnable posted 50 ms
						// later on this thread's Handler. That Runnable can only run after this
						// method returns, so the card appears once all the content below has been
						// set.
						binding?.root?.visibility=View.GONE

						// A DCClinicalResourcesBModel gets a new header with isToShowHeader true
						// written into the list item itself on each bind; other item types are
						// left unchanged.
						var value= DcGrandRoundHeader()
						value.isToShowHeader = true
						if(data is DCClinicalResourcesBModel)
								data.header=value
						Handler().postDelayed(object : Runnable {
								override fun run() {
										binding?.root?.visibility=View.VISIBLE
								}},50)

						if (viewModelLocal != null) {
								// The callback is registered before initData runs, and a null URL
								// leaves channelImg as it was.
								viewModelLocal?.onPublisherImageLoaded { url ->
										if (url != null) {
												DCGlideHandler.display160ImgWithDefault(ApplicationLifecycleManager.mActivity, url, binding!!.channelImg, R.drawable.image_placeholder_v1_5_new)
										}
								}
						}
						if (viewModelLocal != null) {
								// The editor's-choice flag is computed here the same way as in
								// TopViewHolder, and 0 is passed as the fixed fourth argument.
								viewModelLocal?.initData(data, pos, OtherViewBindViewListener(), 0, data is DCClinicalResourcesBModel && data.editorChoiceData?.is_ec_product == 1,
										analyticsScreenName = analyticsScreenName)
						}
						TAG
						// From here on, every value comes from fields of the view model after
						// initData has run, so this order must be kept.
						DCGlideHandler.displayImgWithDefault(mContext,viewModelLocal?.mMediaThumbnail, binding!!.dcMediaImage,R.drawable.image_placeholder_v1_5_new)
						DCGlobalUtil.setTaggedSpeciality(mContext,binding?.speciality,viewModelLocal?.mSpecialityArray,true,DCColorPicker.SECONDARY,viewModelLocal?.mItemId,productType = GRProductType.ARTICLE.id,screenName = analyticsScreenName)
						binding?.root?.setOnClickListener { viewModelLocal?.itemClick() }
						// The gradient is applied only when a header colour exists; otherwise a
						// recycled view keeps whatever background it had from the layout or an
						// earlier bind.
						if(viewModelLocal?.mEditorHeaderColor != null){
								var drawable=DCGlobalUtil.getGradient(GradientDrawable.Orientation.TOP_BOTTOM, viewModelLocal?.mEditorHeaderColor!!)
								binding?.header?.background = drawable
						}
						// An icon URL containing "svg" goes through the SVG loader, with the small
						// tick drawable as fallback. Every other value, including null, goes
						// through the plain image loader.
						if(viewModelLocal?.mEcImageIcon != null && viewModelLocal?.mEcImageIcon!!.contains("svg")){
								DCGlideHandler.displaySVGImg(ApplicationLifecycleManager.mActivity, viewModelLocal?.mEcImageIcon, binding!!.ecImageIcon, com.quarero.resourcelib.R.drawable.ic_ec_tick_small)
						}else{
								DCGlideHandler.displayImg(ApplicationLifecycleManager.mActivity, viewModelLocal?.mEcImageIcon ?: null, binding!!.ecImageIcon)
						}
						// The binding variables are set last, after all the views have been
						// updated by hand.
						binding!!.dcValidation = DCValidation
						binding!!.viewModel = viewModelLocal
				}
				fun detachView() {
						if (viewModelLocal != null) {
								viewModelLocal!!.destroyItem()
						}
				}
		}
	/**
	 * Holder for view types 3, 4 and 10: certificate cards that switch between a quiz layout and a
	 * detail layout.
	 */
	inner class CmeCertificateHolder : RecyclerView.ViewHolder{

			var viewModelLocal: DCCmeCertificateAdapterPVM?=null
			var binding : DcCmeCertificateAdapterBinding?
		constructor( view: View) : super(view){
			 	binding=DataBindingUtil.bind(view)
		}


		fun bindView(viewModelParam: DCCmeCertificateAdapterPVM, data : Any?, pos: Int) {
			this.viewModelLocal=viewModelParam
			// initData receives the view type looked up from pos (3, 4 or 10) and a placeholder
			// listener; the item itself decides nothing here.
			viewModelParam?.initData(data, getItemViewType(pos), Any())
				// The parent progress state is registered only if observerProgressState was given
				// a non-null value.
				mProgressState?.let {
						viewModelLocal?.registerParentPrgoressState(it)
				}

				binding!!.viewModel = viewModelLocal
			binding?.btnDownload?.text=viewModelLocal?.textDownloadButton
			binding?.btnShare?.text=viewModelLocal?.textShareButton
				// When isToShowQuizLayout is false, only the view-detail row is visible. When it
				// is true, the credit, score, download, share and bottom separator views are shown
				// and the detail row is hidden. The flag is read with !!, so the view model must
				// be set just above.
				if(!viewModelLocal!!.isToShowQuizLayout){
					binding?.creditLl?.visibility = View.GONE
					binding?.scoreLl?.visibility = View.GONE
					binding?.llViewDetail?.visibility = View.VISIBLE
					binding?.btnDownload?.visibility = View.GONE
					binding?.btnShare?.visibility = View.GONE
				}else{
					binding?.creditLl?.visibility = View.VISIBLE
					binding?.scoreLl?.visibility = View.VISIBLE
					binding?.llViewDetail?.visibility = View.GONE
					binding?.btnDownload?.visibility = View.VISIBLE
					binding?.btnShare?.visibility = View.VISIBLE
					binding?.bottomSeparator?.visibility = View.VISIBLE
				}
		}
		/**
		 * onViewDetachedFromWindow calls this only when the position resolves to 3 or 4.
		 */
		fun detachView() {
			if (viewModelLocal != null) {
				viewModelLocal!!.destroyItem()
			}
		}
	}

	/****************************************************ViewHolder************************************************/
	inner class EventViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
		var binding = DataBindingUtil.bind<DcEventAdapterBinding>(view)!!
		/**
		 * Delegates most of the binding to DCGlobalBindable.bindEventModel, passing the live view
		 * type and adapterPosition. It then handles the one-off tooltip and sets the button texts.
		 */
		fun bindData(viewModel: DCEventAdapterPVM?, data: Any?) {
			DCGlobalBindable.bindEventModel(binding, getItemViewType(adapterPosition), adapterPosition, viewModel!!, data, AnalyticsUIInfo(analyticsScreenName))
				// The tooltip is tried only for the first two positions while isTooltipShow is
				// false. The flag is set only after a balloon is shown, so if no EVENT_HOME model
				// exists, or its identifier is not EVENT_DETAIL, later binds of positions 0 and 1
				// check again.
				if((adapterPosition==0  || adapterPosition == 1) && !isTooltipShow){
						val toolTipModel = DCFToolTipManager.getToolTipsForScreen("EVENT_HOME")
						toolTipModel?.let {
								TAG
								toolTipModel.viewIidentifier
								if(toolTipModel.viewIidentifier == "EVENT_DETAIL"){
										// The balloon dismisses itself after 3000 ms or on an
										// outside touch, with its arrow centred (0.5f) on the View
										// Detail button it is anchored to.
										val balloon = Balloon.Builder(binding.root.context)
												.setHeight(Int.MIN_VALUE)
												.setWidth(Int.MIN_VALUE)
												.setDismissWhenTouchOutside(true)
												.setAutoDismissDuration(3000L)
												.setTextSize(15f)
												.setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
												.setArrowSize(10)
												.setArrowPosition(0.5f)
												.setPadding(8)
												.setCornerRadius(8f)
												.setText(toolTipModel.message)
												.setBackgroundColor(Color.parseColor(DCColorPicker.BLACK))
												.setTextColor(Color.parseColor(DCColorPicker.WHITE))
												.build()
										binding.btnViewDetail.showAlignTop(balloon)
										isTooltipShow=true
								}

						}
				}
			binding?.btnViewDetail?.text = viewModel.mViewDetailsText
			binding?.viewCertificate?.text = viewModel.mViewCertificateText
			binding?.btnMarkGoing?.text = viewModel.mGoingText
			binding?.btnShare?.text = viewModel.mShareText
			binding?.btnMarkGoing?.updateTextDrawableWithDrawableRes(com.quarero.resourcelib.R.drawable.ic_tick_white)
			// With showOnlyhShare set, the share button is stretched to full width with weight 2f
			// and the button row is shown. When it is false, nothing here changes, so visibility
			// comes from the layout and the earlier bind call.
			if(viewModel.showOnlyhShare){
				binding?.btnShare?.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT,2f)
				binding?.btnShare?.visibility = View.VISIBLE
				binding?.btnLayout?.visibility = View.VISIBLE
			}
		}

	}

		/**
		 * Holder for view types 12 and 13; the type is passed through to the view model.
		 */
		inner class SurveyViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
				var binding = DataBindingUtil.bind<DcSurveyAdapterBinding>(view)!!
				fun bindData(viewModel: DCSurveyAdapterPVM?, type: Int?, data: Any?) {
						viewModel?.initData(data, type, Any())
						binding.viewModel=viewModel

						DCGlideHandler.displayImg(ApplicationLifecycleManager.mActivity,viewModel?.textAccreditationUrl, binding.imgViewAccreditation)
						// The bold span covers characters 0 to 10, so the expiry text must be at
						// least ten characters long, or setSpan rejects the range. A null text
						// leaves the previous expiry text in place.
						viewModel?.textExpireDate?.let {
								val spannable = SpannableStringBuilder(it);
								spannable.setSpan(object : CharacterStyle() {
										override fun updateDrawState(textPaint: TextPaint) {
												textPaint.isFakeBoldText = true
										}
								}, 0, 10, 0)
								binding.expiryTime.text = spannable
						}
						// A null button text gives an empty label, because TextView shows null as
						// empty.
						binding.btnAttemptNow.text=viewModel?.buttonText ?: null

				}
		}

		/**
		 * Holder for view type 8, bound through DCGlobalBindable.bindCmeModel.
		 */
		inner class CmeViewHolder :RecyclerView.ViewHolder{

				val view: View
				var binding : DcCmeAdapterV20Binding

				constructor( view: View) : super(view){
					this.view = view
					binding= DataBindingUtil.bind<DcCmeAdapterV20Binding>(view)!!

				}
			fun bindData(viewModel: DCCmeDetailPVM?, data: Any?) {
						// Passes the fixed values 3 and 0 rather than this holder's view type and
						// position, along with the shared progress state and a listener instance.
						DCGlobalBindable.bindCmeModel(binding,3,0, viewModel,data,mProgressState, CmeViewHolderBindDataListener())
						try {
								// The CME tooltip is shown only at position 0 when isLocked is
								// false. A null view model or a null isLocked makes the !! throw,
								// which the catch below prints, so no tooltip appears.
								// isTooltipShow is not consulted, so it can appear on every bind
								// of position 0.
								if (adapterPosition == 0 && viewModel?.isLocked?.not()!! ){
										var toolTipModel= DCFToolTipManager.getToolTipsForScreen("CME_DASHBOARD")
										toolTipModel?.let {
												if(toolTipModel.viewIidentifier == "CME_DOWNLOAD") {
														val balloon = Balloon.Builder(binding.root.context)
																.setHeight(Int.MIN_VALUE)
																.setWidth(Int.MIN_VALUE)
																.setAutoDismissDuration(3000L)
																.setTextSize(15f)
																.setDismissWhenTouchOutside(true)
																.setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
																.setArrowSize(10)
																.setArrowPosition(0.5f)
																.setPadding(8)
																.setCornerRadius(8f)
																.setText(toolTipModel.message)
																.setBackgroundColor(Color.parseColor(DCColorPicker.BLACK))
																.setTextColor(Color.parseColor(DCColorPicker.WHITE))
																.build()
														binding.root.showAlignTop(balloon)
												}
										}
								}
						} catch (e: Throwable) {
								// Any failure in the tooltip block is printed and skipped, so it
								// cannot stop the card from binding.
								e.printStackTrace()
						}
		}
	}

	/**
	 * Holder for view type 17 (identifiers 10 and 11); its view model calls back through
	 * OnSampleAdapterListner to load images and set button state.
	 */
	inner class SampleViewHolder(val view: View): RecyclerView.ViewHolder(view){
			var binding = DataBindingUtil.bind<DcSampleAdapterBinding>(view)!!
			var viewModelLocal: DCSampleAdapterPVM?=null
			fun bindData( viewModelParam: DCSampleAdapterPVM?, type:Int,data: Any?) {
					viewModelLocal=viewModelParam
					// isFromOrderList and the analytics info are set before initData, so they are
					// already in place when initData runs.
					viewModelLocal?.isFromOrderList = true
					viewModelLocal?.analyticsInfo(AnalyticsUIInfo(analyticsScreenName))
					viewModelLocal?.initData(data,type, object : OnSampleAdapterListner {
							override fun loadLogoImage(url: String?) {
									DCGlideHandler.displayImgWithDefault(ApplicationLifecycleManager.mActivity, url, binding.imageLogo, R.drawable.ic_placeholder_circular_pharma_sponsors_v1_5)
							}

							override fun loadDrugImage(url: String?) {
									DCGlideHandler.displayImg(ApplicationLifecycleManager.mActivity, url, binding.drugImage)
							}

							// When enabled, the order button is shown and the learn-more button
							// gets updateButtonType(false). When disabled, the order button is
							// hidden with a disabled background, and learn-more gets
							// updateButtonType(true).
							override fun buttonState(isEnable: Boolean) {
                  TAG

								if(isEnable){
									binding.orderButton.updateButtonType(true)
									binding.learnMoreButton.updateButtonType(false)
                  binding.orderButton.visibility=View.VISIBLE

								}else{
									binding.orderButton.updateButtonType(true)
									binding.orderButton.setEnabledBg(false)
									binding.learnMoreButton.updateButtonType(true)
                  binding.orderButton.visibility=View.GONE
								}
							}

					})
				binding.viewModel=viewModelLocal
			}
		/**
		 * Called for type 17 on detach; it releases the view model through destroyRecevier.
		 */
		fun detachView() {
			if (viewModelLocal != null) {
				viewModelLocal!!.destroyRecevier()
			}
		}
	}

	/**
	 * Holder for view type 18, the non-header rows of identifier 14.
	 */
	inner class UpvoteViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
		var binding = DataBindingUtil.bind<DcUpvoteCardBinding>(view)!!
		fun bindData(b: DCProfileUpvoteAdapterPVM?, data: Any?) {
			// mProgressState!! throws if observerProgressState was not given a non-null value
			// first. When b is null, the safe call skips evaluating the argument, so nothing
			// throws.
			b?.registerParentPrgoressState(mProgressState!!)
			// The response value is ignored: any response swaps the connect button for the chat
			// button.
			b?.initData(data, adapterPosition, object : OnGlobalDataListener {
				override fun onResponse(value: Any) {
					TAG
					value.toString()
					binding.chatButton.visibility = View.VISIBLE
					binding.connectButton.visibility = View.GONE
					// The connected icon is shown only when currentConnectionStatus is 1; any
					// other value hides it.
					if (b.currentConnectionStatus == 1)
						binding.connectedUserIcon.visibility = View.VISIBLE
					else
						binding.connectedUserIcon.visibility = View.GONE
				}
			})
			// Runs after initData so that the photo, name and presence are filled in;
			// default_avatar is the fallback.
			binding.userImage.processView(b?.mPhoto, b?.mName, b?.mPresence, R.drawable.default_avatar)

			binding.viewModel=b
			binding.connectButton.text=b?.connectButtonText
			binding.chatButton.text=b?.chatButtonText
		}
	}

	/**
	 * Holder for view type 19 (identifier 15).
	 */
	inner class CommentViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
		var binding = DataBindingUtil.bind<DcCommentCardBinding>(view)!!
		fun bindData(viewModel: DCProfileCommentAdpPVM?, data: Any?) {
			viewModel?.initData(data)
			DCGlideHandler.display160ImgWithDefault(ApplicationLifecycleManager.mActivity, viewModel?.imageUrl, binding.imageView, R.drawable.image_placeholder_v1_5_new)
			// Formatting of the comment text and its analytics info happens only for
			// DCCommentBModel items; the entity code is the commentId converted to a string.
			if(data is DCCommentBModel){
				DCGlobalBindable.convertCommentDataInFormat(data.comment, binding.title,AnalyticsUIInfo(analyticsScreenName = analyticsScreenName, subEntityType = (data.productType),entityCode = if(data==null) null else data.commentId.toString(), entityType = 14))
			}
			binding.viewModel=viewModel
		}
	}

	/**
	 * Holder for view type 20, used when an identifier 14 item is a DCHeaderModel; its data
	 * listener does nothing.
	 */
	inner class HeaderViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
		var binding = DataBindingUtil.bind<DcUpvoteHeaderCardBinding>(view)!!
		fun bindData(viewModel: DCProfileUpvoteAdapterPVM?, data: Any?) {
			viewModel?.initData(data, adapterPosition, object : OnGlobalDataListener {
				override fun onResponse(value: Any) {
				}
			})
			binding.viewModel=viewModel
		}
	}

	/**
	 * Holder for view types 27 and 28: a collapsible parent whose child list is hidden until its
	 * root is tapped.
	 */
	inner class EPharmaExplandableViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
		var binding = DataBindingUtil.bind<DcEpharmaChannelExpandableParentBinding>(view)!!
		fun bindData(viewModel: DCEPharmaParentCardPVM?, data: Any?) {
			viewModel?.initData(data)
				ResourceUtils.getDimenPixelOffset(src.dcapputils.R.dimen._12dp,itemView.context)
			// Type 28 lays the children out horizontally, adding an ItemOffsetDecoration only
			// while none is attached, so rebinding does not stack offsets. Type 27 uses a vertical
			// list.
			if(getItemViewType(adapterPosition) == 28){
				var itemDecorator = ItemOffsetDecoration(mContext,12,0,200)
				if (binding.recylerViewTop.itemDecorationCount == 0) binding.recylerViewTop.addItemDecoration(itemDecorator)
				binding.recylerViewTop.layoutManager = LinearLayoutManager(mContext,LinearLayoutManager.HORIZONTAL,false)
			}else{
				binding.recylerViewTop.layoutManager = LinearLayoutManager(mContext)
			}
			binding.recylerViewTop.setNestedScrollingEnabled(false)
			// The nested adapter keeps this adapter's identifier (16 or 17), so each child item is
			// mapped by class to types such as 25 or 26. No listener or progress state is passed
			// to it.
			binding.recylerViewTop.adapter = DcTabItemAdapter(mContext,identifier,viewModel?.list,fragIdentifier, analyticsScreenName = analyticsScreenName)
			// The list is collapsed again on every bind, so its expanded state does not survive a
			// rebind or recycling.
			binding.recylerViewTop.visibility=View.GONE
			// Both the view model and its mLogo must be non-null, or the !! throws.
			DCGlideHandler.display160ImgWithDefault(ApplicationLifecycleManager.mActivity, viewModel!!.mLogo!!, binding.channelBanner, R.drawable.image_placeholder_v1_5_new)
			// toggles the child list and its arrow, logging the dropdown when it opens
			binding.root.setOnClickListener {
				if(binding.recylerViewTop.visibility == View.GONE){
					// The analytics entity code is the parent id of a DCEPharmaSubChildModel item;
					// any other item sends an empty string.
					var drugName = if(data is DCEPharmaSubChildModel) data.parentId.toString() else ""
					analyticsDropDown(binding.titleText.text.toString(),drugName)
					binding.right.setImageResource(com.quarero.resourcelib.R.drawable.ic_up_arrow_epharma)
					// The view type is looked up again at click time. View All appears on expand
					// only for type 28 with isToShowViewAll set, and collapsing hides it in every
					// case.
					if (getItemViewType(adapterPosition)==28)
					 {
						 if(viewModel.isToShowViewAll){
							 binding.viewaAll.visibility=View.VISIBLE
						 }else{
							 binding.viewaAll.visibility=View.GONE
						 }
						}
						else
								binding.viewaAll.visibility=View.GONE

					binding.recylerViewTop.visibility=View.VISIBLE
				}else{
					binding.viewaAll.visibility=View.GONE
					binding.right.setImageResource(com.quarero.resourcelib.R.drawable.ic_down_arrow_epharma)
					binding.recylerViewTop.visibility=View.GONE
				}
			}
			binding.viewModel=viewModel
		}
	}

		/**
		 * Holder for view type 22, a drug section that always shows its nested child list
		 * vertically.
		 */
		inner class EPharmaDrugViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
			var binding = DataBindingUtil.bind<DcEpharmaDrugsBinding>(view)!!
			fun bindData(viewModel: DCEPharmaParentCardPVM?, data: Any?) {
				viewModel?.initData(data)
				val items = arrayList
				// Worked case: with 4 items, positions 0 to 2 show the separator and position 3
				// hides it. A null list or a NO_POSITION of -1 leaves it visible.
				if (items == null || items.size - 1 != adapterPosition) { // i just hide last separator
					binding.sepratorBottom.visibility = View.VISIBLE
				}else {
					binding.sepratorBottom.visibility = View.GONE
				}
				binding.recylerViewTop.layoutManager = LinearLayoutManager(mContext)
				binding.recylerViewTop.setNestedScrollingEnabled(false)
				binding.recylerViewTop.adapter = DcTabItemAdapter(mContext,identifier,viewModel?.list,fragIdentifier, analyticsScreenName = analyticsScreenName)
				binding.viewModel=viewModel
			}
		}

	/**
	 * Holder for view type 21, the channel form of the drug section above, with the same separator
	 * rule and a nested vertical list.
	 */
	inner class EPharmaChannelViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
		var binding = DataBindingUtil.bind<DcEpharmaChannelBinding>(view)!!
		fun bindData(viewModel: DCEPharmaParentCardPVM?, data: Any?) {
			viewModel?.initData(data)
			val items = arrayList
			if (items == null || items.size - 1 != adapterPosition) { // i just hide last separator
				binding.sepratorBottom.visibility = View.VISIBLE
			}else {
				binding.sepratorBottom.visibility = View.GONE
			}
			binding.recylerViewTop.layoutManager = LinearLayoutManager(mContext)
			binding.recylerViewTop.setNestedScrollingEnabled(false)
			binding.recylerViewTop.adapter = DcTabItemAdapter(mContext,identifier,viewModel?.list,fragIdentifier, analyticsScreenName = analyticsScreenName)
			binding.viewModel=viewModel
		}
	}

	/**
	 * Holder for view type 24: a horizontal child row that adds its offset decoration at most
	 * once.
	 */
	inner class EPharmaDrugChildViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        var binding = DataBindingUtil.bind<DcEpharmaChildDrugsBinding>(view)!!
        fun bindData(viewModel: DCEPharmaParentCardPVM?, data: Any?) {
			viewModel?.initData(data)
			binding.recylerViewTop.layoutManager =LinearLayoutManager(mContext,LinearLayoutManager.HORIZONTAL,false)
			var itemDecorator = ItemOffsetDecoration(mContext,12,0,200)
			if (binding.recylerViewTop.itemDecorationCount == 0) binding.recylerViewTop.addItemDecoration(itemDecorator)
			binding.recylerViewTop.setNestedScrollingEnabled(false)
			binding.recylerViewTop.adapter = DcTabItemAdapter(mContext,identifier,viewModel?.list,fragIdentifier, analyticsScreenName = analyticsScreenName)
			// mKey is compared with the null-safe equals, so a null key takes the zero-margin
			// branch. New layout params are built on each bind, which resets a recycled view's
			// margin: 12dp below topSeprator for edetailing_followed_therapeutic, none for any
			// other key.
			if(viewModel?.mKey.equals("edetailing_followed_therapeutic")){
				TAG
				var params: ViewGroup.MarginLayoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT)
				params.setMargins(0,0,0,ResourceUtils.getDimenPixelOffset(src.dcapputils.R.dimen._12dp, view.context))
				binding.topSeprator.layoutParams=params
			}else{
				TAG
				var params: ViewGroup.MarginLayoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT)
				params.setMargins(0,0,0,0)
				binding.topSeprator.layoutParams=params
			}
			// isToShowViewAll is read with !!, so a null view model throws here.
			if(viewModel?.isToShowViewAll!!){
				binding.viewaAll.visibility=View.VISIBLE
			}else{
				binding.viewaAll.visibility=View.GONE
			}

			binding.viewModel=viewModel
		}
	}

	/**
	 * Holder for view type 23, a channel child with a nested vertical list.
	 */
	inner class EPharmaChannelChildViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        var binding = DataBindingUtil.bind<DcEpharmaChildChannelBinding>(view)!!
        fun bindData(viewModel: DCEPharmaParentCardPVM?, data: Any?) {
			viewModel?.initData(data)
			binding.recylerViewTop.layoutManager = LinearLayoutManager(mContext)
			binding.recylerViewTop.setNestedScrollingEnabled(false)
			binding.recylerViewTop.adapter = DcTabItemAdapter(mContext,identifier,viewModel?.list,fragIdentifier,analyticsScreenName = analyticsScreenName)
			binding.viewModel=viewModel
		}
	}

	/**
	 * Holder for view type 26. The analytics info is set before initData, the screen resource
	 * after it, and the banner needs a non-null mLogo.
	 */
	inner class EPharmaDrugSubChildViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
		var binding = DataBindingUtil.bind<DcEpharmaSubChildDrugsBinding>(view)!!
		fun bindData(viewModel: DCEPharmaSubChildCardPVM?, data: Any?) {
			viewModel?.analyticsInfo(AnalyticsUIInfo(analyticsScreenName))
			viewModel?.initData(data)
			viewModel?.setAnalyticScreen(com.quarero.resourcelib.R.string.analytic_screen_pharma_home)
			binding.viewModel=viewModel
			DCGlideHandler.displayBanner(mContext, viewModel!!.mLogo!!, binding.logoImage, R.drawable.image_placeholder_v1_5_new)
		}
	}

	/**
	 * Holder for view type 25, a channel row with a fixed-size banner.
	 */
	inner class EPharmaChannelSubChildViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
		var binding = DataBindingUtil.bind<DcEpharmaSubChildChannelBinding>(view)!!
		fun bindData(viewModel: DCEPharmaSubChildCardPVM?, data: Any?) {
			viewModel?.analyticsInfo(AnalyticsUIInfo(analyticsScreenName))
			viewModel?.initData(data)
			binding.viewModel=viewModel
			val items = arrayList
			if (items == null || items.size - 1 != adapterPosition) { // i just hide last separator
				binding.bottomSeparator.visibility = View.VISIBLE
			}else {
				binding.bottomSeparator.visibility = View.GONE
			}
			// The height is the _100dp offset times 0.55, truncated. For example, 300 px gives
			// 165. It replaces the _55dp height passed to the constructor, while the width stays
			// at _100dp.
			val height = (ResourceUtils.getDimenPixelOffset(src.dcapputils.R.dimen._100dp, itemView.context) * 0.55).toInt()
			var layoutParams: LinearLayout.LayoutParams = LinearLayout.LayoutParams( ResourceUtils.getDimenPixelOffset(src.dcapputils.R.dimen._100dp, itemView.context),  ResourceUtils.getDimenPixelOffset(src.dcapputils.R.dimen._55dp, itemView.context))
			layoutParams.height = height
			binding.channelBanner.setLayoutParams(layoutParams)
			// The logo is loaded with the 9x5 ratio into the box sized above.
			DCGlideHandler.displayImgWithRatio(ApplicationLifecycleManager.mActivity, viewModel!!.mLogo, binding.channelBanner,"9x5")
		}
	}

		/**
		 * Holder for view type 30, the only type identifier 24 produces.
		 */
		inner class CommunityAboutCardViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
				var binding = DataBindingUtil.bind<DcCommunityAboutBinding>(view)!!
			fun bindData(viewModel: DcCommunityAboutPVM?, data: Any?) {
				viewModel?.analyticsInfo(AnalyticsUIInfo(analyticsScreenName))
				viewModel?.initData(data)
				viewModel?.addSpecialityTags(binding.taggedSpeciality)
				binding.descriptionText.text=viewModel?.communityDesc
				// Both scheduling steps use the main thread, so the link processing is posted and
				// runs after this bind returns, once the description text is set. Errors are
				// printed, and the Disposable is not kept.
				Single.fromCallable { DCGlobalUtil.makeTextViewAutoSearchLink(binding.descriptionText, analyticsScreenName) }.subscribeOn(AndroidSchedulers.mainThread())
						.observeOn(AndroidSchedulers.mainThread())
						.subscribe({ }, { it.printStackTrace() })
			}
		}

	/**
	 * A null list counts as empty, so nothing is bound.
	 */
	override fun getItemCount(): Int = if (arrayList == null)0  else arrayList!!.size

	/**
	 * Every branch builds a new view model for each bind. A holder of the wrong class is skipped
	 * quietly by the as? casts, except type 30, whose plain cast throws ClassCastException. Types
	 * with no branch here, such as -1 or unmapped identifiers, are inflated as TopViewHolder and
	 * are left unbound.
	 */
	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
			getItemViewType(position)
			val viewType = getItemViewType(position)
			when (viewType) {
					// The item is taken with get(position), which throws if the list has shrunk
					// without a matching notify call.
					1 -> (holder as? TopViewHolder)?.bindView(DCClinicalResourcesListAdpVM(), arrayList?.get(position), position)
					2 -> (holder as? OtherViewHolder)?.bindView(DCClinicalResourcesListAdpVM(), arrayList?.get(position), position)
					3, 4, 10 -> (holder as? CmeCertificateHolder)?.bindView(DCCmeCertificateAdapterVM(), arrayList?.get(position), position)
					5 -> (holder as? CmeOfflineHeader)?.bindView(DcCmeAddOfflineHeaderVM())
					6 -> (holder as? CmeMyVaultPoint)?.bindView(DcMyVaultTotalPointAdapterVM(), arrayList?.get(position))
					7 -> (holder as? CmeMyVaultMore)?.bindView(DcMyVaultMoreOptionAdapterVM(), arrayList?.get(position))
					8 -> (holder as? CmeViewHolder)?.bindData(DCCmeDetailVM(), arrayList?.get(position))
					9 -> (holder as? EventViewHolder)?.bindData(DCEventAdapterVM(), arrayList?.get(position))
					12, 13 -> (holder as? SurveyViewHolder)?.bindData(DcSurveyAdapterVM(), viewType, arrayList?.get(position))
					17 -> (holder as? SampleViewHolder)?.bindData(DCSampleAdapterVM(), viewType, arrayList?.get(position))
					18 -> (holder as? UpvoteViewHolder)?.bindData(DCProfileUpvoteAdapterVM(), arrayList?.get(position))
					19 -> (holder as? CommentViewHolder)?.bindData(DCProfileCommentAdpVM(), arrayList?.get(position))
					20 -> (holder as? HeaderViewHolder)?.bindData(DCProfileUpvoteAdapterVM(), arrayList?.get(position))
					21 -> (holder as? EPharmaChannelViewHolder)?.bindData(DCEPharmaParentCardVM(), arrayList?.get(position))
					22 -> (holder as? EPharmaDrugViewHolder)?.bindData(DCEPharmaParentCardVM(), arrayList?.get(position))
					23 -> (holder as? EPharmaChannelChildViewHolder)?.bindData(DCEPharmaParentCardVM(), arrayList?.get(position))
					24 -> (holder as? EPharmaDrugChildViewHolder)?.bindData(DCEPharmaParentCardVM(), arrayList?.get(position))
					25 -> (holder as? EPharmaChannelSubChildViewHolder)?.bindData(DCEPharmaSubChildCardVM(), arrayList?.get(position))
					26 -> (holder as? EPharmaDrugSubChildViewHolder)?.bindData(DCEPharmaSubChildCardVM(), arrayList?.get(position))
					27, 28 -> (holder as? EPharmaExplandableViewHolder)?.bindData(DCEPharmaParentCardVM(), arrayList?.get(position))
					29 -> (holder as? EventNewViewHolder)?.bindData(DCUpcomingEventAdapterVM(), arrayList?.get(position))
					30 -> (holder as CommunityAboutCardViewHolder).bindData(DcCommunityAboutVM(), arrayList?.get(position))
			}
	}

	/**
	 * Layouts inflated with a null root lose the layout_ attributes of their root view, and
	 * RecyclerView gives them the LayoutManager's default params instead. Those inflated with
	 * viewGroup and false keep the attributes from their XML.
	 */
	override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {


			when (viewType) {
					3, 4,10 -> {
							val rowView= LayoutInflater.from(viewGroup.context).inflate(R.layout.dc_cme_certificate_adapter,  null)
							return CmeCertificateHolder( view =rowView)
					}
					8 -> {
							val rowView= LayoutInflater.from(viewGroup.context).inflate(R.layout.dc_cme_adapter_v2_0, viewGroup, false)
							return  CmeViewHolder( view =rowView)
					}

					9 -> {
							val rowView= LayoutInflater.from(viewGroup.context).inflate(R.layout.dc_event_adapter,  null)
							return EventViewHolder(view =rowView)
					}

					2 -> {
							val rowView= LayoutInflater.from(viewGroup.context).inflate(R.layout.dc_clinical_resources_list_adp,  null)
							return OtherViewHolder(view = rowView,context = mContext)
					}

					5->{
							val rowView= LayoutInflater.from(viewGroup.context).inflate(R.layout.dc_cme_add_offline_header_adapter, viewGroup, false)
							return  CmeOfflineHeader( view =rowView)
					}
					6->{
							val rowView= LayoutInflater.from(viewGroup.context).inflate(R.layout.dc_my_vault_total_point_adapter, viewGroup, false)
							return  CmeMyVaultPoint( view =rowView)
					}
					7->{
							val rowView= LayoutInflater.from(viewGroup.context).inflate(R.layout.dc_my_vault_more_option_adapter, viewGroup, false)
							return  CmeMyVaultMore( view =rowView)
					}

					12,13 -> {
							val rowView= LayoutInflater.from(viewGroup.context).inflate(R.layout.dc_survey_adapter,  null)
							return SurveyViewHolder(view =rowView)
					}

					17 -> {
							val rowView= LayoutInflater.from(viewGroup.context).inflate(R.layout.dc_sample_adapter,  null)
							return SampleViewHolder(view =rowView)
					}

					18 -> {
							val rowView= LayoutInflater.from(viewGroup.context).inflate(R.layout.dc_upvote_card,  null)
							return UpvoteViewHolder(view =rowView)
					}

					19 -> {
							val rowView= LayoutInflater.from(viewGroup.context).inflate(R.layout.dc_comment_card,  null)
							return CommentViewHolder(view =rowView)
					}

					20 -> {
							val rowView= LayoutInflater.from(viewGroup.context).inflate(R.layout.dc_upvote_header_card,  null)
							return HeaderViewHolder(view =rowView)
					}

					27,28 -> {
							val rowView= LayoutInflater.from(viewGroup.context).inflate(R.layout.dc_epharma_channel_expandable_parent, viewGroup, false)
							return EPharmaExplandableViewHolder(view =rowView)
					}

					21->{
							val rowView= LayoutInflater.from(viewGroup.context).inflate(R.layout.dc_epharma_channel,  null)
							return EPharmaChannelViewHolder(view =rowView)
					}

					22->{
							val rowView= LayoutInflater.from(viewGroup.context).inflate(R.layout.dc_epharma_drugs,  null)
							return EPharmaDrugViewHolder(view =rowView)
					}

					25->{
							val rowView= LayoutInflater.from(viewGroup.context).inflate(R.layout.dc_epharma_sub_child_channel,  null)
							return EPharmaChannelSubChildViewHolder(view =rowView)
					}

					26->{
							val rowView= LayoutInflater.from(viewGroup.context).inflate(R.layout.dc_epharma_sub_child_drugs, viewGroup, false)
							return EPharmaDrugSubChildViewHolder(view =rowView)
					}

					23->{
							val rowView= LayoutInflater.from(viewGroup.context).inflate(R.layout.dc_epharma_child_channel,  null)
							return EPharmaChannelChildViewHolder(view =rowView)
					}

					24->{
							val rowView= LayoutInflater.from(viewGroup.context).inflate(R.layout.dc_epharma_child_drugs, viewGroup, false)
							return EPharmaDrugChildViewHolder(view =rowView)
					}
					29->{
							val rowView= LayoutInflater.from(viewGroup.context).inflate(R.layout.dc_rv_upcoming_adapter,  null)
							return EventNewViewHolder(view =rowView)
					}
					30->{
							val rowView= LayoutInflater.from(viewGroup.context).inflate(R.layout.dc_community_about,  viewGroup, false)
							return CommunityAboutCardViewHolder(view = rowView)
					}

					1 -> {
							val rowView= LayoutInflater.from(viewGroup.context).inflate(R.layout.dc_clinical_resources_list_adp_top,  null)
							return TopViewHolder(view =rowView,context = mContext)
					}

					else -> {
							// Any type not listed above, for example -1 from getViewTypeToBeShown,
							// gets the top clinical resource layout.
							val rowView= LayoutInflater.from(viewGroup.context).inflate(R.layout.dc_clinical_resources_list_adp_top,  null)
							return TopViewHolder(view =rowView,context = mContext)
					}
			}
	}

	/**
	 * The view type is computed again from the current adapterPosition instead of the holder's
	 * stored type. A holder whose position is already NO_POSITION, for example after removal, is
	 * not released here.
	 */
	override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
		super.onViewDetachedFromWindow(holder)
		holder.adapterPosition
		if (holder.adapterPosition!=-1){
					when (getViewTypeToBeShown(holder.adapterPosition)) {
							1->{
									if (holder is TopViewHolder) {
											holder.detachView()
									}
							}
							2->{
									if (holder is OtherViewHolder) {
											holder.detachView()
									}
							}
							17->{
									if (holder is SampleViewHolder) {
											holder.detachView()
									}
							}
							3,4 -> {
									if (holder is CmeCertificateHolder) {
											holder.detachView()
									}
							}
					}
			}
	}

	// Maps the adapter identifier, and for some identifiers the item at the position, to a view type
	private fun getViewTypeToBeShown(position: Int?): Int {
			// Worked mappings: identifier 24 gives 30, 9 gives 10, 10 or 11 gives 17, 15 gives 19,
			// 4 gives 9, 21 gives 29 and 5 gives 12. Any identifier without a case, such as 8, is
			// returned unchanged through identifier!!, so a null identifier throws there.
			when (identifier) {
					24 -> return 30
					// A new DCClinicalResourcesTypeVM is created on every lookup, and the type
					// depends only on the position.
					1 -> return DCClinicalResourcesTypeVM().getType(position)
					2 -> {
							try {
									// For identifier 2, a DcCmeBModel with a non-zero
									// certificateType of 3 returns 3. A certificateType of 0 or
									// another item class falls through to 2. A null
									// certificateType passes the != 0 test, throws at the !!, and
									// is caught here as -1.
									if (position == -1) return -1
									if (position!! >= arrayList?.size!!) return -1
									val obj = arrayList!![position]
									if (obj is DcCmeBModel && obj.certificateType != 0) {
											return obj.certificateType!!
									}
							} catch (e: Throwable) {
									e.printStackTrace()
									return -1
							}
					}
					3 -> {
							// For identifier 3, vault point items give 6, more-option items give 7
							// and DcCmeBModel gives 8. Other items, and any exception such as a
							// null list or an out-of-range position, give 3.
							return try {
									val obj = arrayList!![position!!]
									if(obj is DCMyVaultPointBModel)
											6
									else if(obj is DCMyVaultMoreOptionBModel)
											7
									else if(obj is DcCmeBModel)
											8
									else
											identifier!!
							}catch (e:Exception){
									e.printStackTrace()
									identifier!!
							}
					}
					9 -> return 10
					11, 10 -> return 17
					// get(position!!) on a null list returns null, so the row becomes 18. A null
					// or out-of-range position throws without being caught.
					14 -> {
							if (arrayList?.get(position!!) is DCHeaderModel) {
									return 20
							}
							return 18
					}
					15 -> return 19
					4 -> return 9
					21 -> return 29
					5 -> return 12
					// For identifier 17, a DCEPharmaSectionChildModel gives 22. A
					// DCEPharmaSubChildModel gives 28 when parentKey is
					// edetailing_unfollowed_therapeutic and 24 otherwise. A DCDrugBModel gives 26,
					// and anything else gives 22.
					17 -> {
							if (arrayList?.get(position!!) !is DCEPharmaSectionChildModel) {
									if (arrayList?.get(position!!) is DCEPharmaSubChildModel) {
											(arrayList?.get(position!!) as DCEPharmaSubChildModel).parentKey
											if ((arrayList?.get(position!!) as DCEPharmaSubChildModel).parentKey.equals("edetailing_unfollowed_therapeutic")) {
													return 28
											}
											return 24
									}
									if (arrayList?.get(position!!) is DCDrugBModel) {
											return 26
									}
							}
							return 22
					}
					// For identifier 16, the channel tree follows the same pattern: a sub-child
					// with parentKey edetailing_unfollowed_channel gives 27, other sub-children
					// give 23, a DCChannelBModel gives 25, and section children or anything else
					// give 21.
					16 -> {
							if (arrayList?.get(position!!) !is DCEPharmaSectionChildModel) {
									if (arrayList?.get(position!!) is DCEPharmaSubChildModel) {
											(arrayList?.get(position!!) as DCEPharmaSubChildModel).parentKey
											if ((arrayList?.get(position!!) as DCEPharmaSubChildModel).parentKey.equals("edetailing_unfollowed_channel")) {
													return 27
											}
											return 23
									}
									if (arrayList?.get(position!!) is DCChannelBModel) {
											return 25
									}
							}
							return 21
					}
			}
			return identifier!!
	}

	/**
	 * Holders call this during bind with their adapterPosition, so the same mapping decides both
	 * the layout and the branches inside the holders.
	 */
	override fun getItemViewType(position: Int): Int {
		return getViewTypeToBeShown(position)
	}
	/**
	 * Shared by EventViewHolder and EventNewViewHolder and reset only when a new adapter is
	 * created. Each nested adapter has its own flag.
	 */
	var isTooltipShow=false
	/**
	 * Holder for view type 29 (identifier 21); fragIdentifier decides its buttons.
	 */
	inner class EventNewViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
		var binding = DataBindingUtil.bind<DcRvUpcomingAdapterBinding>(view)!!
		fun bindData(viewModel: DCUpcomingEventAdapterPVM?, data: Any?) {
			DCGlobalBindable.bindNewEventModel(binding, getItemViewType(adapterPosition), adapterPosition, viewModel!!, data, fragIdentifier, AnalyticsUIInfo(analyticsScreenName))
						TAG
						fragIdentifier
						// Mark Going is shown only for an OnlineEventListModel whose
						// userStatus.code is 0 inside upcoming_frag. For example, code 0 in any
						// other fragment, a null status, or a different item type shows Share
						// instead.
						if(data is OnlineEventListModel){
                if(data.userStatus?.code==0){
									if(fragIdentifier == "upcoming_frag"){
                    binding.btnMarkedGoing.visibility=View.VISIBLE
                    binding.btnShare.visibility=View.GONE
									}else{
                    binding.btnMarkedGoing.visibility=View.GONE
                    binding.btnShare.visibility=View.VISIBLE
									}
                }else{
                  binding.btnMarkedGoing.visibility=View.GONE
                  binding.btnShare.visibility=View.VISIBLE
                }
            }else{
              binding.btnMarkedGoing.visibility=View.GONE
              binding.btnShare.visibility=View.VISIBLE
            }
				// Same one-time tooltip gate as EventViewHolder; because the flag is shared,
				// whichever holder shows the tooltip first stops the other.
				if((adapterPosition==0  || adapterPosition == 1) && !isTooltipShow){
						val toolTipModel = DCFToolTipManager.getToolTipsForScreen("EVENT_HOME")
						toolTipModel?.let {
								TAG
								toolTipModel.viewIidentifier
								if(toolTipModel.viewIidentifier == "EVENT_DETAIL"){
										val balloon = Balloon.Builder(binding.root.context)
												.setHeight(Int.MIN_VALUE)
												.setWidth(Int.MIN_VALUE)
												.setDismissWhenTouchOutside(true)
												.setAutoDismissDuration(3000L)
												.setTextSize(15f)
												.setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
												.setArrowSize(10)
												.setArrowPosition(0.5f)
												.setPadding(8)
												.setCornerRadius(8f)
												.setText(toolTipModel.message)
												.setBackgroundColor(Color.parseColor(DCColorPicker.BLACK))
												.setTextColor(Color.parseColor(DCColorPicker.WHITE))
												.build()
										binding.btnViewDetail.showAlignTop(balloon)
										isTooltipShow=true
								}

						}
				}
			// Texts and click listeners are set again on every bind, so a recycled card calls the
			// view model it is bound to now.
			binding.btnSchedule.text = viewModel.viewScheduleText
			binding.btnViewDetail.text = viewModel.mViewDetailsText
			binding.btnMarkedGoing.text = viewModel.viewMarkedGoingText
			binding.btnShare.text = viewModel.btnShareText
			binding.btnSchedule.setOnClickListener { viewModel.scheduleClick() }
			binding.btnViewDetail.setOnClickListener { viewModel.viewDetailsClick() }
			binding.btnMarkedGoing.setOnClickListener { viewModel.markGoingClick() }
			binding.btnShare.setOnClickListener { viewModel.shareClick() }
		}
	}
		/**
		 * Logs a click event that is sent to the server. For example, title Cardiology gives
		 * actionOn CARDIOLOGY_FILTER, with ctaType DROPDOWN and entityCode mKey. A null screen
		 * name is sent as an empty string.
		 */
		private fun analyticsDropDown(title: String, mKey: String) {
				val eventBuilder = EventPurpleBuilders.create("CLICK")
						.screenName(analyticsScreenName ?: "")
						.entityType(28)
						.entityCode(mKey)
						.actionType("CLICK")
						.actionOn(title.plus("_FILTER").uppercase())
						.ctaType("DROPDOWN")
				val config = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
						.sendToServer(true)
						.setPropertiesPurple(eventBuilder)
						.debug(AnalyticsDebug(DcTabItemAdapter::class.java.getName()))
						.build()
				AnalyticsManagerPurple.logEvent(config, DocApplication.getContext())
		}
	/*********************************** Add Item / Update Item / Insert Item **********************************/
	fun insertItems(insertionPosition: Int?, insertedList: ArrayList<Any>?) {
		insertedList?.size
		arrayList?.size
		// Only notifies a change at insertionPosition, with the inserted count as payload.
		// arrayList is not modified here. Since there is no payload-aware onBindViewHolder
		// override, the item is fully rebound. A null position throws at the !!.
		notifyItemChanged(insertionPosition!!, insertedList?.size)
	}

	/**
	 * A null analyticsUIInfo sets the screen name to null. Every item is rebound so that the
	 * holders pass the new name on.
	 */
	fun updateAnalyticsInfo(analyticsUIInfo: AnalyticsUIInfo?) {
		analyticsScreenName = analyticsUIInfo?.analyticsScreenName
		this.arrayList = arrayList
		notifyDataSetChanged()
	}

	/**
	 * The list reference is replaced, but only pos is rebound, so every other position must hold
	 * the same items as before.
	 */
	fun updateItem(pos: Int, arrayList: java.util.ArrayList<Any>?) {
		this.arrayList = arrayList
		notifyItemChanged(pos)
	}

	/**
	 * The caller's list is kept by reference, so later changes to it show on the next notify or
	 * bind.
	 */
	fun updateList(arrayList: ArrayList<Any>?) {
		arrayList?.size
		this.arrayList = arrayList
		arrayList?.size
		notifyDataSetChanged()
	}
		/**
		 * Holder for view type 5. Its view model is bound with no item data and no initData call.
		 */
		inner class CmeOfflineHeader : RecyclerView.ViewHolder{
				var binding : DcCmeAddOfflineHeaderAdapterBinding?
				constructor( view: View) : super(view){
						binding=DataBindingUtil.bind(view)
				}
				fun bindView(viewModelParam: DcCmeAddOfflineHeaderPVM) {
						binding!!.viewModel = viewModelParam
				}
		}
		/**
		 * Holder for view type 6: the view model is filled from the item, then bound.
		 */
		inner class CmeMyVaultPoint : RecyclerView.ViewHolder{
				var binding : DcMyVaultTotalPointAdapterBinding?
				constructor( view: View) : super(view){
						binding=DataBindingUtil.bind(view)
				}
				fun bindView(viewModelParam: DcMyVaultTotalPointAdapterPVM, data : Any?) {
						viewModelParam.initData(data)
						binding!!.viewModel = viewModelParam
				}
		}

		/**
		 * Holder for view type 7; initData must come first, because the title texts below are read
		 * from the view model.
		 */
		inner class CmeMyVaultMore : RecyclerView.ViewHolder{
				var binding : DcMyVaultMoreOptionAdapterBinding?
				constructor( view: View) : super(view){
						binding=DataBindingUtil.bind(view)
				}
				fun bindView(viewModelParam: DcMyVaultMoreOptionAdapterPVM, data : Any?) {
						viewModelParam.initData(data,Any())
						binding!!.viewModel = viewModelParam

						// Each of the three indicator dots is initialised with the same value, 3,
						// on every bind.
						binding?.circleCertificateDot?.initPaints(3)
						binding?.circleDownloadDot?.initPaints(3)
						binding?.circleWebinarStatsDot?.initPaints(3)
						binding?.textViewCertificateTitle?.text=viewModelParam.textCertificate
						binding?.textViewDownloadTitle?.text=viewModelParam.textDownladedCourse
						binding?.textViewWebinarStatsTitle?.text=viewModelParam.textWebinarStats

				}
		}

}
