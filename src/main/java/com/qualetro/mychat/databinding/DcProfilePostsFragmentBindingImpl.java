/*
 * Pushes the view-model's three texts and a show-layout flag into the views, and routes the
 * button's click to the view-model's postFeed. Setting the view-model or invalidating ORs bits
 * into mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under
 * the lock and updates only what they cover. The click listener is attached only when bit 0x2 is
 * set, while texts and visibility refresh when either bit is set. The view-model is read anew on
 * each pass and each click, so a null one leaves texts null, hides the no-post layout and makes
 * clicks do nothing.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualetro.mychat.R;

public class DcProfilePostsFragmentBindingImpl extends DcProfilePostsFragmentBinding implements com.qualetro.mychat.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These four views have ids but no bound expressions. They take slots 5 to 8 of the
        // bindings array, while slots 0 to 4 are found through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgView, 5);
        sViewsWithIds.put(R.id.separator, 6);
        sViewsWithIds.put(R.id.separatorTwo, 7);
        sViewsWithIds.put(R.id.recyclerView, 8);
    }
    /**
     * The only click listener here, created with source id 1, and it calls back into
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback738;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DcProfilePostsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a nine-slot array, one slot per view this class refers to.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DcProfilePostsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (src.dcapputils.uicomponent.DCButton) bindings[4]
            , (com.qualetro.atomdesign.component.ImageView) bindings[5]
            , (src.dcapputils.uicomponent.DCRelativeLayout) bindings[1]
            , (com.qualetro.atomdesign.component.TextView) bindings[3]
            , (src.dcapputils.uicomponent.DCRecyclerView) bindings[8]
            , (src.dcapputils.uicomponent.DCSeparator) bindings[6]
            , (src.dcapputils.uicomponent.DCSeparator) bindings[7]
            , (src.dcapputils.empty_state.DcStateManagerConstraintLayout) bindings[0]
            , (com.qualetro.atomdesign.component.TextView) bindings[2]
            );
        // Clears the tags used to locate the five bound views in slots 0 to 4.
        this.btnText.setTag(null);
        this.linearNoPost.setTag(null);
        this.msgTitle.setTag(null);
        this.stateLayout.setTag(null);
        this.txtTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback738 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 1);
        // Forces a full first pass, which is the pass that attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with 0x2. That bit attaches the listener, and
                // because 0x2 is inside the 0x3 mask it also refreshes texts and visibility.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left means a pass is still owed; this binding has no child bindings to
            // check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 122 is the generated id of the viewModel variable
        if (122 == variableId) {
            // Anything that is not a DcProfilePostPVM, other than null, throws ClassCastException
            // here.
            setViewModel((com.qualetro.mychat.parentviewmodel.DcProfilePostPVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.qualetro.mychat.parentviewmodel.DcProfilePostPVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 refreshes texts and visibility but does not reattach the listener. That is
            // not needed, because the listener reads mViewModel when clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(122);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields (the local field count is 0), so no field change can
        // trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means a change during this pass sets
            // fresh bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelIsToShowPostLayoutVisibility = 0;
        com.qualetro.mychat.parentviewmodel.DcProfilePostPVM viewModel = mViewModel;
        java.lang.String viewModelButtonText = null;
        boolean viewModelIsToShowPostLayout = false;
        java.lang.String viewModelPostViewText = null;
        java.lang.String viewModelPostMessageText = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isToShowPostLayout
                    viewModelIsToShowPostLayout = viewModel.isToShowPostLayout();
                    // read viewModel.getButtonText()
                    viewModelButtonText = viewModel.getButtonText();
                    // read viewModel.getPostViewText()
                    viewModelPostViewText = viewModel.getPostViewText();
                    // read viewModel.getPostMessageText()
                    viewModelPostMessageText = viewModel.getPostMessageText();
                }
            // Bits 0x8 and 0x4 only record which visibility branch was taken. For example,
            // isToShowPostLayout true gives VISIBLE, and false or a null view-model gives GONE.
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelIsToShowPostLayout) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsToShowPostLayout)
                viewModelIsToShowPostLayoutVisibility = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsToShowPostLayout) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnText.setOnClickListener(mCallback738);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnText, viewModelButtonText);
            // The no-post layout shows only while isToShowPostLayout is true.
            this.linearNoPost.setVisibility(viewModelIsToShowPostLayoutVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.msgTitle, viewModelPostMessageText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, viewModelPostViewText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.qualetro.mychat.parentviewmodel.DcProfilePostPVM viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mViewModel is copied to a local first, so a setViewModel(null) from another thread
        // cannot slip in between the null check and the call. sourceId is ignored because there is
        // only one callback.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.postFeed();
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.postFeed() - callFunction
        flag 2 (0x4L): viewModel.isToShowPostLayout ? View.VISIBLE : View.GONE
        flag 3 (0x8L): viewModel.isToShowPostLayout ? View.VISIBLE : View.GONE
    flag mapping end*/
}
