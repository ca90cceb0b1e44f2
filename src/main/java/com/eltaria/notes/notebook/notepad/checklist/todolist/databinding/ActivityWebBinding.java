/*
 * Wraps the layout for an in-app web page screen: a back icon, a progress bar, a toolbar title and
 * a WebView under a LinearLayout root. The inflate overloads create the tree and always funnel
 * into bind, which finds the four children one by one. If any child is absent, bind throws a
 * NullPointerException naming it; it never returns a partly filled binding.
 */
package com.eltaria.notes.notebook.notepad.checklist.todolist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltaria.notes.notebook.notepad.checklist.todolist.R;

/**
 * Binding for R.layout.activity_web.
 */
public final class ActivityWebBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivBack;

    /**
     * The ProgressBar bound here is looked up before the WebView, so a layout missing both reports
     * progressBar.
     */
    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView tvToolbarTitle;

    /**
     * Looked up last of the four; since every lookup must succeed before the constructor runs,
     * this field is never null once the object exists.
     */
    @NonNull
    public final WebView webView;

    private ActivityWebBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
            @NonNull ProgressBar progressBar, @NonNull TextView tvToolbarTitle,
            @NonNull WebView webView) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.progressBar = progressBar;
        this.tvToolbarTitle = tvToolbarTitle;
        this.webView = webView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the returned view equal to the layout root, which bind requires; layout
        // params are still taken from parent when one is given.
        View root = inflater.inflate(R.layout.activity_web, parent, false);
        if (attachToParent) {
            // Attaching only after a successful inflate means a parent is never handed a view from
            // a failed inflation, but bind runs after the add, so a throw there leaves the view
            // attached.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWebBinding bind(@NonNull View rootView) {
        int id;
        // Leaving the labelled block with break skips the return and reaches the throw with id set
        // to the view that failed.
        missingId: {
            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.tvToolbarTitle;
            TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvToolbarTitle == null) {
                break missingId;
            }

            id = R.id.webView;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // Casting here rather than taking a LinearLayout parameter lets bind accept any View;
            // a root of another type throws ClassCastException.
            return new ActivityWebBinding((LinearLayout) rootView, ivBack, progressBar,
                    tvToolbarTitle, webView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
