/*
 * Wraps the gallery_all_images_view layout and exposes its one child, ivView, as a typed field.
 * Both inflate overloads end in bind, which looks the child up by id and either builds the binding
 * or throws a NullPointerException naming the id it could not find.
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

/**
 * Binding for R.layout.gallery_all_images_view. The root must be a FrameLayout holding the id of
 * every field, or bind throws.
 */
public final class GalleryAllImagesViewBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView ivView;

    private GalleryAllImagesViewBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivView) {
        this.rootView = rootView;
        this.ivView = ivView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GalleryAllImagesViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GalleryAllImagesViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false, so parent only supplies layout params. The root is
        // then added by hand, because a true flag would make inflate return the parent and bind
        // would get the wrong view. A true flag with a null parent throws at addView.
        View root = inflater.inflate(R.layout.gallery_all_images_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GalleryAllImagesViewBinding bind(@NonNull View rootView) {
        int id;
        // id is set before the lookup, so when the block is left by break it still names the view
        // that was not found.
        missingId: {
            id = R.id.ivView;
            ImageView ivView = ViewBindings.findChildViewById(rootView, id);
            if (ivView == null) {
                break missingId;
            }

            return new GalleryAllImagesViewBinding((FrameLayout) rootView, ivView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
