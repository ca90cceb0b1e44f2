/*
 * Gives typed access to the six required child views of the item_reminder_history_new layout,
 * whose root must be a RelativeLayout. The three-argument inflate builds the layout detached and
 * optionally adds it to a parent, while the one-argument form does neither. Both end in bind,
 * which checks every child by id in a fixed order and throws naming the first missing one.
 */
package com.example.mylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.mylibrary.R;

public final class ItemReminderHistoryNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView frameColorItem;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final LinearLayout liDelete;

  @NonNull
  public final TextView reminderDetails;

  @NonNull
  public final TextView txtDay;

  @NonNull
  public final TextView txtTime;

  /**
   * Private; reached only from bind after all six lookups succeed, so no field is ever null.
   */
  private ItemReminderHistoryNewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView frameColorItem, @NonNull ImageView imgDelete,
      @NonNull LinearLayout liDelete, @NonNull TextView reminderDetails, @NonNull TextView txtDay,
      @NonNull TextView txtTime) {
    this.rootView = rootView;
    this.frameColorItem = frameColorItem;
    this.imgDelete = imgDelete;
    this.liDelete = liDelete;
    this.reminderDetails = reminderDetails;
    this.txtDay = txtDay;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReminderHistoryNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReminderHistoryNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root's XML layout attributes become layout params suited to it;
    // attaching is false here and done by hand below, so the layout is added at most once.
    View root = inflater.inflate(R.layout.item_reminder_history_new, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReminderHistoryNewBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each lookup break out on the first null with id still set to the
    // missing view's id, which the code after the block turns into an error message.
    missingId: {
      id = R.id.frame_color_item;
      ImageView frameColorItem = ViewBindings.findChildViewById(rootView, id);
      if (frameColorItem == null) {
        break missingId;
      }

      id = R.id.img_delete;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.li_delete;
      LinearLayout liDelete = ViewBindings.findChildViewById(rootView, id);
      if (liDelete == null) {
        break missingId;
      }

      id = R.id.reminderDetails;
      TextView reminderDetails = ViewBindings.findChildViewById(rootView, id);
      if (reminderDetails == null) {
        break missingId;
      }

      id = R.id.txt_day;
      TextView txtDay = ViewBindings.findChildViewById(rootView, id);
      if (txtDay == null) {
        break missingId;
      }

      id = R.id.txt_time;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout, but only after all
      // six children were found.
      return new ItemReminderHistoryNewBinding((RelativeLayout) rootView, frameColorItem, imgDelete,
          liDelete, reminderDetails, txtDay, txtTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
