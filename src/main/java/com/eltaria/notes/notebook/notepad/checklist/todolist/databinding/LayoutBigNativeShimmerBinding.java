/*
 * Wraps the view tree inflated from R.layout.layout_big_native_shimmer, whose root is a
 * ShimmerFrameLayout, in an object that exposes eight descendant views found by id as public final
 * fields, with the root exposed a second time as bigNativeShimmerLayout. Both inflate overloads
 * end in bind. bind looks each child up in a fixed order and either builds the binding or throws
 * an exception naming the first id it could not find.
 */
package com.eltaria.notes.notebook.notepad.checklist.todolist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public final class LayoutBigNativeShimmerBinding implements ViewBinding {
    /**
     * Returned by getRoot. The same object is also published as bigNativeShimmerLayout.
     */
    @NonNull
    private final ShimmerFrameLayout rootView;

    @NonNull
    public final TextView adAdvertiser;

    @NonNull
    public final TextView adDescription;

    @NonNull
    public final ImageView adIcon;

    @NonNull
    public final TextView adTitle;

    /**
     * Not a looked-up child: bind stores the root itself here, so this field and getRoot() refer
     * to one view.
     */
    @NonNull
    public final ShimmerFrameLayout bigNativeShimmerLayout;

    @NonNull
    public final AppCompatButton callToAction;

    @NonNull
    public final LinearLayout linearLayout3;

    @NonNull
    public final MediaView mediaView;

    @NonNull
    public final AppCompatTextView textView3;

    /**
     * Private, so instances come only from bind, after each looked-up view has been checked for
     * null.
     */
    private LayoutBigNativeShimmerBinding(@NonNull ShimmerFrameLayout rootView,
            @NonNull TextView adAdvertiser, @NonNull TextView adDescription,
            @NonNull ImageView adIcon, @NonNull TextView adTitle,
            @NonNull ShimmerFrameLayout bigNativeShimmerLayout,
            @NonNull AppCompatButton callToAction, @NonNull LinearLayout linearLayout3,
            @NonNull MediaView mediaView, @NonNull AppCompatTextView textView3) {
        this.rootView = rootView;
        this.adAdvertiser = adAdvertiser;
        this.adDescription = adDescription;
        this.adIcon = adIcon;
        this.adTitle = adTitle;
        this.bigNativeShimmerLayout = bigNativeShimmerLayout;
        this.callToAction = callToAction;
        this.linearLayout3 = linearLayout3;
        this.mediaView = mediaView;
        this.textView3 = textView3;
    }

    @Override
    @NonNull
    public ShimmerFrameLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent, so the root's XML layout params are not resolved against any container
     * and nothing is attached.
     */
    @NonNull
    public static LayoutBigNativeShimmerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutBigNativeShimmerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false and adds the view manually afterwards, so the
        // parent only serves to build layout params. attachToParent true needs a non-null parent
        // because addView is called on it.
        View root = inflater.inflate(R.layout.layout_big_native_shimmer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutBigNativeShimmerBinding bind(@NonNull View rootView) {
        // Each step sets id before searching, so after a break id still names the view that was
        // not found.
        int id;
        // Labeled block: any break skips the return and falls through to the throw below.
        missingId: {
            id = R.id.adAdvertiser;
            // findChildViewById searches rootView's descendants, not rootView itself.
            TextView adAdvertiser = ViewBindings.findChildViewById(rootView, id);
            if (adAdvertiser == null) {
                break missingId;
            }

            id = R.id.adDescription;
            TextView adDescription = ViewBindings.findChildViewById(rootView, id);
            if (adDescription == null) {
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

            // No lookup, so id is not updated here. A root of another class raises
            // ClassCastException, and only after the four lookups above succeed.
            ShimmerFrameLayout bigNativeShimmerLayout = (ShimmerFrameLayout) rootView;

            id = R.id.callToAction;
            AppCompatButton callToAction = ViewBindings.findChildViewById(rootView, id);
            if (callToAction == null) {
                break missingId;
            }

            id = R.id.linearLayout3;
            LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout3 == null) {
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

            return new LayoutBigNativeShimmerBinding((ShimmerFrameLayout) rootView, adAdvertiser,
                    adDescription, adIcon, adTitle, bigNativeShimmerLayout, callToAction, linearLayout3,
                    mediaView, textView3);
        }
        // Reached only by a break. For example, if adIcon is absent, three lookups succeed, id
        // equals R.id.adIcon, and the message ends with its full resource name in
        // package:id/adIcon form.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
