/*
 * Binds the select_color_view layout: a ShapeableImageView, colorView, and an ImageView,
 * ivCorrect, inside a FrameLayout root. inflate builds the tree without attaching it, adds it to
 * parent only when asked, and passes the root to bind. bind finds colorView first, then ivCorrect,
 * and throws on the first one that is absent.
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
 * Binding for R.layout.select_color_view. The root must be a FrameLayout holding the id of every
 * field, or bind throws.
 */
public final class SelectColorViewBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * A ShapeableImageView from the Material library, whose outline shape can be styled beyond
     * what a plain ImageView allows.
     */
    @NonNull
    public final ShapeableImageView colorView;

    @NonNull
    public final ImageView ivCorrect;

    private SelectColorViewBinding(@NonNull FrameLayout rootView,
            @NonNull ShapeableImageView colorView, @NonNull ImageView ivCorrect) {
        this.rootView = rootView;
        this.colorView = colorView;
        this.ivCorrect = ivCorrect;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SelectColorViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SelectColorViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToParent false, so the returned view is always the layout root; with
        // a true flag inflate would return parent instead. A null parent still works here because
        // nothing is attached.
        View root = inflater.inflate(R.layout.select_color_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SelectColorViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.colorView;
            ShapeableImageView colorView = ViewBindings.findChildViewById(rootView, id);
            if (colorView == null) {
                break missingId;
            }

            id = R.id.ivCorrect;
            ImageView ivCorrect = ViewBindings.findChildViewById(rootView, id);
            if (ivCorrect == null) {
                break missingId;
            }

            // The root is cast only after both children are found. A root of the wrong type that
            // is also missing a child reports the missing id, not a ClassCastException.
            return new SelectColorViewBinding((FrameLayout) rootView, colorView, ivCorrect);
        }
        // id still holds the failed lookup. If colorView is found but ivCorrect is not, this
        // resolves ivCorrect's resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
