/*
 * Binds one checklist row: a LinearLayout root holding a CheckBox and the EditText beside it.
 * inflate creates the row, attaches it only on request, and hands it to bind. bind finds checkBox
 * first, then edtCheckBox, and throws naming the first one absent.
 */
package com.eltaria.notes.notebook.notepad.checklist.todolist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltaria.notes.notebook.notepad.checklist.todolist.R;

/**
 * Binding for R.layout.chechbox_view. The root must be a LinearLayout holding the id of every
 * field, or bind throws.
 */
public final class ChechboxViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Checked state and the item's text are held by two separate views; callers must read checkBox
     * and edtCheckBox separately.
     */
    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final EditText edtCheckBox;

    private ChechboxViewBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkBox,
            @NonNull EditText edtCheckBox) {
        this.rootView = rootView;
        this.checkBox = checkBox;
        this.edtCheckBox = edtCheckBox;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChechboxViewBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the row's layout_ attributes are not applied; list or container code
        // should use the three-argument form and pass its parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChechboxViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false makes inflate return the row itself; true would return the parent, and bind would
        // then look for these ids in the parent's tree.
        View root = inflater.inflate(R.layout.chechbox_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChechboxViewBinding bind(@NonNull View rootView) {
        int id;
        // The checks run in field order, so a row lacking both views reports checkBox.
        missingId: {
            id = R.id.checkBox;
            CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
            if (checkBox == null) {
                break missingId;
            }

            id = R.id.edtCheckBox;
            EditText edtCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (edtCheckBox == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or the cast throws ClassCastException after both
            // lookups have passed.
            return new ChechboxViewBinding((LinearLayout) rootView, checkBox, edtCheckBox);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
