/*
 * Binds the gr_pdf_page_item layout, whose root ConstraintLayout holds one ImageZoomView with id
 * iv_pdf_page. The inflate overloads inflate the layout and call bind, which looks up that view,
 * builds the binding, and throws if the view is absent.
 */
package com.qualetro.feature.composite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.feature.composite.R;

import src.dcapputils.uicomponent.zoomableimage.ImageZoomView;

public final class GrPdfPageItemBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageZoomView ivPdfPage;

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    private GrPdfPageItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageZoomView ivPdfPage) {
        this.rootView = rootView;
        this.ivPdfPage = ivPdfPage;
    }

    @NonNull
    public static GrPdfPageItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static GrPdfPageItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attach is passed as false even when attachToParent is true so that the inflater returns
        // the inflated root; the addView below does the attaching and needs a non-null parent.
        View inflate = layoutInflater.inflate(R.layout.gr_pdf_page_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static GrPdfPageItemBinding bind(@NonNull View view) {
        int id = R.id.iv_pdf_page;
        ImageZoomView ivPdfPage = (ImageZoomView) ViewBindings.findChildViewById(view, id);
        if (ivPdfPage != null) {
            // The cast requires the layout's root to be a ConstraintLayout.
            return new GrPdfPageItemBinding((ConstraintLayout) view, ivPdfPage);
        }
        // There is only one lookup, so this message always names iv_pdf_page.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
