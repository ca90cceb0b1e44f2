/*
 * Binds the editor_menu layout: a CardView root, also exposed as cvMenu, containing six image
 * views. inflate creates the tree and calls bind, which looks up the image views in a fixed order,
 * throws NullPointerException naming the first id it fails to find, and otherwise casts the root
 * and stores every view in the final fields.
 */
package com.eltaria.notes.notebook.notepad.checklist.todolist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltaria.notes.notebook.notepad.checklist.todolist.R;

/**
 * Binding for R.layout.editor_menu. The root is a CardView with the id cvMenu; every other id must
 * be present, or bind throws.
 */
public final class EditorMenuBinding implements ViewBinding {
    /**
     * Holds the same object as cvMenu; getRoot returns it through this field.
     */
    @NonNull
    private final CardView rootView;

    /**
     * Not searched for in bind because it is the root view itself; the root is cast to CardView
     * and assigned here.
     */
    @NonNull
    public final CardView cvMenu;

    @NonNull
    public final ImageView ivBold;

    @NonNull
    public final ImageView ivBullets;

    @NonNull
    public final ImageView ivCamera;

    @NonNull
    public final ImageView ivCrossLine;

    @NonNull
    public final ImageView ivItalic;

    @NonNull
    public final ImageView ivUnderLine;

    /**
     * rootView and cvMenu receive the same reference from bind.
     */
    private EditorMenuBinding(@NonNull CardView rootView, @NonNull CardView cvMenu,
            @NonNull ImageView ivBold, @NonNull ImageView ivBullets, @NonNull ImageView ivCamera,
            @NonNull ImageView ivCrossLine, @NonNull ImageView ivItalic,
            @NonNull ImageView ivUnderLine) {
        this.rootView = rootView;
        this.cvMenu = cvMenu;
        this.ivBold = ivBold;
        this.ivBullets = ivBullets;
        this.ivCamera = ivCamera;
        this.ivCrossLine = ivCrossLine;
        this.ivItalic = ivItalic;
        this.ivUnderLine = ivUnderLine;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static EditorMenuBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching; the card is left for the caller to add.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EditorMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view the CardView root; if attachToParent is true,
        // parent must be non-null for addView.
        View root = inflater.inflate(R.layout.editor_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EditorMenuBinding bind(@NonNull View rootView) {
        int id;
        // Only the six image views are searched; if one is null, the break skips to the throw with
        // id naming it, e.g. a menu missing ivCamera reports ivCamera after ivBold and ivBullets
        // were found.
        missingId: {
            id = R.id.ivBold;
            ImageView ivBold = ViewBindings.findChildViewById(rootView, id);
            if (ivBold == null) {
                break missingId;
            }

            id = R.id.ivBullets;
            ImageView ivBullets = ViewBindings.findChildViewById(rootView, id);
            if (ivBullets == null) {
                break missingId;
            }

            id = R.id.ivCamera;
            ImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
            if (ivCamera == null) {
                break missingId;
            }

            id = R.id.ivCrossLine;
            ImageView ivCrossLine = ViewBindings.findChildViewById(rootView, id);
            if (ivCrossLine == null) {
                break missingId;
            }

            id = R.id.ivItalic;
            ImageView ivItalic = ViewBindings.findChildViewById(rootView, id);
            if (ivItalic == null) {
                break missingId;
            }

            id = R.id.ivUnderLine;
            ImageView ivUnderLine = ViewBindings.findChildViewById(rootView, id);
            if (ivUnderLine == null) {
                break missingId;
            }

            // A root that is not a CardView fails here with ClassCastException, after all six
            // lookups have succeeded.
            CardView cvMenu = (CardView) rootView;
            return new EditorMenuBinding((CardView) rootView, cvMenu, ivBold, ivBullets, ivCamera,
                    ivCrossLine, ivItalic, ivUnderLine);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
