/*
 * Binds the permission prompt's views under a LinearLayout root: allow and not-now texts, a
 * CardView, and a plain View with id view8. inflate builds the tree from the layout resource and
 * passes it to bind. bind checks the four ids in order and returns a binding only when all are
 * present. Otherwise it reports the first missing id by name in a NullPointerException.
 */
package com.eltaria.notes.notebook.notepad.checklist.todolist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltaria.notes.notebook.notepad.checklist.todolist.R;

/**
 * Binding for R.layout.activity_permission.
 */
public final class ActivityPermissionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btnAllowPermission;

    @NonNull
    public final TextView btnNotNow;

    @NonNull
    public final CardView cvNotificationPermission;

    /**
     * Held as a plain View, so any view class with this id satisfies the lookup.
     */
    @NonNull
    public final View view8;

    private ActivityPermissionBinding(@NonNull LinearLayout rootView,
            @NonNull TextView btnAllowPermission, @NonNull TextView btnNotNow,
            @NonNull CardView cvNotificationPermission, @NonNull View view8) {
        this.rootView = rootView;
        this.btnAllowPermission = btnAllowPermission;
        this.btnNotNow = btnNotNow;
        this.cvNotificationPermission = cvNotificationPermission;
        this.view8 = view8;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with a null parent and attachToParent false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach forced to false always returns the layout's own root, which is
        // what bind needs.
        View root = inflater.inflate(R.layout.activity_permission, parent, false);
        if (attachToParent) {
            // parent must be non-null on this path.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPermissionBinding bind(@NonNull View rootView) {
        int id;
        // id is overwritten before each lookup, so after a break it holds exactly the id that was
        // not found.
        missingId: {
            id = R.id.btnAllowPermission;
            TextView btnAllowPermission = ViewBindings.findChildViewById(rootView, id);
            if (btnAllowPermission == null) {
                break missingId;
            }

            id = R.id.btnNotNow;
            TextView btnNotNow = ViewBindings.findChildViewById(rootView, id);
            if (btnNotNow == null) {
                break missingId;
            }

            id = R.id.cvNotificationPermission;
            CardView cvNotificationPermission = ViewBindings.findChildViewById(rootView, id);
            if (cvNotificationPermission == null) {
                break missingId;
            }

            id = R.id.view8;
            View view8 = ViewBindings.findChildViewById(rootView, id);
            if (view8 == null) {
                break missingId;
            }

            // The cast relies on the layout root being a LinearLayout; any other root type throws
            // ClassCastException.
            return new ActivityPermissionBinding((LinearLayout) rootView, btnAllowPermission,
                    btnNotNow, cvNotificationPermission, view8);
        }
        // Example: if btnNotNow is missing, the first lookup succeeds, the second breaks, and the
        // message names btnNotNow's resource entry.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
