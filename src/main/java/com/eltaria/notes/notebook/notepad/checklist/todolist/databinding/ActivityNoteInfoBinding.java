/*
 * Binds the note-info screen: back, delete, edit and share images, a create-note text, a profile
 * ShapeableImageView, name and mobile labels, a notes RecyclerView, a Lottie view and a no-data
 * LinearLayout, all inside one root. inflate creates that tree from the layout and forwards it to
 * bind. bind resolves eleven ids in declaration order, stopping at the first one that is absent.
 * All fields are final and set once in the private constructor, so a binding's references never
 * change, and instances come only through inflate or bind.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.eltaria.notes.notebook.notepad.checklist.todolist.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binding for R.layout.activity_note_info. The root must be a ConstraintLayout holding the id of
 * every field, or bind throws.
 */
public final class ActivityNoteInfoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final TextView btnCreateNote;

    @NonNull
    public final ImageView btnDelete;

    @NonNull
    public final ImageView btnEdit;

    @NonNull
    public final ImageView btnShare;

    @NonNull
    public final LinearLayout cvNoData;

    @NonNull
    public final ShapeableImageView ivProfile;

    @NonNull
    public final LottieAnimationView lottieAnimationView;

    @NonNull
    public final RecyclerView rvNotes;

    @NonNull
    public final TextView tvMobile;

    @NonNull
    public final TextView tvName;

    /**
     * Private, so instances come only from bind, which supplies every argument non-null.
     */
    private ActivityNoteInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
            @NonNull TextView btnCreateNote, @NonNull ImageView btnDelete,
            @NonNull ImageView btnEdit, @NonNull ImageView btnShare, @NonNull LinearLayout cvNoData,
            @NonNull ShapeableImageView ivProfile, @NonNull LottieAnimationView lottieAnimationView,
            @NonNull RecyclerView rvNotes, @NonNull TextView tvMobile, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnCreateNote = btnCreateNote;
        this.btnDelete = btnDelete;
        this.btnEdit = btnEdit;
        this.btnShare = btnShare;
        this.cvNoData = cvNoData;
        this.ivProfile = ivProfile;
        this.lottieAnimationView = lottieAnimationView;
        this.rvNotes = rvNotes;
        this.tvMobile = tvMobile;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same ConstraintLayout that bind received, so it can be passed to
        // setContentView or added to a container.
        return rootView;
    }

    @NonNull
    public static ActivityNoteInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNoteInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false gives the root layout params from the parent while
        // still returning the inflated root itself. Attaching happens only in the addView below.
        View root = inflater.inflate(R.layout.activity_note_info, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNoteInfoBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block replaces a chain of nested ifs. Any failed lookup breaks straight to
        // the throw, with id recording which lookup failed.
        missingId: {
            id = R.id.btnBack;
            ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.btnCreateNote;
            TextView btnCreateNote = ViewBindings.findChildViewById(rootView, id);
            if (btnCreateNote == null) {
                break missingId;
            }

            id = R.id.btnDelete;
            ImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
            if (btnDelete == null) {
                break missingId;
            }

            id = R.id.btnEdit;
            ImageView btnEdit = ViewBindings.findChildViewById(rootView, id);
            if (btnEdit == null) {
                break missingId;
            }

            id = R.id.btnShare;
            ImageView btnShare = ViewBindings.findChildViewById(rootView, id);
            if (btnShare == null) {
                break missingId;
            }

            id = R.id.cvNoData;
            LinearLayout cvNoData = ViewBindings.findChildViewById(rootView, id);
            if (cvNoData == null) {
                break missingId;
            }

            id = R.id.ivProfile;
            ShapeableImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
            if (ivProfile == null) {
                break missingId;
            }

            // The Lottie view is only located and typed here; nothing in this binding loads or
            // plays an animation.
            id = R.id.lottieAnimationView;
            LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
            if (lottieAnimationView == null) {
                break missingId;
            }

            id = R.id.rvNotes;
            RecyclerView rvNotes = ViewBindings.findChildViewById(rootView, id);
            if (rvNotes == null) {
                break missingId;
            }

            id = R.id.tvMobile;
            TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
            if (tvMobile == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // This is an unchecked cast of the root. Binding a tree whose root is not a
            // ConstraintLayout throws ClassCastException after all eleven lookups succeed.
            return new ActivityNoteInfoBinding((ConstraintLayout) rootView, btnBack, btnCreateNote,
                    btnDelete, btnEdit, btnShare, cvNoData, ivProfile, lottieAnimationView, rvNotes,
                    tvMobile, tvName);
        }
        // Example: if ivProfile and tvName are both absent, six lookups succeed and the seventh
        // breaks with id set to R.id.ivProfile. Only ivProfile is named, and tvName is never
        // looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
