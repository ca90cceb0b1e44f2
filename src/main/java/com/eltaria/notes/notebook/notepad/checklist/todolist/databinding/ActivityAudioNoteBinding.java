/*
 * Binds the audio-note screen: a cancel image, two Lottie animation views and a text label, all
 * found under one root. inflate creates the tree from the layout, attaching it only on request,
 * then delegates to bind, so both entry points end in the same lookups. bind checks ids in field
 * order and stops at the first one that is absent. It converts that numeric id to a resource name
 * for the exception message.
 */
package com.eltaria.notes.notebook.notepad.checklist.todolist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.eltaria.notes.notebook.notepad.checklist.todolist.R;

/**
 * Binding for R.layout.activity_audio_note. The root must be a ConstraintLayout holding the id of
 * every field, or bind throws.
 */
public final class ActivityAudioNoteBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivCancel;

    @NonNull
    public final LottieAnimationView lottieAnimationActive;

    @NonNull
    public final LottieAnimationView lottieAnimationDeActive;

    @NonNull
    public final TextView tvAudio;

    private ActivityAudioNoteBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivCancel, @NonNull LottieAnimationView lottieAnimationActive,
            @NonNull LottieAnimationView lottieAnimationDeActive, @NonNull TextView tvAudio) {
        this.rootView = rootView;
        this.ivCancel = ivCancel;
        this.lottieAnimationActive = lottieAnimationActive;
        this.lottieAnimationDeActive = lottieAnimationDeActive;
        this.tvAudio = tvAudio;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAudioNoteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAudioNoteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Giving the inflater the parent lets it build the root's layout params from that parent.
        // The view joins the parent only through the addView below.
        View root = inflater.inflate(R.layout.activity_audio_note, parent, false);
        if (attachToParent) {
            // When attachToParent is true the parent must be non-null, since addView is called on
            // it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAudioNoteBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.ivCancel;
            ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
            if (ivCancel == null) {
                break missingId;
            }

            id = R.id.lottieAnimationActive;
            LottieAnimationView lottieAnimationActive = ViewBindings.findChildViewById(rootView, id);
            if (lottieAnimationActive == null) {
                break missingId;
            }

            id = R.id.lottieAnimationDeActive;
            LottieAnimationView lottieAnimationDeActive = ViewBindings.findChildViewById(rootView, id);
            if (lottieAnimationDeActive == null) {
                break missingId;
            }

            id = R.id.tvAudio;
            TextView tvAudio = ViewBindings.findChildViewById(rootView, id);
            if (tvAudio == null) {
                break missingId;
            }

            // The cast throws ClassCastException if rootView is not a ConstraintLayout, even when
            // every child was found.
            return new ActivityAudioNoteBinding((ConstraintLayout) rootView, ivCancel,
                    lottieAnimationActive, lottieAnimationDeActive, tvAudio);
        }
        // Example: if only lottieAnimationDeActive is missing, the first two lookups succeed and
        // id holds R.id.lottieAnimationDeActive at the break. The message then ends with that id's
        // package-qualified resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
