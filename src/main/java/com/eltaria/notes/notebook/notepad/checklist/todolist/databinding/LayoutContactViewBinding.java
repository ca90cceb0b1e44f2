/*
 * Binds the tree inflated from R.layout.layout_contact_view, rooted at a ConstraintLayout, and
 * exposes a ShapeableImageView, a TextView and a plain View found by id as public final fields.
 * Callers either inflate through one of the overloads, which end in bind, or call bind on an
 * existing tree. bind throws if any of the three ids is absent.
 */
package com.eltaria.notes.notebook.notepad.checklist.todolist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltaria.notes.notebook.notepad.checklist.todolist.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class LayoutContactViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ShapeableImageView ivProfile;

    @NonNull
    public final TextView tvContactName;

    @NonNull
    public final View view11;

    /**
     * Called only from bind, after all three lookups returned non-null views.
     */
    private LayoutContactViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull ShapeableImageView ivProfile, @NonNull TextView tvContactName,
            @NonNull View view11) {
        this.rootView = rootView;
        this.ivProfile = ivProfile;
        this.tvContactName = tvContactName;
        this.view11 = view11;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutContactViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutContactViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false. The optional parent only supplies layout params, and
        // attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.layout_contact_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutContactViewBinding bind(@NonNull View rootView) {
        int id;
        // The lookups run in the order ivProfile, tvContactName, view11 and stop at the first
        // miss, leaving id set to that view's id.
        missingId: {
            id = R.id.ivProfile;
            ShapeableImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
            if (ivProfile == null) {
                break missingId;
            }

            id = R.id.tvContactName;
            TextView tvContactName = ViewBindings.findChildViewById(rootView, id);
            if (tvContactName == null) {
                break missingId;
            }

            id = R.id.view11;
            View view11 = ViewBindings.findChildViewById(rootView, id);
            if (view11 == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException
            // instead of the missing-view error.
            return new LayoutContactViewBinding((ConstraintLayout) rootView, ivProfile, tvContactName,
                    view11);
        }
        // For example, with tvContactName absent, id is R.id.tvContactName and that resource name
        // is appended to the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
