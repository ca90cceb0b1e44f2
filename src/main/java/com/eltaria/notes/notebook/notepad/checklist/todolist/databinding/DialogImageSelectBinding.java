/*
 * Wraps the dialog_image_select layout: two text views and an image view, found under a
 * LinearLayout root and kept as final fields. inflate creates the view tree and delegates to bind,
 * which looks up btnChooseImage, btnTakePhoto and ivCancel in that order and stops at the first
 * one missing.
 */
package com.eltaria.notes.notebook.notepad.checklist.todolist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltaria.notes.notebook.notepad.checklist.todolist.R;

/**
 * Binding for R.layout.dialog_image_select. The root must be a LinearLayout holding the id of every
 * field, or bind throws.
 */
public final class DialogImageSelectBinding implements ViewBinding {
    /**
     * Same view that getRoot returns, set once from the argument to bind.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btnChooseImage;

    @NonNull
    public final TextView btnTakePhoto;

    @NonNull
    public final ImageView ivCancel;

    private DialogImageSelectBinding(@NonNull LinearLayout rootView,
            @NonNull TextView btnChooseImage, @NonNull TextView btnTakePhoto,
            @NonNull ImageView ivCancel) {
        this.rootView = rootView;
        this.btnChooseImage = btnChooseImage;
        this.btnTakePhoto = btnTakePhoto;
        this.ivCancel = ivCancel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogImageSelectBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so layout_ attributes on the layout root are not resolved against
        // one, and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogImageSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_image_select, parent, false);
        // Attaching happens here rather than in the inflater call so that root stays the inflated
        // layout; parent must be non-null when this branch runs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogImageSelectBinding bind(@NonNull View rootView) {
        int id;
        // Each null result breaks out of this block with id left at the failed lookup, e.g. a
        // layout lacking ivCancel but holding both buttons reaches the throw with id equal to
        // R.id.ivCancel.
        missingId: {
            id = R.id.btnChooseImage;
            TextView btnChooseImage = ViewBindings.findChildViewById(rootView, id);
            if (btnChooseImage == null) {
                break missingId;
            }

            id = R.id.btnTakePhoto;
            TextView btnTakePhoto = ViewBindings.findChildViewById(rootView, id);
            if (btnTakePhoto == null) {
                break missingId;
            }

            id = R.id.ivCancel;
            ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
            if (ivCancel == null) {
                break missingId;
            }

            return new DialogImageSelectBinding((LinearLayout) rootView, btnChooseImage,
                    btnTakePhoto, ivCancel);
        }
        // Resolves the int id to its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
