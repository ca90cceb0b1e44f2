/*
 * Binds a small image tile: a FrameLayout root holding a delete icon and a ShapeableImageView.
 * Inflation and binding follow one path, with inflate delegating to bind. bind finds the delete
 * icon first, then the image, and throws naming whichever is absent.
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

import com.eltaria.notes.notebook.notepad.checklist.todolist.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binding for R.layout.camera_all_image_view. The root must be a FrameLayout holding the id of
 * every field, or bind throws.
 */
public final class CameraAllImageViewBinding implements ViewBinding {
    /**
     * Exposed by getRoot with the narrower FrameLayout type, so callers need no cast.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView ivDelete;

    /**
     * A ShapeableImageView, so any shape or corner styling is applied through this field rather
     * than through a plain ImageView.
     */
    @NonNull
    public final ShapeableImageView ivView;

    private CameraAllImageViewBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivDelete,
            @NonNull ShapeableImageView ivView) {
        this.rootView = rootView;
        this.ivDelete = ivDelete;
        this.ivView = ivView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CameraAllImageViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CameraAllImageViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the returned view is this layout's root; parent, when given, only
        // supplies layout params here.
        View root = inflater.inflate(R.layout.camera_all_image_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CameraAllImageViewBinding bind(@NonNull View rootView) {
        int id;
        // If ivDelete is missing, id still holds R.id.ivDelete at the break, so the message names
        // it even when ivView is also absent.
        missingId: {
            id = R.id.ivDelete;
            ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
            if (ivDelete == null) {
                break missingId;
            }

            id = R.id.ivView;
            ShapeableImageView ivView = ViewBindings.findChildViewById(rootView, id);
            if (ivView == null) {
                break missingId;
            }

            // Both children were found; the FrameLayout cast throws ClassCastException if the root
            // has another type.
            return new CameraAllImageViewBinding((FrameLayout) rootView, ivDelete, ivView);
        }
        // getResourceName gives the package:type/entry name of the failing id, which is more
        // readable in the message than the raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
