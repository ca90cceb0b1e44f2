/*
 * Binds the tree inflated from R.layout.layout_language_big_native_shimmer, whose root is a
 * ShimmerFrameLayout. It exposes five descendants found by id, and the root itself a second time
 * as bigNativeShimmerLayout. Both inflate overloads hand the new tree to bind. bind checks each id
 * in a fixed order and either returns the binding or throws naming the first id not found.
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
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.nativead.MediaView;

public final class LayoutLanguageBigNativeShimmerBinding implements ViewBinding {
    /**
     * Returned by getRoot. It is the same object as bigNativeShimmerLayout.
     */
    @NonNull
    private final ShimmerFrameLayout rootView;

    @NonNull
    public final AppCompatTextView ad;

    @NonNull
    public final TextView adDescription;

    @NonNull
    public final TextView adTitle;

    /**
     * Filled by casting the root, not by an id lookup, so it can never name a missing view in the
     * exception.
     */
    @NonNull
    public final ShimmerFrameLayout bigNativeShimmerLayout;

    @NonNull
    public final AppCompatButton callToAction;

    @NonNull
    public final MediaView mediaView;

    /**
     * Private, so every instance has passed bind's null checks on the five looked-up views.
     */
    private LayoutLanguageBigNativeShimmerBinding(@NonNull ShimmerFrameLayout rootView,
            @NonNull AppCompatTextView ad, @NonNull TextView adDescription,
            @NonNull TextView adTitle, @NonNull ShimmerFrameLayout bigNativeShimmerLayout,
            @NonNull AppCompatButton callToAction, @NonNull MediaView mediaView) {
        this.rootView = rootView;
        this.ad = ad;
        this.adDescription = adDescription;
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
    public static LayoutLanguageBigNativeShimmerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutLanguageBigNativeShimmerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout params because attachToRoot is false.
        // attachToParent true requires it to be non-null for addView.
        View root = inflater.inflate(R.layout.layout_language_big_native_shimmer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutLanguageBigNativeShimmerBinding bind(@NonNull View rootView) {
        int id;
        // A break from any lookup skips the return and lands on the throw, with id still set to
        // the failed lookup's id.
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

            // No id is set here. A root of another class throws ClassCastException, and only once
            // ad, adDescription and adTitle have been found.
            ShimmerFrameLayout bigNativeShimmerLayout = (ShimmerFrameLayout) rootView;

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

            // rootView and bigNativeShimmerLayout are the same object, cast twice.
            return new LayoutLanguageBigNativeShimmerBinding((ShimmerFrameLayout) rootView, ad,
                    adDescription, adTitle, bigNativeShimmerLayout, callToAction, mediaView);
        }
        // For example, if mediaView alone is absent, the first four lookups succeed, the root cast
        // passes, and id equals R.id.mediaView when the message is built.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
