/*
 * Binds the show_image_view layout: a SubsamplingScaleImageView, imageView, and an ImageView,
 * ivCancel, inside a FrameLayout root. inflate builds the tree unattached, adds it to parent only
 * when asked, and passes the root to bind. bind resolves imageView and then ivCancel, and fails on
 * the first one that is missing.
 */
package com.eltaria.notes.notebook.notepad.checklist.todolist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.eltaria.notes.notebook.notepad.checklist.todolist.R;

/**
 * Binding for R.layout.show_image_view. The root must be a FrameLayout holding the id of every
 * field, or bind throws.
 */
public final class ShowImageViewBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * A SubsamplingScaleImageView extends View, not ImageView. It decodes large images in tiles,
     * so its image is set through its own source API rather than ImageView setters.
     */
    @NonNull
    public final SubsamplingScaleImageView imageView;

    @NonNull
    public final ImageView ivCancel;

    private ShowImageViewBinding(@NonNull FrameLayout rootView,
            @NonNull SubsamplingScaleImageView imageView, @NonNull ImageView ivCancel) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.ivCancel = ivCancel;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShowImageViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShowImageViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The false flag makes inflate return the layout root, which bind needs. When asked, the
        // root is attached afterwards with addView, which throws if parent is null.
        View root = inflater.inflate(R.layout.show_image_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShowImageViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups go in field order, so when both views are absent the error names imageView
            // and ivCancel is never searched for.
            id = R.id.imageView;
            SubsamplingScaleImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.ivCancel;
            ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
            if (ivCancel == null) {
                break missingId;
            }

            return new ShowImageViewBinding((FrameLayout) rootView, imageView, ivCancel);
        }
        // getResourceName needs the root's Resources and throws Resources.NotFoundException for an
        // id with no name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
