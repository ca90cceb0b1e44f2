/*
 * Binds the dialog_rate_us layout, whose CardView root holds a SmileRating, two image views and
 * two text views. inflate builds the tree and passes its root to bind; bind fetches the five
 * children by id in declaration order and either returns a binding holding all of them or throws
 * NullPointerException naming the first id absent. The fields are final, so none of them changes
 * after construction.
 */
package com.eltaria.notes.notebook.notepad.checklist.todolist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltaria.notes.notebook.notepad.checklist.todolist.R;
import com.hsalf.smilerating.SmileRating;

/**
 * Binding for R.layout.dialog_rate_us.
 */
public final class DialogRateUsBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final TextView btnFeedback;

    /**
     * Typed as the third-party SmileRating, so the view with id emojiRatingBar must be of that
     * class or the assignment in bind fails with ClassCastException.
     */
    @NonNull
    public final SmileRating emojiRatingBar;

    @NonNull
    public final ImageView imgClose;

    @NonNull
    public final ImageView imgMoodPreview;

    @NonNull
    public final TextView tvLater;

    /**
     * Every parameter has been checked non-null in bind before this runs.
     */
    private DialogRateUsBinding(@NonNull CardView rootView, @NonNull TextView btnFeedback,
            @NonNull SmileRating emojiRatingBar, @NonNull ImageView imgClose,
            @NonNull ImageView imgMoodPreview, @NonNull TextView tvLater) {
        this.rootView = rootView;
        this.btnFeedback = btnFeedback;
        this.emojiRatingBar = emojiRatingBar;
        this.imgClose = imgClose;
        this.imgMoodPreview = imgMoodPreview;
        this.tvLater = tvLater;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogRateUsBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating without a parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRateUsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here so the inflater returns the layout root itself; the optional
        // addView below does the attaching.
        View root = inflater.inflate(R.layout.dialog_rate_us, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRateUsBinding bind(@NonNull View rootView) {
        int id;
        // The block is left by break on the first missing view; the return inside is reached only
        // when all five lookups succeed.
        missingId: {
            id = R.id.btn_feedback;
            TextView btnFeedback = ViewBindings.findChildViewById(rootView, id);
            if (btnFeedback == null) {
                break missingId;
            }

            id = R.id.emojiRatingBar;
            SmileRating emojiRatingBar = ViewBindings.findChildViewById(rootView, id);
            if (emojiRatingBar == null) {
                break missingId;
            }

            id = R.id.img_close;
            ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
            if (imgClose == null) {
                break missingId;
            }

            id = R.id.img_mood_preview;
            ImageView imgMoodPreview = ViewBindings.findChildViewById(rootView, id);
            if (imgMoodPreview == null) {
                break missingId;
            }

            id = R.id.tv_later;
            TextView tvLater = ViewBindings.findChildViewById(rootView, id);
            if (tvLater == null) {
                break missingId;
            }

            // The root is cast, not looked up, so a root that is not a CardView fails here with
            // ClassCastException.
            return new DialogRateUsBinding((CardView) rootView, btnFeedback, emojiRatingBar,
                    imgClose, imgMoodPreview, tvLater);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
