/*
 * Gives typed access to the dialog_remove_note_confirmation layout: text views, an image view, a
 * Lottie animation view and two nested layouts, all under a LinearLayout root. The inflate
 * overloads create the view tree and pass it to bind, which performs eight id lookups in a fixed
 * order. Only when every lookup returns a view is the private constructor called; the first miss
 * ends the search and raises NullPointerException with that id's resource name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.eltaria.notes.notebook.notepad.checklist.todolist.R;

/**
 * Binding for R.layout.dialog_remove_note_confirmation. The root must be a LinearLayout holding the
 * id of every field, or bind throws.
 */
public final class DialogRemoveNoteConfirmationBinding implements ViewBinding {
    /**
     * The root view passed to bind; being typed LinearLayout, bind's cast needs the layout root to
     * be one.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btnCancel;

    @NonNull
    public final TextView btnDelete;

    @NonNull
    public final ConstraintLayout constraintLayout;

    /**
     * Typed as LinearLayout, so the view carrying id cvDeleteData must be a LinearLayout or the
     * assignment in bind fails with ClassCastException.
     */
    @NonNull
    public final LinearLayout cvDeleteData;

    @NonNull
    public final ImageView ivCancel;

    /**
     * From the Lottie library; the binding only holds the reference and does not start or
     * configure the animation.
     */
    @NonNull
    public final LottieAnimationView lottieDone;

    @NonNull
    public final TextView tvInfo;

    @NonNull
    public final TextView tvInfoDesc;

    /**
     * Nine arguments stored as given; bind supplies each only after its null check.
     */
    private DialogRemoveNoteConfirmationBinding(@NonNull LinearLayout rootView,
            @NonNull TextView btnCancel, @NonNull TextView btnDelete,
            @NonNull ConstraintLayout constraintLayout, @NonNull LinearLayout cvDeleteData,
            @NonNull ImageView ivCancel, @NonNull LottieAnimationView lottieDone,
            @NonNull TextView tvInfo, @NonNull TextView tvInfoDesc) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnDelete = btnDelete;
        this.constraintLayout = constraintLayout;
        this.cvDeleteData = cvDeleteData;
        this.ivCancel = ivCancel;
        this.lottieDone = lottieDone;
        this.tvInfo = tvInfo;
        this.tvInfoDesc = tvInfoDesc;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogRemoveNoteConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the returned root is detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRemoveNoteConfirmationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; doing so would make it return the parent instead of the
        // layout root that bind must receive.
        View root = inflater.inflate(R.layout.dialog_remove_note_confirmation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRemoveNoteConfirmationBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run top to bottom and each stores its id before searching, so after a break id
        // names the exact view that was missing. Example: if constraintLayout is absent, btnCancel
        // and btnDelete are found, then the third lookup breaks and the message names
        // constraintLayout.
        missingId: {
            id = R.id.btnCancel;
            TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btnDelete;
            TextView btnDelete = ViewBindings.findChildViewById(rootView, id);
            if (btnDelete == null) {
                break missingId;
            }

            id = R.id.constraintLayout;
            ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout == null) {
                break missingId;
            }

            id = R.id.cvDeleteData;
            LinearLayout cvDeleteData = ViewBindings.findChildViewById(rootView, id);
            if (cvDeleteData == null) {
                break missingId;
            }

            id = R.id.ivCancel;
            ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
            if (ivCancel == null) {
                break missingId;
            }

            id = R.id.lottieDone;
            LottieAnimationView lottieDone = ViewBindings.findChildViewById(rootView, id);
            if (lottieDone == null) {
                break missingId;
            }

            id = R.id.tvInfo;
            TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvInfo == null) {
                break missingId;
            }

            id = R.id.tvInfoDesc;
            TextView tvInfoDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvInfoDesc == null) {
                break missingId;
            }

            return new DialogRemoveNoteConfirmationBinding((LinearLayout) rootView, btnCancel,
                    btnDelete, constraintLayout, cvDeleteData, ivCancel, lottieDone, tvInfo,
                    tvInfoDesc);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
