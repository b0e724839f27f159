/*
 * Connects the image-edit screen's layout to a DCChatEditImageFragmentPVM view model. The
 * constructor maps the layout's views into an array, clears the binding tags on eight of them and
 * creates seven click callbacks, then invalidateAll schedules the first pass. State lives in
 * mDirtyFlags, a bit set guarded by synchronized(this): bit 0x1 means the view model changed and
 * bit 0x2 means a full rebind. executeBindings takes and clears those bits, copies three button
 * labels from the view model and, only on a full rebind, attaches the click listeners. Each click
 * comes back through _internalCallbackOnClick with a numeric id, which reads the current view
 * model and calls the matching action.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;
import com.qualetro.mychat.generated.callback.OnClickListener;

import src.dcapputils.viewmodel.DCParentVM;

/**
 * Implements OnClickListener.Listener so that every OnClickListener built with this instance
 * routes its click, tagged with the id given at creation, into _internalCallbackOnClick.
 */
public class DcChatEditImageFragmentBindingImpl extends DcChatEditImageFragmentBinding implements OnClickListener.Listener {

    /**
     * Left null, so mapBindings is told the layout has no included layouts to map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression go to fixed indexes 8 to 17 of the
        // bindings array. Indexes 0 to 7 hold the eight views whose tags the constructor clears,
        // which is why mapBindings is asked for 18 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.middleLayout, 8);
        sViewsWithIds.put(R.id.dialogTitle, 9);
        sViewsWithIds.put(R.id.rootContraintView, 10);
        sViewsWithIds.put(R.id.photoEditorView, 11);
        sViewsWithIds.put(R.id.cropImageView, 12);
        sViewsWithIds.put(R.id.recylerViewLayout, 13);
        sViewsWithIds.put(R.id.bottomLayout, 14);
        sViewsWithIds.put(R.id.rvConstraintTools, 15);
        sViewsWithIds.put(R.id.rvFilterView, 16);
        sViewsWithIds.put(R.id.cancelBottomLayout, 17);
    }
    /**
     * The seven listeners are final and created once in the constructor, each with a source id.
     * executeBindings attaches them as: crossButton 1, doneButton 2, imgUndo 3, imgRedo 4,
     * imgClose 5, canceCropButton 6, doneCropButton 7.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback811;
    @Nullable
    private final android.view.View.OnClickListener mCallback809;
    @Nullable
    private final android.view.View.OnClickListener mCallback807;
    @Nullable
    private final android.view.View.OnClickListener mCallback805;
    @Nullable
    private final android.view.View.OnClickListener mCallback810;
    @Nullable
    private final android.view.View.OnClickListener mCallback808;
    @Nullable
    private final android.view.View.OnClickListener mCallback806;

    /**
     * mapBindings walks the root view tree and fills the 18-slot array using sViewsWithIds for the
     * id-only views, and the private constructor unpacks that array by index.
     */
    public DcChatEditImageFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * The 0 passed to the super constructor is the count of observable local fields, which is why
     * onFieldChange has nothing to react to.
     */
    private DcChatEditImageFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[14]
            , (com.qualetro.atomdesign.component.TextView) bindings[6]
            , (src.dcapputils.uicomponent.DCRelativeLayout) bindings[17]
            , (com.theartofdev.edmodo.cropper.CropImageView) bindings[12]
            , (src.dcapputils.uicomponent.DCImageView) bindings[1]
            , (com.qualetro.atomdesign.component.TextView) bindings[9]
            , (src.dcapputils.uicomponent.DCButton) bindings[2]
            , (com.qualetro.atomdesign.component.TextView) bindings[7]
            , (com.qualetro.atomdesign.component.ImageView) bindings[5]
            , (com.qualetro.atomdesign.component.ImageView) bindings[4]
            , (com.qualetro.atomdesign.component.ImageView) bindings[3]
            , (src.dcapputils.uicomponent.DCRelativeLayout) bindings[8]
            , (ja.burhanrashid52.photoeditor.PhotoEditorView) bindings[11]
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[13]
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (src.dcapputils.empty_state.DcStateManagerConstraintLayout) bindings[0]
            );
        // The callbacks are created before invalidateAll, so the first executeBindings already has
        // listeners to attach. setRootTag marks the root so the binding can later be found from
        // that view.
        this.canceCropButton.setTag(null);
        this.crossButton.setTag(null);
        this.doneButton.setTag(null);
        this.doneCropButton.setTag(null);
        this.imgClose.setTag(null);
        this.imgRedo.setTag(null);
        this.imgUndo.setTag(null);
        this.topLayout.setTag(null);
        setRootTag(root);
        mCallback811 = new OnClickListener(this, 7);
        mCallback809 = new OnClickListener(this, 5);
        mCallback807 = new OnClickListener(this, 3);
        mCallback805 = new OnClickListener(this, 1);
        mCallback810 = new OnClickListener(this, 6);
        mCallback808 = new OnClickListener(this, 4);
        mCallback806 = new OnClickListener(this, 2);
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, so a pending 0x1 bit is dropped, along with the initial all-ones
     * value. Nothing is lost, because 0x2 alone passes the 0x3 mask in executeBindings, so the
     * labels are reread along with the listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True from any setter or invalidateAll call until the next executeBindings clears the bits.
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
     * Returns true only for BR.viewModel; any other id is ignored and reported as not set. The
     * value is cast to DCChatEditImageFragmentPVM, so an object of another type throws
     * ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.qualetro.mychat.parentviewmodel.DCChatEditImageFragmentPVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted: the next pass sets the three labels to null, and clicks are then ignored.
     * Only bit 0x1 is set, so the listeners already attached stay in place.
     */
    public void setViewModel(@Nullable com.qualetro.mychat.parentviewmodel.DCChatEditImageFragmentPVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Always false because no observable field is tracked. Label changes inside the view model
     * reach the views only when setViewModel or invalidateAll runs again.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * After setViewModel the snapshot is 0x1: 0x1 & 0x3 is nonzero, so the labels are set, while
     * 0x1 & 0x2 is zero, so the listeners are left alone. After invalidateAll the snapshot is 0x2
     * and both blocks run.
     */
    @Override
    public void executeBindings() {
        // Copying and zeroing the flags under the lock means a setter called during this pass sets
        // a fresh bit and requests another pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelDoneButtonImage = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelCancelButtonCrop = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelDoneButtonCrop = null;
        com.qualetro.mychat.parentviewmodel.DCChatEditImageFragmentPVM viewModel = mViewModel;

        // With a null view model the three labels stay null and are still written, which empties
        // the button texts.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                androidxDatabindingViewDataBindingSafeUnboxViewModelDoneButtonImage = viewModel.getDoneButtonImage();
                androidxDatabindingViewDataBindingSafeUnboxViewModelCancelButtonCrop = viewModel.getCancelButtonCrop();
                androidxDatabindingViewDataBindingSafeUnboxViewModelDoneButtonCrop = viewModel.getDoneButtonCrop();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.canceCropButton, androidxDatabindingViewDataBindingSafeUnboxViewModelCancelButtonCrop);
            TextViewBindingAdapter.setText(this.doneButton, androidxDatabindingViewDataBindingSafeUnboxViewModelDoneButtonImage);
            TextViewBindingAdapter.setText(this.doneCropButton, androidxDatabindingViewDataBindingSafeUnboxViewModelDoneButtonCrop);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.canceCropButton.setOnClickListener(mCallback810);
            this.crossButton.setOnClickListener(mCallback805);
            this.doneButton.setOnClickListener(mCallback806);
            this.doneCropButton.setOnClickListener(mCallback811);
            this.imgClose.setOnClickListener(mCallback809);
            this.imgRedo.setOnClickListener(mCallback808);
            this.imgUndo.setOnClickListener(mCallback807);
        }
    }
    /**
     * Reads mViewModel at click time, not bind time, so swapping the view model needs no listener
     * rebinding, and a click while it is null does nothing. Ids 2 and 7 both end in saveClick.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.qualetro.mychat.parentviewmodel.DCChatEditImageFragmentPVM viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Goes through the static helper, which calls onBackPressed through the
                    // DCParentVM type the view model is passed as.
                    viewModerSoftwarepleDcapputilsViewmodelDCParentVMOnBackPressed(viewModel);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.qualetro.mychat.parentviewmodel.DCChatEditImageFragmentPVM viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.hideFilter();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.qualetro.mychat.parentviewmodel.DCChatEditImageFragmentPVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.undoClick();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.qualetro.mychat.parentviewmodel.DCChatEditImageFragmentPVM viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.saveClick();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.qualetro.mychat.parentviewmodel.DCChatEditImageFragmentPVM viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.hideCropView();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.qualetro.mychat.parentviewmodel.DCChatEditImageFragmentPVM viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.saveClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.qualetro.mychat.parentviewmodel.DCChatEditImageFragmentPVM viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.redoClick();
                }
                break;
            }
        }
    }
    private static void viewModerSoftwarepleDcapputilsViewmodelDCParentVMOnBackPressed(DCParentVM instance) {
        instance.onBackPressed();
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
