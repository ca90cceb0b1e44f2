/*
 * Binds the intro screen's get-started text, checkbox and condition text under a LinearLayout
 * root. Callers inflate, which creates the view tree from the layout and passes it to bind, or
 * call bind on a tree they already have. bind looks up the three ids in order and constructs the
 * binding only when all of them exist. Otherwise it names the first missing one in a
 * NullPointerException.
 */
package com.eltaria.notes.notebook.notepad.checklist.todolist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltaria.notes.notebook.notepad.checklist.todolist.R;

/**
 * Binding for R.layout.activity_intro.
 */
public final class ActivityIntroBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btnGetStarted;

    @NonNull
    public final CheckBox cbCheck;

    @NonNull
    public final TextView tvCondition;

    private ActivityIntroBinding(@NonNull LinearLayout rootView, @NonNull TextView btnGetStarted,
            @NonNull CheckBox cbCheck, @NonNull TextView tvCondition) {
        this.rootView = rootView;
        this.btnGetStarted = btnGetStarted;
        this.cbCheck = cbCheck;
        this.tvCondition = tvCondition;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for a detached inflate: null parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_intro, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityIntroBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out leaves id at the failed lookup; falling through to the return skips the
        // throw entirely.
        missingId: {
            id = R.id.btnGetStarted;
            TextView btnGetStarted = ViewBindings.findChildViewById(rootView, id);
            if (btnGetStarted == null) {
                break missingId;
            }

            id = R.id.cbCheck;
            CheckBox cbCheck = ViewBindings.findChildViewById(rootView, id);
            if (cbCheck == null) {
                break missingId;
            }

            id = R.id.tvCondition;
            TextView tvCondition = ViewBindings.findChildViewById(rootView, id);
            if (tvCondition == null) {
                break missingId;
            }

            // Casts the root without checking, so a root that is not a LinearLayout throws
            // ClassCastException here after every child was found.
            return new ActivityIntroBinding((LinearLayout) rootView, btnGetStarted, cbCheck,
                    tvCondition);
        }
        // getResourceName turns the int id back into its package-qualified name. It throws
        // Resources.NotFoundException instead if the id is unknown to these resources.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
