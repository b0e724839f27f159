/*
 * Fills the speaker-detail layout from DcListFragmentPVM string getters and routes profile-image
 * clicks to the view model. Its state is a bit set in mDirtyFlags: 0x1 toolbar, 0x2 view model,
 * 0x4 full refresh. Setters and invalidateAll raise bits and request a rebind; executeBindings
 * later copies and clears the bits under the object lock, sets text for whichever blocks are
 * dirty, and then flushes the included toolbar. The constructor must end with invalidateAll so the
 * first pass installs the click listener.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;
import com.qualetro.mychat.parentviewmodel.DcListFragmentPVM;

public class DcDoctalkSpeakerDetailFragmentBindingImpl extends DcDoctalkSpeakerDetailFragmentBinding implements com.qualetro.mychat.generated.callback.OnClickListener.Listener {

    /**
     * Eighteen binding slots; slot 0, the root, includes toolbar_global, whose binding lands in
     * slot 10.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_global"},
            new int[] {10},
            new int[] {R.layout.toolbar_global});
        // Views that have ids but no bound expressions take slots 11 to 17, matching the
        // bindings[] indexes in the private constructor, e.g. nestedScrollView at 11 and
        // recyclerView at 17.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nestedScrollView, 11);
        sViewsWithIds.put(R.id.circle, 12);
        sViewsWithIds.put(R.id.recyclerViewSpeciality, 13);
        sViewsWithIds.put(R.id.layoutFilter, 14);
        sViewsWithIds.put(R.id.relativeTotalCount, 15);
        sViewsWithIds.put(R.id.layoutState, 16);
        sViewsWithIds.put(R.id.recyclerView, 17);
    }
    // views
    @NonNull
    private final src.dcapputils.uicomponent.DCLinearLayout mboundView0;
    /**
     * Bound text views without ids live only here as private fields; mboundView6 shows
     * getTextVideo and mboundView8 shows getTextView.
     */
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView6;
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback638;

    public DcDoctalkSpeakerDetailFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and fills an 18-entry array using the two static
        // tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private DcDoctalkSpeakerDetailFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The field count of 1 is the toolbar, observed as local field 0, which matches case 0 in
        // onFieldChange. Each cast assumes the view type that the layout declares at that slot.
        super(bindingComponent, root, 1
            , (src.dcapputils.uicomponent.DCCircle) bindings[12]
            , (src.dcapputils.uicomponent.DCRelativeLayout) bindings[14]
            , (src.dcapputils.empty_state.DcStateManagerConstraintLayout) bindings[16]
            , (src.dcapputils.uicomponent.DCNestedScrollView) bindings[11]
            , (src.dcapputils.utilities.DCUProfileImageView) bindings[1]
            , (src.dcapputils.uicomponent.DCRecyclerView) bindings[17]
            , (src.dcapputils.uicomponent.DCRecyclerView) bindings[13]
            , (src.dcapputils.uicomponent.DCRelativeLayout) bindings[15]
            , (com.qualetro.atomdesign.component.TextView) bindings[3]
            , (com.qualetro.atomdesign.component.TextView) bindings[4]
            , (com.qualetro.atomdesign.component.TextView) bindings[5]
            , (com.qualetro.atomdesign.component.TextView) bindings[9]
            , (com.qualetro.atomdesign.component.TextView) bindings[7]
            , (com.qualetro.atomdesign.component.TextView) bindings[2]
            , (com.qualetro.mychat.databinding.ToolbarGlobalBinding) bindings[10]
            );
        this.mboundView0 = (src.dcapputils.uicomponent.DCLinearLayout) bindings[0];
        // Clears the tag the layout used to mark each bound view during mapping.
        this.mboundView0.setTag(null);
        this.mboundView6 = (com.qualetro.atomdesign.component.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (com.qualetro.atomdesign.component.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.profileView.setTag(null);
        this.textProfession.setTag(null);
        this.textSpeciality.setTag(null);
        this.textVideoCount.setTag(null);
        this.textVideoHead.setTag(null);
        this.textViewCount.setTag(null);
        this.textViewName.setTag(null);
        // Registers the toolbar binding as a child of this one.
        setContainedBinding(this.toolBar);
        // Stores this binding on the root view so DataBindingUtil.getBinding(root) can return it.
        setRootTag(root);
        // listeners
        mCallback638 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 1);
        // Replaces the initial all-ones flags with 0x4. Because 0x4 is inside the 0x6 mask, the
        // first pass also sets text, to null if no model has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing; 0x4 alone passes both the 0x6 and 0x4 tests in
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        // The toolbar keeps its own flags, so it has to be invalidated separately.
        toolBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Bindings are pending if either this object or the included toolbar has dirty flags.
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false so the caller learns the
        // variable is not in this layout. A value of the wrong type throws ClassCastException in
        // the cast.
        if (BR.viewModel == variableId) {
            setViewModel((DcListFragmentPVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DcListFragmentPVM ViewModel) {
        // Written before the flag is raised, so the pass that the flag triggers reads this model
        // from mViewModel.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 alone passes the 0x6 text test but not the 0x4 listener test, so a model change
            // refreshes text without reinstalling the click listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Schedules executeBindings instead of running it now.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on to the included toolbar binding.
        toolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar, is observed; any other id returns false and dirties
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeToolBar((com.qualetro.mychat.databinding.ToolbarGlobalBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolBar(com.qualetro.mychat.databinding.ToolbarGlobalBinding ToolBar, int fieldId) {
        // Only a change to all of the toolbar's properties sets 0x1; a change to one named
        // property returns false.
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
            // Copies and clears the flags under the lock, so a setter that runs during this pass
            // raises bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTextVideoCount = null;
        java.lang.String viewModelSpeakerName = null;
        java.lang.String viewModelTextViewTotalCount = null;
        java.lang.String viewModelSpeakerSpeciality = null;
        java.lang.String viewModelTextViewCounnt = null;
        java.lang.String viewModelTextVideo = null;
        java.lang.String viewModelTextView = null;
        java.lang.String viewModelSpeakerQualification = null;
        // Local copy, so a concurrent setViewModel cannot switch models partway through the pass.
        com.qualetro.mychat.parentviewmodel.DcListFragmentPVM viewModel = mViewModel;

        // Reads happen on a view-model change or a full refresh. With a null model all eight
        // strings stay null and the texts are cleared.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.textVideoCount
                    viewModelTextVideoCount = viewModel.getTextVideoCount();
                    // read viewModel.speakerName
                    viewModelSpeakerName = viewModel.getSpeakerName();
                    // read viewModel.textViewTotalCount
                    viewModelTextViewTotalCount = viewModel.getTextViewTotalCount();
                    // read viewModel.speakerSpeciality
                    viewModelSpeakerSpeciality = viewModel.getSpeakerSpeciality();
                    // read viewModel.textViewCounnt
                    viewModelTextViewCounnt = viewModel.getTextViewCounnt();
                    // read viewModel.textVideo
                    viewModelTextVideo = viewModel.getTextVideo();
                    // read viewModel.textView
                    viewModelTextView = viewModel.getTextView();
                    // read viewModel.speakerQualification
                    viewModelSpeakerQualification = viewModel.getSpeakerQualification();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Getter-to-view pairs are not all alike by name: textVideoHead gets
            // getTextViewTotalCount and textViewCount gets getTextViewCounnt.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelTextVideo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelTextView);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textProfession, viewModelSpeakerQualification);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSpeciality, viewModelSpeakerSpeciality);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textVideoCount, viewModelTextVideoCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textVideoHead, viewModelTextViewTotalCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewCount, viewModelTextViewCounnt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewName, viewModelSpeakerName);
        }
        // The listener does not depend on the model, so it is installed only on a full refresh
        // (0x4); the callback reads mViewModel at click time.
        if ((dirtyFlags & 0x4L) != 0) {

            this.profileView.setOnClickListener(mCallback638);
        }
        // Runs the toolbar's pending bindings in the same pass, whatever flags were set here.
        executeBindingsOn(toolBar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.qualetro.mychat.parentviewmodel.DcListFragmentPVM viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mViewModel is read when the click happens; if none is set the click does nothing.
        // sourceId is not checked, since the only callback registered is id 1.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            // The model receives the value of its own getCtaTypeIcon as the argument to
            // goToProfile.
            viewModel.goToProfile(viewModel.getCtaTypeIcon());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolBar
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
