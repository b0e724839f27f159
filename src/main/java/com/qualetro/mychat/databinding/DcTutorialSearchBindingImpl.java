/*
 * Implements the dc_tutorial_search binding by copying the view model's title, description and
 * button strings into the views and forwarding taps on the next button to the model. Two dirty
 * bits drive every pass: value 1 is set by setViewModel and value 2 by invalidateAll, which the
 * constructor calls. executeBindings clears both under the object lock before reading them. Text
 * is rewritten when either bit is set, while the click listener is attached only on a full
 * invalidation. No observable fields are watched, so views change only when a model is set or
 * everything is invalidated.
 */
package com.qualetro.mychat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.qualetro.atomdesign.component.Button;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;
import com.qualetro.mychat.generated.callback.OnClickListener;
import com.qualetro.mychat.parentviewmodel.DcTutorialPVM;

import src.dcapputils.uicomponent.DCImageView;
import src.dcapputils.uicomponent.DCRelativeLayout;

public class DcTutorialSearchBindingImpl extends DcTutorialSearchBinding implements OnClickListener.Listener {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that have no binding expressions to slots 4 and 5 of the six-entry
     * bindings array. Slots 0 to 3 hold the root, the button and the two text views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;
    @NonNull
    private final DCRelativeLayout mboundView0;
    /**
     * A single listener with source id 1 is built per binding and reused, so every invalidation
     * reattaches the same object.
     */
    @Nullable
    private final View.OnClickListener mCallback665;

    static {
        sViewsWithIds.put(R.id.imageThumb, 4);
        sViewsWithIds.put(R.id.layoutTitle, 5);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public DcTutorialSearchBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private DcTutorialSearchBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (Button) bindings[1], (DCImageView) bindings[4], (RelativeLayout) bindings[5], (TextView) bindings[2], (TextView) bindings[3]);
        // The -1 is overwritten at once by invalidateAll, which leaves only bit 2, so the first
        // pass sets both the texts and the listener.
        this.mDirtyFlags = -1;
        this.btnNext.setTag(null);
        this.mboundView0 = (DCRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textDescription.setTag(null);
        this.textTitle.setTag(null);
        setRootTag(view);
        this.mCallback665 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other variable id is refused with false, telling the caller the variable isn't
        // declared for this layout.
        if (BR.viewModel != variableId) {
            return false;
        }
        setViewModel((DcTutorialPVM) variable);
        return true;
    }

    @Override
    public void setViewModel(@Nullable DcTutorialPVM dcTutorialPVM) {
        this.mViewModel = dcTutorialPVM;
        synchronized (this) {
            // ORs in bit 1 instead of assigning, so a pending full invalidation (bit 2) survives
            // until executeBindings runs.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String buttonText;
        String titleText;
        String descriptionText;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        DcTutorialPVM dcTutorialPVM = this.mViewModel;
        // Example: after setViewModel(null) the flags are 1, 1 & 3 is nonzero and all three
        // strings stay null, so the views are cleared rather than keeping the old model's text.
        if ((dirtyFlags & 3) == 0 || dcTutorialPVM == null) {
            buttonText = null;
            titleText = null;
            descriptionText = null;
        } else {
            titleText = dcTutorialPVM.getTitleText();
            descriptionText = dcTutorialPVM.getDescriptionText();
            buttonText = dcTutorialPVM.getButtonText();
        }
        if ((dirtyFlags & 3) != 0) {
            this.btnNext.setText(buttonText);
            TextViewBindingAdapter.setText(this.textDescription, descriptionText);
            TextViewBindingAdapter.setText(this.textTitle, titleText);
        }
        // Only a full invalidation reattaches the listener. A plain model swap (bit 1) keeps the
        // existing listener, which still works because the callback reads mViewModel when tapped.
        if ((dirtyFlags & 2) != 0) {
            this.btnNext.setOnClickListener(this.mCallback665);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // The model is read at tap time, so a tap while no model is set does nothing.
        DcTutorialPVM dcTutorialPVM = this.mViewModel;
        if (dcTutorialPVM != null) {
            dcTutorialPVM.nextClicked();
        }
    }
}
