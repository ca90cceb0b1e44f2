/*
 * Binds the main screen's header and paging views: search and settings images, a search EditText,
 * an app-name label, a Material TabLayout and a ViewPager2, all under a LinearLayout root. inflate
 * produces the tree from the layout resource and hands it to bind, attaching it to a parent only
 * on request. bind resolves the six ids in field order and returns a binding holding all of them,
 * or throws naming the first that is absent. Nothing here connects the tabs to the pager.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.eltaria.notes.notebook.notepad.checklist.todolist.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding for R.layout.activity_main.
 */
public final class ActivityMainBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView btnSearch;

    @NonNull
    public final ImageView btnSetting;

    @NonNull
    public final EditText edtSearch;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TextView tvAppName;

    @NonNull
    public final ViewPager2 viewPager;

    private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnSearch,
            @NonNull ImageView btnSetting, @NonNull EditText edtSearch,
            @NonNull TabLayout tabLayout, @NonNull TextView tvAppName,
            @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.btnSearch = btnSearch;
        this.btnSetting = btnSetting;
        this.edtSearch = edtSearch;
        this.tabLayout = tabLayout;
        this.tvAppName = tvAppName;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is forced to false so the inflater returns the inflated root itself. With attach
        // true it would return the parent, which bind cannot use.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            // Precondition: parent is non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.btnSearch;
            ImageView btnSearch = ViewBindings.findChildViewById(rootView, id);
            if (btnSearch == null) {
                break missingId;
            }

            id = R.id.btnSetting;
            ImageView btnSetting = ViewBindings.findChildViewById(rootView, id);
            if (btnSetting == null) {
                break missingId;
            }

            id = R.id.edtSearch;
            EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
            if (edtSearch == null) {
                break missingId;
            }

            // A found view whose class differs from the declared one fails in the generic cast
            // with ClassCastException, not through the missing-id path.
            id = R.id.tabLayout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.tvAppName;
            TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
            if (tvAppName == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // Reached only after all six lookups return non-null.
            return new ActivityMainBinding((LinearLayout) rootView, btnSearch, btnSetting,
                    edtSearch, tabLayout, tvAppName, viewPager);
        }
        // Example: a layout lacking viewPager passes five lookups, breaks with id set to
        // R.id.viewPager, and throws with that id's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
