/*
 * Connects the views of the connection sub-list screen to a DCConnectionSubListPVM. Setting a view
 * model raises a dirty bit and asks for a rebind. executeBindings then reads the search hint, the
 * current search text and the create-group label from the view model, and shows the search icon
 * only while that text is null or empty. On a full invalidate it also attaches the click and
 * text-watcher callbacks. Those callbacks return through the three _internalCallback methods,
 * which forward each click or edit to the view model set at that moment and do nothing while it is
 * null.
 */
package com.qualetro.mychat.databinding;

import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.qualetro.atomdesign.component.Button;
import com.qualetro.atomdesign.component.ImageView;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;
import com.qualetro.mychat.generated.callback.AfterTextChanged;
import com.qualetro.mychat.generated.callback.OnClickListener;
import com.qualetro.mychat.generated.callback.OnTextChanged;
import com.qualetro.mychat.parentviewmodel.DCConnectionSubListPVM;
import com.qualetro.service.DCLocale;
import com.qualetro.utilres.DCAppConstant;

import src.dcapputils.uicomponent.DCImageView;
import src.dcapputils.uicomponent.DCNestedScrollView;
import src.dcapputils.uicomponent.DCRecyclerView;
import src.dcapputils.uicomponent.DCSeparator;
import src.dcapputils.uicomponent.DCSwipeRefreshLayout;

public class DcConnectionSublistFragmentBindingImpl extends DcConnectionSublistFragmentBinding implements com.qualetro.mychat.generated.callback.AfterTextChanged.Listener, com.qualetro.mychat.generated.callback.OnClickListener.Listener, com.qualetro.mychat.generated.callback.OnTextChanged.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no binding expression, each mapped to its slot in the
        // bindings array; slots 7 to 19 come from this map, while slots 0 to 6 are found through
        // the views' binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.separatorTop, 7);
        sViewsWithIds.put(R.id.rlCreateGroupChat, 8);
        sViewsWithIds.put(R.id.separator_group, 9);
        sViewsWithIds.put(R.id.separator, 10);
        sViewsWithIds.put(R.id.nestedScrollView, 11);
        sViewsWithIds.put(R.id.connectionList, 12);
        sViewsWithIds.put(R.id.layoutError, 13);
        sViewsWithIds.put(R.id.imageIcon, 14);
        sViewsWithIds.put(R.id.textTitle, 15);
        sViewsWithIds.put(R.id.textDescription, 16);
        sViewsWithIds.put(R.id.okButton, 17);
        sViewsWithIds.put(R.id.cancelButton, 18);
        sViewsWithIds.put(R.id.progressBar, 19);
    }
    // listeners
    @Nullable
    private final TextViewBindingAdapter.AfterTextChanged mSearchAfterTextChangedCallback;
    @Nullable
    private final View.OnClickListener mTxtViewClickCallback;
    @Nullable
    private final View.OnClickListener mDeleteButtonClickCallback;
    @Nullable
    private final View.OnClickListener mImgRightArrowClickCallback;
    @Nullable
    private final View.OnClickListener mAddPeopleIconClickCallback;
    @Nullable
    private final TextViewBindingAdapter.OnTextChanged mSearchOnTextChangedCallback;

    public DcConnectionSublistFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has 20 slots, indexed as in sViewsWithIds and the layout's view tags;
        // the constructor below casts each slot to the view type it expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private DcConnectionSublistFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable object is registered, which is why
        // onFieldChange always returns false and only setViewModel or invalidateAll schedule new
        // bindings.
        super(bindingComponent, root, 0
            , (DCImageView) bindings[1]
            , (Button) bindings[18]
            , (DCRecyclerView) bindings[12]
            , (DCSwipeRefreshLayout) bindings[0]
            , (ImageView) bindings[6]
            , (DCImageView) bindings[14]
            , (DCImageView) bindings[3]
            , (Group) bindings[13]
            , (DCNestedScrollView) bindings[11]
            , (Button) bindings[17]
            , (ProgressBar) bindings[19]
            , (Group) bindings[8]
            , (EditText) bindings[4]
            , (DCImageView) bindings[5]
            , (DCSeparator) bindings[10]
            , (DCSeparator) bindings[9]
            , (DCSeparator) bindings[7]
            , (TextView) bindings[16]
            , (TextView) bindings[15]
            , (TextView) bindings[2]
            );
        // Clears the tag that mapBindings used to find each bound view, leaving the view's tag
        // free for other use.
        this.addPeopleIcon.setTag(null);
        this.dcSwipeRefreshLayout.setTag(null);
        this.deleteButton.setTag(null);
        this.imgRightArrow.setTag(null);
        this.searchEditText.setTag(null);
        this.searchImg.setTag(null);
        this.txtView.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // listeners
        mSearchAfterTextChangedCallback = new com.qualetro.mychat.generated.callback.AfterTextChanged(this, 4);
        // The number given to each callback is its source id, which _internalCallbackOnClick
        // switches on: ids 1, 2 and 3 lead to createGroupClick and id 6 to deleteClick.
        mTxtViewClickCallback = new com.qualetro.mychat.generated.callback.OnClickListener(this, 2);
        mDeleteButtonClickCallback = new com.qualetro.mychat.generated.callback.OnClickListener(this, 6);
        mImgRightArrowClickCallback = new com.qualetro.mychat.generated.callback.OnClickListener(this, 3);
        mAddPeopleIconClickCallback = new com.qualetro.mychat.generated.callback.OnClickListener(this, 1);
        mSearchOnTextChangedCallback = new com.qualetro.mychat.generated.callback.OnTextChanged(this, 5);
        // The full-invalidate bit set here makes the first executeBindings attach the listeners as
        // well as fill the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 replaces, rather than ORs into, the flags; executeBindings treats
                // this bit as the signal to attach listeners and, through the mask 0xc, to refresh
                // every value-bound view.
                mDirtyFlags = 0x8L;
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
        // Returns false for an id this layout does not declare, so the caller can tell the
        // variable was not accepted.
        boolean variableSet = true;
        if (BR.dcAppConstant == variableId) {
            setDcAppConstant((DCAppConstant) variable);
        }
        else if (BR.dcLocal == variableId) {
            setDcLocal((DCLocale) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((DCConnectionSubListPVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDcAppConstant(@Nullable DCAppConstant DcAppConstant) {
        // Only stores the value; no dirty bit is raised and executeBindings never reads it, so
        // setting it alone changes no view.
        this.mDcAppConstant = DcAppConstant;
    }
    @Override
    public void setDcLocal(@Nullable DCLocale DcLocal) {
        this.mDcLocal = DcLocal;
    }
    @Override
    public void setViewModel(@Nullable DCConnectionSubListPVM ViewModel) {
        // Bit 0x4 marks a new view model; executeBindings tests it together with 0x8 through the
        // mask 0xc to re-read every view model value.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the lock, so a setter running while bindings
        // execute sets its bit in the cleared field and its change is picked up by the next pass
        // instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelLSearchPeopleText = null;
        java.lang.String viewModelSearchingText = null;
        java.lang.String viewModelLCreateGroupText = null;
        boolean viewModelSearchingTextNull = false;
        boolean viewModelSearchingTextEmpty = false;
        int searchImgVisibility = 0;
        DCConnectionSubListPVM viewModel = mViewModel;

        // 0xc is 0x4 (new view model) combined with 0x8 (full invalidate).
        if ((dirtyFlags & 0xcL) != 0) {

                // With a null view model all three strings stay null, so the hint and create-group
                // label are cleared and the search icon shows.
                if (viewModel != null) {
                    // read viewModel.lSearchPeopleText
                    viewModelLSearchPeopleText = viewModel.getLSearchPeopleText();
                    // read viewModel.searchingText
                    viewModelSearchingText = viewModel.getSearchingText();
                    // read viewModel.lCreateGroupText
                    viewModelLCreateGroupText = viewModel.getLCreateGroupText();
                }

                // read (viewModel.searchingText) == (null)
                viewModelSearchingTextNull = (viewModelSearchingText) == (null);
            if((dirtyFlags & 0xcL) != 0) {
                if(viewModelSearchingTextNull) {
                        // Bits 0x80 and 0x40 record in the local copy which branch applies; only
                        // 0x40 is read later, to decide whether the empty-string test runs.
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        if ((dirtyFlags & 0x40L) != 0) {
                // read (viewModel.searchingText).equals("")
                if (viewModelSearchingText != null) {
                    // Reached only for non-null text; for null text the null check alone decides
                    // the icon.
                    viewModelSearchingTextEmpty = viewModelSearchingText.equals("");
                }
        }

        if ((dirtyFlags & 0xcL) != 0) {

                // the search icon shows while the searching text is null or empty
                boolean searchImgVisible = viewModelSearchingTextNull ? true : viewModelSearchingTextEmpty;
            if((dirtyFlags & 0xcL) != 0) {
                if(searchImgVisible) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // Example: text null gives VISIBLE, "" gives VISIBLE, and "ann" gives GONE.
                searchImgVisibility = searchImgVisible ? View.VISIBLE : View.GONE;
        }
        // Listeners are attached only on a full invalidate, since the callback objects are final
        // and the same on every pass.
        if ((dirtyFlags & 0x8L) != 0) {
            this.addPeopleIcon.setOnClickListener(mAddPeopleIconClickCallback);
            this.deleteButton.setOnClickListener(mDeleteButtonClickCallback);
            this.imgRightArrow.setOnClickListener(mImgRightArrowClickCallback);
            // The before-change and attribute-changed slots are null, so only onTextChanged and
            // afterTextChanged reach the view model.
            TextViewBindingAdapter.setTextWatcher(this.searchEditText, null, mSearchOnTextChangedCallback, mSearchAfterTextChangedCallback, null);
            this.txtView.setOnClickListener(mTxtViewClickCallback);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.searchEditText.setHint(viewModelLSearchPeopleText);
            // TextViewBindingAdapter.setText returns early when the new text matches what the
            // field already shows, so a rebind with unchanged text neither resets the cursor nor
            // fires the text watcher again.
            TextViewBindingAdapter.setText(this.searchEditText, viewModelSearchingText);
            this.searchImg.setVisibility(searchImgVisibility);
            TextViewBindingAdapter.setText(this.txtView, viewModelLCreateGroupText);
        }
    }

    @Override
    public final void _internalCallbackAfterTextChanged(int sourceId, Editable editable) {
        // The field is read once into a local, so the null check and the call use the same
        // instance even if setViewModel runs meanwhile.
        DCConnectionSubListPVM viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.afterTextChanged(editable);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // Ids 1, 2 and 3 belong to addPeopleIcon, txtView and imgRightArrow, so all three views
        // trigger createGroupClick; id 6 belongs to deleteButton, and any other id does nothing.
        switch (sourceId) {
            case 1:
            case 2:
            case 3: {
                DCConnectionSubListPVM viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.createGroupClick();
                }
                break;
            }
            case 6: {
                DCConnectionSubListPVM viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.deleteClick();
                }
                break;
            }
        }
    }

    @Override
    public final void _internalCallbackOnTextChanged(int sourceId, CharSequence text, int start, int before, int count) {
        DCConnectionSubListPVM viewModel = mViewModel;
        if (viewModel != null) {
            // Only the new text is passed on; start, before and count are dropped.
            viewModel.onTextChanged(text);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
