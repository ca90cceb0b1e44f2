/*
 * Gives typed access to a bottom sheet whose three actions are ConstraintLayout containers plus a
 * RecyclerView, all under a LinearLayout root. A caller inflates the layout or binds an existing
 * view, and both routes go through bind. bind checks each required id in declaration order. When
 * one lookup returns null, it converts the numeric id to a resource name and throws with that
 * name.
 */
package com.eltaria.notes.notebook.notepad.checklist.todolist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltaria.notes.notebook.notepad.checklist.todolist.R;

/**
 * Binding for R.layout.bottom_dialog_sheet_view. The root must be a LinearLayout holding the id of
 * every field, or bind throws.
 */
public final class BottomDialogSheetViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The actions are ConstraintLayout containers, so click listeners belong on these whole blocks
     * and not on any child inside them.
     */
    @NonNull
    public final ConstraintLayout btnDelete;

    @NonNull
    public final ConstraintLayout btnPdf;

    @NonNull
    public final ConstraintLayout btnShare;

    /**
     * Only the list view is exposed here; whatever adapter fills it must be attached by the caller
     * through this field.
     */
    @NonNull
    public final RecyclerView rvViewColor;

    private BottomDialogSheetViewBinding(@NonNull LinearLayout rootView,
            @NonNull ConstraintLayout btnDelete, @NonNull ConstraintLayout btnPdf,
            @NonNull ConstraintLayout btnShare, @NonNull RecyclerView rvViewColor) {
        this.rootView = rootView;
        this.btnDelete = btnDelete;
        this.btnPdf = btnPdf;
        this.btnShare = btnShare;
        this.rvViewColor = rvViewColor;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomDialogSheetViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Calls the three-argument form with a null parent and false, which is the one combination
        // where the missing parent is never touched.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomDialogSheetViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating detached returns the layout root itself; attachment, if requested, happens in
        // the next step so bind still receives that root.
        View root = inflater.inflate(R.layout.bottom_dialog_sheet_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomDialogSheetViewBinding bind(@NonNull View rootView) {
        int id;
        // The label lets one throw statement serve all four checks; each check breaks out with id
        // set to the view it could not find.
        missingId: {
            id = R.id.btnDelete;
            ConstraintLayout btnDelete = ViewBindings.findChildViewById(rootView, id);
            if (btnDelete == null) {
                break missingId;
            }

            id = R.id.btnPdf;
            ConstraintLayout btnPdf = ViewBindings.findChildViewById(rootView, id);
            if (btnPdf == null) {
                break missingId;
            }

            id = R.id.btnShare;
            ConstraintLayout btnShare = ViewBindings.findChildViewById(rootView, id);
            if (btnShare == null) {
                break missingId;
            }

            id = R.id.rvViewColor;
            RecyclerView rvViewColor = ViewBindings.findChildViewById(rootView, id);
            if (rvViewColor == null) {
                break missingId;
            }

            // Reached only after every lookup succeeded; the LinearLayout cast throws
            // ClassCastException for any other root type.
            return new BottomDialogSheetViewBinding((LinearLayout) rootView, btnDelete, btnPdf,
                    btnShare, rvViewColor);
        }
        // The local missingId does not clash with the block label of the same name, because Java
        // keeps statement labels and variables in separate namespaces.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
