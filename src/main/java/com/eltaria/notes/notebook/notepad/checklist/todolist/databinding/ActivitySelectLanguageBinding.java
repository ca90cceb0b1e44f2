/*
 * Wraps the views of the language-selection layout so callers reach them through typed fields
 * instead of repeated id lookups. Both inflate overloads build the view tree, add it to a parent
 * only when asked, then hand the root to bind. bind looks up the four required children in a fixed
 * order and stops at the first one it cannot find. The included ad layout is not kept as a plain
 * View: bind passes it to its own binding class, and adInclude exposes the result.
 */
package com.eltaria.notes.notebook.notepad.checklist.todolist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltaria.notes.notebook.notepad.checklist.todolist.R;

/**
 * Binding for R.layout.activity_select_language.
 */
public final class ActivitySelectLanguageBinding implements ViewBinding {
    /**
     * Exposed only through getRoot; its static type is LinearLayout because bind casts the
     * incoming root to that type.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * A nested binding built from the included view, so that layout's own children are reached
     * through this object rather than through this class.
     */
    @NonNull
    public final LayoutLanguageBigNativeShimmerBinding adInclude;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivNext;

    @NonNull
    public final RecyclerView rvLanguage;

    private ActivitySelectLanguageBinding(@NonNull LinearLayout rootView,
            @NonNull LayoutLanguageBigNativeShimmerBinding adInclude, @NonNull ImageView ivBack,
            @NonNull ImageView ivNext, @NonNull RecyclerView rvLanguage) {
        this.rootView = rootView;
        this.adInclude = adInclude;
        this.ivBack = ivBack;
        this.ivNext = ivNext;
        this.rvLanguage = rvLanguage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySelectLanguageBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's layout_ attributes from the XML have no container to
        // resolve against.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySelectLanguageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false and attaching by hand makes inflate return the layout's own root rather
        // than the parent, while a non-null parent still supplies layout params; attachToParent
        // true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.activity_select_language, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySelectLanguageBinding bind(@NonNull View rootView) {
        int id;
        // id is assigned before each lookup, so after a break it still holds the failing id; if
        // ivBack and ivNext were both absent, the message names ivBack because that lookup runs
        // first.
        missingId: {
            id = R.id.adInclude;
            View adInclude = ViewBindings.findChildViewById(rootView, id);
            if (adInclude == null) {
                break missingId;
            }
            LayoutLanguageBigNativeShimmerBinding binding_adInclude = LayoutLanguageBigNativeShimmerBinding.bind(adInclude);

            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ivNext;
            ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
            if (ivNext == null) {
                break missingId;
            }

            id = R.id.rvLanguage;
            RecyclerView rvLanguage = ViewBindings.findChildViewById(rootView, id);
            if (rvLanguage == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the given root is not a LinearLayout, even
            // when every child was found.
            return new ActivitySelectLanguageBinding((LinearLayout) rootView, binding_adInclude,
                    ivBack, ivNext, rvLanguage);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
