/*
 * Binds the camera screen's capture and back images and its RecyclerView under a ConstraintLayout
 * root. The single-argument inflate passes a null parent and no attachment. The three-argument
 * inflate inflates the layout resource, optionally adds it to parent, and then calls bind. bind
 * performs three child lookups in a fixed order and returns a new binding only after all of them
 * succeed.
 */
package com.eltaria.notes.notebook.notepad.checklist.todolist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltaria.notes.notebook.notepad.checklist.todolist.R;

/**
 * Binding for R.layout.activity_camera. The root must be a ConstraintLayout holding the id of every
 * field, or bind throws.
 */
public final class ActivityCameraBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView btnCapture;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final RecyclerView rvView;

    private ActivityCameraBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnCapture,
            @NonNull ImageView ivBack, @NonNull RecyclerView rvView) {
        this.rootView = rootView;
        this.btnCapture = btnCapture;
        this.ivBack = ivBack;
        this.rvView = rvView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater builds no layout params for the root, so the root's
        // layout_ attributes from the layout file are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_camera, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCameraBinding bind(@NonNull View rootView) {
        int id;
        // Order matters only for which missing id gets reported. If btnCapture and rvView are both
        // absent, the break happens at btnCapture and only that name appears in the exception.
        missingId: {
            id = R.id.btnCapture;
            ImageView btnCapture = ViewBindings.findChildViewById(rootView, id);
            if (btnCapture == null) {
                break missingId;
            }

            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.rvView;
            RecyclerView rvView = ViewBindings.findChildViewById(rootView, id);
            if (rvView == null) {
                break missingId;
            }

            return new ActivityCameraBinding((ConstraintLayout) rootView, btnCapture, ivBack,
                    rvView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
