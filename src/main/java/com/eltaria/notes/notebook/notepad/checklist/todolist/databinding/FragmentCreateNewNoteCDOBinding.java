/*
 * Declares the eight views of the note-creation layout as public fields and offers static
 * factories that build a binding for it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_create_new_note_c_d_o, and both bind
 * overloads end in ViewDataBinding.bind with the same id. That layout id is therefore the only
 * link between these factories and the concrete subclass. Overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent().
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eltaria.notes.notebook.notepad.checklist.todolist.R;

/**
 * Data-binding base for R.layout.fragment_create_new_note_c_d_o. Each view field is assigned once in the
 * constructor. The concrete instance comes from ViewDataBinding's inflate and bind paths.
 */
public abstract class FragmentCreateNewNoteCDOBinding extends ViewDataBinding {
  /**
   * Marked non-null because the subclass fills each field from the bindings-array slot that its id
   * table assigns to this view's id.
   */
  @NonNull
  public final ConstraintLayout btnImageNote;

  @NonNull
  public final ConstraintLayout btnTextNote;

  @NonNull
  public final ConstraintLayout btnVoiceNote;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final ImageView imageView14;

  @NonNull
  public final ImageView imageView15;

  @NonNull
  public final ConstraintLayout liMain;

  @NonNull
  public final TextView textView;

  /**
   * _localFieldCount is how many observable fields the subclass watches. The views must arrive in
   * this parameter order, and three of them are ConstraintLayouts, so swapping two of those would
   * compile and run but wire the wrong view.
   */
  protected FragmentCreateNewNoteCDOBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout btnImageNote, ConstraintLayout btnTextNote, ConstraintLayout btnVoiceNote,
      ImageView imageView13, ImageView imageView14, ImageView imageView15,
      ConstraintLayout liMain, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnImageNote = btnImageNote;
    this.btnTextNote = btnTextNote;
    this.btnVoiceNote = btnVoiceNote;
    this.imageView13 = imageView13;
    this.imageView14 = imageView14;
    this.imageView15 = imageView15;
    this.liMain = liMain;
    this.textView = textView;
  }

  /**
   * With attachToRoot true, the inflated layout is added to root; a non-null root also supplies
   * the layout params for the inflated root.
   */
  @NonNull
  public static FragmentCreateNewNoteCDOBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentCreateNewNoteCDOBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCreateNewNoteCDOBinding>inflateInternal(
        inflater, R.layout.fragment_create_new_note_c_d_o, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and leaves the layout unattached, so the layout_* attributes on the
   * layout's root have no parent to apply to.
   */
  @NonNull
  public static FragmentCreateNewNoteCDOBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentCreateNewNoteCDOBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCreateNewNoteCDOBinding>inflateInternal(
        inflater, R.layout.fragment_create_new_note_c_d_o, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_create_new_note_c_d_o layout.
   */
  public static FragmentCreateNewNoteCDOBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentCreateNewNoteCDOBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_create_new_note_c_d_o. A view from another layout
    // yields a different binding class or none.
    return (FragmentCreateNewNoteCDOBinding)bind(component, view, R.layout.fragment_create_new_note_c_d_o);
  }
}
