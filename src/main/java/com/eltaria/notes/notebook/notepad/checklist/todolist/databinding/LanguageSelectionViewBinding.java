/*
 * Binds the language_selection_view layout, whose root is itself a CardView, and exposes a flag
 * image, a selector image and a country-name text. inflate builds the tree without attaching it
 * and adds it to parent only when asked. bind then resolves the children by id in a fixed order
 * and stops at the first one that is absent.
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
 * Binding for R.layout.language_selection_view.
 */
public final class LanguageSelectionViewBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final CardView cvItem;

    @NonNull
    public final ImageView ivFlag;

    @NonNull
    public final ImageView ivSelector;

    @NonNull
    public final TextView tvCountryName;

    private LanguageSelectionViewBinding(@NonNull CardView rootView, @NonNull CardView cvItem,
            @NonNull ImageView ivFlag, @NonNull ImageView ivSelector,
            @NonNull TextView tvCountryName) {
        this.rootView = rootView;
        this.cvItem = cvItem;
        this.ivFlag = ivFlag;
        this.ivSelector = ivSelector;
        this.tvCountryName = tvCountryName;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static LanguageSelectionViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LanguageSelectionViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.language_selection_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LanguageSelectionViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // cvItem is not looked up. The root is cast and used as cvItem, so one CardView backs
            // both getRoot and cvItem. A root of any other type throws ClassCastException here,
            // before any id is checked.
            CardView cvItem = (CardView) rootView;

            id = R.id.ivFlag;
            ImageView ivFlag = ViewBindings.findChildViewById(rootView, id);
            if (ivFlag == null) {
                break missingId;
            }

            id = R.id.ivSelector;
            ImageView ivSelector = ViewBindings.findChildViewById(rootView, id);
            if (ivSelector == null) {
                break missingId;
            }

            id = R.id.tvCountryName;
            TextView tvCountryName = ViewBindings.findChildViewById(rootView, id);
            if (tvCountryName == null) {
                break missingId;
            }

            return new LanguageSelectionViewBinding((CardView) rootView, cvItem, ivFlag, ivSelector,
                    tvCountryName);
        }
        // Reached only after a break. id still names the first child that was not found: if ivFlag
        // is present but ivSelector is missing, the message names ivSelector, whether or not
        // tvCountryName exists.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
