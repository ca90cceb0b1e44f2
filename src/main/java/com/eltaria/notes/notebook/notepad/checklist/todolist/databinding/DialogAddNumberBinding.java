/*
 * Binds a number-entry dialog laid out under a LinearLayout root: an EditText for the number, a
 * button to choose one, cancel and save actions, an info text and a Lottie animation view. Both
 * inflate overloads end in bind. bind resolves the eight required ids in the order the fields are
 * declared. It returns a binding only when every lookup succeeds; otherwise it throws with the
 * resource name of the first id it could not find.
 */
package com.eltaria.notes.notebook.notepad.checklist.todolist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.eltaria.notes.notebook.notepad.checklist.todolist.R;

/**
 * Binding for R.layout.dialog_add_number. The root must be a LinearLayout holding the id of every
 * field, or bind throws.
 */
public final class DialogAddNumberBinding implements ViewBinding {
    /**
     * Held as the exact object passed to bind and returned unchanged by getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btnCancel;

    /**
     * An ImageView, not a TextView like btnCancel and btnSave, so it takes an image rather than
     * text.
     */
    @NonNull
    public final ImageView btnChooseNumber;

    @NonNull
    public final TextView btnSave;

    /**
     * A container bound by id like the other fields; it is resolved between btnSave and edtMobile
     * in bind.
     */
    @NonNull
    public final ConstraintLayout constraintLayout;

    /**
     * Entered text is read through this field; bind does not check or change its contents.
     */
    @NonNull
    public final EditText edtMobile;

    @NonNull
    public final ImageView ivCancel;

    /**
     * A LottieAnimationView, so animation playback is driven through this field by the caller.
     */
    @NonNull
    public final LottieAnimationView lottieDone;

    @NonNull
    public final TextView tvInfo;

    private DialogAddNumberBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel,
            @NonNull ImageView btnChooseNumber, @NonNull TextView btnSave,
            @NonNull ConstraintLayout constraintLayout, @NonNull EditText edtMobile,
            @NonNull ImageView ivCancel, @NonNull LottieAnimationView lottieDone,
            @NonNull TextView tvInfo) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnChooseNumber = btnChooseNumber;
        this.btnSave = btnSave;
        this.constraintLayout = constraintLayout;
        this.edtMobile = edtMobile;
        this.ivCancel = ivCancel;
        this.lottieDone = lottieDone;
        this.tvInfo = tvInfo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogAddNumberBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so this overload suits dialogs whose content view is set directly and
        // never fails on the parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAddNumberBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Detached inflation returns the layout's own root, which bind needs; the parent, if any,
        // still shapes its layout params.
        View root = inflater.inflate(R.layout.dialog_add_number, parent, false);
        // With attachToParent true, parent must be non-null or addView throws before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAddNumberBinding bind(@NonNull View rootView) {
        int id;
        // If btnSave and tvInfo were both absent, the lookups for btnCancel and btnChooseNumber
        // pass, then the break happens with id set to R.id.btnSave, so the message names btnSave.
        missingId: {
            id = R.id.btnCancel;
            TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btnChooseNumber;
            ImageView btnChooseNumber = ViewBindings.findChildViewById(rootView, id);
            if (btnChooseNumber == null) {
                break missingId;
            }

            id = R.id.btnSave;
            TextView btnSave = ViewBindings.findChildViewById(rootView, id);
            if (btnSave == null) {
                break missingId;
            }

            id = R.id.constraintLayout;
            ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout == null) {
                break missingId;
            }

            id = R.id.edtMobile;
            EditText edtMobile = ViewBindings.findChildViewById(rootView, id);
            if (edtMobile == null) {
                break missingId;
            }

            id = R.id.ivCancel;
            ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
            if (ivCancel == null) {
                break missingId;
            }

            id = R.id.lottieDone;
            LottieAnimationView lottieDone = ViewBindings.findChildViewById(rootView, id);
            if (lottieDone == null) {
                break missingId;
            }

            id = R.id.tvInfo;
            TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvInfo == null) {
                break missingId;
            }

            // Eight views of four distinct types are passed positionally; the order must follow
            // the constructor, which itself follows the field declarations.
            return new DialogAddNumberBinding((LinearLayout) rootView, btnCancel, btnChooseNumber,
                    btnSave, constraintLayout, edtMobile, ivCancel, lottieDone, tvInfo);
        }
        // The name comes from the view's Resources, so the id must belong to this app's resources
        // for the lookup to succeed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
