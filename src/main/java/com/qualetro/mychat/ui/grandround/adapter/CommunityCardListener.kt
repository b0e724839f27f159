/*
 * Updates a community card row of DCGrandRoundAdapter from callbacks of its DCCommunityCardPVM,
 * setting the privacy icon, the join and share buttons, and the description. The description path
 * reads pvm.mDescription, works out a label length and posts a delayed task to the main looper.
 * That task goes on only if the holder's binding still holds the same view model, which skips rows
 * rebound to other cards meanwhile. It then calls scheduleDescriptionUpdate, which runs the link
 * and view-more helpers on the main thread through a Single.
 */
package com.qualetro.mychat.ui.grandround.adapter

import android.os.Handler
import android.os.Looper
import android.view.View
import com.quarero.resourcelib.R
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.listener.OnGenericViewMoreClick
import com.qualetro.mychat.ui.community.listener.OnCommunityCardListener
import com.qualetro.mychat.ui.community.parentViewModel.DCCommunityCardPVM
import com.qualetro.service.DCLocale
import com.qualetro.util.DCGlobalUtil
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import src.dcapputils.utilities.DCEnumAnnotation

internal class CommunityCardListener(
		private val pvm: DCCommunityCardPVM,
		private val holder: DCGrandRoundAdapter.CommunityCardViewHolder,
		private val adapter: DCGrandRoundAdapter
) : OnCommunityCardListener {
	override fun updatePrivacyDrawable(isCommunityPrivate: Boolean) {
		if (isCommunityPrivate) holder.binding.privacy.setImageResource(com.qualetro.mychat.R.drawable.ic_edit_lock_v1_5)
		else holder.binding.privacy.setImageResource(com.qualetro.mychat.R.drawable.ic_globe_v1_5)
	}
	override fun updateJoinCommunityBtn(dcEnumAnnotation: DCEnumAnnotation) {
		holder.binding.joinButton.text = pvm.textJoinCommunityLabel
		// State 2 passes true to updateButtonType, and any other state passes false.
		if (dcEnumAnnotation.state == 2) holder.binding.joinButton.updateButtonType(true)
		else holder.binding.joinButton.updateButtonType(false)
		// isToShowShareBtn must be non-null here, or the !! throws.
		if(pvm.isToShowShareBtn!!){
			holder.binding.shareButton.text = pvm.mShareBtnText
			holder.binding.shareButton.visibility = View.VISIBLE
		} else holder.binding.shareButton.visibility = View.GONE
	}
	override fun updateDescription(isFromPromotionalText: Boolean) {
		val mDescription = pvm.mDescription
		// A null or empty description leaves the text view as it is and posts nothing.
		if (mDescription.isNullOrEmpty()) return
		var shouldShowFullText = false
		// This is the localized label plus a colon, so a 5-character label gives 6, passed on as
		// textLength.
		val textLength =
				(DCLocale.getInstance().getK1835() + ":").length
		// The full text is shown unless the call comes from promotional text.
		if (!isFromPromotionalText) shouldShowFullText = true
		val handler =
				Handler(Looper.getMainLooper())
		// The link and view-more setup runs 100 ms later, posted to the main looper, if the holder
		// still shows this card.
		handler.postDelayed(
				{ if (holder.binding.viewModel === pvm) scheduleDescriptionUpdate(holder, adapter, pvm, shouldShowFullText, textLength) },
				100L
		)
	}

	companion object {
		private fun scheduleDescriptionUpdate(
				holder: DCGrandRoundAdapter.CommunityCardViewHolder,
				adapter: DCGrandRoundAdapter,
				pvm: DCCommunityCardPVM,
				shouldShowFullText: Boolean,
				textLength: Int
		) {
			// The callable runs on the main thread. Any result or error goes to NoOpSingleObserver
			// and is dropped.
			Single.fromCallable {
				DCGlobalUtil.makeTextViewAutoSearchLink(
						holder.binding.communityDesc,
						adapter.analyticsInfo?.analyticsScreenName
				)
				DCGlobalUtil.viewMoreInEndOfTextViewGlobal(1, ApplicationLifecycleManager.mActivity, holder.binding.communityDesc, pvm.productTypeId, 0, pvm.mDescription!!, R.string.grand_round, pvm.productTypeId!!, shouldShowFullText, 0, textLength, object :
						OnGenericViewMoreClick {
					override fun onClick(type: Any?, modelId: Any?) { }
					override fun itemClick() { pvm.openCommunityDetail() }
				})
			}.subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(NoOpSingleObserver())
		}
	}
}
