/*
 * Inflates the layout_number_note_info resource, or wraps a view that is already inflated, and
 * exposes its root ConstraintLayout and twelve required child views as final fields. Both inflate
 * overloads end in bind. bind resolves every child by resource id and calls the private
 * constructor only after all twelve are found, so a returned instance never holds a null field. A
 * layout that lacks any of these ids makes bind throw rather than return part of an object.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltaria.notes.notebook.notepad.checklist.todolist.R;
import com.google.android.material.imageview.ShapeableImageView;

import jp.wasabeef.richeditor.RichEditor;

@SuppressWarnings("CheckResult")
public final class LayoutNumberNoteInfoBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy and the view that getRoot returns; bind finds the twelve public
   * fields below under this view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnCancel;

  @NonNull
  public final ImageView btnEdit;

  @NonNull
  public final CardView cView;

  @NonNull
  public final ConstraintLayout constraintLayout3;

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
   * The constructor is private, so every instance comes from bind, which has already checked each
   * argument against null.
   */
  private LayoutNumberNoteInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnCancel, @NonNull ImageView btnEdit, @NonNull CardView cView,
      @NonNull ConstraintLayout constraintLayout3, @NonNull ConstraintLayout frame,
      @NonNull ShapeableImageView ivProfile, @NonNull RecyclerView rvCheckList,
      @NonNull RecyclerView rvViewImages, @NonNull TextView titleNote, @NonNull RichEditor tvDesc,
      @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnEdit = btnEdit;
    this.cView = cView;
    this.constraintLayout3 = constraintLayout3;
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
  public static LayoutNumberNoteInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the inflater nothing to build layout params from, so the caller decides
    // where the returned root is placed and how it is sized.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNumberNoteInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent lets the root's layout attributes resolve against it. Because
    // attach is false here, the call returns this layout's own root, which bind needs, rather than
    // parent.
    View root = inflater.inflate(R.layout.layout_number_note_info, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach. If a child is missing, the exception is thrown while
    // the root is already inside parent.
    return bind(root);
  }

  @NonNull
  public static LayoutNumberNoteInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks out of this labeled block while id still holds that lookup's resource
    // id. Reaching the return means all twelve lookups succeeded. The lookup order decides which
    // id is reported when several are missing: with both tvDesc and tvTime absent, the break
    // happens at tvDesc and tvTime is never checked.
    missingId: {
      id = R.id.btnCancel;
      ImageView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnEdit;
      ImageView btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.cView;
      CardView cView = ViewBindings.findChildViewById(rootView, id);
      if (cView == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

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

      // This cast runs only after every lookup succeeds. A root that is not a ConstraintLayout
      // throws ClassCastException here instead of the missing-view error.
      return new LayoutNumberNoteInfoBinding((ConstraintLayout) rootView, btnCancel, btnEdit, cView,
          constraintLayout3, frame, ivProfile, rvCheckList, rvViewImages, titleNote, tvDesc, tvTime,
          tvTitle);
    }
    // getResourceName returns the package:type/entry form, so a missing tvTitle gives a message
    // that ends in id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
