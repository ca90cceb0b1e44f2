/*
 * Binds the tree inflated from R.layout.layout_during_call, rooted at a ConstraintLayout, to
 * fifteen descendant views found by id. These are two ImageViews, four TextViews, five
 * ConstraintLayouts, two RecyclerViews, a ShapeableImageView and a RichEditor. Instances come only
 * from bind, which is reached directly or through either inflate overload. bind fills every child
 * field or throws, so a binding never holds a null child view. All fields are final, so a binding
 * stays tied to the one tree it was built from.
 */
package com.eltaria.notes.notebook.notepad.checklist.todolist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltaria.notes.notebook.notepad.checklist.todolist.R;
import com.google.android.material.imageview.ShapeableImageView;

import jp.wasabeef.richeditor.RichEditor;

public final class LayoutDuringCallBinding implements ViewBinding {
    /**
     * Returned by getRoot. The five ConstraintLayout fields below are descendants and never this
     * view, because findChildViewById does not match the root itself.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView btnCancel;

    @NonNull
    public final ImageView btnEdit;

    @NonNull
    public final TextView btnGetStarted;

    @NonNull
    public final ConstraintLayout cView;

    @NonNull
    public final ConstraintLayout constraintLayout3;

    @NonNull
    public final ConstraintLayout constraintLayout4;

    @NonNull
    public final ConstraintLayout constraintLayout9;

    @NonNull
    public final ConstraintLayout frame;

    @NonNull
    public final ShapeableImageView ivProfile;

    @NonNull
    public final RecyclerView rvCheckList;

    @NonNull
    public final RecyclerView rvViewImages;

    @NonNull
    public final TextView titleNote;

    @NonNull
    public final RichEditor tvDesc;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private; bind is its only caller and passes the views in declaration order.
     */
    private LayoutDuringCallBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView btnCancel, @NonNull ImageView btnEdit,
            @NonNull TextView btnGetStarted, @NonNull ConstraintLayout cView,
            @NonNull ConstraintLayout constraintLayout3,
            @NonNull ConstraintLayout constraintLayout4,
            @NonNull ConstraintLayout constraintLayout9, @NonNull ConstraintLayout frame,
            @NonNull ShapeableImageView ivProfile, @NonNull RecyclerView rvCheckList,
            @NonNull RecyclerView rvViewImages, @NonNull TextView titleNote,
            @NonNull RichEditor tvDesc, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnEdit = btnEdit;
        this.btnGetStarted = btnGetStarted;
        this.cView = cView;
        this.constraintLayout3 = constraintLayout3;
        this.constraintLayout4 = constraintLayout4;
        this.constraintLayout9 = constraintLayout9;
        this.frame = frame;
        this.ivProfile = ivProfile;
        this.rvCheckList = rvCheckList;
        this.rvViewImages = rvViewImages;
        this.titleNote = titleNote;
        this.tvDesc = tvDesc;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutDuringCallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutDuringCallBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false and the view is added manually. attachToParent true therefore
        // requires a non-null parent, since addView is called on it.
        View root = inflater.inflate(R.layout.layout_during_call, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutDuringCallBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block around fifteen checked lookups. A break from any of them jumps past the
        // return to the throw.
        missingId: {
            id = R.id.btnCancel;
            // findChildViewById is generic, so the cast to the field type happens at this
            // assignment. A view of another class under this id raises ClassCastException, not the
            // missing-view error.
            ImageView btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btnEdit;
            ImageView btnEdit = ViewBindings.findChildViewById(rootView, id);
            if (btnEdit == null) {
                break missingId;
            }

            id = R.id.btnGetStarted;
            TextView btnGetStarted = ViewBindings.findChildViewById(rootView, id);
            if (btnGetStarted == null) {
                break missingId;
            }

            id = R.id.cView;
            ConstraintLayout cView = ViewBindings.findChildViewById(rootView, id);
            if (cView == null) {
                break missingId;
            }

            id = R.id.constraintLayout3;
            ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout3 == null) {
                break missingId;
            }

            id = R.id.constraintLayout4;
            ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout4 == null) {
                break missingId;
            }

            id = R.id.constraintLayout9;
            ConstraintLayout constraintLayout9 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout9 == null) {
                break missingId;
            }

            // Every step follows the same pattern: set id, search, break on null. Lookups after
            // the first failure never run, so only the first missing view is reported.
            id = R.id.frame;
            ConstraintLayout frame = ViewBindings.findChildViewById(rootView, id);
            if (frame == null) {
                break missingId;
            }

            id = R.id.ivProfile;
            ShapeableImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
            if (ivProfile == null) {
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

            id = R.id.titleNote;
            TextView titleNote = ViewBindings.findChildViewById(rootView, id);
            if (titleNote == null) {
                break missingId;
            }

            id = R.id.tvDesc;
            // The RichEditor type is enforced here as well: a plain TextView under R.id.tvDesc
            // fails the cast.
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

            // The root must be a ConstraintLayout. This cast is reached only after all fifteen
            // lookups succeed.
            return new LayoutDuringCallBinding((ConstraintLayout) rootView, btnCancel, btnEdit,
                    btnGetStarted, cView, constraintLayout3, constraintLayout4, constraintLayout9,
                    frame, ivProfile, rvCheckList, rvViewImages, titleNote, tvDesc, tvTime, tvTitle);
        }
        // For example, if both rvCheckList and tvTitle are missing, nine lookups succeed and id
        // stops at R.id.rvCheckList. Only that name is reported.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
