/*
 * Declares the binding for the dc_connection_sublist_fragment layout, holding final references to
 * twenty of its views and three bindable variables: dcAppConstant, dcLocal and viewModel. Each
 * static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with that
 * layout id, using the default DataBindingComponent unless one is passed in. The constructor only
 * stores the views it is given; a concrete subclass maps them from the layout and implements the
 * three setters.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualetro.atomdesign.component.Button;
import com.qualetro.atomdesign.component.ImageView;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.R;
import com.qualetro.mychat.parentviewmodel.DCConnectionSubListPVM;
import com.qualetro.service.DCLocale;
import com.qualetro.utilres.DCAppConstant;

import src.dcapputils.uicomponent.DCImageView;
import src.dcapputils.uicomponent.DCNestedScrollView;
import src.dcapputils.uicomponent.DCRecyclerView;
import src.dcapputils.uicomponent.DCSeparator;
import src.dcapputils.uicomponent.DCSwipeRefreshLayout;

public abstract class DcConnectionSublistFragmentBinding extends ViewDataBinding {
    @NonNull
    public final DCImageView addPeopleIcon;
    @NonNull
    public final Button cancelButton;
    @NonNull
    public final DCRecyclerView connectionList;
    @NonNull
    public final DCSwipeRefreshLayout dcSwipeRefreshLayout;
    @NonNull
    public final ImageView deleteButton;
    @NonNull
    public final DCImageView imageIcon;
    @NonNull
    public final DCImageView imgRightArrow;
    /**
     * A ConstraintLayout Group sets the visibility of every view it references, so changing
     * layoutError's visibility shows or hides that whole set at once.
     */
    @NonNull
    public final Group layoutError;
    @NonNull
    public final DCNestedScrollView nestedScrollView;
    @NonNull
    public final Button okButton;
    @NonNull
    public final ProgressBar progressBar;
    /**
     * Also a Group, so its visibility applies to each view it references together.
     */
    @NonNull
    public final Group rlCreateGroupChat;
    @NonNull
    public final EditText searchEditText;
    @NonNull
    public final DCImageView searchImg;
    @NonNull
    public final DCSeparator separator;
    @NonNull
    public final DCSeparator separatorGroup;
    @NonNull
    public final DCSeparator separatorTop;
    @NonNull
    public final TextView textDescription;
    @NonNull
    public final TextView textTitle;
    @NonNull
    public final TextView txtView;
    @Bindable
    protected DCAppConstant mDcAppConstant;
    @Bindable
    protected DCLocale mDcLocal;
    @Bindable
    protected DCConnectionSubListPVM mViewModel;

    /**
     * The subclass must pass views in exactly this parameter order, since many share a type and a
     * swapped pair would still compile.
     */
    public DcConnectionSublistFragmentBinding(Object _bindingComponent, View _root,
            int _localFieldCount, DCImageView addPeopleIcon, Button cancelButton,
            DCRecyclerView connectionList, DCSwipeRefreshLayout dcSwipeRefreshLayout,
            ImageView deleteButton, DCImageView imageIcon, DCImageView imgRightArrow,
            Group layoutError, DCNestedScrollView nestedScrollView, Button okButton,
            ProgressBar progressBar, Group rlCreateGroupChat, EditText searchEditText,
            DCImageView searchImg, DCSeparator separator, DCSeparator separatorGroup,
            DCSeparator separatorTop, TextView textDescription, TextView textTitle,
            TextView txtView) {
        // _localFieldCount tells the base class how many observable values the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.addPeopleIcon = addPeopleIcon;
        this.cancelButton = cancelButton;
        this.connectionList = connectionList;
        this.dcSwipeRefreshLayout = dcSwipeRefreshLayout;
        this.deleteButton = deleteButton;
        this.imageIcon = imageIcon;
        this.imgRightArrow = imgRightArrow;
        this.layoutError = layoutError;
        this.nestedScrollView = nestedScrollView;
        this.okButton = okButton;
        this.progressBar = progressBar;
        this.rlCreateGroupChat = rlCreateGroupChat;
        this.searchEditText = searchEditText;
        this.searchImg = searchImg;
        this.separator = separator;
        this.separatorGroup = separatorGroup;
        this.separatorTop = separatorTop;
        this.textDescription = textDescription;
        this.textTitle = textTitle;
        this.txtView = txtView;
    }

    @NonNull
    public static DcConnectionSublistFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so layout params from a parent are not
        // applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DcConnectionSublistFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the layout is added to root; the binding is returned either way.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DcConnectionSublistFragmentBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // Looks up the binding registered for this layout id and casts it; the cast holds only if
        // that layout maps to this binding type.
        return (DcConnectionSublistFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dc_connection_sublist_fragment, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static DcConnectionSublistFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable Object bindingComponent) {
        // Same as the four-argument overload with a null root and no attaching.
        return (DcConnectionSublistFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dc_connection_sublist_fragment, null, false, bindingComponent);
    }

    public static DcConnectionSublistFragmentBinding bind(@NonNull View view) {
        // Binds an already inflated view, which must be the root of
        // dc_connection_sublist_fragment.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DcConnectionSublistFragmentBinding bind(@NonNull View view,
                                                          @Nullable Object bindingComponent) {
        // Uses ViewDataBinding's static bind with this layout id to build the binding for the
        // existing view tree.
        return (DcConnectionSublistFragmentBinding)bind(bindingComponent, view, R.layout.dc_connection_sublist_fragment);
    }

    @Nullable
    public DCAppConstant getDcAppConstant() {
        return mDcAppConstant;
    }

    /**
     * The subclass decides whether setting dcAppConstant marks views dirty or requests a rebind.
     */
    public abstract void setDcAppConstant(@Nullable DCAppConstant DcAppConstant);

    @Nullable
    public DCLocale getDcLocal() {
        return mDcLocal;
    }

    /**
     * The subclass decides whether a new dcLocal value triggers any view update.
     */
    public abstract void setDcLocal(@Nullable DCLocale DcLocal);

    @Nullable
    public DCConnectionSubListPVM getViewModel() {
        return mViewModel;
    }

    /**
     * The subclass decides whether a new view model marks views dirty or requests a rebind.
     */
    public abstract void setViewModel(@Nullable DCConnectionSubListPVM ViewModel);
}
