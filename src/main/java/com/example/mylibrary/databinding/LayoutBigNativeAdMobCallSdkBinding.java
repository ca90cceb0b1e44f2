/*
 * Gives typed access to the nine required child views of the layout_big_native_ad_mob_call_sdk
 * layout, whose root is a NativeAdView from the Google Mobile Ads library. The fields cover ad
 * text and icon, a MediaView, a call-to-action button, two constraint Barriers and a
 * ShimmerFrameLayout. inflate builds the layout detached, optionally adds it to a parent, and
 * passes the new root to bind. bind then either returns a complete instance or throws.
 */
package com.example.mylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.mylibrary.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.button.MaterialButton;

/**
 * Fields are final and set once, so a binding always refers to the views of one inflation; views
 * from another inflation need a new call to bind.
 */
public final class LayoutBigNativeAdMobCallSdkBinding implements ViewBinding {
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final TextView adDescription;

  @NonNull
  public final Barrier adDescriptionBarrier;

  @NonNull
  public final ImageView adIcon;

  @NonNull
  public final TextView adTitle;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final MaterialButton callToAction;

  @NonNull
  public final MediaView mediaView;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  @NonNull
  public final AppCompatTextView tvAdTag;

  private LayoutBigNativeAdMobCallSdkBinding(@NonNull NativeAdView rootView,
      @NonNull TextView adDescription, @NonNull Barrier adDescriptionBarrier,
      @NonNull ImageView adIcon, @NonNull TextView adTitle, @NonNull Barrier barrier,
      @NonNull MaterialButton callToAction, @NonNull MediaView mediaView,
      @NonNull ShimmerFrameLayout shimmer, @NonNull AppCompatTextView tvAdTag) {
    this.rootView = rootView;
    this.adDescription = adDescription;
    this.adDescriptionBarrier = adDescriptionBarrier;
    this.adIcon = adIcon;
    this.adTitle = adTitle;
    this.barrier = barrier;
    this.callToAction = callToAction;
    this.mediaView = mediaView;
    this.shimmer = shimmer;
    this.tvAdTag = tvAdTag;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBigNativeAdMobCallSdkBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's XML layout attributes are not turned into layout params, and
    // the root stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBigNativeAdMobCallSdkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_big_native_ad_mob_call_sdk, parent, false);
    // Attaching by hand rather than through inflate means a true flag with a null parent fails
    // here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBigNativeAdMobCallSdkBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the listed order and stop at the first null, with id still holding that
    // view's id. For example, if the layout lacked R.id.mediaView, the six lookups before it
    // succeed and the throw below names mediaView.
    missingId: {
      id = R.id.adDescription;
      TextView adDescription = ViewBindings.findChildViewById(rootView, id);
      if (adDescription == null) {
        break missingId;
      }

      id = R.id.ad_description_barrier;
      Barrier adDescriptionBarrier = ViewBindings.findChildViewById(rootView, id);
      if (adDescriptionBarrier == null) {
        break missingId;
      }

      id = R.id.adIcon;
      ImageView adIcon = ViewBindings.findChildViewById(rootView, id);
      if (adIcon == null) {
        break missingId;
      }

      id = R.id.adTitle;
      TextView adTitle = ViewBindings.findChildViewById(rootView, id);
      if (adTitle == null) {
        break missingId;
      }

      // Barriers are ConstraintLayout helpers and are looked up like any other child, so a missing
      // one also fails binding.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.callToAction;
      MaterialButton callToAction = ViewBindings.findChildViewById(rootView, id);
      if (callToAction == null) {
        break missingId;
      }

      id = R.id.mediaView;
      MediaView mediaView = ViewBindings.findChildViewById(rootView, id);
      if (mediaView == null) {
        break missingId;
      }

      id = R.id.shimmer;
      ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      id = R.id.tv_ad_tag;
      AppCompatTextView tvAdTag = ViewBindings.findChildViewById(rootView, id);
      if (tvAdTag == null) {
        break missingId;
      }

      // The root is cast only here, so a root of another type still passes all nine lookups and
      // then throws ClassCastException.
      return new LayoutBigNativeAdMobCallSdkBinding((NativeAdView) rootView, adDescription,
          adDescriptionBarrier, adIcon, adTitle, barrier, callToAction, mediaView, shimmer,
          tvAdTag);
    }
    // getResourceName gives the full resource name of the missing id, which the message reports
    // inside a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
