/*
 * Binds a display-mode choice dialog whose root is a CardView holding three option texts and a
 * close icon. inflate builds the card and passes it to bind. bind finds btnDark, btnLight,
 * btnSystem and ivCancel in that order and throws naming the first one missing.
 */
package com.eltaria.notes.notebook.notepad.checklist.todolist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltaria.notes.notebook.notepad.checklist.todolist.R;

/**
 * Binding for R.layout.dialog_change_mode.
 */
public final class DialogChangeModeBinding implements ViewBinding {
    /**
     * Typed as CardView, so getRoot exposes card styling calls without a cast.
     */
    @NonNull
    private final CardView rootView;

    /**
     * The three options are plain TextViews; any selection state has to be kept by the caller.
     */
    @NonNull
    public final TextView btnDark;

    @NonNull
    public final TextView btnLight;

    @NonNull
    public final TextView btnSystem;

    @NonNull
    public final ImageView ivCancel;

    private DialogChangeModeBinding(@NonNull CardView rootView, @NonNull TextView btnDark,
            @NonNull TextView btnLight, @NonNull TextView btnSystem, @NonNull ImageView ivCancel) {
        this.rootView = rootView;
        this.btnDark = btnDark;
        this.btnLight = btnLight;
        this.btnSystem = btnSystem;
        this.ivCancel = ivCancel;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogChangeModeBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent; the card's layout_ attributes are then left unresolved until
        // the caller attaches it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogChangeModeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the return value equal to the card itself; when attaching, the next step
        // adds the card explicitly.
        View root = inflater.inflate(R.layout.dialog_change_mode, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogChangeModeBinding bind(@NonNull View rootView) {
        int id;
        // A layout missing btnLight and ivCancel reports btnLight, because the loop of checks
        // breaks on the first null and id was set just before it.
        missingId: {
            id = R.id.btnDark;
            TextView btnDark = ViewBindings.findChildViewById(rootView, id);
            if (btnDark == null) {
                break missingId;
            }

            id = R.id.btnLight;
            TextView btnLight = ViewBindings.findChildViewById(rootView, id);
            if (btnLight == null) {
                break missingId;
            }

            id = R.id.btnSystem;
            TextView btnSystem = ViewBindings.findChildViewById(rootView, id);
            if (btnSystem == null) {
                break missingId;
            }

            id = R.id.ivCancel;
            ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
            if (ivCancel == null) {
                break missingId;
            }

            // The CardView cast throws ClassCastException if the root is a different view type.
            return new DialogChangeModeBinding((CardView) rootView, btnDark, btnLight, btnSystem,
                    ivCancel);
        }
        // The resource name is looked up only on failure, after the labelled block is left by
        // break.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
