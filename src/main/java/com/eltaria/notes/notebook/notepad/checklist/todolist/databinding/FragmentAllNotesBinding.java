/*
 * Binds the fragment_all_notes layout, holding a RecyclerView, a text view, a SwipeButton, a
 * Lottie animation view and a LinearLayout inside a ConstraintLayout root. inflate creates the
 * view tree without attaching it through the inflater and passes the root to bind. bind looks the
 * five children up in order and builds the binding only if each is found; otherwise it throws
 * NullPointerException naming the first missing id.
 */
package com.eltaria.notes.notebook.notepad.checklist.todolist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.example.swipebutton_library.SwipeButton;

/**
 * Binding for R.layout.fragment_all_notes. The root must be a ConstraintLayout holding the id of
 * every field, or bind throws.
 */
public final class FragmentAllNotesBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView btnCreateNote;

    /**
     * Typed as the library's SwipeButton, so the view with id btnDeleteNote must be of that class
     * or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final SwipeButton btnDeleteNote;

    @NonNull
    public final LinearLayout cvNoData;

    @NonNull
    public final LottieAnimationView lottieAnimationView;

    /**
     * The binding only holds this RecyclerView; no adapter or layout manager is set here.
     */
    @NonNull
    public final RecyclerView rvNotes;

    /**
     * Called only by bind, after all five views are non-null.
     */
    private FragmentAllNotesBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView btnCreateNote, @NonNull SwipeButton btnDeleteNote,
            @NonNull LinearLayout cvNoData, @NonNull LottieAnimationView lottieAnimationView,
            @NonNull RecyclerView rvNotes) {
        this.rootView = rootView;
        this.btnCreateNote = btnCreateNote;
        this.btnDeleteNote = btnDeleteNote;
        this.cvNoData = cvNoData;
        this.lottieAnimationView = lottieAnimationView;
        this.rvNotes = rvNotes;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAllNotesBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the layout root gets no parent-derived layout params and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAllNotesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns the layout root, not the parent;
        // attaching, if asked, is done by addView next, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_all_notes, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAllNotesBinding bind(@NonNull View rootView) {
        int id;
        // A null lookup breaks out with id still set, so the throw below reports that view; e.g.
        // if rvNotes is missing while the other four exist, the message names rvNotes.
        missingId: {
            id = R.id.btnCreateNote;
            TextView btnCreateNote = ViewBindings.findChildViewById(rootView, id);
            if (btnCreateNote == null) {
                break missingId;
            }

            id = R.id.btnDeleteNote;
            SwipeButton btnDeleteNote = ViewBindings.findChildViewById(rootView, id);
            if (btnDeleteNote == null) {
                break missingId;
            }

            id = R.id.cvNoData;
            LinearLayout cvNoData = ViewBindings.findChildViewById(rootView, id);
            if (cvNoData == null) {
                break missingId;
            }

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

            // Casting the root throws ClassCastException if it is not a ConstraintLayout.
            return new FragmentAllNotesBinding((ConstraintLayout) rootView, btnCreateNote,
                    btnDeleteNote, cvNoData, lottieAnimationView, rvNotes);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
