/*
 * Keeps the about-channel views in step with a DCChannelAboutPVM. setViewModel registers the model
 * as observable field 0, sets dirty bit 0x1 and requests a rebind; a whole-object change
 * notification from the model sets the same bit through onFieldChange. executeBindings takes and
 * clears the flags under the lock. For bits 0x1 or 0x2 it copies title, description and read-more
 * text into the views and sets visibilities from isToShowReadMore. A click on readMoreText comes
 * back through _internalCallbackOnClick, which calls readMoreClick on the current model.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qualetro.mychat.BR;
import com.qualetro.mychat.generated.callback.OnClickListener;

public class DcAboutChannelBindingImpl extends DcAboutChannelBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view is located by id; the five slots come from the tags on the views that carry
        // binding expressions.
        sViewsWithIds = null;
    }
    /**
     * Root DCLinearLayout from slot 0, held here to clear its tag in the constructor.
     */
    @NonNull
    private final src.dcapputils.uicomponent.DCLinearLayout mboundView0;
    /**
     * A single click listener created in the constructor with source id 1, so every bind pass
     * reuses the same instance.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback108;

    public DcAboutChannelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0 and the four views with expressions at indices 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DcAboutChannelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved for the view model, registered at id 0 in setViewModel.
        super(bindingComponent, root, 1
            , (src.dcapputils.uicomponent.DCImageView) bindings[3]
            , (com.qualetro.atomdesign.component.TextView) bindings[1]
            , (com.qualetro.atomdesign.component.TextView) bindings[4]
            , (com.qualetro.atomdesign.component.TextView) bindings[2]
            );
        // Clears the expression tags now that the views have been mapped.
        this.chatBotImage.setTag(null);
        this.mboundView0 = (src.dcapputils.uicomponent.DCLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.readMoreText.setTag(null);
        this.textAbout.setTag(null);
        setRootTag(root);
        // Created after the views are mapped and before invalidateAll, so the first pass can
        // attach it to readMoreText.
        mCallback108 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 means a full refresh, covering both the model values and the click listener.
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
        // Only BR.viewModel is accepted; a value of another type throws ClassCastException at the
        // cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.qualetro.mychat.parentviewmodel.DCChannelAboutPVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.qualetro.mychat.parentviewmodel.DCChannelAboutPVM ViewModel) {
        // Moves the observer to the new model: the old one stops reporting to this binding, and
        // null leaves nothing registered.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 marks the model-derived values dirty; it is ORed in, so a pending 0x2 survives.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its viewModel property changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field id 0 is the view model registered in setViewModel; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.qualetro.mychat.parentviewmodel.DCChannelAboutPVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.qualetro.mychat.parentviewmodel.DCChannelAboutPVM ViewModel, int fieldId) {
        // Only a whole-object change (BR._all) marks the model dirty. A change to a single
        // property returns false and causes no rebind.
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
            // Copying and clearing under the lock means a change made during this pass sets its
            // bit again and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitle = null;
        java.lang.String viewModelViewMoreText = null;
        boolean viewModelIsToShowReadMore = false;
        java.lang.String viewModelDescription = null;
        com.qualetro.mychat.parentviewmodel.DCChannelAboutPVM viewModel = mViewModel;
        int viewModelBooleanViewGONEViewVISIBLE = 0;
        int viewModelBooleanViewVISIBLEViewGONE = 0;

        // Bit 0x1 or 0x2 refreshes the model values. With a null model all texts stay null and the
        // read-more flag stays false.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.viewMoreText
                    viewModelViewMoreText = viewModel.getViewMoreText();
                    // read viewModel.toShowReadMore
                    viewModelIsToShowReadMore = viewModel.isToShowReadMore();
                    // read viewModel.description
                    viewModelDescription = viewModel.getDescription();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelIsToShowReadMore) {
                        dirtyFlags |= 40L;
                }
                else {
                        dirtyFlags |= 20L;
                }
            }


                // read viewModel.toShowReadMore ? View.GONE : View.VISIBLE
                viewModelBooleanViewGONEViewVISIBLE = ((viewModelIsToShowReadMore) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read viewModel.toShowReadMore ? View.VISIBLE : View.GONE
                viewModelBooleanViewVISIBLEViewGONE = ((viewModelIsToShowReadMore) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: if toShowReadMore is true, chatBotImage is hidden and readMoreText and
        // textAbout are shown; if it is false, or the model is null, the reverse holds. setText
        // skips a view whose text is unchanged.
        if ((dirtyFlags & 0x3L) != 0) {

            this.chatBotImage.setVisibility(viewModelBooleanViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, viewModelTitle);
            this.readMoreText.setVisibility(viewModelBooleanViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.readMoreText, viewModelViewMoreText);
            this.textAbout.setVisibility(viewModelBooleanViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textAbout, viewModelDescription);
        }
        // The listener depends on no model value, so it is set only on a full refresh (0x2), not
        // on every model change.
        if ((dirtyFlags & 0x2L) != 0) {

            this.readMoreText.setOnClickListener(mCallback108);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the model at click time, so the click goes to whichever model is current.
        com.qualetro.mychat.parentviewmodel.DCChannelAboutPVM viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A click before any model is set does nothing instead of throwing.
        if(viewModelJavaLangObjectNull) {



            viewModel.readMoreClick();
        }
    }
    /**
     * Starts fully set; the constructor's invalidateAll overwrites it with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
