/*
 * Fills a notification row from a DcNotificationAdapterPVM. setViewModel stores the model,
 * registers it in observable slot 0, sets dirty bit 0x1 and asks for a rebind. executeBindings
 * later takes and clears mDirtyFlags under a lock, reads the title, description, time text and
 * show-title flag from the model, and pushes them into the three text views. Bit 0x2, set by
 * invalidateAll, also attaches the click listener to the inner layout. A click on that layout
 * comes back through _internalCallbackOnClick, which calls the model's onClick when a model is
 * set.
 */
package com.qualetro.mychat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.qualetro.mychat.BR;
import com.qualetro.mychat.generated.callback.OnClickListener;
import com.qualetro.mychat.parentviewmodel.DcNotificationAdapterPVM;

import src.dcapputils.uicomponent.DCLinearLayout;

/**
 * DataBinding implementation for {@link DcNotificationNonImageBinding}.
 */
public class DcNotificationNonImageBindingImpl extends DcNotificationNonImageBinding implements OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nothing is included and no view is looked up by id, so mapBindings finds all five views
        // through their tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final DCLinearLayout mboundView0;
    @NonNull
    private final DCLinearLayout mboundView1;
    // click callback for mboundView1
    @Nullable
    private final View.OnClickListener mCallback156;

    public DcNotificationNonImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 sizes the bindings array: index 0 is the root layout, 1 the clickable inner
        // layout, 2 the title, 3 the time and 4 the episode text view, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DcNotificationNonImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: a single observable slot, slot 0, used for the view
        // model.
        super(bindingComponent, root, 1
            , (com.qualetro.atomdesign.component.TextView) bindings[4]
            , (com.qualetro.atomdesign.component.TextView) bindings[3]
            , (com.qualetro.atomdesign.component.TextView) bindings[2]
            );
        this.mboundView0 = (DCLinearLayout) bindings[0];
        // Tags are cleared once the views are mapped, so the views no longer carry the markers
        // mapBindings used to find them.
        this.mboundView0.setTag(null);
        this.mboundView1 = (DCLinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.textEpisode.setTag(null);
        this.textTime.setTag(null);
        this.textTitle.setTag(null);
        // setRootTag attaches this binding to the root view, so a later bind on the same view
        // finds this instance.
        setRootTag(root);
        // listeners
        mCallback156 = new OnClickListener(this, 1);
        // Marks bit 0x2, so the first pass attaches the listener. Because the 0x3 mask includes
        // 0x2, that pass also sets the texts, which stay null until a model exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This is an assignment, not an OR, so pending bits are replaced by 0x2; that bit
            // alone still passes both the 0x2 and the 0x3 checks in executeBindings.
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
            setViewModel((DcNotificationAdapterPVM) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(@Nullable DcNotificationAdapterPVM ViewModel) {
        // Registers the model in slot 0, replacing any earlier registration, so its change events
        // reach onFieldChange with localFieldId 0.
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
                return onChangeViewModel((DcNotificationAdapterPVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(DcNotificationAdapterPVM ViewModel, int fieldId) {
        // Only the all-fields signal marks the row dirty; a change to one named property returns
        // false and leaves the views as they are.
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
            // Reading and zeroing the flags under the lock means a setViewModel that runs during
            // this pass re-marks the flags for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitle = null;
        java.lang.String viewModelDescription = null;
        java.lang.Boolean viewModelIsToShowTitle = null;
        boolean viewModelIsToShowTitleJavaLangBooleanFalse = false;
        int viewModelIsToShowTitleViewVISIBLEViewGONE = 0;
        java.lang.String viewModelTimeText = null;
        com.qualetro.mychat.parentviewmodel.DcNotificationAdapterPVM viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the four values stay null, so the text views are emptied.
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.description
                    viewModelDescription = viewModel.getDescription();
                    // read viewModel.isToShowTitle
                    viewModelIsToShowTitle = viewModel.isToShowTitle();
                    // read viewModel.timeText
                    viewModelTimeText = viewModel.getTimeText();
                }


                // read ViewModel.isToShowTitle == false
                viewModelIsToShowTitleJavaLangBooleanFalse = (androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsToShowTitle)) == (false);
            if((dirtyFlags & 0x3L) != 0) {
                // This flag is true both when isToShowTitle is false and when it is null, because
                // safeUnbox turns null into false. For example, a model returning null hides the
                // title with View.GONE.
                if(viewModelIsToShowTitleJavaLangBooleanFalse) {
                        dirtyFlags |= 0x4L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read ViewModel.isToShowTitle == false ? View.GONE : View.VISIBLE
                viewModelIsToShowTitleViewVISIBLEViewGONE = ((viewModelIsToShowTitleJavaLangBooleanFalse) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Attached only on the 0x2 pass: mCallback156 is created once and reads mViewModel at
            // click time, so a model swap needs no new listener.
            this.mboundView1.setOnClickListener(mCallback156);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The description goes into textEpisode, the time text into textTime and the title
            // into textTitle.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textEpisode, viewModelDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTime, viewModelTimeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, viewModelTitle);
            this.textTitle.setVisibility(viewModelIsToShowTitleViewVISIBLEViewGONE);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.qualetro.mychat.parentviewmodel.DcNotificationAdapterPVM viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mViewModel is read when the click happens, so after setViewModel(null) a click does
        // nothing, and a later model receives the click.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): viewModel.isToShowTitle == false ? View.GONE : View.VISIBLE
        flag 3 (0x8L): viewModel.isToShowTitle == false ? View.GONE : View.VISIBLE
    flag mapping end*/
}
