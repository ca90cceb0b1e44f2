/*
 * Binds the dialog used to pick what kind of note to create: image, text or voice options and a
 * cancel icon under a LinearLayout root. A caller inflates it or binds an existing view, and both
 * go through bind. bind fills the fields in declaration order and fails on the first absent id,
 * throwing with that id's resource name.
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
 * Binding for R.layout.dialog_create_note_selection. The root must be a LinearLayout holding the id
 * of every field, or bind throws.
 */
public final class DialogCreateNoteSelectionBinding implements ViewBinding {
    /**
     * The root returned by getRoot; it is the view handed to bind, cast to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The three note options are TextViews, so the text and click handling of each choice are set
     * through these fields.
     */
    @NonNull
    public final TextView btnImageNote;

    @NonNull
    public final TextView btnTextNote;

    @NonNull
    public final TextView btnVoiceNote;

    /**
     * Looked up last, so it is reported only when all three option views were found.
     */
    @NonNull
    public final ImageView ivCancel;

    private DialogCreateNoteSelectionBinding(@NonNull LinearLayout rootView,
            @NonNull TextView btnImageNote, @NonNull TextView btnTextNote,
            @NonNull TextView btnVoiceNote, @NonNull ImageView ivCancel) {
        this.rootView = rootView;
        this.btnImageNote = btnImageNote;
        this.btnTextNote = btnTextNote;
        this.btnVoiceNote = btnVoiceNote;
        this.ivCancel = ivCancel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCreateNoteSelectionBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent with no attachment, the only combination that never touches the
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCreateNoteSelectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Returning the layout root rather than the parent is why false is passed here even when
        // attaching is requested.
        View root = inflater.inflate(R.layout.dialog_create_note_selection, parent, false);
        // The explicit addView puts the new root under parent; a null parent with attachToParent
        // true throws here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCreateNoteSelectionBinding bind(@NonNull View rootView) {
        int id;
        // Each id is stored before its lookup, so a layout missing btnTextNote and btnVoiceNote
        // reports btnTextNote, the earlier of the two.
        missingId: {
            id = R.id.btnImageNote;
            TextView btnImageNote = ViewBindings.findChildViewById(rootView, id);
            if (btnImageNote == null) {
                break missingId;
            }

            id = R.id.btnTextNote;
            TextView btnTextNote = ViewBindings.findChildViewById(rootView, id);
            if (btnTextNote == null) {
                break missingId;
            }

            id = R.id.btnVoiceNote;
            TextView btnVoiceNote = ViewBindings.findChildViewById(rootView, id);
            if (btnVoiceNote == null) {
                break missingId;
            }

            id = R.id.ivCancel;
            ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
            if (ivCancel == null) {
                break missingId;
            }

            // All four lookups succeeded at this point; the LinearLayout cast throws
            // ClassCastException for any other root type.
            return new DialogCreateNoteSelectionBinding((LinearLayout) rootView, btnImageNote,
                    btnTextNote, btnVoiceNote, ivCancel);
        }
        // Converting the int id gives a readable package:type/entry name, so the exception message
        // names the view that is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
