/*
 * Binds the fragment_contact layout: a FastScrollRecyclerView, two text views and a LinearLayout
 * placed in a ConstraintLayout root. inflate creates the tree and passes it to bind, which
 * searches for each child id in turn and calls the private constructor only when all four are
 * found. A missing child ends the search and raises NullPointerException carrying the resource
 * name of that id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltaria.notes.notebook.notepad.checklist.todolist.R;
import com.l4digital.fastscroll.FastScrollRecyclerView;

/**
 * Binding for R.layout.fragment_contact. The root must be a ConstraintLayout holding the id of
 * every field, or bind throws.
 */
public final class FragmentContactBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView btnAllowPermission;

    @NonNull
    public final LinearLayout cvNoData;

    /**
     * Typed as the library's FastScrollRecyclerView, so the view with id rvView must be that class
     * for bind's assignment to succeed.
     */
    @NonNull
    public final FastScrollRecyclerView rvView;

    @NonNull
    public final TextView tvInfo;

    /**
     * Invoked only by bind, once every child lookup has returned a view.
     */
    private FragmentContactBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView btnAllowPermission, @NonNull LinearLayout cvNoData,
            @NonNull FastScrollRecyclerView rvView, @NonNull TextView tvInfo) {
        this.rootView = rootView;
        this.btnAllowPermission = btnAllowPermission;
        this.cvNoData = cvNoData;
        this.rvView = rvView;
        this.tvInfo = tvInfo;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here, so root is the layout root bind expects; addView below
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_contact, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentContactBinding bind(@NonNull View rootView) {
        int id;
        // Lookups go btnAllowPermission, cvNoData, rvView, tvInfo; the first null breaks out with
        // id set to it, e.g. a missing tvInfo is reported only after the other three were found.
        missingId: {
            id = R.id.btnAllowPermission;
            TextView btnAllowPermission = ViewBindings.findChildViewById(rootView, id);
            if (btnAllowPermission == null) {
                break missingId;
            }

            id = R.id.cvNoData;
            LinearLayout cvNoData = ViewBindings.findChildViewById(rootView, id);
            if (cvNoData == null) {
                break missingId;
            }

            id = R.id.rvView;
            FastScrollRecyclerView rvView = ViewBindings.findChildViewById(rootView, id);
            if (rvView == null) {
                break missingId;
            }

            id = R.id.tvInfo;
            TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvInfo == null) {
                break missingId;
            }

            return new FragmentContactBinding((ConstraintLayout) rootView, btnAllowPermission,
                    cvNoData, rvView, tvInfo);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
