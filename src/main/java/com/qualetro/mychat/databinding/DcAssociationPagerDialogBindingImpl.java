/*
 * Concrete binding for the association pager dialog that keeps the skip and back buttons in step
 * with a DCAssocationPagerPVM. setViewModel stores the model, sets dirty bit 0x1 and requests a
 * rebind. executeBindings then writes the model's skip and back texts onto the buttons and, when
 * bit 0x2 is set, attaches two click listeners. Those listeners call back into
 * _internalCallbackOnClick with source id 1 or 2, which forwards to skipClicked or closeScreen on
 * the model current at click time. mDirtyFlags is shared by these methods and guarded by
 * synchronized(this).
 */
package com.qualetro.mychat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.qualetro.atomdesign.component.Button;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;
import com.qualetro.mychat.generated.callback.OnClickListener;
import com.qualetro.mychat.parentviewmodel.DCAssocationPagerPVM;

import src.dcapputils.empty_state.DcStateManagerConstraintLayout;
import src.dcapputils.uicomponent.DCTabLayout;
import src.dcapputils.uicomponent.DCViewPager;

public class DcAssociationPagerDialogBindingImpl extends DcAssociationPagerDialogBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private final View.OnClickListener mCallback744;
    @Nullable
    private final View.OnClickListener mCallback745;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2 (btnSkip and btnBack) have no id entry here; their tags are cleared in the
        // constructor instead.
        sViewsWithIds.put(R.id.stateManagerLayout, 3);
        sViewsWithIds.put(R.id.relative_pager, 4);
        sViewsWithIds.put(R.id.viewPagerBannerList, 5);
        sViewsWithIds.put(R.id.tab_layout, 6);
        sViewsWithIds.put(R.id.vertical_guideline, 7);
    }

    public DcAssociationPagerDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at 0, the two buttons at 1 and 2, and the five ids mapped above at
        // 3 to 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private DcAssociationPagerDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array slots are reordered into the parent's argument order, e.g. bindings[2] becomes
        // btnBack and bindings[1] btnSkip; swapping an index would cast the wrong view.
        super(bindingComponent, root, 0
            , (Button) bindings[2]
            , (TextView) bindings[1]
            , (RelativeLayout) bindings[4]
            , (DcStateManagerConstraintLayout) bindings[3]
            , (DCTabLayout) bindings[6]
            , (Guideline) bindings[7]
            , (DCViewPager) bindings[5]
            );
        this.btnBack.setTag(null);
        this.btnSkip.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback744 = new OnClickListener(this, 1);
        // Source id 2 is attached to btnBack and dispatched to the close case.
        mCallback745 = new OnClickListener(this, 2);
        // Runs after the listeners exist, so the first executeBindings can attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 drives listener setup; assigning 2 still refreshes the texts because
                // their checks test 0x3.
                mDirtyFlags = 2;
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
        // viewModel is the only variable this layout accepts; any other id returns false so
        // callers can tell it was ignored.
        if (BR.viewModel == variableId) {
            setViewModel((DCAssocationPagerPVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable DCAssocationPagerPVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets only bit 0x1, so a model change refreshes the texts without reattaching the
            // listeners.
            mDirtyFlags |= 1;
        }
        // Observers of the bindable viewModel property are notified before the rebind is
        // requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // sourceId is the number each OnClickListener was built with: 1 for skip, 2 for back; any
        // other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                DCAssocationPagerPVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                // A skip click with no model set does nothing.
                if (viewModelJavaLangObjectNull) {




                    viewModel.skipClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                DCAssocationPagerPVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                // A back click with no model set does nothing.
                if (viewModelJavaLangObjectNull) {




                    viewModel.closeScreen();
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a setViewModel during this pass
            // sets a fresh bit and triggers another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelBackButtonText = null;
        java.lang.String viewModelSkipButtonText = null;
        DCAssocationPagerPVM viewModel = mViewModel;

        // Mask 0x3 re-reads the texts on either a model change (0x1) or a full invalidation (0x2);
        // with no model both texts stay null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.skipButtonText
                    viewModelSkipButtonText = viewModel.getSkipButtonText();
                    // read viewModel.backButtonText
                    viewModelBackButtonText = viewModel.getBackButtonText();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Back gets the id-2 callback (closeScreen) and skip gets the id-1 callback
            // (skipClicked); this runs only after invalidateAll set 0x2.
            this.btnBack.setOnClickListener(mCallback745);
            this.btnSkip.setOnClickListener(mCallback744);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // btnBack uses its own setText, while btnSkip goes through
            // TextViewBindingAdapter.setText, which skips the update when the text is unchanged.
            this.btnBack.setText(viewModelBackButtonText);
            TextViewBindingAdapter.setText(this.btnSkip, viewModelSkipButtonText);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
