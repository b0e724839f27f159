/*
 * Keeps the create-community screen's views in step with a DCCreateNewCommunityFragmentPVM2 view
 * model and forwards taps on ten views to that view model. The constructor maps the inflated
 * layout into 29 view slots, clears their tags, builds ten click wrappers and calls invalidateAll.
 * After that, setViewModel and the three LiveData observers only set bits in mDirtyFlags and
 * request a rebind. executeBindings later reads those bits once, recomputes only the values whose
 * inputs changed, and writes them to the views. Plain getters on the view model are read only when
 * the view model is replaced or everything is invalidated. The remove-image flag, the
 * community-view flag and the privacy hint are LiveData observed in slots 0, 1 and 2, and taps
 * reach the view model through _internalCallbackOnClick, which picks a method by the wrapper's
 * source id.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;

public class DcCommunityCreateNewFragmentBindingImpl extends DcCommunityCreateNewFragmentBinding implements com.qualetro.mychat.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that have an id but no binding
     * expression, so mapBindings puts each at the index given here; this is why slots 19 to 28 are
     * cast directly in the superclass call, while slots 0 to 18 are found through their layout
     * tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 19);
        sViewsWithIds.put(R.id.tvCreateNewCommunity, 20);
        sViewsWithIds.put(R.id.bannerIv, 21);
        sViewsWithIds.put(R.id.btnAddBanner, 22);
        sViewsWithIds.put(R.id.separator_community_name, 23);
        sViewsWithIds.put(R.id.separator_community_privacy, 24);
        sViewsWithIds.put(R.id.separator_community_description, 25);
        sViewsWithIds.put(R.id.seprator_community_speciality, 26);
        sViewsWithIds.put(R.id.separator_community_doctors, 27);
        sViewsWithIds.put(R.id.layoutBtn, 28);
    }
    /**
     * Ten click wrappers, each built once in the constructor with a fixed source id (mCallback206
     * carries id 1, rising to mCallback215 with id 10); being final, the same instances serve
     * every view model that is later set.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback213;
    @Nullable
    private final android.view.View.OnClickListener mCallback209;
    @Nullable
    private final android.view.View.OnClickListener mCallback206;
    @Nullable
    private final android.view.View.OnClickListener mCallback214;
    @Nullable
    private final android.view.View.OnClickListener mCallback210;
    @Nullable
    private final android.view.View.OnClickListener mCallback215;
    @Nullable
    private final android.view.View.OnClickListener mCallback211;
    @Nullable
    private final android.view.View.OnClickListener mCallback207;
    @Nullable
    private final android.view.View.OnClickListener mCallback212;
    @Nullable
    private final android.view.View.OnClickListener mCallback208;

    /**
     * mapBindings walks root and fills a 29-element array, one entry per view index 0 to 28, which
     * the private constructor then hands to the superclass.
     */
    public DcCommunityCreateNewFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private DcCommunityCreateNewFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots, matching the three updateLiveDataRegistration
        // ids 0, 1 and 2; each bindings[i] cast must line up with the superclass constructor's
        // parameter order.
        super(bindingComponent, root, 3
            , (com.qualetro.atomdesign.component.RoundedImageView) bindings[21]
            , (com.qualetro.atomdesign.component.TextView) bindings[22]
            , (src.dcapputils.uicomponent.DCEditText) bindings[10]
            , (src.dcapputils.uicomponent.DCEditText) bindings[4]
            , (com.qualetro.atomdesign.component.TextView) bindings[6]
            , (com.qualetro.atomdesign.component.TextView) bindings[17]
            , (com.qualetro.atomdesign.component.TextView) bindings[14]
            , (src.dcapputils.empty_state.DcStateManagerConstraintLayout) bindings[1]
            , (src.dcapputils.uicomponent.DCImageView) bindings[18]
            , (src.dcapputils.uicomponent.DCImageView) bindings[7]
            , (src.dcapputils.uicomponent.DCImageView) bindings[13]
            , (android.widget.ImageView) bindings[2]
            , (com.qualetro.atomdesign.component.Button) bindings[28]
            , (src.dcapputils.empty_state.DcStateManagerConstraintLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[19]
            , (src.dcapputils.uicomponent.DCSeparator) bindings[25]
            , (src.dcapputils.uicomponent.DCSeparator) bindings[27]
            , (src.dcapputils.uicomponent.DCSeparator) bindings[23]
            , (src.dcapputils.uicomponent.DCSeparator) bindings[24]
            , (src.dcapputils.uicomponent.DCSeparator) bindings[26]
            , (com.qualetro.atomdesign.component.TextView) bindings[8]
            , (com.qualetro.atomdesign.component.TextView) bindings[9]
            , (com.qualetro.atomdesign.component.TextView) bindings[15]
            , (com.qualetro.atomdesign.component.TextView) bindings[3]
            , (com.qualetro.atomdesign.component.TextView) bindings[5]
            , (com.qualetro.atomdesign.component.TextView) bindings[11]
            , (com.qualetro.atomdesign.component.TextView) bindings[20]
            , (com.qualetro.atomdesign.component.TextView) bindings[16]
            , (com.qualetro.atomdesign.component.TextView) bindings[12]
            );
        // Clears the tags mapBindings used to locate the views that hold expressions, so these
        // views carry no binding tag once bound.
        this.edCommunityDescription.setTag(null);
        this.edCommunityName.setTag(null);
        this.edCommunityPrivacy.setTag(null);
        this.editTvCommunityDoctors.setTag(null);
        this.editTvCommunitySpeciality.setTag(null);
        this.innerView.setTag(null);
        this.ivCommunityDoctors.setTag(null);
        this.ivCommunityPrivacy.setTag(null);
        this.ivCommunitySpeciality.setTag(null);
        this.ivRemove.setTag(null);
        this.layoutState.setTag(null);
        this.tvAdvanceSettings.setTag(null);
        this.tvCommunityDescription.setTag(null);
        this.tvCommunityDoctors.setTag(null);
        this.tvCommunityName.setTag(null);
        this.tvCommunityPrivacy.setTag(null);
        this.tvCommunitySpeciality.setTag(null);
        this.tvSelectCommunityDoctors.setTag(null);
        this.tvSelectCommunitySpeciality.setTag(null);
        // Stores this binding on the root view so a later lookup by view finds this instance
        // instead of binding again.
        setRootTag(root);
        // listeners
        mCallback213 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 8);
        mCallback209 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 4);
        mCallback206 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 1);
        mCallback214 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 9);
        mCallback210 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 5);
        mCallback215 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 10);
        mCallback211 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 6);
        mCallback207 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 2);
        mCallback212 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 7);
        mCallback208 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 3);
        // Must run after the wrappers exist: it requests the first rebind, which attaches every
        // wrapper and fills every view, with texts null and toggled views GONE until a view model
        // is set.
        invalidateAll();
    }

    /**
     * Replaces rather than ORs the flags with 0x10, overwriting the all-ones starting value of
     * mDirtyFlags; every mask tested in executeBindings includes 0x10, so this one bit forces
     * every branch, including listener attachment, which no other bit triggers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * True from any setViewModel, LiveData change or invalidateAll until the next executeBindings
     * clears the flags; the check takes the same lock as the writers.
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
     * Accepts only BR.viewModel and returns false for any other id, telling the caller this layout
     * has no such variable; a value of the wrong type for BR.viewModel fails in the cast instead
     * of returning false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.qualetro.mychat.ui.community.parentViewModel.DCCreateNewCommunityFragmentPVM2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before bit 0x8 is set, so any pass that sees the bit also sees the new
     * view model. Null is accepted: the next pass reads no getters, drops all three LiveData
     * observations, sets texts and hints to null and hides the toggled views.
     */
    @Override
    public void setViewModel(@Nullable com.qualetro.mychat.ui.community.parentViewModel.DCCreateNewCommunityFragmentPVM2 ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Observers of this binding hear of the new view model at once; the views follow only when
        // the requested rebind runs.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot passed to updateLiveDataRegistration (0 remove-image flag, 1
     * community-view flag, 2 privacy hint); an unknown slot returns false, so no rebind follows.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsToShowRemoveImage((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsToShowCommunityView((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelTextCommunityHintPrivacy((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each of the three handlers sets its own bit (0x1, 0x2 or 0x4) and returns true only for
     * BR._all, the field id a LiveData change reports; any other id is ignored and returns false.
     */
    private boolean onChangeViewModelIsToShowRemoveImage(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsToShowRemoveImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsToShowCommunityView(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsToShowCommunityView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextCommunityHintPrivacy(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTextCommunityHintPrivacy, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Snapshot and clear under the lock, then compute outside it; a change that lands mid-pass
        // sets a fresh bit and asks for another rebind rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsToShowRemoveImageGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsToShowRemoveImage = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTextCommunityHintPrivacy = null;
        // Read once into a local so the whole pass works on one view model even if setViewModel
        // runs meanwhile.
        com.qualetro.mychat.ui.community.parentViewModel.DCCreateNewCommunityFragmentPVM2 viewModel = mViewModel;
        int viewModelPrivacy = 0;
        java.lang.String viewModelGetTextCommunityDoctors = null;
        java.lang.String viewModelTextCommunityHintPrivacyGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsToShowCommunityViewGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsToShowCommunityView = null;
        java.lang.String viewModelGetTextEdit = null;
        java.lang.String viewModelGetTextCommunitySpeciality = null;
        int viewModelPrivacyInt1ViewVISIBLEViewGONE = 0;
        java.lang.String viewModelGetTextAdvanceSettings = null;
        java.lang.String viewModelGetTextCommunityPrivacy = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelIsToShowRemoveImageGetValueViewVISIBLEViewGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelIsToShowCommunityViewGetValueViewVISIBLEViewGONE = 0;
        java.lang.String viewModelGetTextDescription = null;
        java.lang.String viewModelGetTextCommunityName = null;
        java.lang.String viewModelGetTextCommunityHintSpeciality = null;
        java.lang.String viewModelGetTextCommunityHintDoctors = null;
        boolean viewModelPrivacyInt1 = false;

        // 0x1f is the union of all five bits; each inner block tests its own source bit together
        // with 0x8 (view model replaced) and 0x10 (full rebind). Example: a change of only the
        // community-view LiveData leaves flags at 0x2, so only the 0x1a block and the innerView
        // write run.
        if ((dirtyFlags & 0x1fL) != 0) {


            // These getters are not observed, so later changes to their results stay invisible
            // until setViewModel or invalidateAll sets 0x8 or 0x10.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getTextAdvanceSettings()
                        viewModelGetTextAdvanceSettings = viewModel.getTextAdvanceSettings();
                        // read viewModel.getTextCommunityDoctors()
                        viewModelGetTextCommunityDoctors = viewModel.getTextCommunityDoctors();
                        // read viewModel.getTextCommunityHintSpeciality()
                        viewModelGetTextCommunityHintSpeciality = viewModel.getTextCommunityHintSpeciality();
                        // read viewModel.getTextCommunityHintDoctors()
                        viewModelGetTextCommunityHintDoctors = viewModel.getTextCommunityHintDoctors();
                        // read viewModel.getPrivacy()
                        viewModelPrivacy = viewModel.getPrivacy();
                        // read viewModel.getTextCommunityName()
                        viewModelGetTextCommunityName = viewModel.getTextCommunityName();
                        // read viewModel.getTextEdit()
                        viewModelGetTextEdit = viewModel.getTextEdit();
                        // read viewModel.getTextCommunitySpeciality()
                        viewModelGetTextCommunitySpeciality = viewModel.getTextCommunitySpeciality();
                        // read viewModel.getTextDescription()
                        viewModelGetTextDescription = viewModel.getTextDescription();
                        // read viewModel.getTextCommunityPrivacy()
                        viewModelGetTextCommunityPrivacy = viewModel.getTextCommunityPrivacy();
                    }
                    // read viewModel.getPrivacy() == 1
                    viewModelPrivacyInt1 = (viewModelPrivacy) == (1);
                // Bits 0x400 (privacy equals 1) and 0x200 (any other value) record which side of
                // the test was taken; they are set only on the local copy, never on mDirtyFlags.
                if((dirtyFlags & 0x18L) != 0) {
                    if(viewModelPrivacyInt1) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read viewModel.getPrivacy() == 1 ? View.VISIBLE : View.GONE
                    viewModelPrivacyInt1ViewVISIBLEViewGONE = ((viewModelPrivacyInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // 0x19 combines the remove-image bit, the view-model bit and the full-rebind bit.
            if ((dirtyFlags & 0x19L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isToShowRemoveImage()
                        viewModelIsToShowRemoveImage = viewModel.isToShowRemoveImage();
                    }
                    // Moves observation slot 0 to the current view model's LiveData; with no view
                    // model or a null LiveData the old observation is dropped and the unboxed
                    // value below is false, giving GONE.
                    updateLiveDataRegistration(0, viewModelIsToShowRemoveImage);


                    // read viewModel.isToShowRemoveImage().getValue()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsToShowRemoveImageGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsToShowRemoveImage != null ? viewModelIsToShowRemoveImage.getValue() : null);
                if((dirtyFlags & 0x19L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsToShowRemoveImageGetValue) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsToShowRemoveImage.getValue()) ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsToShowRemoveImageGetValueViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsToShowRemoveImageGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // Same pattern for slot 1: a null LiveData, a null value or false all hide innerView
            // with GONE.
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isToShowCommunityView()
                        viewModelIsToShowCommunityView = viewModel.isToShowCommunityView();
                    }
                    updateLiveDataRegistration(1, viewModelIsToShowCommunityView);


                    // read viewModel.isToShowCommunityView().getValue()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsToShowCommunityViewGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsToShowCommunityView != null ? viewModelIsToShowCommunityView.getValue() : null);
                if((dirtyFlags & 0x1aL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsToShowCommunityViewGetValue) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsToShowCommunityView.getValue()) ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsToShowCommunityViewGetValueViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsToShowCommunityViewGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // Slot 2 holds a String, so nothing is unboxed; a null LiveData or null value becomes
            // a null hint.
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.getTextCommunityHintPrivacy()
                        viewModelTextCommunityHintPrivacy = viewModel.getTextCommunityHintPrivacy();
                    }
                    // Re-registers slot 2 so a later change to the privacy hint arrives in
                    // onFieldChange with localFieldId 2.
                    updateLiveDataRegistration(2, viewModelTextCommunityHintPrivacy);


                    // read viewModel.getTextCommunityHintPrivacy().getValue()
                    viewModelTextCommunityHintPrivacyGetValue = viewModelTextCommunityHintPrivacy != null ? viewModelTextCommunityHintPrivacy.getValue() : null;
            }
        }
        // Uses the same 0x18 mask that read the getters, so the locals written here are always
        // freshly read. The description and name getters each feed both a hint and a label, and
        // getTextEdit feeds both edit labels.
        if ((dirtyFlags & 0x18L) != 0) {

            this.edCommunityDescription.setHint(viewModelGetTextDescription);
            this.edCommunityName.setHint(viewModelGetTextCommunityName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTvCommunityDoctors, viewModelGetTextEdit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTvCommunitySpeciality, viewModelGetTextEdit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAdvanceSettings, viewModelGetTextAdvanceSettings);
            // Example: getPrivacy() returning 1 shows tvAdvanceSettings; 0, 2, or no view model
            // (privacy left at 0) hide it with GONE, which also frees its space in the layout.
            this.tvAdvanceSettings.setVisibility(viewModelPrivacyInt1ViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommunityDescription, viewModelGetTextDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommunityDoctors, viewModelGetTextCommunityDoctors);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommunityName, viewModelGetTextCommunityName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommunityPrivacy, viewModelGetTextCommunityPrivacy);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommunitySpeciality, viewModelGetTextCommunitySpeciality);
            this.tvSelectCommunityDoctors.setHint(viewModelGetTextCommunityHintDoctors);
            this.tvSelectCommunitySpeciality.setHint(viewModelGetTextCommunityHintSpeciality);
        }
        // The privacy hint is the only LiveData-driven text, so edCommunityPrivacy's hint updates
        // alone without rewriting the other texts.
        if ((dirtyFlags & 0x1cL) != 0) {

            this.edCommunityPrivacy.setHint(viewModelTextCommunityHintPrivacyGetValue);
        }
        // Listeners are attached only on a full rebind because the wrappers never change;
        // replacing the view model does not reattach them, and each click reaches whichever view
        // model is current at tap time.
        if ((dirtyFlags & 0x10L) != 0) {

            this.edCommunityPrivacy.setOnClickListener(mCallback207);
            this.editTvCommunityDoctors.setOnClickListener(mCallback214);
            this.editTvCommunitySpeciality.setOnClickListener(mCallback212);
            this.ivCommunityDoctors.setOnClickListener(mCallback215);
            this.ivCommunityPrivacy.setOnClickListener(mCallback208);
            this.ivCommunitySpeciality.setOnClickListener(mCallback211);
            this.ivRemove.setOnClickListener(mCallback206);
            this.tvAdvanceSettings.setOnClickListener(mCallback209);
            this.tvSelectCommunityDoctors.setOnClickListener(mCallback213);
            this.tvSelectCommunitySpeciality.setOnClickListener(mCallback210);
        }
        // Visibility of innerView and ivRemove is rewritten only when their own LiveData, the view
        // model or a full rebind is flagged.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.innerView.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsToShowCommunityViewGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.ivRemove.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsToShowRemoveImageGetValueViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId is the id fixed in each wrapper: 1 ivRemove to removeImageClick; 2
        // edCommunityPrivacy and 3 ivCommunityPrivacy to openPrivacySelection; 4 tvAdvanceSettings
        // to openAdvanceSetting; 5, 6, 7 (speciality select label, icon, edit label) to
        // openSpecialityList; 8, 9, 10 (doctors select label, edit label, icon) to
        // openDoctorsList. Other ids do nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.qualetro.mychat.ui.community.parentViewModel.DCCreateNewCommunityFragmentPVM2 viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // A tap while no view model is set is dropped; nothing is queued for a later view
                // model.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.removeImageClick();
                }
                break;
            }
            // Privacy field tap, handled the same as the privacy icon in case 3.
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.qualetro.mychat.ui.community.parentViewModel.DCCreateNewCommunityFragmentPVM2 viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.openPrivacySelection();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.qualetro.mychat.ui.community.parentViewModel.DCCreateNewCommunityFragmentPVM2 viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.openPrivacySelection();
                }
                break;
            }
            // tvAdvanceSettings is GONE unless privacy is 1, so a touch can reach this case only
            // in that state.
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.qualetro.mychat.ui.community.parentViewModel.DCCreateNewCommunityFragmentPVM2 viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.openAdvanceSetting();
                }
                break;
            }
            // Cases 5 to 7 all open the speciality list, so the three speciality views behave
            // alike.
            case 5: {
                // localize variables for thread safety
                // viewModel
                com.qualetro.mychat.ui.community.parentViewModel.DCCreateNewCommunityFragmentPVM2 viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.openSpecialityList();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.qualetro.mychat.ui.community.parentViewModel.DCCreateNewCommunityFragmentPVM2 viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.openSpecialityList();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // viewModel
                com.qualetro.mychat.ui.community.parentViewModel.DCCreateNewCommunityFragmentPVM2 viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.openSpecialityList();
                }
                break;
            }
            // Cases 8 to 10 all open the doctors list, so the three doctor views behave alike.
            case 8: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.qualetro.mychat.ui.community.parentViewModel.DCCreateNewCommunityFragmentPVM2 viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.openDoctorsList();
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.qualetro.mychat.ui.community.parentViewModel.DCCreateNewCommunityFragmentPVM2 viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.openDoctorsList();
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.qualetro.mychat.ui.community.parentViewModel.DCCreateNewCommunityFragmentPVM2 viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.openDoctorsList();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.isToShowRemoveImage()
        0x2L: viewModel.isToShowCommunityView()
        0x4L: viewModel.getTextCommunityHintPrivacy()
        0x8L: viewModel
        0x10L: rebind everything
    */
}
