/*
 * Binds a profile-editing screen's views to a DCProfileEditFragmentPVM: it pushes the view model's
 * texts, hints, visibility flags and add-or-edit icons into the views, and routes taps and text
 * edits back to view model methods. The constructor unpacks the 49 view slots and builds fourteen
 * listener wrappers, each of which calls back into this instance with a numeric source id. Pending
 * work is kept as bits in mDirtyFlags. These bits are set by invalidateAll, by setViewModel, and
 * by change notices from the date-of-birth LiveData or the included toolbar. executeBindings later
 * takes a snapshot of those bits to decide which groups of views to refresh. The nested toolbar
 * binding is invalidated, checked and executed along with this one.
 */
package com.qualetro.mychat.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;
import com.qualetro.mychat.generated.callback.OnClickListener;
import com.qualetro.mychat.generated.callback.OnTextChanged;
import com.qualetro.mychat.parentviewmodel.DCProfileEditFragmentPVM;
import com.qualetro.utilres.DCAppConstant;

/**
 * Implements both listener interfaces so the wrapper objects built in the constructor can hand
 * every event back here, keyed by source id, to _internalCallbackOnTextChanged or
 * _internalCallbackOnClick. The named view fields, mViewModel and mDcAppConstant are inherited
 * from DcProfileEditFragBinding.
 */
public class DcProfileEditFragBindingImpl extends DcProfileEditFragBinding implements OnTextChanged.Listener, OnClickListener.Listener {

    /**
     * Describes the layouts included inside this one; only index 0, the root, has an include
     * entry.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Holds views that carry an id but have no binding expression, so they still get a slot in the
     * bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 49 to match the 49 slots mapBindings fills, indices 0 through 48.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(49);
        // The toolbar_global layout included under the root is bound on its own and stored in slot
        // 44, which the private constructor casts to ToolbarGlobalBinding.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_global"},
            new int[] {44},
            new int[] {R.layout.toolbar_global});
        // requestFocus, stateLayout, profileImageStateLayout and ll_bottom land in slots 45 to 48,
        // and the private constructor passes those slots to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.requestFocus, 45);
        sViewsWithIds.put(R.id.stateLayout, 46);
        sViewsWithIds.put(R.id.profileImageStateLayout, 47);
        sViewsWithIds.put(R.id.ll_bottom, 48);
    }
    // views
    @NonNull
    private final src.dcapputils.uicomponent.DCLinearLayout mboundView0;
    /**
     * Each mboundView field is a bound view that has no named field in the superclass; the number
     * after the prefix is its index in the bindings array, so mboundView42 comes from
     * bindings[42].
     */
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView10;
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView12;
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView13;
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView15;
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView16;
    @NonNull
    private final src.dcapputils.uicomponent.DCLinearLayout mboundView17;
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView20;
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView21;
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView24;
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView25;
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView27;
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView28;
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView30;
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView31;
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView32;
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView33;
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView34;
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView36;
    @NonNull
    private final src.dcapputils.uicomponent.DCLinearLayout mboundView39;
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView4;
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView40;
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView41;
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView42;
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView43;
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView6;
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView7;
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView9;
    /**
     * Listener wrappers built once in the constructor. The number in a field name does not match
     * its source id: mCallback176 carries id 5 (last name text) and mCallback172 carries id 1
     * (profile image tap). Check the constructor before rewiring a view.
     */
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback176;
    @Nullable
    private final android.view.View.OnClickListener mCallback180;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback177;
    @Nullable
    private final android.view.View.OnClickListener mCallback181;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback174;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback175;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback184;
    @Nullable
    private final android.view.View.OnClickListener mCallback172;
    @Nullable
    private final android.view.View.OnClickListener mCallback173;
    @Nullable
    private final android.view.View.OnClickListener mCallback185;
    @Nullable
    private final android.view.View.OnClickListener mCallback178;
    @Nullable
    private final android.view.View.OnClickListener mCallback182;
    @Nullable
    private final android.view.View.OnClickListener mCallback179;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback183;
    /**
     * Pending-work bits. 0x1 marks the toolbar, 0x2 the date-of-birth LiveData, 0x8 a new view
     * model and 0x10 a full invalidation. Higher bits are set only on the local copy inside
     * executeBindings, to note which side of each condition was taken. The field starts with every
     * bit on, but the constructor's invalidateAll call replaces it with 0x10 before any pass runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Public entry point. mapBindings walks the root view hierarchy and returns a 49-slot array
     * holding the views and the included toolbar binding, which the private constructor then
     * unpacks.
     */
    public DcProfileEditFragBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }
    /**
     * Unpacks the slots, fills the mboundView fields, builds the listener wrappers and requests
     * the first binding pass; the listeners must exist before that pass attaches them.
     */
    private DcProfileEditFragBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 tells the superclass how many local observable fields this binding tracks; ids 0
        // (toolbar) and 1 (date-of-birth LiveData) are the two cases in onFieldChange. The
        // arguments must follow the superclass parameter order, because each slot is cast to the
        // type that parameter expects.
        super(bindingComponent, root, 2
            , (com.qualetro.atomdesign.component.TextView) bindings[26]
            , (src.dcapputils.uicomponent.DCImageView) bindings[2]
            , (com.qualetro.atomdesign.component.TextView) bindings[3]
            , (com.qualetro.atomdesign.component.TextView) bindings[19]
            , (com.qualetro.atomdesign.component.TextView) bindings[29]
            , (src.dcapputils.uicomponent.DCEditText) bindings[35]
            , (src.dcapputils.uicomponent.DCTag) bindings[23]
            , (src.dcapputils.uicomponent.DCEditText) bindings[5]
            , (src.dcapputils.uicomponent.DCEditText) bindings[14]
            , (src.dcapputils.uicomponent.DCEditText) bindings[11]
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[48]
            , (src.dcapputils.uicomponent.DCTag) bindings[22]
            , (src.dcapputils.uicomponent.DCEditText) bindings[8]
            , (src.dcapputils.utilities.DCUProfileImageView) bindings[1]
            , (src.dcapputils.empty_state.DcStateManagerConstraintLayout) bindings[47]
            , (android.view.View) bindings[45]
            , (com.qualetro.atomdesign.component.TextView) bindings[18]
            , (src.dcapputils.empty_state.DcStateManagerConstraintLayout) bindings[46]
            , (com.qualetro.atomdesign.component.TextView) bindings[37]
            , (src.dcapputils.uicomponent.DCEditText) bindings[38]
            , (com.qualetro.mychat.databinding.ToolbarGlobalBinding) bindings[44]
            );
        // Every bound view, named or mboundView, has its tag reset to null once it has been pulled
        // out of the bindings array; the root view is handled separately by setRootTag.
        this.addLocation.setTag(null);
        this.cameraImage.setTag(null);
        this.changePictureButtonText.setTag(null);
        this.changeRequestSpeciality.setTag(null);
        this.dateOfBirthTextView.setTag(null);
        this.emailIdEdittext.setTag(null);
        this.femaleButton.setTag(null);
        this.firstName.setTag(null);
        this.fullName.setTag(null);
        this.lastName.setTag(null);
        this.maleButton.setTag(null);
        // Slot 0 is the root DCLinearLayout, the view under which sIncludes places the toolbar.
        this.mboundView0 = (src.dcapputils.uicomponent.DCLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (com.qualetro.atomdesign.component.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (com.qualetro.atomdesign.component.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (com.qualetro.atomdesign.component.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (com.qualetro.atomdesign.component.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (com.qualetro.atomdesign.component.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (src.dcapputils.uicomponent.DCLinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView20 = (com.qualetro.atomdesign.component.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (com.qualetro.atomdesign.component.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView24 = (com.qualetro.atomdesign.component.TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (com.qualetro.atomdesign.component.TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView27 = (com.qualetro.atomdesign.component.TextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (com.qualetro.atomdesign.component.TextView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView30 = (com.qualetro.atomdesign.component.TextView) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (com.qualetro.atomdesign.component.TextView) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (com.qualetro.atomdesign.component.TextView) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView33 = (com.qualetro.atomdesign.component.TextView) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView34 = (com.qualetro.atomdesign.component.TextView) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView36 = (com.qualetro.atomdesign.component.TextView) bindings[36];
        this.mboundView36.setTag(null);
        this.mboundView39 = (src.dcapputils.uicomponent.DCLinearLayout) bindings[39];
        this.mboundView39.setTag(null);
        this.mboundView4 = (com.qualetro.atomdesign.component.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView40 = (com.qualetro.atomdesign.component.TextView) bindings[40];
        this.mboundView40.setTag(null);
        this.mboundView41 = (com.qualetro.atomdesign.component.TextView) bindings[41];
        this.mboundView41.setTag(null);
        this.mboundView42 = (com.qualetro.atomdesign.component.TextView) bindings[42];
        this.mboundView42.setTag(null);
        this.mboundView43 = (com.qualetro.atomdesign.component.TextView) bindings[43];
        this.mboundView43.setTag(null);
        this.mboundView6 = (com.qualetro.atomdesign.component.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.qualetro.atomdesign.component.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (com.qualetro.atomdesign.component.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.middleName.setTag(null);
        this.profileImage.setTag(null);
        this.speciality.setTag(null);
        this.summaryCount.setTag(null);
        this.summaryEdittext.setTag(null);
        // Makes this binding the container of the toolbar binding; hasPendingBindings,
        // invalidateAll, setLifecycleOwner and executeBindings all pass through to it as well.
        setContainedBinding(this.toolBar);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback176 = new OnTextChanged(this, 5);
        // Source ids and view model targets: 1 viewProfileImage, 2 cameraIconClick, 3 first name
        // text, 4 middle name text, 5 last name text, 6 full name text, 7 specialitClick, 8
        // maleButtonClick, 9 femaleButtonClick, 10 locationButtonClick, 11 dateOfBirthClick, 12
        // email text, 13 summary text, 14 mrnClick. Text wrappers use ids 3 to 6, 12 and 13; click
        // wrappers use the rest.
        mCallback180 = new OnClickListener(this, 9);
        mCallback177 = new OnTextChanged(this, 6);
        mCallback181 = new OnClickListener(this, 10);
        mCallback174 = new OnTextChanged(this, 3);
        mCallback175 = new OnTextChanged(this, 4);
        mCallback184 = new OnTextChanged(this, 13);
        mCallback172 = new OnClickListener(this, 1);
        mCallback173 = new OnClickListener(this, 2);
        mCallback185 = new OnClickListener(this, 14);
        mCallback178 = new OnClickListener(this, 7);
        mCallback182 = new OnClickListener(this, 11);
        mCallback179 = new OnClickListener(this, 8);
        mCallback183 = new OnTextChanged(this, 12);
        // Requests the first full pass; until it runs, hasPendingBindings reports true.
        invalidateAll();
    }

    /**
     * Forces every block of executeBindings to run on the next pass, for this binding and the
     * toolbar.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning the bit rather than OR-ing it is enough, because 0x10 meets every mask
                // executeBindings tests: 0x10 & 0x1a, 0x10 & 0x18 and 0x10 & 0x10 are all
                // non-zero. As a result, view values, the date icon and the listeners are all
                // refreshed.
                mDirtyFlags = 0x10L;
        }
        // The toolbar is invalidated too, so it also rebinds fully when this binding executes it.
        toolBar.invalidateAll();
        // Schedules a pass rather than binding at once, so several invalidations in a row can be
        // served by one executeBindings call.
        requestRebind();
    }

    /**
     * Returns true while any bit is pending here or the toolbar has pending bindings of its own.
     * The lock guards the read of mDirtyFlags against writers in the change handlers and setters.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Generic setter for callers that hold only a BR id. It returns false for any id other than
     * dcAppConstant or viewModel, so the caller can tell the variable does not belong to this
     * layout. A value of the wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.dcAppConstant == variableId) {
            setDcAppConstant((DCAppConstant) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((DCProfileEditFragmentPVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the constant: unlike setViewModel, it sets no dirty bit, notifies no observer
     * and requests no pass.
     */
    @Override
    public void setDcAppConstant(@Nullable DCAppConstant DcAppConstant) {
        this.mDcAppConstant = DcAppConstant;
    }

    /**
     * Replacing the view model marks bit 0x8, which lies inside both 0x18 and 0x1a. The next pass
     * therefore re-reads every text, flag and the date-of-birth LiveData. The bit is not 0x10, so
     * listeners are not reattached; they read mViewModel only when fired and so already see the
     * new instance.
     */
    @Override
    public void setViewModel(@Nullable DCProfileEditFragmentPVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The bit is ORed in under the lock so bits already pending from other changes are
            // kept.
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of this binding that its viewModel property changed, before the rebind
        // is scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The superclass uses the owner for this binding's own LiveData; without an owner, the
        // date-of-birth LiveData is not observed.
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the same owner to the toolbar, so LiveData in the included layout follows the
        // same lifecycle.
        toolBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Entry point for change notices from observed fields. It returns true only when a bit was
     * marked, which lets the framework schedule a rebind; unknown ids return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolBar((com.qualetro.mychat.databinding.ToolbarGlobalBinding) object, fieldId);
            // Field 1 is the date-of-birth LiveData registered in executeBindings through
            // updateLiveDataRegistration; the cast relies on that registration.
            case 1 :
                return onChangeViewModelMDateOfBirth((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notice marks bit 0x1; any specific field id returns false and schedules
     * nothing. Bit 0x1 matches none of the masks in executeBindings, so the toolbar is simply
     * executed at the end of the pass.
     */
    private boolean onChangeToolBar(com.qualetro.mychat.databinding.ToolbarGlobalBinding ToolBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the date of birth: BR._all sets bit 0x2, which executeBindings handles in the
     * 0x1a block without re-reading the other view model fields.
     */
    private boolean onChangeViewModelMDateOfBirth(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMDateOfBirth, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes in one pass: it snapshots the bits, reads view model values into
     * locals, derives visibility ints and icons, writes them to views in blocks guarded by 0x18,
     * 0x10 and 0x1a, then runs the toolbar. Example: if only the date LiveData changed, dirtyFlags
     * is 0x2. Then 0x2 & 0x1a enters the outer block, 0x2 & 0x18 skips the view model reads, and
     * only dateOfBirthTextView's drawable changes. If only the toolbar changed (0x1), no mask
     * matches and just executeBindingsOn runs.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under one lock means a change arriving mid-pass sets fresh
        // bits for a later pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at null, false or 0. With a null view model, the views therefore receive
        // null text, GONE visibility and the edit icon rather than keeping stale values.
        LiveData<String> viewModelMDateOfBirth = null;
        String viewModelMDateOfBirthGetValue = null;
        boolean viewModelMDateOfBirthIsEmpty = false;
        Drawable viewModelMDateOfBirthIsEmptyAddProfileIcEditV15DateOfBirthTextView = null;
        String viewModelMSpecialityHeaderText = null;
        String viewModelMChangeRequestText = null;
        String viewModelMBirthdayPlaceHolderText = null;
        String viewModelMFirstName = null;
        String viewModelMPhoneNumber = null;
        String viewModelMEmailIdPlaceHolderText = null;
        String viewModelMMaleButtonText = null;
        String viewModelMBirthdayHeaderText = null;
        String viewModelMFirstNameHeaderText = null;
        String viewModelMFirstNamePlaceHolderText = null;
        String viewModelMPhoneNumberHeaderText = null;
        String viewModelMGenderHeaderText = null;
        String viewModelMLocationPlaceHolderText = null;
        String viewModelMSpeciality = null;
        String viewModelMNotVisbleToAnyOneText = null;
        String viewModelMMiddleNameHeaderText = null;
        String viewModelMEmailId = null;
        String viewModelMSpecialityPlaceHolderText = null;
        String viewModelMSummaryPlaceHolderText = null;
        String viewModelMSummary = null;
        String viewModelMChangeProfilePicText = null;
        String viewModelMMiddleNamePlaceHolderText = null;
        String viewModelMMRNPlaceHolderText = null;
        String viewModelMSummaryHeaderText = null;
        String viewModelMFullNamePlaceHolderText = null;
        String viewModelMLastNameHeaderText = null;
        String viewModelMLastName = null;
        String viewModelMMRNeaderText = null;
        String viewModelMLastNamePlaceHolderText = null;
        String viewModelMFemaleButtonText = null;
        String viewModelMLocationHeaderText = null;
        String viewModelMMRN = null;
        String viewModelMMiddleName = null;
        String viewModelMFullNameHeaderText = null;
        String viewModelMSummaryCountText = null;
        String viewModelMLocation = null;
        String viewModelMEmailIdHeaderText = null;
        String viewModelMFullName = null;
        boolean viewModelShowMRN = false;
        boolean viewModelShowChangeRequestMessageLastName = false;
        boolean viewModelShowChangeRequestMessageFullName = false;
        boolean viewModelShowChangeRequestMessageMRN = false;
        boolean viewModelShowChangeRequestMessagetMiddleName = false;
        boolean viewModelShowSpeciality = false;
        boolean viewModelShowChangeRequestMessageFirstName = false;
        boolean viewModelShowChangeRequestMessageSpeciality = false;
        int viewModelShowMRNViewVISIBLEViewGONE = 0;
        int viewModelShowChangeRequestMessageLastNameViewVISIBLEViewGONE = 0;
        int viewModelShowChangeRequestMessageFullNameViewVISIBLEViewGONE = 0;
        int viewModelShowChangeRequestMessageMRNViewVISIBLEViewGONE = 0;
        int viewModelShowChangeRequestMessagetMiddleNameViewVISIBLEViewGONE = 0;
        int viewModelShowSpecialityViewVISIBLEViewGONE = 0;
        int viewModelShowChangeRequestMessageFirstNameViewVISIBLEViewGONE = 0;
        int viewModelShowChangeRequestMessageSpecialityViewVISIBLEViewGONE = 0;
        boolean viewModelMFirstNameIsEmpty = false;
        boolean viewModelMSpecialityIsEmpty = false;
        boolean viewModelMEmailIdIsEmpty = false;
        boolean viewModelMSummaryIsEmpty = false;
        boolean viewModelMLastNameIsEmpty = false;
        boolean viewModelMMRNIsEmpty = false;
        boolean viewModelMMiddleNameIsEmpty = false;
        boolean viewModelMLocationIsEmpty = false;
        boolean viewModelMFullNameIsEmpty = false;
        Drawable viewModelMFirstNameIsEmptyAddProfileIcEditV15FirstName = null;
        Drawable viewModelMSpecialityIsEmptyAddProfileIcEditV15Speciality = null;
        Drawable viewModelMEmailIdIsEmptyAddProfileIcEditV15EmailIdEdittext = null;
        Drawable viewModelMSummaryIsEmptyAddProfileIcEditV15SummaryEdittext = null;
        Drawable viewModelMLastNameIsEmptyAddProfileIcEditV15LastName = null;
        Drawable viewModelMMRNIsEmptyAddProfileIcEditV15MboundView42 = null;
        Drawable viewModelMMiddleNameIsEmptyAddProfileIcEditV15MiddleName = null;
        Drawable viewModelMLocationIsEmptyAddProfileIcEditV15AddLocation = null;
        Drawable viewModelMFullNameIsEmptyAddProfileIcEditV15FullName = null;
        // Read once into a local, so every getter in this pass uses the same instance even if
        // setViewModel runs meanwhile.
        DCProfileEditFragmentPVM viewModel = mViewModel;

        // 0x1a combines 0x2 (date LiveData), 0x8 (new view model) and 0x10 (full invalidation);
        // any of these requires the date-of-birth value and icon to be recomputed.
        if ((dirtyFlags & 0x1aL) != 0) {


            // 0x18 combines only a new view model and a full invalidation, the two cases where the
            // plain getters must be re-read; a date-of-birth change alone skips this.
            if ((dirtyFlags & 0x18L) != 0) {

                // With a null view model all getters are skipped and the defaults declared above
                // stay in place.
                if (viewModel != null) {
                    viewModelMSpecialityHeaderText = viewModel.getMSpecialityHeaderText();
                    viewModelMChangeRequestText = viewModel.getMChangeRequestText();
                    viewModelMBirthdayPlaceHolderText = viewModel.getMBirthdayPlaceHolderText();
                    viewModelShowMRN = viewModel.getShowMRN();
                    viewModelMFirstName = viewModel.getMFirstName();
                    viewModelShowChangeRequestMessageLastName = viewModel.getShowChangeRequestMessageLastName();
                    viewModelMPhoneNumber = viewModel.getMPhoneNumber();
                    viewModelShowChangeRequestMessageFullName = viewModel.getShowChangeRequestMessageFullName();
                    viewModelMEmailIdPlaceHolderText = viewModel.getMEmailIdPlaceHolderText();
                    viewModelMMaleButtonText = viewModel.getMMaleButtonText();
                    viewModelShowChangeRequestMessageMRN = viewModel.getShowChangeRequestMessageMRN();
                    viewModelMBirthdayHeaderText = viewModel.getMBirthdayHeaderText();
                    viewModelMFirstNameHeaderText = viewModel.getMFirstNameHeaderText();
                    viewModelMFirstNamePlaceHolderText = viewModel.getMFirstNamePlaceHolderText();
                    viewModelMPhoneNumberHeaderText = viewModel.getMPhoneNumberHeaderText();
                    viewModelMGenderHeaderText = viewModel.getMGenderHeaderText();
                    viewModelMLocationPlaceHolderText = viewModel.getMLocationPlaceHolderText();
                    viewModelMSpeciality = viewModel.getMSpeciality();
                    viewModelShowChangeRequestMessagetMiddleName = viewModel.getShowChangeRequestMessagetMiddleName();
                    viewModelMNotVisbleToAnyOneText = viewModel.getMNotVisbleToAnyOneText();
                    viewModelMMiddleNameHeaderText = viewModel.getMMiddleNameHeaderText();
                    viewModelMEmailId = viewModel.getMEmailId();
                    viewModelMSpecialityPlaceHolderText = viewModel.getMSpecialityPlaceHolderText();
                    viewModelMSummaryPlaceHolderText = viewModel.getMSummaryPlaceHolderText();
                    viewModelMSummary = viewModel.getMSummary();
                    viewModelMChangeProfilePicText = viewModel.getMChangeProfilePicText();
                    viewModelMMiddleNamePlaceHolderText = viewModel.getMMiddleNamePlaceHolderText();
                    viewModelMMRNPlaceHolderText = viewModel.getMMRNPlaceHolderText();
                    viewModelMSummaryHeaderText = viewModel.getMSummaryHeaderText();
                    viewModelShowSpeciality = viewModel.getShowSpeciality();
                    viewModelMFullNamePlaceHolderText = viewModel.getMFullNamePlaceHolderText();
                    viewModelMLastNameHeaderText = viewModel.getMLastNameHeaderText();
                    viewModelMLastName = viewModel.getMLastName();
                    viewModelMMRNeaderText = viewModel.getMMRNeaderText();
                    viewModelMLastNamePlaceHolderText = viewModel.getMLastNamePlaceHolderText();
                    viewModelMFemaleButtonText = viewModel.getMFemaleButtonText();
                    viewModelMLocationHeaderText = viewModel.getMLocationHeaderText();
                    viewModelMMRN = viewModel.getMMRN();
                    viewModelMMiddleName = viewModel.getMMiddleName();
                    viewModelMFullNameHeaderText = viewModel.getMFullNameHeaderText();
                    viewModelMSummaryCountText = viewModel.getMSummaryCountText();
                    viewModelShowChangeRequestMessageFirstName = viewModel.getShowChangeRequestMessageFirstName();
                    viewModelMLocation = viewModel.getMLocation();
                    viewModelMEmailIdHeaderText = viewModel.getMEmailIdHeaderText();
                    viewModelMFullName = viewModel.getMFullName();
                    viewModelShowChangeRequestMessageSpeciality = viewModel.getShowChangeRequestMessageSpeciality();
                }
                // Each branch bit is set on the local dirtyFlags only; mDirtyFlags is not touched,
                // so these bits never carry over into a later pass.
                if((dirtyFlags & 0x18L) != 0) {
                    if(viewModelShowMRN) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }
                if((dirtyFlags & 0x18L) != 0) {
                    if(viewModelShowChangeRequestMessageLastName) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x18L) != 0) {
                    if(viewModelShowChangeRequestMessageFullName) {
                            dirtyFlags |= 0x10000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000L;
                    }
                }
                if((dirtyFlags & 0x18L) != 0) {
                    if(viewModelShowChangeRequestMessageMRN) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                if((dirtyFlags & 0x18L) != 0) {
                    if(viewModelShowChangeRequestMessagetMiddleName) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
                if((dirtyFlags & 0x18L) != 0) {
                    if(viewModelShowSpeciality) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }
                if((dirtyFlags & 0x18L) != 0) {
                    if(viewModelShowChangeRequestMessageFirstName) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x18L) != 0) {
                    if(viewModelShowChangeRequestMessageSpeciality) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }

                // Each show flag becomes View.VISIBLE when true and View.GONE otherwise, so a
                // hidden notice or field takes no space in the layout.
                viewModelShowMRNViewVISIBLEViewGONE = ((viewModelShowMRN) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                viewModelShowChangeRequestMessageLastNameViewVISIBLEViewGONE = ((viewModelShowChangeRequestMessageLastName) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                viewModelShowChangeRequestMessageFullNameViewVISIBLEViewGONE = ((viewModelShowChangeRequestMessageFullName) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                viewModelShowChangeRequestMessageMRNViewVISIBLEViewGONE = ((viewModelShowChangeRequestMessageMRN) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                viewModelShowChangeRequestMessagetMiddleNameViewVISIBLEViewGONE = ((viewModelShowChangeRequestMessagetMiddleName) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                viewModelShowSpecialityViewVISIBLEViewGONE = ((viewModelShowSpeciality) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                viewModelShowChangeRequestMessageFirstNameViewVISIBLEViewGONE = ((viewModelShowChangeRequestMessageFirstName) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                viewModelShowChangeRequestMessageSpecialityViewVISIBLEViewGONE = ((viewModelShowChangeRequestMessageSpeciality) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                // a null value counts as not empty
                if (viewModelMFirstName != null) {
                    viewModelMFirstNameIsEmpty = viewModelMFirstName.isEmpty();
                }
                // The emptiness test selects the icon further down. An empty first name sets bit
                // 0x4000 and gets the add icon; a non-empty or null first name sets 0x2000 and
                // gets the edit icon.
                if((dirtyFlags & 0x18L) != 0) {
                    if(viewModelMFirstNameIsEmpty) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                // The same empty test is repeated for speciality, email, summary, last name, MRN,
                // middle name, location and full name, each with its own pair of branch bits.
                if (viewModelMSpeciality != null) {
                    viewModelMSpecialityIsEmpty = viewModelMSpeciality.isEmpty();
                }
                if((dirtyFlags & 0x18L) != 0) {
                    if(viewModelMSpecialityIsEmpty) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                if (viewModelMEmailId != null) {
                    viewModelMEmailIdIsEmpty = viewModelMEmailId.isEmpty();
                }
                if((dirtyFlags & 0x18L) != 0) {
                    if(viewModelMEmailIdIsEmpty) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if (viewModelMSummary != null) {
                    viewModelMSummaryIsEmpty = viewModelMSummary.isEmpty();
                }
                if((dirtyFlags & 0x18L) != 0) {
                    if(viewModelMSummaryIsEmpty) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                if (viewModelMLastName != null) {
                    viewModelMLastNameIsEmpty = viewModelMLastName.isEmpty();
                }
                if((dirtyFlags & 0x18L) != 0) {
                    if(viewModelMLastNameIsEmpty) {
                            dirtyFlags |= 0x4000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000L;
                    }
                }
                if (viewModelMMRN != null) {
                    viewModelMMRNIsEmpty = viewModelMMRN.isEmpty();
                }
                if((dirtyFlags & 0x18L) != 0) {
                    if(viewModelMMRNIsEmpty) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                if (viewModelMMiddleName != null) {
                    viewModelMMiddleNameIsEmpty = viewModelMMiddleName.isEmpty();
                }
                if((dirtyFlags & 0x18L) != 0) {
                    if(viewModelMMiddleNameIsEmpty) {
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                    }
                }
                if (viewModelMLocation != null) {
                    viewModelMLocationIsEmpty = viewModelMLocation.isEmpty();
                }
                if((dirtyFlags & 0x18L) != 0) {
                    if(viewModelMLocationIsEmpty) {
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000L;
                    }
                }
                if (viewModelMFullName != null) {
                    viewModelMFullNameIsEmpty = viewModelMFullName.isEmpty();
                }
                if((dirtyFlags & 0x18L) != 0) {
                    if(viewModelMFullNameIsEmpty) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                // Each field gets ic_add_profile from the resource library when its value is
                // empty, and ic_edit_v1_5 when it has text or is null. AppCompatResources resolves
                // the drawable against that view's own context.
                viewModelMFirstNameIsEmptyAddProfileIcEditV15FirstName = AppCompatResources.getDrawable(firstName.getContext(), ((viewModelMFirstNameIsEmpty) ? (com.quarero.resourcelib.R.drawable.ic_add_profile) : (R.drawable.ic_edit_v1_5)));
                viewModelMSpecialityIsEmptyAddProfileIcEditV15Speciality = AppCompatResources.getDrawable(speciality.getContext(), ((viewModelMSpecialityIsEmpty) ? (com.quarero.resourcelib.R.drawable.ic_add_profile) : (R.drawable.ic_edit_v1_5)));
                viewModelMEmailIdIsEmptyAddProfileIcEditV15EmailIdEdittext = AppCompatResources.getDrawable(emailIdEdittext.getContext(), ((viewModelMEmailIdIsEmpty) ? (com.quarero.resourcelib.R.drawable.ic_add_profile) : (R.drawable.ic_edit_v1_5)));
                viewModelMSummaryIsEmptyAddProfileIcEditV15SummaryEdittext = AppCompatResources.getDrawable(summaryEdittext.getContext(), ((viewModelMSummaryIsEmpty) ? (com.quarero.resourcelib.R.drawable.ic_add_profile) : (R.drawable.ic_edit_v1_5)));
                viewModelMLastNameIsEmptyAddProfileIcEditV15LastName = AppCompatResources.getDrawable(lastName.getContext(), ((viewModelMLastNameIsEmpty) ? (com.quarero.resourcelib.R.drawable.ic_add_profile) : (R.drawable.ic_edit_v1_5)));
                viewModelMMRNIsEmptyAddProfileIcEditV15MboundView42 = AppCompatResources.getDrawable(mboundView42.getContext(), ((viewModelMMRNIsEmpty) ? (com.quarero.resourcelib.R.drawable.ic_add_profile) : (R.drawable.ic_edit_v1_5)));
                viewModelMMiddleNameIsEmptyAddProfileIcEditV15MiddleName = AppCompatResources.getDrawable(middleName.getContext(), ((viewModelMMiddleNameIsEmpty) ? (com.quarero.resourcelib.R.drawable.ic_add_profile) : (R.drawable.ic_edit_v1_5)));
                viewModelMLocationIsEmptyAddProfileIcEditV15AddLocation = AppCompatResources.getDrawable(addLocation.getContext(), ((viewModelMLocationIsEmpty) ? (com.quarero.resourcelib.R.drawable.ic_add_profile) : (R.drawable.ic_edit_v1_5)));
                viewModelMFullNameIsEmptyAddProfileIcEditV15FullName = AppCompatResources.getDrawable(fullName.getContext(), ((viewModelMFullNameIsEmpty) ? (com.quarero.resourcelib.R.drawable.ic_add_profile) : (R.drawable.ic_edit_v1_5)));
            }

                // The date of birth is read on any 0x1a change, not just 0x18, because it is
                // LiveData whose value can change while the view model stays the same.
                if (viewModel != null) {
                    // read viewModel.mDateOfBirth
                    viewModelMDateOfBirth = viewModel.getMDateOfBirth();
                }
                // Registers this binding as observer of the current LiveData under field id 1,
                // replacing any earlier registration; passing null, as with no view model, drops
                // the observation. Later changes arrive through onFieldChange case 1.
                updateLiveDataRegistration(1, viewModelMDateOfBirth);


                if (viewModelMDateOfBirth != null) {
                    // read viewModel.mDateOfBirth.getValue()
                    viewModelMDateOfBirthGetValue = viewModelMDateOfBirth.getValue();
                }
                // A null value, from a LiveData with nothing set or a missing view model, keeps
                // isEmpty false, so the date field shows the edit icon rather than the add icon.
                if (viewModelMDateOfBirthGetValue != null) {
                    viewModelMDateOfBirthIsEmpty = viewModelMDateOfBirthGetValue.isEmpty();
                }
            // Inside this block the 0x1a test always holds; the branch bit it sets, 0x10000 for
            // empty and 0x8000 otherwise, stays on the local copy.
            if((dirtyFlags & 0x1aL) != 0) {
                if(viewModelMDateOfBirthIsEmpty) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }


                // Computed outside the 0x18 block, so a change to the date alone still produces a
                // fresh icon.
                viewModelMDateOfBirthIsEmptyAddProfileIcEditV15DateOfBirthTextView = AppCompatResources.getDrawable(dateOfBirthTextView.getContext(), ((viewModelMDateOfBirthIsEmpty) ? (com.quarero.resourcelib.R.drawable.ic_add_profile) : (R.drawable.ic_edit_v1_5)));
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {
            // Writes every plain view model value to its view. This runs only after setViewModel
            // or invalidateAll, since nothing else sets 0x8 or 0x10, so a getter's value that
            // changes inside the same view model stays unseen until one of those is called.
            TextViewBindingAdapter.setDrawableRight(this.addLocation, viewModelMLocationIsEmptyAddProfileIcEditV15AddLocation);
            this.addLocation.setHint(viewModelMLocationPlaceHolderText);
            // Each editable field gets its right-hand drawable, hint and text from the same pass,
            // so placeholder, value and add or edit icon stay consistent.
            TextViewBindingAdapter.setText(this.addLocation, viewModelMLocation);
            TextViewBindingAdapter.setText(this.changePictureButtonText, viewModelMChangeProfilePicText);
            // One change-request text is shared by the notices for speciality, first, middle, last
            // and full name and MRN; each notice has its own show flag.
            TextViewBindingAdapter.setText(this.changeRequestSpeciality, viewModelMChangeRequestText);
            this.changeRequestSpeciality.setVisibility(viewModelShowChangeRequestMessageSpecialityViewVISIBLEViewGONE);
            this.dateOfBirthTextView.setHint(viewModelMBirthdayPlaceHolderText);
            TextViewBindingAdapter.setDrawableRight(this.emailIdEdittext, viewModelMEmailIdIsEmptyAddProfileIcEditV15EmailIdEdittext);
            this.emailIdEdittext.setHint(viewModelMEmailIdPlaceHolderText);
            TextViewBindingAdapter.setText(this.emailIdEdittext, viewModelMEmailId);
            TextViewBindingAdapter.setText(this.femaleButton, viewModelMFemaleButtonText);
            TextViewBindingAdapter.setDrawableRight(this.firstName, viewModelMFirstNameIsEmptyAddProfileIcEditV15FirstName);
            this.firstName.setHint(viewModelMFirstNamePlaceHolderText);
            TextViewBindingAdapter.setText(this.firstName, viewModelMFirstName);
            TextViewBindingAdapter.setDrawableRight(this.fullName, viewModelMFullNameIsEmptyAddProfileIcEditV15FullName);
            this.fullName.setHint(viewModelMFullNamePlaceHolderText);
            TextViewBindingAdapter.setText(this.fullName, viewModelMFullName);
            TextViewBindingAdapter.setDrawableRight(this.lastName, viewModelMLastNameIsEmptyAddProfileIcEditV15LastName);
            this.lastName.setHint(viewModelMLastNamePlaceHolderText);
            TextViewBindingAdapter.setText(this.lastName, viewModelMLastName);
            TextViewBindingAdapter.setText(this.maleButton, viewModelMMaleButtonText);
            TextViewBindingAdapter.setText(this.mboundView10, viewModelMLastNameHeaderText);
            TextViewBindingAdapter.setText(this.mboundView12, viewModelMChangeRequestText);
            this.mboundView12.setVisibility(viewModelShowChangeRequestMessageLastNameViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.mboundView13, viewModelMFullNameHeaderText);
            TextViewBindingAdapter.setText(this.mboundView15, viewModelMChangeRequestText);
            this.mboundView15.setVisibility(viewModelShowChangeRequestMessageFullNameViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.mboundView16, viewModelMSpecialityHeaderText);
            // The speciality header and its row container share one visibility value, so both
            // appear or disappear together.
            this.mboundView16.setVisibility(viewModelShowSpecialityViewVISIBLEViewGONE);
            this.mboundView17.setVisibility(viewModelShowSpecialityViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.mboundView20, viewModelMGenderHeaderText);
            // The not-visible-to-anyone text is reused under six headers: gender, location,
            // birthday, phone number, email and MRN.
            TextViewBindingAdapter.setText(this.mboundView21, viewModelMNotVisbleToAnyOneText);
            TextViewBindingAdapter.setText(this.mboundView24, viewModelMLocationHeaderText);
            TextViewBindingAdapter.setText(this.mboundView25, viewModelMNotVisbleToAnyOneText);
            TextViewBindingAdapter.setText(this.mboundView27, viewModelMBirthdayHeaderText);
            TextViewBindingAdapter.setText(this.mboundView28, viewModelMNotVisbleToAnyOneText);
            TextViewBindingAdapter.setText(this.mboundView30, viewModelMPhoneNumberHeaderText);
            TextViewBindingAdapter.setText(this.mboundView31, viewModelMNotVisbleToAnyOneText);
            // The phone number is shown as plain text and has no listener in this binding.
            TextViewBindingAdapter.setText(this.mboundView32, viewModelMPhoneNumber);
            TextViewBindingAdapter.setText(this.mboundView33, viewModelMEmailIdHeaderText);
            TextViewBindingAdapter.setText(this.mboundView34, viewModelMNotVisbleToAnyOneText);
            TextViewBindingAdapter.setText(this.mboundView36, viewModelMSummaryHeaderText);
            // The MRN row container and mboundView42 both follow the showMRN flag.
            this.mboundView39.setVisibility(viewModelShowMRNViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.mboundView4, viewModelMFirstNameHeaderText);
            TextViewBindingAdapter.setText(this.mboundView40, viewModelMMRNeaderText);
            TextViewBindingAdapter.setText(this.mboundView41, viewModelMNotVisbleToAnyOneText);
            // mboundView42 is a TextView here, yet it gets the same hint, text and add or edit
            // icon handling as the edit fields, plus a click listener instead of a text watcher.
            TextViewBindingAdapter.setDrawableRight(this.mboundView42, viewModelMMRNIsEmptyAddProfileIcEditV15MboundView42);
            this.mboundView42.setHint(viewModelMMRNPlaceHolderText);
            TextViewBindingAdapter.setText(this.mboundView42, viewModelMMRN);
            this.mboundView42.setVisibility(viewModelShowMRNViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.mboundView43, viewModelMChangeRequestText);
            this.mboundView43.setVisibility(viewModelShowChangeRequestMessageMRNViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.mboundView6, viewModelMChangeRequestText);
            this.mboundView6.setVisibility(viewModelShowChangeRequestMessageFirstNameViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.mboundView7, viewModelMMiddleNameHeaderText);
            TextViewBindingAdapter.setText(this.mboundView9, viewModelMChangeRequestText);
            this.mboundView9.setVisibility(viewModelShowChangeRequestMessagetMiddleNameViewVISIBLEViewGONE);
            TextViewBindingAdapter.setDrawableRight(this.middleName, viewModelMMiddleNameIsEmptyAddProfileIcEditV15MiddleName);
            this.middleName.setHint(viewModelMMiddleNamePlaceHolderText);
            TextViewBindingAdapter.setText(this.middleName, viewModelMMiddleName);
            TextViewBindingAdapter.setDrawableRight(this.speciality, viewModelMSpecialityIsEmptyAddProfileIcEditV15Speciality);
            this.speciality.setHint(viewModelMSpecialityPlaceHolderText);
            TextViewBindingAdapter.setText(this.speciality, viewModelMSpeciality);
            TextViewBindingAdapter.setText(this.summaryCount, viewModelMSummaryCountText);
            // Sets the summary hint, icon and text; its length cap and text watcher are set once
            // in the 0x10 block below.
            this.summaryEdittext.setHint(viewModelMSummaryPlaceHolderText);
            TextViewBindingAdapter.setDrawableRight(this.summaryEdittext, viewModelMSummaryIsEmptyAddProfileIcEditV15SummaryEdittext);
            TextViewBindingAdapter.setText(this.summaryEdittext, viewModelMSummary);
        }
        // Listeners and the summary length cap are attached only on a full invalidation, that is,
        // the first pass after construction and any later invalidateAll. They do not depend on
        // which view model is set.
        if ((dirtyFlags & 0x10L) != 0) {
            this.addLocation.setOnClickListener(mCallback181);
            this.cameraImage.setOnClickListener(mCallback173);
            this.dateOfBirthTextView.setOnClickListener(mCallback182);
            // Only the on-text-changed slot is filled; the before, after and attribute-changed
            // slots get null.
            TextViewBindingAdapter.setTextWatcher(this.emailIdEdittext, null, mCallback183, null, null);
            this.femaleButton.setOnClickListener(mCallback180);
            TextViewBindingAdapter.setTextWatcher(this.firstName, null, mCallback174, null, null);
            TextViewBindingAdapter.setTextWatcher(this.fullName, null, mCallback177, null, null);
            TextViewBindingAdapter.setTextWatcher(this.lastName, null, mCallback176, null, null);
            this.maleButton.setOnClickListener(mCallback179);
            this.mboundView42.setOnClickListener(mCallback185);
            TextViewBindingAdapter.setTextWatcher(this.middleName, null, mCallback175, null, null);
            this.profileImage.setOnClickListener(mCallback172);
            this.speciality.setOnClickListener(mCallback178);
            // Caps summary input at 150 characters, so the summary watcher never receives longer
            // text from typing.
            TextViewBindingAdapter.setMaxLength(this.summaryEdittext, 150);
            TextViewBindingAdapter.setTextWatcher(this.summaryEdittext, null, mCallback184, null, null);
        }
        // The date icon is applied for any of 0x2, 0x8 or 0x10, matching the block where it was
        // computed.
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setDrawableRight(this.dateOfBirthTextView, viewModelMDateOfBirthIsEmptyAddProfileIcEditV15DateOfBirthTextView);
        }
        // Runs the toolbar's own pending bindings last, whether or not this binding had any
        // changes.
        executeBindingsOn(toolBar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // Dispatches text changes by source id. Only the new text reaches the view model; the
        // start, before and count arguments are dropped, and unknown ids do nothing.
        switch(sourceId) {
            // Id 3 comes from the watcher on firstName.
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.qualetro.mychat.parentviewmodel.DCProfileEditFragmentPVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                // The local copy keeps the null check and the call on the same instance; with no
                // view model set, the event is silently dropped.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.firstNameTextChangeListner(callbackArg_0);
                }
                break;
            }
            // Id 4 comes from the watcher on middleName.
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.qualetro.mychat.parentviewmodel.DCProfileEditFragmentPVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.middleNameTextChangeListner(callbackArg_0);
                }
                break;
            }
            // Id 5 comes from the watcher on lastName.
            case 5: {
                // localize variables for thread safety
                // viewModel
                com.qualetro.mychat.parentviewmodel.DCProfileEditFragmentPVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.lastNameTextChangeListner(callbackArg_0);
                }
                break;
            }
            // Id 6 comes from the watcher on fullName.
            case 6: {
                // localize variables for thread safety
                // viewModel
                com.qualetro.mychat.parentviewmodel.DCProfileEditFragmentPVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.fullNameTextChangeListner(callbackArg_0);
                }
                break;
            }
            // Id 12 comes from the watcher on emailIdEdittext.
            case 12: {
                // localize variables for thread safety
                // viewModel
                com.qualetro.mychat.parentviewmodel.DCProfileEditFragmentPVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.emailTextChangeListner(callbackArg_0);
                }
                break;
            }
            // Id 13 comes from the watcher on summaryEdittext, whose text is already capped at 150
            // characters by setMaxLength.
            case 13: {
                // localize variables for thread safety
                // viewModel
                com.qualetro.mychat.parentviewmodel.DCProfileEditFragmentPVM viewModel = mViewModel;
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
    /**
     * Dispatches clicks by source id. The clicked view is not passed on, events with a null view
     * model are ignored, and unknown ids do nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Id 1 comes from profileImage.
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.qualetro.mychat.parentviewmodel.DCProfileEditFragmentPVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.viewProfileImage();
                }
                break;
            }
            // Id 9 comes from femaleButton.
            case 9: {
                // localize variables for thread safety
                // viewModel
                com.qualetro.mychat.parentviewmodel.DCProfileEditFragmentPVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.femaleButtonClick();
                }
                break;
            }
            // Id 2 comes from cameraImage.
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.qualetro.mychat.parentviewmodel.DCProfileEditFragmentPVM viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.cameraIconClick();
                }
                break;
            }
            // Id 8 comes from maleButton.
            case 8: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.qualetro.mychat.parentviewmodel.DCProfileEditFragmentPVM viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.maleButtonClick();
                }
                break;
            }
            // Id 7 comes from the speciality field, which takes clicks rather than a text watcher.
            case 7: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.qualetro.mychat.parentviewmodel.DCProfileEditFragmentPVM viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.specialitClick();
                }
                break;
            }
            // Id 10 comes from addLocation, which also takes clicks rather than a text watcher.
            case 10: {
                // localize variables for thread safety
                // viewModel
                com.qualetro.mychat.parentviewmodel.DCProfileEditFragmentPVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.locationButtonClick();
                }
                break;
            }
            // Id 11 comes from dateOfBirthTextView; its text is not set in this binding, only its
            // hint and icon.
            case 11: {
                // localize variables for thread safety
                // viewModel
                com.qualetro.mychat.parentviewmodel.DCProfileEditFragmentPVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.dateOfBirthClick();
                }
                break;
            }
            // Id 14 comes from mboundView42, the MRN field, shown only when showMRN is true.
            case 14: {
                // localize variables for thread safety
                // viewModel
                com.qualetro.mychat.parentviewmodel.DCProfileEditFragmentPVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.mrnClick();
                }
                break;
            }
        }
    }
}
