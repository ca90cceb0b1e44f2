/*
 * Wraps the activity_main_call layout in an object that holds a typed, non-null reference to each
 * of its twenty-one identified child views, plus the LinearLayout root. Callers either inflate the
 * layout through one of the two inflate overloads or pass an existing view tree to bind. Both
 * paths end in bind, which looks up every child by id and then hands them all to the private
 * constructor. Instances share no state, and a finished binding only exposes its fields, so each
 * view is looked up once rather than on every access.
 */
package com.example.mylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.example.mylibrary.R;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;

public final class ActivityMainCallBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot. bind casts the supplied view to LinearLayout, so the
   * layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ImageView;

  @NonNull
  public final ShapeableImageView callerAvatar;

  @NonNull
  public final RelativeLayout clTopLayout;

  @NonNull
  public final RelativeLayout clTopLayout1;

  @NonNull
  public final ConstraintLayout clUserProfile;

  @NonNull
  public final MaterialDivider dividerBottom;

  @NonNull
  public final LinearLayout durationLayout;

  @NonNull
  public final FrameLayout frameAd;

  @NonNull
  public final FrameLayout frameBannerAd;

  @NonNull
  public final ShapeableImageView imgAppIcon;

  @NonNull
  public final AppCompatImageView imgCalliCall;

  @NonNull
  public final AppCompatImageView imgMainClose;

  @NonNull
  public final TextView itemTvContactFirstLetter;

  @NonNull
  public final RelativeLayout profileLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView txtAppName;

  @NonNull
  public final TextView txtCallStatus;

  @NonNull
  public final TextView txtCalliInfo;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final TextView txtUserProName;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityMainCallBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ImageView, @NonNull ShapeableImageView callerAvatar,
      @NonNull RelativeLayout clTopLayout, @NonNull RelativeLayout clTopLayout1,
      @NonNull ConstraintLayout clUserProfile, @NonNull MaterialDivider dividerBottom,
      @NonNull LinearLayout durationLayout, @NonNull FrameLayout frameAd,
      @NonNull FrameLayout frameBannerAd, @NonNull ShapeableImageView imgAppIcon,
      @NonNull AppCompatImageView imgCalliCall, @NonNull AppCompatImageView imgMainClose,
      @NonNull TextView itemTvContactFirstLetter, @NonNull RelativeLayout profileLayout,
      @NonNull TabLayout tabLayout, @NonNull TextView txtAppName, @NonNull TextView txtCallStatus,
      @NonNull TextView txtCalliInfo, @NonNull TextView txtTime, @NonNull TextView txtUserProName,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.ImageView = ImageView;
    this.callerAvatar = callerAvatar;
    this.clTopLayout = clTopLayout;
    this.clTopLayout1 = clTopLayout1;
    this.clUserProfile = clUserProfile;
    this.dividerBottom = dividerBottom;
    this.durationLayout = durationLayout;
    this.frameAd = frameAd;
    this.frameBannerAd = frameBannerAd;
    this.imgAppIcon = imgAppIcon;
    this.imgCalliCall = imgCalliCall;
    this.imgMainClose = imgMainClose;
    this.itemTvContactFirstLetter = itemTvContactFirstLetter;
    this.profileLayout = profileLayout;
    this.tabLayout = tabLayout;
    this.txtAppName = txtAppName;
    this.txtCallStatus = txtCallStatus;
    this.txtCalliInfo = txtCalliInfo;
    this.txtTime = txtTime;
    this.txtUserProName = txtUserProName;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and attaches nothing, so the root's layout params from the XML are not
   * resolved against any container.
   */
  @NonNull
  public static ActivityMainCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses attachToRoot false, so the returned view is the inflated layout itself
    // rather than the parent, which bind needs. Passing parent still lets the root's layout params
    // be generated for that container before it is added below.
    View root = inflater.inflate(R.layout.activity_main_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflating and binding share one path, so a layout missing any id fails here in the same way
    // as a direct bind call.
    return bind(root);
  }

  @NonNull
  public static ActivityMainCallBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the error path,
    // with id still holding the failing id. Lookups run in the order below, so only the first
    // missing view is reported even when several are absent.
    missingId: {
      id = R.id.ImageView;
      // A null result means the tree has no view with this id. A view with the id but another type
      // would instead fail with a ClassCastException at this assignment, because the lookup's
      // return type is generic.
      AppCompatImageView ImageView = ViewBindings.findChildViewById(rootView, id);
      if (ImageView == null) {
        break missingId;
      }

      id = R.id.caller_avatar;
      ShapeableImageView callerAvatar = ViewBindings.findChildViewById(rootView, id);
      if (callerAvatar == null) {
        break missingId;
      }

      id = R.id.cl_top_layout;
      RelativeLayout clTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (clTopLayout == null) {
        break missingId;
      }

      id = R.id.cl_top_layout_1;
      RelativeLayout clTopLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (clTopLayout1 == null) {
        break missingId;
      }

      id = R.id.cl_user_profile;
      ConstraintLayout clUserProfile = ViewBindings.findChildViewById(rootView, id);
      if (clUserProfile == null) {
        break missingId;
      }

      id = R.id.divider_bottom;
      MaterialDivider dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = R.id.durationLayout;
      LinearLayout durationLayout = ViewBindings.findChildViewById(rootView, id);
      if (durationLayout == null) {
        break missingId;
      }

      id = R.id.frame_ad;
      FrameLayout frameAd = ViewBindings.findChildViewById(rootView, id);
      if (frameAd == null) {
        break missingId;
      }

      id = R.id.frame_banner_ad;
      FrameLayout frameBannerAd = ViewBindings.findChildViewById(rootView, id);
      if (frameBannerAd == null) {
        break missingId;
      }

      id = R.id.img_app_icon;
      ShapeableImageView imgAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgAppIcon == null) {
        break missingId;
      }

      id = R.id.img_calli_call;
      AppCompatImageView imgCalliCall = ViewBindings.findChildViewById(rootView, id);
      if (imgCalliCall == null) {
        break missingId;
      }

      id = R.id.img_main_close;
      AppCompatImageView imgMainClose = ViewBindings.findChildViewById(rootView, id);
      if (imgMainClose == null) {
        break missingId;
      }

      id = R.id.itemTvContactFirstLetter;
      TextView itemTvContactFirstLetter = ViewBindings.findChildViewById(rootView, id);
      if (itemTvContactFirstLetter == null) {
        break missingId;
      }

      id = R.id.profileLayout;
      RelativeLayout profileLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileLayout == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.txt_app_name;
      TextView txtAppName = ViewBindings.findChildViewById(rootView, id);
      if (txtAppName == null) {
        break missingId;
      }

      id = R.id.txt_call_status;
      TextView txtCallStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtCallStatus == null) {
        break missingId;
      }

      id = R.id.txt_calli_info;
      TextView txtCalliInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtCalliInfo == null) {
        break missingId;
      }

      id = R.id.txt_time;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.txt_user_pro_name;
      TextView txtUserProName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserProName == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded. The cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new ActivityMainCallBinding((LinearLayout) rootView, ImageView, callerAvatar,
          clTopLayout, clTopLayout1, clUserProfile, dividerBottom, durationLayout, frameAd,
          frameBannerAd, imgAppIcon, imgCalliCall, imgMainClose, itemTvContactFirstLetter,
          profileLayout, tabLayout, txtAppName, txtCallStatus, txtCalliInfo, txtTime,
          txtUserProName, viewPager);
    }
    // getResourceName turns the int id into its full package:type/entry name, so a failed
    // cl_top_layout lookup yields a name ending in id/cl_top_layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
