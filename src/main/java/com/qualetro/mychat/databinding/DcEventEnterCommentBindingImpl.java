/*
 * Pushes a DCEventEnterCommentAdapterPVM's texts and flags into the enter-comment views and routes
 * taps on the view-more button back to the model. Setting the model, or a BR._all change in it,
 * sets dirty bit 0x1, and invalidateAll sets bit 0x2. requestRebind later runs executeBindings,
 * which snapshots and clears the bits under the lock, reads every model getter once and writes
 * text and visibility to the views. The click listener is attached only on the 0x2 pass, and its
 * callback reads mViewModel at tap time, so it follows later model swaps.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;
import com.qualetro.mychat.parentviewmodel.DCEventEnterCommentAdapterPVM;

public class DcEventEnterCommentBindingImpl extends DcEventEnterCommentBinding implements com.qualetro.mychat.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Only dcComment is looked up by id, at slot 7. The other slots come from views carrying
     * layout-assigned tags, which the constructor clears with setTag(null).
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dcComment, 7);
    }
    // views
    @NonNull
    private final TextView mboundView4;
    /**
     * Slots 4 and 5 hold the no-data title and description text views, which the base class does
     * not expose.
     */
    @NonNull
    private final TextView mboundView5;
    /**
     * Created once in the constructor with source id 1. It forwards to _internalCallbackOnClick,
     * so this one listener instance serves every rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback130;
    // State
    private long mDirtyFlags = -1;

    public DcEventEnterCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes 8 as the number of binding slots, indices 0 to 7, matching the casts in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DcEventEnterCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root linear layout, 1 the title, 2 the list, 3 the no-data container and 6
        // the view-more button. A local field count of 1 reserves observer slot 0 for the view
        // model.
        super(bindingComponent, root, 1
            , (com.qualetro.atomdesign.component.TextView) bindings[6]
            , (com.qualetro.dcCustomViews.autocomplete.ui.DcCommentBox) bindings[7]
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[0]
            , (src.dcapputils.uicomponent.DCRelativeLayout) bindings[3]
            , (src.dcapputils.uicomponent.DCRecyclerView) bindings[2]
            , (com.qualetro.atomdesign.component.TextView) bindings[1]
            );
        // Clears the layout-assigned tags that were used to find these views, so the tags are free
        // for other uses afterwards.
        this.btnViewMoreComment.setTag(null);
        this.layoutEnterComment.setTag(null);
        this.layoutNoData.setTag(null);
        this.mboundView4 = (com.qualetro.atomdesign.component.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.qualetro.atomdesign.component.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.recyclerView.setTag(null);
        this.textViewTitle.setTag(null);
        // Tags the root with this binding so that DataBindingUtil.getBinding can return it later.
        setRootTag(root);
        // listeners
        mCallback130 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 1);
        // Forces a first full pass so the click listener is attached even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x2 alone satisfies the 0x3 test in
                // executeBindings, so every view is rewritten and the listener is reattached.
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
        if (BR.viewModel == variableId) {
            setViewModel((DCEventEnterCommentAdapterPVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DCEventEnterCommentAdapterPVM ViewModel) {
        // Moves observer slot 0 to the new model and drops the old one, so notifications from a
        // replaced model no longer mark this binding dirty.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding itself that its viewModel property changed,
        // separately from the view refresh requested next.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((DCEventEnterCommentAdapterPVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(DCEventEnterCommentAdapterPVM ViewModel, int fieldId) {
        // Only a BR._all notification is acted on. A change to a single named property returns
        // false and leaves the views as they are until something else dirties the binding.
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
        // Copying and clearing the flags under the lock means a change that arrives while views
        // are being written sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelIsToShowMoreCommentsViewVISIBLEViewGONE = 0;
        java.lang.String viewModelTextNoCommentDesc = null;
        java.lang.String viewModelTextNoCommentTitle = null;
        DCEventEnterCommentAdapterPVM viewModel = mViewModel;
        java.lang.String viewModelTextViewMoreComments = null;
        java.lang.Boolean viewModelIsToShowMoreComments = null;
        java.lang.Boolean viewModelToShowNoData = null;
        java.lang.String viewModelTextTitle = null;
        boolean viewModelIsToShowMoreCommentsUnboxed = false;
        boolean viewModelToShowNoDataUnboxed = false;
        int viewModelToShowNoDataViewVISIBLEViewGONE = 0;
        int viewModelToShowNoDataViewGONEViewVISIBLE = 0;

        // Either 0x1 (model changed) or 0x2 (full invalidate) causes every value to be re-read.
        // Properties are not tracked one by one.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every string stays null and both flags stay false.
                if (viewModel != null) {
                    // read viewModel.textNoCommentDesc
                    viewModelTextNoCommentDesc = viewModel.getTextNoCommentDesc();
                    // read viewModel.isToShowMoreComments
                    viewModelIsToShowMoreComments = viewModel.isToShowMoreComments();
                    // read viewModel.textNoCommentTitle
                    viewModelTextNoCommentTitle = viewModel.getTextNoCommentTitle();
                    // read viewModel.textViewMoreComments
                    viewModelTextViewMoreComments = viewModel.getTextViewMoreComments();
                    // read viewModel.textTitle
                    viewModelTextTitle = viewModel.getTextTitle();
                    // read viewModel.isToShowNoData
                    viewModelToShowNoData = viewModel.isToShowNoData();
                }


                // safeUnbox turns a null Boolean into false. For example, if isToShowNoData()
                // returns null, the flag becomes false, the no-data layout becomes GONE and the
                // list becomes VISIBLE.
                viewModelIsToShowMoreCommentsUnboxed = ViewDataBinding.safeUnbox(viewModelIsToShowMoreComments);
                viewModelToShowNoDataUnboxed = ViewDataBinding.safeUnbox(viewModelToShowNoData);
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelIsToShowMoreCommentsUnboxed) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelToShowNoDataUnboxed) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read viewModel.isToShowMoreComments ? View.VISIBLE : View.GONE
                viewModelIsToShowMoreCommentsViewVISIBLEViewGONE = viewModelIsToShowMoreCommentsUnboxed ? View.VISIBLE : View.GONE;
                // read viewModel.isToShowNoData ? View.GONE : View.VISIBLE
                viewModelToShowNoDataViewGONEViewVISIBLE = viewModelToShowNoDataUnboxed ? View.GONE : View.VISIBLE;
                // read viewModel.isToShowNoData ? View.VISIBLE : View.GONE
                viewModelToShowNoDataViewVISIBLEViewGONE = viewModelToShowNoDataUnboxed ? View.VISIBLE : View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {

            // Done only on the invalidateAll pass because the listener object never changes. A
            // model swap sets only 0x1 and skips this step.
            this.btnViewMoreComment.setOnClickListener(mCallback130);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.btnViewMoreComment, viewModelTextViewMoreComments);
            this.btnViewMoreComment.setVisibility(viewModelIsToShowMoreCommentsViewVISIBLEViewGONE);
            // The list and the no-data layout take opposite visibilities from one flag.
            // isToShowNoData true gives no-data VISIBLE and list GONE, and false gives the
            // reverse.
            this.layoutNoData.setVisibility(viewModelToShowNoDataViewVISIBLEViewGONE);
            // The adapter's setText compares against the current text first, so unchanged text is
            // not set again.
            TextViewBindingAdapter.setText(this.mboundView4, viewModelTextNoCommentTitle);
            TextViewBindingAdapter.setText(this.mboundView5, viewModelTextNoCommentDesc);
            this.recyclerView.setVisibility(viewModelToShowNoDataViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.textViewTitle, viewModelTextTitle);
        }
    }
    /**
     * Only one listener exists, so sourceId is not checked. A tap while no model is set does
     * nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        DCEventEnterCommentAdapterPVM viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.showAllComments();
        }
    }
}
