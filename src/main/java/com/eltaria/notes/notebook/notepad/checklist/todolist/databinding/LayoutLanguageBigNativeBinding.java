/*
 * Binds the tree inflated from R.layout.layout_language_big_native, whose root is a NativeAdView
 * from the Google Mobile Ads SDK. It exposes five descendants found by id as public final fields:
 * an AppCompatTextView, two TextViews, an AppCompatButton and a MediaView. The inflate overloads
 * delegate to bind, which builds the binding only when every lookup succeeds and otherwise throws
 * naming the first missing id.
 */
package com.eltaria.notes.notebook.notepad.checklist.todolist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltaria.notes.notebook.notepad.checklist.todolist.R;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class LayoutLanguageBigNativeBinding implements ViewBinding {
    /**
     * Typed as NativeAdView, so getRoot returns that type without a cast and bind requires the
     * inflated root to be one.
     */
    @NonNull
    private final NativeAdView rootView;

    @NonNull
    public final AppCompatTextView ad;

    @NonNull
    public final TextView adDescription;

    @NonNull
    public final TextView adTitle;

    @NonNull
    public final AppCompatButton callToAction;

    @NonNull
    public final MediaView mediaView;

    /**
     * Private; reached only from bind once all five views are known to be non-null.
     */
    private LayoutLanguageBigNativeBinding(@NonNull NativeAdView rootView,
            @NonNull AppCompatTextView ad, @NonNull TextView adDescription,
            @NonNull TextView adTitle, @NonNull AppCompatButton callToAction,
            @NonNull MediaView mediaView) {
        this.rootView = rootView;
        this.ad = ad;
        this.adDescription = adDescription;
        this.adTitle = adTitle;
        this.callToAction = callToAction;
        this.mediaView = mediaView;
    }

    @Override
    @NonNull
    public NativeAdView getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutLanguageBigNativeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutLanguageBigNativeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false and attaches separately. A null parent with
        // attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.layout_language_big_native, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutLanguageBigNativeBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup assigns id first, so a break leaves id naming the view that was missing.
        missingId: {
            id = R.id.ad;
            AppCompatTextView ad = ViewBindings.findChildViewById(rootView, id);
            if (ad == null) {
                break missingId;
            }

            id = R.id.adDescription;
            TextView adDescription = ViewBindings.findChildViewById(rootView, id);
            if (adDescription == null) {
                break missingId;
            }

            id = R.id.adTitle;
            TextView adTitle = ViewBindings.findChildViewById(rootView, id);
            if (adTitle == null) {
                break missingId;
            }

            id = R.id.callToAction;
            AppCompatButton callToAction = ViewBindings.findChildViewById(rootView, id);
            if (callToAction == null) {
                break missingId;
            }

            id = R.id.mediaView;
            MediaView mediaView = ViewBindings.findChildViewById(rootView, id);
            if (mediaView == null) {
                break missingId;
            }

            // The NativeAdView cast runs only after all five lookups succeed. A root of another
            // class raises ClassCastException.
            return new LayoutLanguageBigNativeBinding((NativeAdView) rootView, ad, adDescription,
                    adTitle, callToAction, mediaView);
        }
        // For example, if callToAction is missing, ad, adDescription and adTitle were found and id
        // is R.id.callToAction. mediaView is never checked in that case.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
