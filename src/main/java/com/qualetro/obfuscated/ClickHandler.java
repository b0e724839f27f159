/*
 * Routes a view click to one of thirty static handlers, each taking a differently typed target
 * plus the clicked view. The constructor stores an untyped target and a kind. onClick picks the
 * handler by kind and casts target to that handler's type, so the pair must be built to match or
 * the click throws ClassCastException. For example, new ClickHandler(pdfDisplay, 21) sends a click
 * to PdfDisplay.onBackClick(pdfDisplay, view). Nothing else is kept between clicks.
 */
package com.qualetro.obfuscated;

import android.view.View;
import android.widget.PopupWindow;

import androidx.navigation.NavDirections;
import androidx.navigation.Navigation;

import com.google.android.material.datepicker.MaterialDatePicker;
import com.qualetro.atomdesign.component.SearchView;
import com.qualetro.feature.composite.doctalk.fragment.DoctalkListingFragment;
import com.qualetro.feature.composite.dxfeed.source.DxSourceListBottomSheetFragment;
import com.qualetro.feature.composite.dxfeed.source.DxSourceWebViewFragment;
import com.qualetro.feature.composite.dxfeed.views.EngagementActionView;
import com.qualetro.feature.composite.grandround.adapter.GRPdfPageAdapter;
import com.qualetro.feature.composite.grandround.adapter.GRSurveyDelegateAdapter;
import com.qualetro.feature.composite.grandround.adapter.GrConnectionNestedDelegateAdapter;
import com.qualetro.feature.composite.grandround.adapter.GrPollDelegateAdapter;
import com.qualetro.feature.composite.grandround.adapter.game.GrGameMultipleItemDelegateAdapter;
import com.qualetro.feature.composite.grandround.dialog.RedactionInfoDialog;
import com.qualetro.feature.composite.grandround.dialog.SelectCountryBottomSheetDialog;
import com.qualetro.feature.composite.grandround.fragments.ProductFilterDialogFragment;
import com.qualetro.feature.composite.grandround.view.MediaPlayerView;
import com.qualetro.feature.composite.grandround.view.MediaPlayerViewV2;
import com.qualetro.feature.composite.media.PostDetailDialogFragment;
import com.qualetro.feature.composite.webinar.adapters.NotifyMeDelegateAdapter;
import com.qualetro.feature.composite.webinar.screens.bottomsheet.poll.PollBottomSheetFragment;
import com.qualetro.feature.composite.webinar.screens.consent.MandatoryConsentDialog;
import com.qualetro.feature.core.adapter.form.MobileFormFieldDelegateAdapter;
import com.qualetro.mychat.databinding.FormItemDropdownInputFieldBinding;
import com.qualetro.mychat.ui.event.mlkit.ScannerActivity;
import com.qualetro.mychat.ui.pdf.PdfDisplay;
import com.qualetro.mychat.ui.profile.fragment.DialogClinicProgressFragment;
import com.qualetro.mychat.ui.profile_nudge.adapter.form.DropdownFormFieldDelegateAdapter;
import com.qualetro.mychat.ui.profile_nudge.ui.adapter.MultiSelectDropdownAdapter;
import com.qualetro.mychat.ui.profile_nudge.ui.adapter.MultiSelectPopup;
import com.qualetro.mychat.ui.story.ui.ShareTemplateFragment;
import com.qualetro.mychat.ui.webview.fragment.DcWebViewFragment;

/**
 * Both fields are final, so an instance serves one kind for its whole life; a click site that
 * needs another handler needs another instance.
 */
public final class ClickHandler implements View.OnClickListener {
    /**
     * Selects the handler in onClick. Values 0 to 28 each have their own case, and every other
     * value, negative ones included, reaches the share handler in the default branch.
     */
    public final int kind;
    /**
     * Held as Object because its real type depends on kind: a fragment, activity, dialog, view,
     * adapter, view holder, data binding, popup window, date picker or navigation directions.
     */
    public final Object target;

    /**
     * The target comes first and kind second; the cast happens only on click, so a wrong pairing
     * is not caught here.
     */
    public ClickHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        // Each case returns right after its call, so exactly one handler runs per click.
        switch (this.kind) {
            case 0:
                DcWebViewFragment.onBackActionClick((DcWebViewFragment) this.target, view);
                return;
            case 1:
                DialogClinicProgressFragment.onCloseClicked((DialogClinicProgressFragment) this.target, view);
                return;
            case 2:
                DoctalkListingFragment.onToolbarBackClick((DoctalkListingFragment) this.target, view);
                return;
            case 3:
                // Kind 3 casts target to the field's data binding rather than to the adapter or
                // its view holder, even though the handler lives on the view holder.
                DropdownFormFieldDelegateAdapter.ViewHolder.onFieldClicked((FormItemDropdownInputFieldBinding) this.target, view);
                return;
            case 4:
                DxSourceListBottomSheetFragment.onCloseButtonClicked((DxSourceListBottomSheetFragment) this.target, view);
                return;
            case 5:
                DxSourceWebViewFragment.onBackButtonClicked((DxSourceWebViewFragment) this.target, view);
                return;
            case 6:
                EngagementActionView.invokeLikeClick((EngagementActionView) this.target, view);
                return;
            case 7:
                GRPdfPageAdapter.invokePdfClick((GRPdfPageAdapter) this.target, view);
                return;
            case 8:
                // Kinds 8, 9, 10, 16 and 20 call view-holder handlers but pass the outer adapter
                // as target. Kind 11 passes the view holder itself to a view-holder handler, and
                // kind 17 passes a view holder to an adapter handler.
                GRSurveyDelegateAdapter.ViewHolder.onMaskButtonClick((GRSurveyDelegateAdapter) this.target, view);
                return;
            case 9:
                GrConnectionNestedDelegateAdapter.ViewHolder.onBottomOptionClick((GrConnectionNestedDelegateAdapter) this.target, view);
                return;
            case 10:
                GrGameMultipleItemDelegateAdapter.ViewHolder.onMaskButtonClick((GrGameMultipleItemDelegateAdapter) this.target, view);
                return;
            case 11:
                GrPollDelegateAdapter.ViewHolder.showSubmittedToast((GrPollDelegateAdapter.ViewHolder) this.target, view);
                return;
            case 12:
                MandatoryConsentDialog.onCloseClick((MandatoryConsentDialog) this.target, view);
                return;
            case 13:
                // Kinds 13 and 19 reach library members; the target must be a MaterialDatePicker
                // for 13 and a NavDirections for 19.
                MaterialDatePicker.b((MaterialDatePicker) this.target, view);
                return;
            case 14:
                MediaPlayerView.handleMuteClick((MediaPlayerView) this.target, view);
                return;
            case 15:
                MediaPlayerViewV2.handleMuteClick((MediaPlayerViewV2) this.target, view);
                return;
            case 16:
                MobileFormFieldDelegateAdapter.ViewHolder.onMobileCodeClick((MobileFormFieldDelegateAdapter) this.target, view);
                return;
            case 17:
                MultiSelectDropdownAdapter.rowClicked((MultiSelectDropdownAdapter.ViewHolder) this.target, view);
                return;
            case 18:
                MultiSelectPopup.doneClicked((MultiSelectPopup) this.target, view);
                return;
            case 19:
                Navigation.a((NavDirections) this.target, view);
                return;
            case 20:
                NotifyMeDelegateAdapter.ViewHolder.onNotifyMeClicked((NotifyMeDelegateAdapter) this.target, view);
                return;
            case 21:
                PdfDisplay.onBackClick((PdfDisplay) this.target, view);
                return;
            case 22:
                PollBottomSheetFragment.onClosePollClicked((PollBottomSheetFragment) this.target, view);
                return;
            case 23:
                PostDetailDialogFragment.dismissDialog((PostDetailDialogFragment) this.target, view);
                return;
            case 24:
                ProductFilterDialogFragment.onApplyFilterClick((ProductFilterDialogFragment) this.target, view);
                return;
            case 25:
                // Kind 25 expects the PopupWindow itself, not the redaction dialog whose class
                // declares the handler.
                RedactionInfoDialog.dismissPopupWindow((PopupWindow) this.target, view);
                return;
            case 26:
                ScannerActivity.onBackActionClick((ScannerActivity) this.target, view);
                return;
            case 27:
                SearchView.onDeleteClicked((SearchView) this.target, view);
                return;
            case 28:
                SelectCountryBottomSheetDialog.onCloseClicked((SelectCountryBottomSheetDialog) this.target, view);
                return;
            // Reached by kind 29 and by any value outside 0 to 28, so an unlisted kind runs the
            // share handler rather than throwing, as long as target is a ShareTemplateFragment.
            default:
                ShareTemplateFragment.onShareClick((ShareTemplateFragment) this.target, view);
                return;
        }
    }

}
