/*
 * Binds the layout_small_native_ad_mob resource, whose root must be a NativeAdView, to eight
 * required child views, and also exposes that root as the adView field. The inflate overloads
 * inflate the layout and pass its root to bind. bind checks each child by id in declaration order
 * and throws on the first one that is absent; only a complete set reaches the private constructor.
 * getRoot and adView therefore return the same NativeAdView object.
 */
package com.eltaria.notes.notebook.notepad.checklist.todolist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltaria.notes.notebook.notepad.checklist.todolist.R;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

@SuppressWarnings("CheckResult")
public final class LayoutSmallNativeAdMobBinding implements ViewBinding {
  /**
   * The same object that bind stores in adView; getRoot returns it typed as NativeAdView.
   */
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final AppCompatTextView adAdvertiser;

  @NonNull
  public final AppCompatTextView adDescription;

  @NonNull
  public final AppCompatImageView adIcon;

  @NonNull
  public final AppCompatTextView adTitle;

  /**
   * bind does not look this up by id; it assigns the root view here, so this field is the same
   * reference that getRoot returns.
   */
  @NonNull
  public final NativeAdView adView;

  @NonNull
  public final AppCompatButton callToAction;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final MediaView mediaView;

  @NonNull
  public final AppCompatTextView textView3;

  /**
   * The constructor is private and bind is its only caller, so the non-null annotations hold for
   * every field.
   */
  private LayoutSmallNativeAdMobBinding(@NonNull NativeAdView rootView,
      @NonNull AppCompatTextView adAdvertiser, @NonNull AppCompatTextView adDescription,
      @NonNull AppCompatImageView adIcon, @NonNull AppCompatTextView adTitle,
      @NonNull NativeAdView adView, @NonNull AppCompatButton callToAction,
      @NonNull LinearLayout llMain, @NonNull MediaView mediaView,
      @NonNull AppCompatTextView textView3) {
    this.rootView = rootView;
    this.adAdvertiser = adAdvertiser;
    this.adDescription = adDescription;
    this.adIcon = adIcon;
    this.adTitle = adTitle;
    this.adView = adView;
    this.callToAction = callToAction;
    this.llMain = llMain;
    this.mediaView = mediaView;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSmallNativeAdMobBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the returned root is detached and has no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSmallNativeAdMobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, supplies layout params. The attach is always done by the explicit
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_small_native_ad_mob, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, a root that was already added to parent stays there.
    return bind(root);
  }

  @NonNull
  public static LayoutSmallNativeAdMobBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // id tracks the lookup in progress, so after a break it names the missing child. With both
    // adIcon and textView3 missing, adIcon is reported because it is checked first.
    missingId: {
      id = R.id.adAdvertiser;
      AppCompatTextView adAdvertiser = ViewBindings.findChildViewById(rootView, id);
      if (adAdvertiser == null) {
        break missingId;
      }

      id = R.id.adDescription;
      AppCompatTextView adDescription = ViewBindings.findChildViewById(rootView, id);
      if (adDescription == null) {
        break missingId;
      }

      id = R.id.adIcon;
      AppCompatImageView adIcon = ViewBindings.findChildViewById(rootView, id);
      if (adIcon == null) {
        break missingId;
      }

      id = R.id.adTitle;
      AppCompatTextView adTitle = ViewBindings.findChildViewById(rootView, id);
      if (adTitle == null) {
        break missingId;
      }

      // This cast runs between the adTitle and callToAction lookups. A root of another type
      // therefore throws ClassCastException after the first four children were found, before any
      // later missing id can be reported.
      NativeAdView adView = (NativeAdView) rootView;

      id = R.id.callToAction;
      AppCompatButton callToAction = ViewBindings.findChildViewById(rootView, id);
      if (callToAction == null) {
        break missingId;
      }

      id = R.id.llMain;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.mediaView;
      MediaView mediaView = ViewBindings.findChildViewById(rootView, id);
      if (mediaView == null) {
        break missingId;
      }

      id = R.id.textView3;
      AppCompatTextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      // This second cast repeats the earlier one on the same object, so it cannot fail once adView
      // has been assigned.
      return new LayoutSmallNativeAdMobBinding((NativeAdView) rootView, adAdvertiser, adDescription,
          adIcon, adTitle, adView, callToAction, llMain, mediaView, textView3);
    }
    // Reached only through a break, so id holds the R.id value whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
