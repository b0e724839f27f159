/*
 * Fills a community search row from a DCCommunityDetailPVM and passes taps on an inner layout to
 * its onSearchViewClick. Five getters supply the creator name, member count, group type,
 * specialities and community name, and each value goes to its own TextView through
 * TextViewBindingAdapter. mDirtyFlags tracks pending work: setViewModel sets 0x1 and invalidateAll
 * sets 0x2. executeBindings reads and clears the bits under the lock and rereads all five values
 * when either bit is set. It attaches the click listener only when 0x2 is set. The listener object
 * is made once in the constructor and reused.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;

public class DcCommunitySearchAdapterBindingImpl extends DcCommunitySearchAdapterBinding implements com.qualetro.mychat.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only views without binding expressions are located by id here. Slots 0 to 6 hold the
        // root, the clickable inner layout and the five bound texts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.group, 7);
        sViewsWithIds.put(R.id.dotViewLike, 8);
        sViewsWithIds.put(R.id.bannerImage, 9);
        sViewsWithIds.put(R.id.sepratorTiny, 10);
        sViewsWithIds.put(R.id.sepratorNormal, 11);
    }
    // views
    @NonNull
    private final src.dcapputils.uicomponent.DCLinearLayout mboundView1;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback186;

    public DcCommunitySearchAdapterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots cover indices 0 through 11, and the highest index the constructor reads is
        // 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DcCommunitySearchAdapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.qualetro.atomdesign.component.RoundedImageView) bindings[9]
            , (com.qualetro.atomdesign.component.TextView) bindings[4]
            , (src.dcapputils.uicomponent.DCCircle) bindings[8]
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[7]
            , (com.qualetro.atomdesign.component.TextView) bindings[5]
            , (src.dcapputils.uicomponent.DCRelativeLayout) bindings[0]
            , (com.qualetro.atomdesign.component.TextView) bindings[3]
            , (src.dcapputils.uicomponent.DCSeparator) bindings[11]
            , (src.dcapputils.uicomponent.DCSeparator) bindings[10]
            , (com.qualetro.atomdesign.component.TextView) bindings[6]
            , (com.qualetro.atomdesign.component.TextView) bindings[2]
            );
        // Clears the tags on each view that was found by tag instead of id. mboundView1 gets no
        // public field and is used only for the click listener.
        this.createdBy.setTag(null);
        this.mboundView1 = (src.dcapputils.uicomponent.DCLinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.memberCount.setTag(null);
        this.parentLayout.setTag(null);
        this.privacyType.setTag(null);
        this.speciality.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback186 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 1);
        // Flag 0x2 makes the first pass attach the click listener and write all five texts, even
        // before a view model exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending 0x1, which does no harm because 0x2 also passes the 0x3
                // checks.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than BR.viewModel, so the caller can tell the variable
        // was not taken.
        if (BR.viewModel == variableId) {
            setViewModel((com.qualetro.mychat.ui.community.parentViewModel.DCCommunityDetailPVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.qualetro.mychat.ui.community.parentViewModel.DCCommunityDetailPVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // For example, a new binding holds 0x2, setViewModel makes it 0x3, and the next pass
            // sets the listener and all five texts. Binding the same row to another model later
            // leaves just 0x1, so only the texts are rewritten.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so the texts change only through setViewModel or
        // invalidateAll and not when values inside the view model change.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing under the lock means a setViewModel made during the view updates
            // leaves its bit set for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelGroupType = null;
        java.lang.String viewModelSpecialities = null;
        com.qualetro.mychat.ui.community.parentViewModel.DCCommunityDetailPVM viewModel = mViewModel;
        java.lang.String viewModelTotalNoOfMembers = null;
        java.lang.String viewModelFullName = null;
        java.lang.String viewModelCommunityName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null view model leaves all five strings null, and each TextView is then
                // cleared.
                if (viewModel != null) {
                    // read viewModel.getGroupType()
                    viewModelGroupType = viewModel.getGroupType();
                    // read viewModel.getSpecialities()
                    viewModelSpecialities = viewModel.getSpecialities();
                    // read viewModel.getCommunityName()
                    viewModelCommunityName = viewModel.getCommunityName();
                    // read viewModel.getFullName()
                    viewModelFullName = viewModel.getFullName();
                    // read viewModel.getTotalNoOfMembers()
                    viewModelTotalNoOfMembers = viewModel.getTotalNoOfMembers();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback186);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText leaves a view untouched when its current text already
            // matches the new value, so repeated passes do not reset unchanged texts.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createdBy, viewModelFullName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.memberCount, viewModelTotalNoOfMembers);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.privacyType, viewModelGroupType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.speciality, viewModelSpecialities);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelCommunityName);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.qualetro.mychat.ui.community.parentViewModel.DCCommunityDetailPVM viewModel = mViewModel;



        // The model is read once into a local, so a concurrent setViewModel cannot null it between
        // the check and the call. sourceId goes unused because only one listener exists, and taps
        // with no view model are dropped.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onSearchViewClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
