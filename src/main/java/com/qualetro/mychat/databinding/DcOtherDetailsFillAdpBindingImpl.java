/*
 * Keeps a row of form views in step with one DCOtherDetailsFillAdpPVM view model and sends user
 * input back to it. setViewModel registers the model for change notices. onFieldChange turns each
 * notice into a bit in mDirtyFlags. executeBindings later takes and clears those bits and pushes
 * only the affected texts, hints, visibility and check state into the views. Clicks and text edits
 * come back through numbered callback objects made in the constructor, and the two
 * _internalCallback methods route each id to one view model method.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.BR;

import src.dcapputils.empty_state.DcStateManagerConstraintLayout;
import src.dcapputils.uicomponent.DCEditText;
import src.dcapputils.uicomponent.DCLinearLayout;
import src.dcapputils.uicomponent.DcCheckBox;

/**
 * Implements both callback listener interfaces, so each numbered OnClickListener or OnTextChanged
 * instance can call back into this object with its id. The id, not the view that fired, decides
 * which view model method runs.
 */
public class DcOtherDetailsFillAdpBindingImpl extends DcOtherDetailsFillAdpBinding implements com.qualetro.mychat.generated.callback.OnClickListener.Listener, com.qualetro.mychat.generated.callback.OnTextChanged.Listener {

    /**
     * Null because there are no included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Also null: no view is looked up only by id, and every bound view is reached through its
     * index in the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // dirty flags: bit 0 viewModel, bits 1-8 its observed properties, bit 9 (0x200L) one-time bindings
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final DcStateManagerConstraintLayout mboundView0;
    /**
     * Editable description field. Its text comes from descInput, and each edit goes to
     * descTextChangeListner through callback 4.
     */
    @NonNull
    private final DCEditText mboundView10;
    /**
     * Tappable row whose visibility follows mShowDescTextView. A tap calls descTextClick through
     * callback 5.
     */
    @NonNull
    private final DCLinearLayout mboundView11;
    /**
     * Shows descInput as plain text with the same hint as mboundView10, so the edit field and this
     * view always carry the same description.
     */
    @NonNull
    private final TextView mboundView12;
    @NonNull
    private final DCLinearLayout mboundView13;
    @NonNull
    private final TextView mboundView14;
    /**
     * Sub-description edit field. Its text comes from subDescInput, and edits go to
     * subDescTextChangeListner through callback 6.
     */
    @NonNull
    private final DCEditText mboundView15;
    @NonNull
    private final DCLinearLayout mboundView16;
    @NonNull
    private final TextView mboundView17;
    /**
     * Summary edit field. Its text comes from summaryInput, and edits go to
     * summaryTextChangeListner through callback 7.
     */
    @NonNull
    private final DCEditText mboundView18;
    @NonNull
    private final TextView mboundView19;
    @NonNull
    private final DCLinearLayout mboundView20;
    @NonNull
    private final DCLinearLayout mboundView21;
    /**
     * Start-date view filled from startDateSeleted. A tap calls startYearClick through callback 8.
     */
    @NonNull
    private final TextView mboundView22;
    /**
     * The only view whose visibility follows showEndDate, so it is the one view that reacts to
     * that property's own change notice.
     */
    @NonNull
    private final DCLinearLayout mboundView23;
    /**
     * End-date view filled from endDateSeleted. A tap calls endYearClick through callback 9.
     */
    @NonNull
    private final TextView mboundView24;
    /**
     * Row shown or hidden by mShowCurrenly. A tap calls changeStateOfCheckBox through callback 10.
     */
    @NonNull
    private final DCLinearLayout mboundView25;
    @NonNull
    private final TextView mboundView27;
    @NonNull
    private final TextView mboundView4;
    /**
     * Editable title field. Its text comes from titleInput, and edits go to titleTextChangeListner
     * through callback 2.
     */
    @NonNull
    private final DCEditText mboundView5;
    /**
     * Tappable title row whose visibility follows mShowTitleTextView. A tap calls titleTextClick
     * through callback 3.
     */
    @NonNull
    private final DCLinearLayout mboundView6;
    /**
     * Read-only title with the same hint and text as mboundView5.
     */
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final DCLinearLayout mboundView8;
    @NonNull
    private final TextView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    /**
     * Click ids 1, 3, 5, 8, 9 and 10 and text ids 2, 4, 6 and 7 share one number space. Each id
     * has exactly one case in _internalCallbackOnClick or _internalCallbackOnTextChanged, so a new
     * callback needs an unused id and a matching case.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    /**
     * Text callbacks are installed only as the on-text-changed part of a text watcher; the before
     * and after hooks stay null.
     */
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback7;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback4;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback6;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback2;

    /**
     * mapBindings walks root and collects the 28 tagged views into an array indexed by their
     * binding number, which the private constructor then unpacks.
     */
    public DcOtherDetailsFillAdpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private DcOtherDetailsFillAdpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single observed-object slot, slot 0, which setViewModel fills through
        // updateRegistration(0, ...). The four cast views become the superclass's view fields.
        super(bindingComponent, root, 1
            , (DcCheckBox) bindings[26]
            , (com.qualetro.atomdesign.component.ImageView) bindings[3]
            , (com.qualetro.atomdesign.component.TextView) bindings[1]
            , (com.qualetro.atomdesign.component.TextView) bindings[2]
            );
        // Clearing each tag removes the marker mapBindings used to find that view, so the views
        // keep no binding tags afterwards.
        this.checkBox.setTag(null);
        this.deleteCard.setTag(null);
        this.headertext.setTag(null);
        this.mboundView0 = (DcStateManagerConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (DCEditText) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (DCLinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (DCLinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (DCEditText) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (DCLinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (DCEditText) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (DCLinearLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (DCLinearLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (DCLinearLayout) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (DCLinearLayout) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView27 = (TextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (DCEditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (DCLinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (DCLinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.savedText.setTag(null);
        // Links this binding to its root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback10 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 10);
        // Each callback keeps this object and its id. When its event fires, it calls back into the
        // matching _internalCallback method with that id.
        mCallback1 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 1);
        mCallback8 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 8);
        mCallback3 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 3);
        mCallback5 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 5);
        mCallback9 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 9);
        mCallback7 = new com.qualetro.mychat.generated.callback.OnTextChanged(this, 7);
        mCallback4 = new com.qualetro.mychat.generated.callback.OnTextChanged(this, 4);
        mCallback6 = new com.qualetro.mychat.generated.callback.OnTextChanged(this, 6);
        mCallback2 = new com.qualetro.mychat.generated.callback.OnTextChanged(this, 2);
        // Sets the one-time bit. The first executeBindings then attaches every listener and fills
        // every view; without this step the views would stay empty and unwired.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x200 into the flags. Every mask tested in executeBindings includes
     * 0x200, so this single bit makes the next pass re-read every property and reattach all
     * listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        // Asks for a binding pass; the views change only when executeBindings actually runs.
        requestRebind();
    }

    /**
     * Reports whether any bit, including the one-time bit, waits for executeBindings. It reads the
     * flags under the same lock used by the setters and change notices.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter keyed by BR id. Only BR.viewModel is accepted; any other id leaves the
     * binding untouched and returns false. An object of the wrong type for viewModel fails the
     * cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.qualetro.mychat.parentviewmodel.DCOtherDetailsFillAdpPVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.qualetro.mychat.parentviewmodel.DCOtherDetailsFillAdpPVM ViewModel) {
        // Moves the change listener from the old model to the new one in slot 0, so later notices
        // reach onFieldChange with localFieldId 0. A null model just drops the registration.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0 is in every value mask of executeBindings, so a new model refreshes all
            // model-driven views. Listeners are not reattached, because they read mViewModel only
            // when an event fires.
            mDirtyFlags |= 0x1L;
        }
        // Lets anything observing this binding learn that its viewModel property changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Only slot 0 exists, so any other localFieldId returns false and causes no rebind. A true
     * result tells the caller to schedule a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.qualetro.mychat.parentviewmodel.DCOtherDetailsFillAdpPVM) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a property id to one dirty bit. For example, a notice for BR.summaryInput sets 0x10;
     * the next pass then runs only the blocks whose mask contains 0x10 (0x211) and rewrites
     * mboundView18. BR._all sets bit 0 and so refreshes everything that depends on the model.
     */
    private boolean onChangeViewModel(com.qualetro.mychat.parentviewmodel.DCOtherDetailsFillAdpPVM ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.titleInput) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.descInput) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.subDescInput) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.summaryInput) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.startDateSeleted) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.showEndDate) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.endDateSeleted) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.currentlySelected) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // Other properties, such as the headers, placeholders, show flags and saved state, have no
        // bit of their own. A change to them reaches the views only through BR._all, a new view
        // model or invalidateAll, which set bit 0 or 0x200.
        return false;
    }

    /**
     * Snapshots and clears the flags under the lock, computes every needed value with null-model
     * defaults, then writes to the views block by block. Each block's mask is its own property bit
     * plus 0x1 (new or whole model) plus 0x200 (full invalidation).
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Clearing inside the lock means a notice arriving while views are being written sets a
        // fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass uses one model even if setViewModel runs
        // meanwhile.
        com.qualetro.mychat.parentviewmodel.DCOtherDetailsFillAdpPVM viewModel = mViewModel;
        // These defaults apply when the model is null. Strings stay null and booleans false, so
        // every visibility below becomes View.GONE and every text and hint is set to null.
        java.lang.String viewModelDescInput = null;
        boolean viewModelShowDescEditTextView = false;
        java.lang.String viewModelMTopHeader = null;
        boolean viewModelShowDescTextView = false;
        java.lang.String viewModelMCurrently = null;
        java.lang.String viewModelStartDateSeleted = null;
        boolean viewModelShowCurrenly = false;
        java.lang.String viewModelMDescPlaceHolder = null;
        boolean viewModelMShowDateLayout = false;
        boolean viewModelShowCurrentlySelected = false;
        java.lang.String viewModelMTitlePlaceHolder = null;
        int viewModelShowDescEditTextViewViewVisibleViewGONE = 0;
        int viewModelShowTitleTextViewViewVisibleViewGONE = 0;
        java.lang.String viewModelEndDateSeleted = null;
        java.lang.String viewModelTitleInput = null;
        java.lang.String viewModelMEndtDatePlaceHolder = null;
        java.lang.String viewModelMStartDatePlaceHolder = null;
        int viewModelMShowDateLayoutViewVisibleViewGONE = 0;
        java.lang.String viewModelMSummaryPlaceholder = null;
        java.lang.String viewModelMSummaryHeader = null;
        java.lang.String viewModelSummaryInput = null;
        int viewModelShowEndDateViewVisibleViewGONE = 0;
        java.lang.String viewModelMDescHeader = null;
        java.lang.String viewModelMTitleHeader = null;
        java.lang.String viewModelMDateHeader = null;
        boolean viewModelShowSummary = false;
        java.lang.String viewModelSubDescInput = null;
        boolean viewModelShowDesc = false;
        java.lang.String viewModelMSubDescHeader = null;
        java.lang.String viewModelMSubDescPlaceHolder = null;
        int viewModelShowSummaryViewVisibleViewGONE = 0;
        int viewModelShowDescTextViewViewVisibleViewGONE = 0;
        int viewModelShowDescViewVisibleViewGONE = 0;
        int viewModelShowSubDescViewVisibleViewGONE = 0;
        int viewModelSavedViewVisibleViewGONE = 0;
        int viewModelShowCurrenlyViewVisibleViewGONE = 0;
        java.lang.String viewModelMSavedText = null;
        boolean viewModelSaved = false;
        boolean viewModelShowEndDate = false;
        boolean viewModelShowStartDate = false;
        int viewModelShowStartDateViewVisibleViewGONE = 0;
        int viewModelShowTitleEditTextViewViewVisibleViewGONE = 0;
        boolean viewModelShowTitleTextView = false;
        boolean viewModelShowTitleEditTextView = false;
        boolean viewModelShowSubDesc = false;

        // 0x3ff covers all ten tracked bits. When none of them is set, the value section is
        // skipped, yet each view write below still tests its own mask.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Everything read in this block lacks a per-property bit, so it is refreshed only on a
            // new or whole model (0x1) or a full invalidation (0x200).
            if ((dirtyFlags & 0x201L) != 0) {
                        if(viewModel != null) {
                            // read viewModel.mShowDescTextView
                            viewModelShowDescTextView = viewModel.getMShowDescTextView();
                            // read viewModel.mDescPlaceHolder
                            viewModelMDescPlaceHolder = viewModel.getMDescPlaceHolder();
                            // read viewModel.mSubDescHeader
                            viewModelMSubDescHeader = viewModel.getMSubDescHeader();
                            // read viewModel.mShowDateLayout
                            viewModelMShowDateLayout = viewModel.getMShowDateLayout();
                            // read viewModel.mShowStartDate
                            viewModelShowStartDate = viewModel.getMShowStartDate();
                            // read viewModel.mTopHeader
                            viewModelMTopHeader = viewModel.getMTopHeader();
                            // read viewModel.mShowDesc
                            viewModelShowDesc = viewModel.getMShowDesc();
                            // read viewModel.mShowSubDesc
                            viewModelShowSubDesc = viewModel.getMShowSubDesc();
                            // read viewModel.mSummaryPlaceholder
                            viewModelMSummaryPlaceholder = viewModel.getMSummaryPlaceholder();
                            // read viewModel.mShowCurrenly
                            viewModelShowCurrenly = viewModel.getMShowCurrenly();
                            // read viewModel.mShowTitleEditTextView
                            viewModelShowTitleEditTextView = viewModel.getMShowTitleEditTextView();
                            // read viewModel.mShowTitleTextView
                            viewModelShowTitleTextView = viewModel.getMShowTitleTextView();
                            // read viewModel.mEndtDatePlaceHolder
                            viewModelMEndtDatePlaceHolder = viewModel.getMEndtDatePlaceHolder();
                            // read viewModel.mSubDescPlaceHolder
                            viewModelMSubDescPlaceHolder = viewModel.getMSubDescPlaceHolder();
                            // read viewModel.mShowSummary
                            viewModelShowSummary = viewModel.getMShowSummary();
                            // read viewModel.mCurrently
                            viewModelMCurrently = viewModel.getMCurrently();
                            // read viewModel.mSavedText
                            viewModelMSavedText = viewModel.getMSavedText();
                            // read viewModel.mDateHeader
                            viewModelMDateHeader = viewModel.getMDateHeader();
                            // read viewModel.mStartDatePlaceHolder
                            viewModelMStartDatePlaceHolder = viewModel.getMStartDatePlaceHolder();
                            // read viewModel.mTitleHeader
                            viewModelMTitleHeader = viewModel.getMTitleHeader();
                            // read viewModel.mSummaryHeader
                            viewModelMSummaryHeader = viewModel.getMSummaryHeader();
                            // read viewModel.mShowDescEditTextView
                            viewModelShowDescEditTextView = viewModel.getMShowDescEditTextView();
                            // read viewModel.isSaved()
                            viewModelSaved = viewModel.isSaved();
                            // read viewModel.mTitlePlaceHolder
                            viewModelMTitlePlaceHolder = viewModel.getMTitlePlaceHolder();
                            // read viewModel.mDescHeader
                            viewModelMDescHeader = viewModel.getMDescHeader();
                        }


                        // The bits set from here on exist only in this local copy. mDirtyFlags was
                        // cleared above and is not written again in this method.
                        if ((dirtyFlags & 0x201L) != 0) {
                            if(viewModelShowDescTextView) {
                                    dirtyFlags |= 0x8000000L;
                            }
                            else {
                                    dirtyFlags |= 0x4000000L;
                            }
                        }
                        if ((dirtyFlags & 0x201L) != 0) {
                            if(viewModelMShowDateLayout) {
                                    dirtyFlags |= 0x2000L;
                            }
                            else {
                                    dirtyFlags |= 0x1000L;
                            }
                        }
                        if ((dirtyFlags & 0x201L) != 0) {
                            if(viewModelShowStartDate) {
                                    dirtyFlags |= 0x200000000L;
                            }
                            else {
                                    dirtyFlags |= 0x100000000L;
                            }
                        }
                        if ((dirtyFlags & 0x201L) != 0) {
                            if(viewModelShowDesc) {
                                    dirtyFlags |= 0x80000000L;
                            }
                            else {
                                    dirtyFlags |= 0x40000000L;
                            }
                        }
                        if ((dirtyFlags & 0x201L) != 0) {
                            if(viewModelShowSubDesc) {
                                    dirtyFlags |= 0x80000L;
                            }
                            else {
                                    dirtyFlags |= 0x40000L;
                            }
                        }
                        if ((dirtyFlags & 0x201L) != 0) {
                            if(viewModelShowCurrenly) {
                                    dirtyFlags |= 0x2000000L;
                            }
                            else {
                                    dirtyFlags |= 0x1000000L;
                            }
                        }
                        if ((dirtyFlags & 0x201L) != 0) {
                            if(viewModelShowTitleEditTextView) {
                                    dirtyFlags |= 0x200000L;
                            }
                            else {
                                    dirtyFlags |= 0x100000L;
                            }
                        }
                        if ((dirtyFlags & 0x201L) != 0) {
                            if(viewModelShowTitleTextView) {
                                    dirtyFlags |= 0x800L;
                            }
                            else {
                                    dirtyFlags |= 0x400L;
                            }
                        }
                        if ((dirtyFlags & 0x201L) != 0) {
                            if(viewModelShowSummary) {
                                    dirtyFlags |= 0x20000L;
                            }
                            else {
                                    dirtyFlags |= 0x10000L;
                            }
                        }
                        if ((dirtyFlags & 0x201L) != 0) {
                            if(viewModelShowDescEditTextView) {
                                    dirtyFlags |= 0x800000L;
                            }
                            else {
                                    dirtyFlags |= 0x400000L;
                            }
                        }
                        if ((dirtyFlags & 0x201L) != 0) {
                            if(viewModelSaved) {
                                    dirtyFlags |= 0x20000000L;
                            }
                            else {
                                    dirtyFlags |= 0x10000000L;
                            }
                        }
                        // read viewModel.mShowDescTextView ? View.VISIBLE : View.GONE
                        viewModelShowDescTextViewViewVisibleViewGONE = ((viewModelShowDescTextView) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.mShowDateLayout ? View.VISIBLE : View.GONE
                    viewModelMShowDateLayoutViewVisibleViewGONE = ((viewModelMShowDateLayout) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.mShowStartDate ? View.VISIBLE : View.GONE
                    viewModelShowStartDateViewVisibleViewGONE = ((viewModelShowStartDate) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.mShowDesc ? View.VISIBLE : View.GONE
                    viewModelShowDescViewVisibleViewGONE = ((viewModelShowDesc) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.mShowSubDesc ? View.VISIBLE : View.GONE
                    viewModelShowSubDescViewVisibleViewGONE = ((viewModelShowSubDesc) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.mShowCurrenly ? View.VISIBLE : View.GONE
                    viewModelShowCurrenlyViewVisibleViewGONE = ((viewModelShowCurrenly) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.mShowTitleEditTextView ? View.VISIBLE : View.GONE
                    viewModelShowTitleEditTextViewViewVisibleViewGONE = ((viewModelShowTitleEditTextView) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.mShowTitleTextView ? View.VISIBLE : View.GONE
                    viewModelShowTitleTextViewViewVisibleViewGONE = ((viewModelShowTitleTextView) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.mShowSummary ? View.VISIBLE : View.GONE
                    viewModelShowSummaryViewVisibleViewGONE = ((viewModelShowSummary) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.mShowDescEditTextView?  View.VISIBLE :  View.GONE
                    viewModelShowDescEditTextViewViewVisibleViewGONE = ((viewModelShowDescEditTextView) ? ( android.view.View.VISIBLE) : ( android.view.View.GONE));
                    // read viewModel.isSaved()? View.VISIBLE :View.GONE
                    viewModelSavedViewVisibleViewGONE = ((viewModelSaved) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Example: after a titleInput notice the snapshot is 0x2, so 0x203 matches. The last
            // view block then writes the new title into both mboundView5 and mboundView7, and no
            // other view changes.
            if ((dirtyFlags & 0x203L) != 0) {

                        if(viewModel != null) {
                            // read viewModel.titleInput
                            viewModelTitleInput = viewModel.getTitleInput();
                        }
                }
            // Description text, bit 0x4; it feeds both mboundView10 and mboundView12.
            if ((dirtyFlags & 0x205L) != 0) {

                        if(viewModel != null) {
                            // read viewModel.descInput
                            viewModelDescInput = viewModel.getDescInput();
                        }
                }
            // Sub-description text, bit 0x8; it feeds only mboundView15.
            if ((dirtyFlags & 0x209L) != 0) {

                        if(viewModel != null) {
                            // read viewModel.subDescInput
                            viewModelSubDescInput = viewModel.getSubDescInput();
                        }
                }
            // Summary text, bit 0x10; it feeds only mboundView18.
            if ((dirtyFlags & 0x211L) != 0) {

                        if(viewModel != null) {
                            // read viewModel.summaryInput
                            viewModelSummaryInput = viewModel.getSummaryInput();
                        }
                    }
            // Start-date text, bit 0x20; it feeds mboundView22.
            if ((dirtyFlags & 0x221L) != 0) {

                        if(viewModel != null) {
                            // read viewModel.startDateSeleted
                            viewModelStartDateSeleted = viewModel.getStartDateSeleted();
                        }
            }
            // showEndDate is the only visibility flag with its own bit (0x40), so it can change
            // without touching any other view. If it is false or the model is null, mboundView23
            // becomes View.GONE.
            if ((dirtyFlags & 0x241L) != 0) {

                            if(viewModel != null) {
                            // read viewModel.showEndDate
                            viewModelShowEndDate = viewModel.getShowEndDate();
                            }


                            if ((dirtyFlags & 0x241L) != 0) {
                                if(viewModelShowEndDate) {
                                    dirtyFlags |= 0x8000L;
                                }
                                else {
                                    dirtyFlags |= 0x4000L;
                                }
                            }
                        // read viewModel.showEndDate? View.VISIBLE : View.GONE
                        viewModelShowEndDateViewVisibleViewGONE = ((viewModelShowEndDate) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // End-date text, bit 0x80; it feeds mboundView24.
            if ((dirtyFlags & 0x281L) != 0) {

                        if(viewModel != null) {
                            // read viewModel.endDateSeleted
                            viewModelEndDateSeleted = viewModel.getEndDateSeleted();
                        }
            }
            // currentlySelected also has its own bit (0x100) and drives only the checkbox.
            if ((dirtyFlags & 0x301L) != 0) {

                        if(viewModel != null) {
                            // read viewModel.currentlySelected
                            viewModelShowCurrentlySelected = viewModel.getCurrentlySelected();
                        }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x301L) != 0) {

            // Sets the checked state from the model whenever bit 0x100, 0x1 or 0x200 is seen. Taps
            // on mboundView25 reach the model through callback 10, not through this call.
            CompoundButtonBindingAdapter.setChecked(this.checkBox, viewModelShowCurrentlySelected);
        }
        // Runs only when the one-time bit is set, which in this class happens only through
        // invalidateAll.
        if ((dirtyFlags & 0x200L) != 0) {

            this.deleteCard.setOnClickListener(mCallback1);
            // Installs only the on-text-changed hook, so each keystroke reaches the model with the
            // current text. The null inverse listener means nothing here writes the text back into
            // the model by itself.
            TextViewBindingAdapter.setTextWatcher(this.mboundView10, (TextViewBindingAdapter.BeforeTextChanged)null, mCallback4, (TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            this.mboundView11.setOnClickListener(mCallback5);
            TextViewBindingAdapter.setTextWatcher(this.mboundView15, (TextViewBindingAdapter.BeforeTextChanged)null, mCallback6, (TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            TextViewBindingAdapter.setTextWatcher(this.mboundView18, (TextViewBindingAdapter.BeforeTextChanged)null, mCallback7, (TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            this.mboundView22.setOnClickListener(mCallback8);
            this.mboundView24.setOnClickListener(mCallback9);
            this.mboundView25.setOnClickListener(mCallback10);
            TextViewBindingAdapter.setTextWatcher(this.mboundView5, (TextViewBindingAdapter.BeforeTextChanged)null, mCallback2, (TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            this.mboundView6.setOnClickListener(mCallback3);
        }
        // Labels, hints, visibility and the saved label depend only on values read in the 0x201
        // block, so they share its mask.
        if ((dirtyFlags & 0x201L) != 0) {

            TextViewBindingAdapter.setText(this.headertext, viewModelMTopHeader);
            this.mboundView10.setHint(viewModelMDescPlaceHolder);
            // mboundView10 and mboundView11 follow separate flags, so the model decides whether
            // the edit field, the tappable row, both or neither are shown.
            this.mboundView10.setVisibility(viewModelShowDescEditTextViewViewVisibleViewGONE);
            this.mboundView11.setVisibility(viewModelShowDescTextViewViewVisibleViewGONE);
            this.mboundView12.setHint(viewModelMDescPlaceHolder);
            this.mboundView13.setVisibility(viewModelShowSubDescViewVisibleViewGONE);
            TextViewBindingAdapter.setText(this.mboundView14, viewModelMSubDescHeader);
            this.mboundView15.setHint(viewModelMSubDescPlaceHolder);
            this.mboundView16.setVisibility(viewModelShowSummaryViewVisibleViewGONE);
            TextViewBindingAdapter.setText(this.mboundView17, viewModelMSummaryHeader);
            this.mboundView18.setHint(viewModelMSummaryPlaceholder);
            TextViewBindingAdapter.setText(this.mboundView19, viewModelMDateHeader);
            this.mboundView20.setVisibility(viewModelMShowDateLayoutViewVisibleViewGONE);
            this.mboundView21.setVisibility(viewModelShowStartDateViewVisibleViewGONE);
            this.mboundView22.setHint(viewModelMStartDatePlaceHolder);
            this.mboundView24.setHint(viewModelMEndtDatePlaceHolder);
            this.mboundView25.setVisibility(viewModelShowCurrenlyViewVisibleViewGONE);
            TextViewBindingAdapter.setText(this.mboundView27, viewModelMCurrently);
            TextViewBindingAdapter.setText(this.mboundView4, viewModelMTitleHeader);
            this.mboundView5.setHint(viewModelMTitlePlaceHolder);
            // Same pattern for the title: mboundView5 follows mShowTitleEditTextView and
            // mboundView6 follows mShowTitleTextView independently.
            this.mboundView5.setVisibility(viewModelShowTitleEditTextViewViewVisibleViewGONE);
            this.mboundView6.setVisibility(viewModelShowTitleTextViewViewVisibleViewGONE);
            this.mboundView7.setHint(viewModelMTitlePlaceHolder);
            this.mboundView8.setVisibility(viewModelShowDescViewVisibleViewGONE);
            TextViewBindingAdapter.setText(this.mboundView9, viewModelMDescHeader);
            TextViewBindingAdapter.setText(this.savedText, viewModelMSavedText);
            // The saved label is shown only while isSaved() returns true; otherwise it is
            // View.GONE and takes no layout space.
            this.savedText.setVisibility(viewModelSavedViewVisibleViewGONE);
        }
        // Writes the description into both the edit field and its read-only copy. The text adapter
        // leaves a view alone when its text already equals the new value, so echoing a keystroke
        // back through descInput does not reset the cursor or fire the watcher again.
        if ((dirtyFlags & 0x205L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelDescInput);
            TextViewBindingAdapter.setText(this.mboundView12, viewModelDescInput);
        }
        if ((dirtyFlags & 0x209L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, viewModelSubDescInput);
        }
        if ((dirtyFlags & 0x211L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, viewModelSummaryInput);
        }
        if ((dirtyFlags & 0x221L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView22, viewModelStartDateSeleted);
        }
        if ((dirtyFlags & 0x241L) != 0) {

            this.mboundView23.setVisibility(viewModelShowEndDateViewVisibleViewGONE);
        }
        if ((dirtyFlags & 0x281L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView24, viewModelEndDateSeleted);
        }
        // Title text goes into both the editable and the read-only title views, mirroring the
        // description block.
        if ((dirtyFlags & 0x203L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView5, viewModelTitleInput);
            TextViewBindingAdapter.setText(this.mboundView7, viewModelTitleInput);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatch by callback id; an id with no case here does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.qualetro.mychat.parentviewmodel.DCOtherDetailsFillAdpPVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                // The model is copied to a local before the null check, so a concurrent
                // setViewModel cannot turn it null between the check and the call. With no model,
                // the tap is ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.deleteClick();
                }
                break;
            }
            // Id 3 comes from the title row mboundView6.
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.qualetro.mychat.parentviewmodel.DCOtherDetailsFillAdpPVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.titleTextClick();
                }
                break;
            }
            // Id 5 comes from the description row mboundView11.
            case 5: {
                // localize variables for thread safety
                // viewModel
                com.qualetro.mychat.parentviewmodel.DCOtherDetailsFillAdpPVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.descTextClick();
                }
                break;
            }
            // Id 8 comes from the start-date view mboundView22.
            case 8: {
                // localize variables for thread safety
                // viewModel
                com.qualetro.mychat.parentviewmodel.DCOtherDetailsFillAdpPVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.startYearClick();
                }
                break;
            }
            // Id 9 comes from the end-date view mboundView24.
            case 9: {
                // localize variables for thread safety
                // viewModel
                com.qualetro.mychat.parentviewmodel.DCOtherDetailsFillAdpPVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.endYearClick();
                }
                break;
            }
            // Id 10 comes from the row mboundView25, not from the checkbox, which gets no listener
            // in this class.
            case 10: {
                // localize variables for thread safety
                // viewModel
                com.qualetro.mychat.parentviewmodel.DCOtherDetailsFillAdpPVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.changeStateOfCheckBox();
                }
                break;
            }
        }
    }
    /**
     * Receives on-text-changed events. Only the new text reaches the model; the start, before and
     * count arguments are dropped.
     */
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        switch(sourceId) {
            // Id 2 comes from the title edit field mboundView5.
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.qualetro.mychat.parentviewmodel.DCOtherDetailsFillAdpPVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.titleTextChangeListner(callbackArg_0);
                }
                break;
            }
            // Id 4 comes from the description edit field mboundView10.
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.qualetro.mychat.parentviewmodel.DCOtherDetailsFillAdpPVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.descTextChangeListner(callbackArg_0);
                }
                break;
            }
            // Id 6 comes from the sub-description edit field mboundView15.
            case 6: {
                // localize variables for thread safety
                // viewModel
                com.qualetro.mychat.parentviewmodel.DCOtherDetailsFillAdpPVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.subDescTextChangeListner(callbackArg_0);
                }
                break;
            }
            // Id 7 comes from the summary edit field mboundView18.
            case 7: {
                // localize variables for thread safety
                // viewModel
                com.qualetro.mychat.parentviewmodel.DCOtherDetailsFillAdpPVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.summaryTextChangeListner(callbackArg_0);
                }
                break;
            }
        }
    }
}
