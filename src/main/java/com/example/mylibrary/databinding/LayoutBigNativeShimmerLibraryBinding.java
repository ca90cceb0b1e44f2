/*
 * Gives typed access to the children of the layout_big_native_shimmer_library layout, whose root
 * is itself a ShimmerFrameLayout. inflate builds the layout detached, optionally adds it to a
 * parent and passes the root to bind. bind looks up seven children by id. Instead of searching for
 * bigNativeShimmerLayout, it takes that field straight from the root, so the field and getRoot
 * return the same object.
 */
package com.example.mylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.mylibrary.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.material.button.MaterialButton;

public final class LayoutBigNativeShimmerLibraryBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final TextView adAdvertiser;

  @NonNull
  public final TextView adDescription;

  @NonNull
  public final Barrier adDescriptionBarrier;

  @NonNull
  public final ImageView adIcon;

  @NonNull
  public final TextView adTitle;

  /**
   * Same object as rootView, taken from the root rather than found by id.
   */
  @NonNull
  public final ShimmerFrameLayout bigNativeShimmerLayout;

  @NonNull
  public final MaterialButton callToAction;

  @NonNull
  public final MediaView mediaView;

  private LayoutBigNativeShimmerLibraryBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull TextView adAdvertiser, @NonNull TextView adDescription,
      @NonNull Barrier adDescriptionBarrier, @NonNull ImageView adIcon, @NonNull TextView adTitle,
      @NonNull ShimmerFrameLayout bigNativeShimmerLayout, @NonNull MaterialButton callToAction,
      @NonNull MediaView mediaView) {
    this.rootView = rootView;
    this.adAdvertiser = adAdvertiser;
    this.adDescription = adDescription;
    this.adDescriptionBarrier = adDescriptionBarrier;
    this.adIcon = adIcon;
    this.adTitle = adTitle;
    this.bigNativeShimmerLayout = bigNativeShimmerLayout;
    this.callToAction = callToAction;
    this.mediaView = mediaView;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBigNativeShimmerLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBigNativeShimmerLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here even when requested; the root is added by hand below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_big_native_shimmer_library, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBigNativeShimmerLibraryBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still naming the missing view, so the code after the
    // block can report it; no partly bound instance is ever built.
    missingId: {
      id = R.id.adAdvertiser;
      TextView adAdvertiser = ViewBindings.findChildViewById(rootView, id);
      if (adAdvertiser == null) {
        break missingId;
      }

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

      // The root is cast here, in the middle of the sequence, so a root that is not a
      // ShimmerFrameLayout throws ClassCastException after adTitle is found but before
      // callToAction and mediaView are checked.
      ShimmerFrameLayout bigNativeShimmerLayout = (ShimmerFrameLayout) rootView;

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

      // Reached only once all seven lookups succeed; this second cast cannot fail because the same
      // cast already passed above.
      return new LayoutBigNativeShimmerLibraryBinding((ShimmerFrameLayout) rootView, adAdvertiser,
          adDescription, adDescriptionBarrier, adIcon, adTitle, bigNativeShimmerLayout,
          callToAction, mediaView);
    }
    // Converts the failing numeric id into its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
