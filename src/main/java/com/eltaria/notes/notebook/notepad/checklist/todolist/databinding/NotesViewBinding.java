/*
 * Binds the notes_view layout and exposes nine child views as typed fields. Both inflate overloads
 * end in bind, which resolves the children one at a time with ViewBindings.findChildViewById. The
 * first lookup that misses is reported in a NullPointerException, and the constructor runs only
 * when all nine are present.
 */
package com.eltaria.notes.notebook.notepad.checklist.todolist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltaria.notes.notebook.notepad.checklist.todolist.R;

import jp.wasabeef.richeditor.RichEditor;

/**
 * Binding for R.layout.notes_view. The root must be a FrameLayout holding the id of every field, or
 * bind throws.
 */
public final class NotesViewBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Typed only as View, so the layout may use any view class for this id. Callers must cast to
     * reach any methods of a subclass.
     */
    @NonNull
    public final View cvNotes;

    @NonNull
    public final ImageView ivSelect;

    @NonNull
    public final LinearLayout llMain;

    @NonNull
    public final RecyclerView rvCheckList;

    @NonNull
    public final RecyclerView rvViewImages;

    /**
     * A RichEditor rather than a TextView, despite the tv prefix. It extends WebView, so it has no
     * setText, and its content is set through its own API.
     */
    @NonNull
    public final RichEditor tvDesc;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    /**
     * Also typed only as View, so any view class in the layout satisfies the lookup.
     */
    @NonNull
    public final View view4;

    private NotesViewBinding(@NonNull FrameLayout rootView, @NonNull View cvNotes,
            @NonNull ImageView ivSelect, @NonNull LinearLayout llMain,
            @NonNull RecyclerView rvCheckList, @NonNull RecyclerView rvViewImages,
            @NonNull RichEditor tvDesc, @NonNull TextView tvTime, @NonNull TextView tvTitle,
            @NonNull View view4) {
        this.rootView = rootView;
        this.cvNotes = cvNotes;
        this.ivSelect = ivSelect;
        this.llMain = llMain;
        this.rvCheckList = rvCheckList;
        this.rvViewImages = rvViewImages;
        this.tvDesc = tvDesc;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.view4 = view4;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NotesViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NotesViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.notes_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NotesViewBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order, and id is overwritten before each one, so after a break it
        // holds the first missing id. For example, if cvNotes and ivSelect are found but llMain is
        // not, the message names llMain even when later views are also missing.
        missingId: {
            id = R.id.cvNotes;
            View cvNotes = ViewBindings.findChildViewById(rootView, id);
            if (cvNotes == null) {
                break missingId;
            }

            id = R.id.ivSelect;
            ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
            if (ivSelect == null) {
                break missingId;
            }

            id = R.id.llMain;
            LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
            if (llMain == null) {
                break missingId;
            }

            id = R.id.rvCheckList;
            RecyclerView rvCheckList = ViewBindings.findChildViewById(rootView, id);
            if (rvCheckList == null) {
                break missingId;
            }

            id = R.id.rvViewImages;
            RecyclerView rvViewImages = ViewBindings.findChildViewById(rootView, id);
            if (rvViewImages == null) {
                break missingId;
            }

            id = R.id.tvDesc;
            RichEditor tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tvTime;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.view4;
            View view4 = ViewBindings.findChildViewById(rootView, id);
            if (view4 == null) {
                break missingId;
            }

            // The root is cast only after all nine children are found. A root that is not a
            // FrameLayout therefore throws ClassCastException only when nothing is missing.
            return new NotesViewBinding((FrameLayout) rootView, cvNotes, ivSelect, llMain,
                    rvCheckList, rvViewImages, tvDesc, tvTime, tvTitle, view4);
        }
        // getResourceName turns the numeric id into its package:type/entry name for the message.
        // It throws Resources.NotFoundException if the id has no name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
