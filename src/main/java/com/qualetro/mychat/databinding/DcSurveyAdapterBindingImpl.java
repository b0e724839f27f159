/*
 * Binds one survey card layout to a DCSurveyAdapterPVM. It captures 25 view slots from the
 * inflated root, pushes the view model's texts and show/hide switches into them, and routes six
 * click sources back to view-model actions. Setting the view model, or a whole-object change
 * notice from it, sets a dirty bit and requests a rebind. executeBindings later takes and clears
 * the bits under the instance lock and applies everything in one pass. Bit 0x1 means the view
 * model changed; bit 0x2, set by invalidateAll, forces a full pass that also attaches the click
 * listeners, which read the current view model only when clicked.
 */
package com.qualetro.mychat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;
import com.qualetro.mychat.generated.callback.OnClickListener;
import com.qualetro.mychat.parentviewmodel.DCSurveyAdapterPVM;

import src.dcapputils.uicomponent.DCImageView;
import src.dcapputils.uicomponent.DCLinearLayout;
import src.dcapputils.uicomponent.DCRelativeLayout;
import src.dcapputils.uicomponent.DCSeparator;

/**
 * Implements OnClickListener.Listener so that every click wrapper built in the constructor calls
 * back into _internalCallbackOnClick with its own numeric id.
 */
public class DcSurveyAdapterBindingImpl extends DcSurveyAdapterBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have an id but no bound expression; mapBindings stores them at slots 22 to
        // 24, after the bound views in slots 0 to 21.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearPoints, 22);
        sViewsWithIds.put(R.id.linearPoweredBy, 23);
        sViewsWithIds.put(R.id.imgViewAccreditation, 24);
    }
    // views
    @NonNull
    private final DCLinearLayout mboundView0;
    @NonNull
    private final DCLinearLayout mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final DCRelativeLayout mboundView10;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final DCRelativeLayout mboundView12;
    @NonNull
    private final TextView mboundView14;
    @NonNull
    private final TextView mboundView15;
    @NonNull
    private final TextView mboundView18;
    @NonNull
    private final DCSeparator mboundView21;
    @NonNull
    private final DCLinearLayout mboundView4;
    @NonNull
    private final DCLinearLayout mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final DCLinearLayout mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback530;
    @Nullable
    private final android.view.View.OnClickListener mCallback532;
    @Nullable
    private final android.view.View.OnClickListener mCallback528;
    @Nullable
    private final android.view.View.OnClickListener mCallback533;
    @Nullable
    private final android.view.View.OnClickListener mCallback531;
    @Nullable
    private final android.view.View.OnClickListener mCallback529;

    public DcSurveyAdapterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 25 view references from the root into one array, which the private constructor
        // then casts slot by slot, so these slot numbers and those in sViewsWithIds must match the
        // layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private DcSurveyAdapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 is the view model, the only observable this binding watches,
        // registered as local field 0.
        super(bindingComponent, root, 1
            , (com.qualetro.atomdesign.component.Button) bindings[20]
            , (DCImageView) bindings[7]
            , (DCImageView) bindings[9]
            , (com.qualetro.atomdesign.component.TextView) bindings[13]
            , (DCImageView) bindings[3]
            , (DCImageView) bindings[24]
            , (DCLinearLayout) bindings[19]
            , (DCLinearLayout) bindings[22]
            , (DCRelativeLayout) bindings[23]
            , (com.qualetro.atomdesign.component.TextView) bindings[17]
            , (com.qualetro.atomdesign.component.TextView) bindings[16]
            );
        // mapBindings found the bound views by their tags, so each tag is reset to null once the
        // view is held in a field.
        this.btnAttemptNow.setTag(null);
        this.btnMore.setTag(null);
        this.btnShare.setTag(null);
        this.expiryTime.setTag(null);
        this.imageView.setTag(null);
        this.linearButtons.setTag(null);
        this.mboundView0 = (DCLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (DCLinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (DCRelativeLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (DCRelativeLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView18 = (TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (DCSeparator) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView4 = (DCLinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (DCLinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (DCLinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.textAttemptCount.setTag(null);
        this.textPoweredByText.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback530 = new OnClickListener(this, 3);
        mCallback532 = new OnClickListener(this, 5);
        mCallback528 = new OnClickListener(this, 1);
        mCallback533 = new OnClickListener(this, 6);
        mCallback531 = new OnClickListener(this, 4);
        mCallback529 = new OnClickListener(this, 2);
        // Schedules the first full pass; until it runs, no text, visibility or listener has been
        // applied to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. 0x2 alone passes both masks in executeBindings (0x3
                // for values, 0x2 for listeners), so every view is rebound and every listener is
                // attached.
                mDirtyFlags = 0x2L;
        }
        // This only schedules the pass; the views change when executeBindings runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the 0x1 left by setViewModel.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known here, and any other id returns false so the caller
        // can tell it was not applied. A non-null value of another type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((DCSurveyAdapterPVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DCSurveyAdapterPVM ViewModel) {
        // Moves the observer on local field 0 to the new view model so its whole-object change
        // notices reach onFieldChange; passing null unregisters the old one.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 makes the next pass reread every value, but listeners are left alone because
            // they are attached only under 0x2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the view model registered in setViewModel, and no other field is
        // observed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((DCSurveyAdapterPVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(DCSurveyAdapterPVM ViewModel, int fieldId) {
        // Only a whole-object change (BR._all) marks the view model dirty and returns true. A
        // notice for a single property returns false, and the views keep their old values until
        // the next whole change or setViewModel.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives during
            // this pass sets fresh bits and is applied by the next rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the view model is null: every text
        // becomes null, and because the booleans stay false, every switchable view gets GONE.
        String viewModelGetTextCreditPoint = null;
        int viewModelIsToShowQuestionsViewVISIBLEViewGONE = 0;
        com.qualetro.mychat.parentviewmodel.DCSurveyAdapterPVM viewModel = mViewModel;
        java.lang.String viewModelGetTextExpireDate = null;
        boolean viewModelIstTypeHeader = false;
        java.lang.String viewModelGetButtonText = null;
        java.lang.Boolean viewModelIsToShowHeadingImage = null;
        java.lang.String viewModelGetTextTotalQuestions = null;
        java.lang.String viewModelGetTextTNC = null;
        boolean viewModelIsToShowButton = false;
        java.lang.Boolean viewModelIstTypeHeader_ = null;
        int viewModelIsToShowButtonViewVISIBLEViewGONE = 0;
        java.lang.String viewModelGetTextNumberOfUsers = null;
        boolean viewModelIsToShowHeadingImageGet = false;
        java.lang.String viewModelGetTextTitle = null;
        boolean viewModelIsToShowTime = false;
        int viewModelIstTypeHeaderViewVISIBLEViewGONE = 0;
        int viewModelIsToShowHeadingImageViewVISIBLEViewGONE = 0;
        int viewModelIsToShowPointsViewVISIBLEViewGONE = 0;
        java.lang.String viewModelGetTextAccreditationText = null;
        boolean viewModelIsToShowPoints = false;
        java.lang.String viewModelGetTextLeftQuestions = null;
        java.lang.String viewModelGetHeadingText = null;
        boolean viewModelIsToShowQuestions = false;
        int viewModelIsToShowTimeViewVISIBLEViewGONE = 0;

        // Either bit means values must be read, so with 0x2 from invalidateAll this block runs
        // even though the view model itself did not change.
        if ((dirtyFlags & 0x3L) != 0) {


                // A null view model skips all reads and keeps the defaults.
                if (viewModel != null) {
                    // read viewModel.istTypeHeader
                    viewModelIstTypeHeader_ = viewModel.getIstTypeHeader();
                    // read viewModel.buttonText
                    viewModelGetButtonText = viewModel.getButtonText();
                    // read viewModel.isToShowTime
                    viewModelIsToShowTime = viewModel.isToShowTime();
                    // read viewModel.isToShowQuestions
                    viewModelIsToShowQuestions = viewModel.isToShowQuestions();
                    // read viewModel.textTitle
                    viewModelGetTextTitle = viewModel.getTextTitle();
                    // read viewModel.textAccreditationText
                    viewModelGetTextAccreditationText = viewModel.getTextAccreditationText();
                    // read viewModel.textNumberOfUsers
                    viewModelGetTextNumberOfUsers = viewModel.getTextNumberOfUsers();
                    // read viewModel.textExpireDate
                    viewModelGetTextExpireDate = viewModel.getTextExpireDate();
                    // read viewModel.textCreditPoint
                    viewModelGetTextCreditPoint = viewModel.getTextCreditPoint();
                    // read viewModel.isToShowButton
                    viewModelIsToShowButton = viewModel.isToShowButton();
                    // read viewModel.textTNC
                    viewModelGetTextTNC = viewModel.getTextTNC();
                    // read viewModel.isToShowPoints
                    viewModelIsToShowPoints = viewModel.isToShowPoints();
                    // read viewModel.textLeftQuestions
                    viewModelGetTextLeftQuestions = viewModel.getTextLeftQuestions();
                    // read viewModel.isToShowHeadingImage
                    viewModelIsToShowHeadingImage = viewModel.isToShowHeadingImage();
                    // read viewModel.headingText
                    viewModelGetHeadingText = viewModel.getHeadingText();
                    // read viewModel.textTotalQuestions
                    viewModelGetTextTotalQuestions = viewModel.getTextTotalQuestions();
                }


                // read safeUnbox(viewModel.istTypeHeader)
                viewModelIstTypeHeader = ViewDataBinding.safeUnbox(viewModelIstTypeHeader_);
            // These bits come in pairs, one pair per condition as in the flag mapping, with one
            // bit for shown and one for hidden (for isToShowTime, 0x20 when true and 0x10 when
            // false). They are set only in the local copy, after mDirtyFlags was cleared.
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelIsToShowTime) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelIsToShowQuestions) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelIsToShowButton) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelIsToShowPoints) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


                // read viewModelIstTypeHeader ? View.VISIBLE : View.GONE
                viewModelIstTypeHeaderViewVISIBLEViewGONE = ((viewModelIstTypeHeader) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModelIsToShowTime ? View.VISIBLE : View.GONE
                viewModelIsToShowTimeViewVISIBLEViewGONE = ((viewModelIsToShowTime) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModelIsToShowQuestions ? View.VISIBLE : View.GONE
                viewModelIsToShowQuestionsViewVISIBLEViewGONE = ((viewModelIsToShowQuestions) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModelIsToShowButton ? View.VISIBLE : View.GONE
                viewModelIsToShowButtonViewVISIBLEViewGONE = ((viewModelIsToShowButton) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModelIsToShowPoints ? View.VISIBLE : View.GONE
                viewModelIsToShowPointsViewVISIBLEViewGONE = ((viewModelIsToShowPoints) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read safeUnbox(viewModel.isToShowHeadingImage)
                viewModelIsToShowHeadingImageGet = ViewDataBinding.safeUnbox(viewModelIsToShowHeadingImage);
            // istTypeHeader is a nullable Boolean that safeUnbox turned into false when null, so a
            // missing value hides both mboundView1 and mboundView21.
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelIstTypeHeader) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            // isToShowHeadingImage is also boxed; a null value unboxes to false, which gives GONE
            // for imageView.
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelIsToShowHeadingImageGet) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read safeUnbox(viewModel.isToShowHeadingImage) ? View.VISIBLE : View.GONE
                viewModelIsToShowHeadingImageViewVISIBLEViewGONE = ((viewModelIsToShowHeadingImageGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // All text and visibility writes happen together. For example, with isToShowPoints true
        // and isToShowTime false, mboundView10 becomes VISIBLE and mboundView12 becomes GONE.
        if ((dirtyFlags & 0x3L) != 0) {

            // btnAttemptNow gets setText directly on every pass. The other texts go through
            // TextViewBindingAdapter, which leaves a view alone when the new text equals what it
            // already shows.
            this.btnAttemptNow.setText(viewModelGetButtonText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expiryTime, viewModelGetTextExpireDate);
            this.imageView.setVisibility(viewModelIsToShowHeadingImageViewVISIBLEViewGONE);
            this.linearButtons.setVisibility(viewModelIsToShowButtonViewVISIBLEViewGONE);
            // mboundView1 here and mboundView21 below share the istTypeHeader visibility, so they
            // are shown and hidden together.
            this.mboundView1.setVisibility(viewModelIstTypeHeaderViewVISIBLEViewGONE);
            this.mboundView10.setVisibility(viewModelIsToShowPointsViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelGetTextCreditPoint);
            this.mboundView12.setVisibility(viewModelIsToShowTimeViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, viewModelGetTextTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, viewModelGetTextTotalQuestions);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, viewModelGetTextTNC);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelGetHeadingText);
            this.mboundView21.setVisibility(viewModelIstTypeHeaderViewVISIBLEViewGONE);
            this.mboundView5.setVisibility(viewModelIsToShowQuestionsViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelGetTextLeftQuestions);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textAttemptCount, viewModelGetTextNumberOfUsers);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPoweredByText, viewModelGetTextAccreditationText);
        }
        // Listeners are attached only on a 0x2 pass; since they read mViewModel when clicked, a
        // later setViewModel needs no rewiring.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnAttemptNow.setOnClickListener(mCallback533);
            this.btnMore.setOnClickListener(mCallback529);
            this.btnShare.setOnClickListener(mCallback531);
            this.mboundView18.setOnClickListener(mCallback532);
            this.mboundView4.setOnClickListener(mCallback528);
            this.mboundView8.setOnClickListener(mCallback530);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener wrapper in the constructor; an id not
        // listed here does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel.nextButtonClick()
                com.qualetro.mychat.parentviewmodel.DCSurveyAdapterPVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // The null test and the call both use the one local copy, so a click while no view
                // model is set does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.nextButtonClick();
                }
                break;
            }
            // Id 6 (btnAttemptNow) runs the same action as id 1 (mboundView4).
            case 6: {
                // localize variables for thread safety
                // viewModel.nextButtonClick()
                com.qualetro.mychat.parentviewmodel.DCSurveyAdapterPVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.nextButtonClick();
                }
                break;
            }
            // Id 3 comes from mboundView8.
            case 3: {
                // localize variables for thread safety
                // viewModel.openDetail()
                com.qualetro.mychat.parentviewmodel.DCSurveyAdapterPVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.openDetail();
                }
                break;
            }
            // Id 5 comes from mboundView18, the view that shows textTNC.
            case 5: {
                // localize variables for thread safety
                // viewModel.tncClick()
                com.qualetro.mychat.parentviewmodel.DCSurveyAdapterPVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.tncClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.qualetro.mychat.parentviewmodel.DCSurveyAdapterPVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // This is the only case that passes the clicked view, here btnMore, on to the
                    // view model.
                    viewModel.onMoreClick(callbackArg_0);
                }
                break;
            }
            // Id 4 comes from btnShare.
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.qualetro.mychat.parentviewmodel.DCSurveyAdapterPVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.shareClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): viewModel.isToShowQuestions ? View.VISIBLE : View.GONE
        flag 3 (0x8L): viewModel.isToShowQuestions ? View.VISIBLE : View.GONE
        flag 4 (0x10L): viewModel.isToShowTime ? View.VISIBLE : View.GONE
        flag 5 (0x20L): viewModel.isToShowTime ? View.VISIBLE : View.GONE
        flag 6 (0x40L): viewModel.isToShowHeadingImage ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewModel.isToShowHeadingImage ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.isToShowButton ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewModel.isToShowButton ? View.VISIBLE : View.GONE
        flag 10 (0x400L): viewModel.istTypeHeader ? View.VISIBLE : View.GONE
        flag 11 (0x800L): viewModel.istTypeHeader ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): viewModel.isToShowPoints ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): viewModel.isToShowPoints ? View.VISIBLE : View.GONE
    flag mapping end*/
}
