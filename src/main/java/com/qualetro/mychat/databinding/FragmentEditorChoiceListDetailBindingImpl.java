/*
 * Keeps the views of an editor-choice detail layout in step with a
 * DcEditorChoiceListDetailFragmentPvm view model, using the androidx data binding scheme. The
 * constructor collects the views, hands most of them to the parent binding and calls
 * invalidateAll. setViewModel and invalidateAll set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later reads and clears those bits, copies the view model's strings into text
 * views and applies one visibility value to ten views. A single click callback on ecDetailsLayout
 * routes back into _internalCallbackOnClick, which forwards to whichever view model is current.
 * Each method here touches the dirty bits only inside synchronized(this).
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;

import src.dcapputils.uicomponent.DCLinearLayout;

public class FragmentEditorChoiceListDetailBindingImpl extends FragmentEditorChoiceListDetailBinding implements com.qualetro.mychat.generated.callback.OnClickListener.Listener {

    /**
     * Null means mapBindings is given no included layouts to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that carry an id but no binding expression are found by id and placed at fixed
        // slots 14 to 17 of the bindings array; mapBindings fills the slots below 14 from the
        // tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutState, 14);
        sViewsWithIds.put(R.id.image_dialog_icon, 15);
        sViewsWithIds.put(R.id.profileSeprator, 16);
        sViewsWithIds.put(R.id.recyclerView, 17);
    }
    // views
    @NonNull
    private final DCLinearLayout mboundView0;
    /**
     * Slots 0 and 13 have no field in the parent binding, so this class keeps them itself; slot 13
     * receives the creation date text in executeBindings.
     */
    @NonNull
    private final TextView mboundView13;
    /**
     * Created once in the constructor with source id 1; it is attached to ecDetailsLayout only
     * during a full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback854;

    public FragmentEditorChoiceListDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for an 18-slot array, indices 0 to 17, which covers the highest fixed slot 17 set
        // in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentEditorChoiceListDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields, which is why onFieldChange below never
        // has anything to react to.
        super(bindingComponent, root, 0
            , (src.dcapputils.uicomponent.DCSeparator) bindings[6]
            , (TextView) bindings[11]
            , (TextView) bindings[8]
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[10]
            , (src.dcapputils.uicomponent.DCImageView) bindings[3]
            , (src.dcapputils.uicomponent.DCImageView) bindings[2]
            , (src.dcapputils.uicomponent.DCImageView) bindings[4]
            , (TextView) bindings[12]
            , (TextView) bindings[5]
            , (src.dcapputils.utilities.DCUProfileImageView) bindings[15]
            , (src.dcapputils.empty_state.DcStateManagerConstraintLayout) bindings[14]
            , (src.dcapputils.uicomponent.DCSeparator) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (TextView) bindings[9]
            , (TextView) bindings[7]
            , (View) bindings[1]
            );
        // mapBindings has already used the views' tags to find them, so each tag is cleared;
        // setRootTag then ties this binding to the root view.
        this.DCSeparator.setTag(null);
        this.authorName.setTag(null);
        this.descriptionText.setTag(null);
        this.ecDetailsLayout.setTag(null);
        this.ecImageIcon.setTag(null);
        this.ecImageLeft.setTag(null);
        this.ecImageRightDetail.setTag(null);
        this.editorName.setTag(null);
        this.headingText.setTag(null);
        this.mboundView0 = (src.dcapputils.uicomponent.DCLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.taggedSpeciality.setTag(null);
        this.titleText.setTag(null);
        this.view.setTag(null);
        setRootTag(root);
        // listeners
        mCallback854 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 1);
        // Starts with a full rebind, so the first executeBindings applies both the text and
        // visibility values and the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites rather than ORs, which also replaces the all-ones start value. Because
            // executeBindings tests text and visibility under mask 0x3, bit 0x2 alone refreshes
            // those too, and 0x2 is the only bit that attaches the click listener.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while a dirty bit is still waiting for executeBindings: 0x1 for a new view
            // model, or 0x2 for a full rebind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; any other id returns false and changes nothing. A value
        // of another type makes the cast throw ClassCastException.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.qualetro.mychat.ui.editorchoice.vm.DcEditorChoiceListDetailFragmentPvm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.qualetro.mychat.ui.editorchoice.vm.DcEditorChoiceListDetailFragmentPvm ViewModel) {
        // The reference is stored before the flag is raised, so the rebind that the flag triggers
        // reads the new view model. Null is allowed; it makes the next rebind clear every text and
        // hide the toggled views.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes made inside the view model do not
        // refresh the views; only setViewModel or invalidateAll cause a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a change that arrives while bindings
            // run sets fresh bits and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMEditorTitle = null;
        int viewModelIsToshowDetailPageVISIBLEVISIBLEGONE = 0;
        java.lang.String viewModelMUserDesignation = null;
        com.qualetro.mychat.ui.editorchoice.vm.DcEditorChoiceListDetailFragmentPvm viewModel = mViewModel;
        java.lang.String viewModelMPostTitle = null;
        boolean viewModelIsToshowDetailPage = false;
        java.lang.String viewModelMPostDesc = null;
        java.lang.String viewModelMDateOfCreation = null;
        java.lang.String viewModelMUserName = null;

        // Either a new view model or a full rebind reads every value again; for example, after
        // setViewModel alone dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model the locals keep their defaults, null strings and false,
                // and false turns into GONE below.
                if (viewModel != null) {
                    // read viewModel.mEditorTitle
                    viewModelMEditorTitle = viewModel.getMEditorTitle();
                    // read viewModel.mUserDesignation
                    viewModelMUserDesignation = viewModel.getMUserDesignation();
                    // read viewModel.mPostTitle
                    viewModelMPostTitle = viewModel.getMPostTitle();
                    // read viewModel.isToshowDetailPage()
                    viewModelIsToshowDetailPage = viewModel.isToshowDetailPage();
                    // read viewModel.mPostDesc
                    viewModelMPostDesc = viewModel.getMPostDesc();
                    // read viewModel.mDateOfCreation
                    viewModelMDateOfCreation = viewModel.getMDateOfCreation();
                    // read viewModel.mUserName
                    viewModelMUserName = viewModel.getMUserName();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelIsToshowDetailPage) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read viewModel.isToshowDetailPage() ? View.VISIBLE : View.GONE
                viewModelIsToshowDetailPageVISIBLEVISIBLEGONE = ((viewModelIsToshowDetailPage) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Ten views share one visibility value: VISIBLE for all of them when isToshowDetailPage is
        // true, GONE for all when it is false. authorName, editorName and the date view only
        // receive text and are never hidden here.
        if ((dirtyFlags & 0x3L) != 0) {
            this.DCSeparator.setVisibility(viewModelIsToshowDetailPageVISIBLEVISIBLEGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authorName, viewModelMUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, viewModelMPostDesc);
            this.descriptionText.setVisibility(viewModelIsToshowDetailPageVISIBLEVISIBLEGONE);
            this.ecDetailsLayout.setVisibility(viewModelIsToshowDetailPageVISIBLEVISIBLEGONE);
            this.ecImageIcon.setVisibility(viewModelIsToshowDetailPageVISIBLEVISIBLEGONE);
            this.ecImageLeft.setVisibility(viewModelIsToshowDetailPageVISIBLEVISIBLEGONE);
            this.ecImageRightDetail.setVisibility(viewModelIsToshowDetailPageVISIBLEVISIBLEGONE);
            // editorName is filled from mUserDesignation and authorName from mUserName, as the
            // code wires them.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editorName, viewModelMUserDesignation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headingText, viewModelMEditorTitle);
            this.headingText.setVisibility(viewModelIsToshowDetailPageVISIBLEVISIBLEGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, viewModelMDateOfCreation);
            this.taggedSpeciality.setVisibility(viewModelIsToshowDetailPageVISIBLEVISIBLEGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelMPostTitle);
            this.titleText.setVisibility(viewModelIsToshowDetailPageVISIBLEVISIBLEGONE);
            this.view.setVisibility(viewModelIsToshowDetailPageVISIBLEVISIBLEGONE);
        }
        // A later setViewModel sets only 0x1 and leaves the existing listener in place. That is
        // enough because the callback looks up mViewModel at click time.
        if ((dirtyFlags & 0x2L) != 0) {

            this.ecDetailsLayout.setOnClickListener(mCallback854);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads mViewModel when the click happens, so clicks after setViewModel reach the newest
        // view model. sourceId is not checked because 1 is the only callback id created here; with
        // no view model set, the click does nothing.
        com.qualetro.mychat.ui.editorchoice.vm.DcEditorChoiceListDetailFragmentPvm viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onProfileClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
