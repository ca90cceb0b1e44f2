/*
 * Binds the note-editing screen: title field, rich text editor, checkbox and image lists, date
 * labels, toolbar images, and an included editor menu that has its own binding. inflate builds the
 * tree and defers to bind. bind runs fifteen child lookups in field order, hands the included view
 * to EditorMenuBinding.bind, and constructs the binding once every view is found. The root fills
 * two fields, rootView and cvMain, because cvMain is the root's own id and is not searched for
 * among its children.
 */
package com.eltaria.notes.notebook.notepad.checklist.todolist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltaria.notes.notebook.notepad.checklist.todolist.R;

import jp.wasabeef.richeditor.RichEditor;

/**
 * Binding for R.layout.activity_create_note. The root is a LinearLayout with the id cvMain; every
 * other id must be present, or bind throws.
 */
public final class ActivityCreateNoteBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView btnAddCallNumber;

    @NonNull
    public final CheckBox cbSelect;

    @NonNull
    public final CardView cvBottomView;

    /**
     * The same object as rootView, exposed under its layout id so callers can reach it by that
     * name.
     */
    @NonNull
    public final LinearLayout cvMain;

    @NonNull
    public final EditText edtTitle;

    /**
     * Holds a nested binding rather than a View; the included layout's child views are reached
     * through it.
     */
    @NonNull
    public final EditorMenuBinding include;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivCamera;

    @NonNull
    public final ImageView ivMenu;

    @NonNull
    public final RichEditor richEditor;

    @NonNull
    public final RecyclerView rvCheckBox;

    @NonNull
    public final RecyclerView rvViewImages;

    @NonNull
    public final View topLine;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvTimeDate;

    @NonNull
    public final View viewLine;

    private ActivityCreateNoteBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView btnAddCallNumber, @NonNull CheckBox cbSelect,
            @NonNull CardView cvBottomView, @NonNull LinearLayout cvMain,
            @NonNull EditText edtTitle, @NonNull EditorMenuBinding include,
            @NonNull ImageView ivBack, @NonNull ImageView ivCamera, @NonNull ImageView ivMenu,
            @NonNull RichEditor richEditor, @NonNull RecyclerView rvCheckBox,
            @NonNull RecyclerView rvViewImages, @NonNull View topLine, @NonNull TextView tvDate,
            @NonNull TextView tvTimeDate, @NonNull View viewLine) {
        this.rootView = rootView;
        this.btnAddCallNumber = btnAddCallNumber;
        this.cbSelect = cbSelect;
        this.cvBottomView = cvBottomView;
        this.cvMain = cvMain;
        this.edtTitle = edtTitle;
        this.include = include;
        this.ivBack = ivBack;
        this.ivCamera = ivCamera;
        this.ivMenu = ivMenu;
        this.richEditor = richEditor;
        this.rvCheckBox = rvCheckBox;
        this.rvViewImages = rvViewImages;
        this.topLine = topLine;
        this.tvDate = tvDate;
        this.tvTimeDate = tvTimeDate;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCreateNoteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCreateNoteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_create_note, parent, false);
        // Requires a non-null parent when attachToParent is true; otherwise addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCreateNoteBinding bind(@NonNull View rootView) {
        // id is assigned before each lookup so that, whichever lookup fails, it names the view
        // that broke out of the block.
        int id;
        missingId: {
            id = R.id.btnAddCallNumber;
            ImageView btnAddCallNumber = ViewBindings.findChildViewById(rootView, id);
            if (btnAddCallNumber == null) {
                break missingId;
            }

            id = R.id.cbSelect;
            CheckBox cbSelect = ViewBindings.findChildViewById(rootView, id);
            if (cbSelect == null) {
                break missingId;
            }

            id = R.id.cvBottomView;
            CardView cvBottomView = ViewBindings.findChildViewById(rootView, id);
            if (cvBottomView == null) {
                break missingId;
            }

            id = R.id.edtTitle;
            EditText edtTitle = ViewBindings.findChildViewById(rootView, id);
            if (edtTitle == null) {
                break missingId;
            }

            id = R.id.include;
            // Looked up as a plain View; only its presence is checked here, and its contents are
            // handled by EditorMenuBinding.bind.
            View include = ViewBindings.findChildViewById(rootView, id);
            if (include == null) {
                break missingId;
            }
            // Any exception thrown by EditorMenuBinding.bind propagates from here, before ivBack
            // and the later ids are checked.
            EditorMenuBinding binding_include = EditorMenuBinding.bind(include);

            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ivCamera;
            ImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
            if (ivCamera == null) {
                break missingId;
            }

            id = R.id.ivMenu;
            ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
            if (ivMenu == null) {
                break missingId;
            }

            id = R.id.richEditor;
            // The generic lookup casts to the declared type at assignment. A view with this id but
            // another class therefore throws ClassCastException instead of taking the missing-id
            // path.
            RichEditor richEditor = ViewBindings.findChildViewById(rootView, id);
            if (richEditor == null) {
                break missingId;
            }

            id = R.id.rvCheckBox;
            RecyclerView rvCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (rvCheckBox == null) {
                break missingId;
            }

            id = R.id.rvViewImages;
            RecyclerView rvViewImages = ViewBindings.findChildViewById(rootView, id);
            if (rvViewImages == null) {
                break missingId;
            }

            id = R.id.topLine;
            View topLine = ViewBindings.findChildViewById(rootView, id);
            if (topLine == null) {
                break missingId;
            }

            id = R.id.tvDate;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tvTimeDate;
            TextView tvTimeDate = ViewBindings.findChildViewById(rootView, id);
            if (tvTimeDate == null) {
                break missingId;
            }

            id = R.id.viewLine;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            // There is no lookup for cvMain. The id belongs to the root, and findChildViewById
            // searches only the root's descendants, so the root itself is cast and reused.
            LinearLayout cvMain = (LinearLayout) rootView;
            // rootView and cvMain receive the same LinearLayout. A root that is not a LinearLayout
            // fails the cast with ClassCastException.
            return new ActivityCreateNoteBinding((LinearLayout) rootView, btnAddCallNumber,
                    cbSelect, cvBottomView, cvMain, edtTitle, binding_include, ivBack, ivCamera,
                    ivMenu, richEditor, rvCheckBox, rvViewImages, topLine, tvDate, tvTimeDate,
                    viewLine);
        }
        // Example: if every id except tvTimeDate is present, thirteen lookups and the nested bind
        // succeed and id is R.id.tvTimeDate at the break. getResourceName then turns it into a
        // package:id/tvTimeDate style name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
