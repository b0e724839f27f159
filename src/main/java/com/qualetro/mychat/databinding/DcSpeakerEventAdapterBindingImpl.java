/*
 * Binds a speaker-event row to a DcSpeakerAdapterPVM and a DCValidation. It shows the view model's
 * full name in txtTitle and its header text in headerText, and hides headerText when the validator
 * reports that text as empty. The setters and field-change notifications set bits in mDirtyFlags
 * and ask for a rebind. executeBindings later takes and clears those bits under the object lock
 * and updates only the views whose bits were set. A click on the inner relative layout goes
 * through a single OnClickListener to _internalCallbackOnClick, which calls the view model's
 * onClick when one is set.
 */
package com.qualetro.mychat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;
import com.qualetro.mychat.generated.callback.OnClickListener;
import com.qualetro.mychat.parentviewmodel.DcSpeakerAdapterPVM;
import com.qualetro.utilres.DCValidation;

import src.dcapputils.uicomponent.DCImageView;
import src.dcapputils.uicomponent.DCLinearLayout;
import src.dcapputils.uicomponent.DCRecyclerView;
import src.dcapputils.uicomponent.DCRelativeLayout;
import src.dcapputils.uicomponent.DCTag;
import src.dcapputils.utilities.DCUProfileImageView;

public class DcSpeakerEventAdapterBindingImpl extends DcSpeakerEventAdapterBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These id-only views take indices 4 to 6 of the bindings array, after the tagged views at
        // 0 to 3. mapBindings below sizes that array to 7, so every index here must stay under 7.
        sViewsWithIds.put(R.id.profileView, 4);
        sViewsWithIds.put(R.id.rightArrow, 5);
        sViewsWithIds.put(R.id.timingRecyclerView, 6);
    }
    // views
    @NonNull
    private final DCLinearLayout mboundView0;
    @NonNull
    private final DCRelativeLayout mboundView1;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback46;

    public DcSpeakerEventAdapterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DcSpeakerEventAdapterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local slots, and slot 0 holds the view model. The
        // casts depend on array positions: 3 is the tag, 4 the profile image, 5 the arrow, 6 the
        // recycler view and 2 the title text.
        super(bindingComponent, root, 1
            , (DCTag) bindings[3]
            , (DCUProfileImageView) bindings[4]
            , (DCImageView) bindings[5]
            , (DCRecyclerView) bindings[6]
            , (TextView) bindings[2]
            );
        // Each tagged view has its tag cleared once mapBindings has found it.
        this.headerText.setTag(null);
        this.mboundView0 = (DCLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (DCRelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.txtTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback46 = new OnClickListener(this, 1);
        // The first pass must have every binding pending, including the click listener, or the row
        // would show nothing until a setter ran.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. That is enough because executeBindings tests masks
                // 0x7, 0x5 and 0x4, and bit 0x4 is in all three, so one invalidation refreshes
                // visibility, both texts and the listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as a pending rebind, including the all-ones starting value of the
            // field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false, so the caller can tell that the variable is not part of this
        // layout.
        boolean variableSet = true;
        if (BR.dcValidation == variableId) {
            setDcValidation((DCValidation) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((DcSpeakerAdapterPVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDcValidation(@Nullable DCValidation DcValidation) {
        this.mDcValidation = DcValidation;
        synchronized(this) {
            // Bit 0x2 is only in mask 0x7. A new validator therefore re-evaluates headerText
            // visibility but does not reset either text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.dcValidation);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable DcSpeakerAdapterPVM ViewModel) {
        // Registering the new view model in slot 0 before storing it means its change
        // notifications arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((DcSpeakerAdapterPVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(DcSpeakerAdapterPVM ViewModel, int fieldId) {
        // Only a whole-object change (BR._all) marks the row dirty. A notification for a single
        // property returns false and schedules nothing.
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
        // The flags are copied and cleared in one locked step. A setter that runs during this pass
        // therefore sets bits for a new rebind instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DCValidation dcValidation = mDcValidation;
        String viewModelHeaderText = null;
        DcSpeakerAdapterPVM viewModel = mViewModel;
        boolean dcValidationEmptyStringViewModelHeaderText = false;
        String viewModelFullName = null;
        int headerTextAndroidVisibilityGoneViewVISIBLE = 0;

        // Example: if only the validator changed, dirtyFlags is 0x2. This block runs, but the 0x5
        // blocks are skipped, so the texts stay as they were.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.headerText
                    viewModelHeaderText = viewModel.getHeaderText();
                }

                // With no validator the flag stays false, so the header stays visible whatever its
                // text is.
                if (dcValidation != null) {
                    // read dcValidation.isEmptyString(viewModel.headerText)
                    dcValidationEmptyStringViewModelHeaderText = dcValidation.isEmptyString(viewModelHeaderText);
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(dcValidationEmptyStringViewModelHeaderText) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read dcValidation.isEmptyString(viewModel.headerText) ? View.GONE : View.VISIBLE
                headerTextAndroidVisibilityGoneViewVISIBLE = ((dcValidationEmptyStringViewModelHeaderText) ? (View.GONE) : (View.VISIBLE));
        }
        // Only a view-model change (0x1) or a full invalidation (0x4) re-reads the full name. A
        // null view model leaves both texts null.
        if ((dirtyFlags & 0x5L) != 0) {

                if (viewModel != null) {
                    // read viewModel.fullName
                    viewModelFullName = viewModel.getFullName();
                }
        }

        if ((dirtyFlags & 0x7L) != 0) {

            this.headerText.setVisibility(headerTextAndroidVisibilityGoneViewVISIBLE);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The header text is set even when the view was just hidden, so the view always holds
            // the current value.
            TextViewBindingAdapter.setText(this.headerText, viewModelHeaderText);
            TextViewBindingAdapter.setText(this.txtTitle, viewModelFullName);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener never changes, so it is attached only on a full invalidation.
            this.mboundView1.setOnClickListener(mCallback46);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        DcSpeakerAdapterPVM viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // The field is read once into a local. A null view model makes the click do nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): dcValidation
        flag 2 (0x4L): null
        flag 3 (0x8L): dcValidation.isEmptyString(viewModel.headerText) ? View.GONE : View.VISIBLE
        flag 4 (0x10L): dcValidation.isEmptyString(viewModel.headerText) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
