/*
 * Gives typed access to the seven id-bearing views of fragment_more_option and the static entry
 * points that inflate or bind that layout. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and the bind overloads go through
 * ViewDataBinding's bind; both paths use the default DataBindingComponent when none is passed. The
 * subclass maps the views and passes them to this constructor, which stores them in the public
 * final fields.
 */
package com.example.mylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.mylibrary.R;

/**
 * Data-binding base for R.layout.fragment_more_option. Each view field is assigned once in the
 * constructor. The concrete instance comes from ViewDataBinding's inflate and bind paths.
 */
public abstract class FragmentMoreOptionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout calendar;

  @NonNull
  public final LinearLayout editContact;

  @NonNull
  public final ImageView editIcon;

  @NonNull
  public final TextView editText;

  @NonNull
  public final LinearLayout messages;

  @NonNull
  public final LinearLayout sendMail;

  @NonNull
  public final LinearLayout web;

  /**
   * The parameters follow the same alphabetical order as the fields, so a subclass must pass the
   * views in that order.
   */
  protected FragmentMoreOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout calendar, LinearLayout editContact, ImageView editIcon, TextView editText,
      LinearLayout messages, LinearLayout sendMail, LinearLayout web) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendar = calendar;
    this.editContact = editContact;
    this.editIcon = editIcon;
    this.editText = editText;
    this.messages = messages;
    this.sendMail = sendMail;
    this.web = web;
  }

  @NonNull
  public static FragmentMoreOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentMoreOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root is used for layout parameters, and attachToRoot decides whether the inflated view is
    // added to it.
    return ViewDataBinding.<FragmentMoreOptionBinding>inflateInternal(
        inflater, R.layout.fragment_more_option, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMoreOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root view gets no layout parameters from a container until it is added
    // to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentMoreOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach mean the caller must add the returned root view itself.
    return ViewDataBinding.<FragmentMoreOptionBinding>inflateInternal(
        inflater, R.layout.fragment_more_option, null, false, component);
  }

  public static FragmentMoreOptionBinding bind(@NonNull View view) {
    // Binds a view that is already inflated from fragment_more_option, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentMoreOptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed so the binding found for the view is of this layout's type.
    return (FragmentMoreOptionBinding)bind(component, view, R.layout.fragment_more_option);
  }
}
