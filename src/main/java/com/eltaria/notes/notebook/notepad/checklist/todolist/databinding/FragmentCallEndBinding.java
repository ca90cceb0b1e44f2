/*
 * Binds the fragment_call_end layout: an AppCompatButton, a CardView, a Lottie animation view and
 * a RecyclerView under a LinearLayout root. The inflate overloads build the view tree and hand its
 * root to bind, which finds the children by id in declaration order and returns a binding of final
 * fields, or throws at the first id not found.
 */
package com.eltaria.notes.notebook.notepad.checklist.todolist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.eltaria.notes.notebook.notepad.checklist.todolist.R;

/**
 * Binding for R.layout.fragment_call_end. The root must be a LinearLayout that contains all four
 * ids, or bind throws.
 */
public final class FragmentCallEndBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatButton btnExploreMore;

    /**
     * Here cvNoData is a CardView; the layout's view with that id must match, or bind's assignment
     * fails with ClassCastException.
     */
    @NonNull
    public final CardView cvNoData;

    @NonNull
    public final LottieAnimationView lottieAnimationView;

    @NonNull
    public final RecyclerView rvNotes;

    /**
     * Reached only from bind, with every argument already checked non-null.
     */
    private FragmentCallEndBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatButton btnExploreMore, @NonNull CardView cvNoData,
            @NonNull LottieAnimationView lottieAnimationView, @NonNull RecyclerView rvNotes) {
        this.rootView = rootView;
        this.btnExploreMore = btnExploreMore;
        this.cvNoData = cvNoData;
        this.lottieAnimationView = lottieAnimationView;
        this.rvNotes = rvNotes;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCallEndBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the view tree is returned detached and its root's layout_ attributes are not
        // applied against a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCallEndBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so it returns the layout root; with attachToParent
        // true, parent must be non-null for the addView call.
        View root = inflater.inflate(R.layout.fragment_call_end, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCallEndBinding bind(@NonNull View rootView) {
        int id;
        // The break leaves id at the failed lookup, e.g. a layout lacking lottieAnimationView
        // reports that id even though btnExploreMore and cvNoData were found first.
        missingId: {
            id = R.id.btnExploreMore;
            AppCompatButton btnExploreMore = ViewBindings.findChildViewById(rootView, id);
            if (btnExploreMore == null) {
                break missingId;
            }

            id = R.id.cvNoData;
            CardView cvNoData = ViewBindings.findChildViewById(rootView, id);
            if (cvNoData == null) {
                break missingId;
            }

            id = R.id.lottieAnimationView;
            LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
            if (lottieAnimationView == null) {
                break missingId;
            }

            id = R.id.rvNotes;
            RecyclerView rvNotes = ViewBindings.findChildViewById(rootView, id);
            if (rvNotes == null) {
                break missingId;
            }

            return new FragmentCallEndBinding((LinearLayout) rootView, btnExploreMore, cvNoData,
                    lottieAnimationView, rvNotes);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
