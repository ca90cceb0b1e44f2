/*
 * Wraps the settings screen so its eleven required child views are held in typed final fields
 * alongside the LinearLayout root. A caller either inflates the layout through one of the two
 * inflate overloads or passes an existing root to bind; both paths end in bind. bind resolves each
 * id in the same order as the constructor parameters and builds the binding only when all of them
 * are present. Otherwise it throws, naming the first absent view. Instances hold no state beyond
 * these references and have no other setup.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltaria.notes.notebook.notepad.checklist.todolist.R;
import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * Binding for R.layout.activity_setting.
 */
public final class ActivitySettingBinding implements ViewBinding {
    /**
     * Returned by getRoot; the same object that bind received, cast to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btnAboutUs;

    /**
     * Unlike the other btn fields this is a LinearLayout, so a click handler set here covers the
     * whole row and not one text view.
     */
    @NonNull
    public final LinearLayout btnChangeLanguage;

    @NonNull
    public final TextView btnFeedBack;

    @NonNull
    public final TextView btnPrivacy;

    @NonNull
    public final TextView btnRateUs;

    @NonNull
    public final TextView btnShareApp;

    @NonNull
    public final ImageView ivBack;

    /**
     * A LinearLayout, not a switch; the SwitchMaterial is msEnable, so toggle state is read from
     * msEnable while this field is a container.
     */
    @NonNull
    public final LinearLayout msDarkMode;

    /**
     * Reading or setting its checked state goes through this field; it is the only compound button
     * in the binding.
     */
    @NonNull
    public final SwitchMaterial msEnable;

    @NonNull
    public final TextView tvLanguage;

    @NonNull
    public final TextView tvMode;

    private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull TextView btnAboutUs,
            @NonNull LinearLayout btnChangeLanguage, @NonNull TextView btnFeedBack,
            @NonNull TextView btnPrivacy, @NonNull TextView btnRateUs,
            @NonNull TextView btnShareApp, @NonNull ImageView ivBack,
            @NonNull LinearLayout msDarkMode, @NonNull SwitchMaterial msEnable,
            @NonNull TextView tvLanguage, @NonNull TextView tvMode) {
        this.rootView = rootView;
        this.btnAboutUs = btnAboutUs;
        this.btnChangeLanguage = btnChangeLanguage;
        this.btnFeedBack = btnFeedBack;
        this.btnPrivacy = btnPrivacy;
        this.btnRateUs = btnRateUs;
        this.btnShareApp = btnShareApp;
        this.ivBack = ivBack;
        this.msDarkMode = msDarkMode;
        this.msEnable = msEnable;
        this.tvLanguage = tvLanguage;
        this.tvMode = tvMode;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment, so the returned root is free for the
        // caller to place, for example with setContentView.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false returns the layout root itself; with true, LayoutInflater would
        // return the parent and bind would search the wrong tree.
        View root = inflater.inflate(R.layout.activity_setting, parent, false);
        // Only this path uses parent, so parent may be null whenever attachToParent is false.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySettingBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id first so the break carries it out; if msEnable and tvMode were both
        // absent, id would be R.id.msEnable when the block exits.
        missingId: {
            id = R.id.btnAboutUs;
            TextView btnAboutUs = ViewBindings.findChildViewById(rootView, id);
            if (btnAboutUs == null) {
                break missingId;
            }

            id = R.id.btnChangeLanguage;
            LinearLayout btnChangeLanguage = ViewBindings.findChildViewById(rootView, id);
            if (btnChangeLanguage == null) {
                break missingId;
            }

            id = R.id.btnFeedBack;
            TextView btnFeedBack = ViewBindings.findChildViewById(rootView, id);
            if (btnFeedBack == null) {
                break missingId;
            }

            id = R.id.btnPrivacy;
            TextView btnPrivacy = ViewBindings.findChildViewById(rootView, id);
            if (btnPrivacy == null) {
                break missingId;
            }

            id = R.id.btnRateUs;
            TextView btnRateUs = ViewBindings.findChildViewById(rootView, id);
            if (btnRateUs == null) {
                break missingId;
            }

            id = R.id.btnShareApp;
            TextView btnShareApp = ViewBindings.findChildViewById(rootView, id);
            if (btnShareApp == null) {
                break missingId;
            }

            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.msDarkMode;
            LinearLayout msDarkMode = ViewBindings.findChildViewById(rootView, id);
            if (msDarkMode == null) {
                break missingId;
            }

            id = R.id.msEnable;
            SwitchMaterial msEnable = ViewBindings.findChildViewById(rootView, id);
            if (msEnable == null) {
                break missingId;
            }

            id = R.id.tvLanguage;
            TextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
            if (tvLanguage == null) {
                break missingId;
            }

            id = R.id.tvMode;
            TextView tvMode = ViewBindings.findChildViewById(rootView, id);
            if (tvMode == null) {
                break missingId;
            }

            // Reached only when all eleven lookups returned non-null; argument order must match
            // the constructor's parameter list, since several parameters share the TextView type
            // and a swap would still compile.
            return new ActivitySettingBinding((LinearLayout) rootView, btnAboutUs,
                    btnChangeLanguage, btnFeedBack, btnPrivacy, btnRateUs, btnShareApp, ivBack,
                    msDarkMode, msEnable, tvLanguage, tvMode);
        }
        // getResourceName turns the numeric id back into its package:type/entry name for the
        // message; Resources throws NotFoundException instead if the id is unknown to it.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
