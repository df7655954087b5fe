/*
 * Binds the views of the activity_splash layout. Each inflate overload inflates the layout and
 * passes the root to bind, which resolves the five required children by ID and throws on the first
 * one that is missing. On success it wraps the ConstraintLayout root and the views in a binding
 * whose fields never change.
 */
package com.cynotor.pitstopcarcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynotor.pitstopcarcare.R;

/**
 * com.cynotor.pitstopcarcare.databinding.ActivitySplashBinding
 */
public final class ActivitySplashBinding implements ViewBinding {
    /**
     * Only getRoot exposes this field; its ConstraintLayout type comes from the cast in bind.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final android.widget.ImageView ivLogo;

    public final android.widget.ProgressBar progressBar;

    public final TextView tvAppName;

    public final TextView tvAppSubtitle;

    public final TextView tvVersion;

    /**
     * Reached only from bind, after every view has been found, so no field is ever null.
     */
    private ActivitySplashBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, android.widget.ImageView ivLogo,
            android.widget.ProgressBar progressBar, TextView tvAppName, TextView tvAppSubtitle, TextView tvVersion) {
        this.rootView = rootView;
        this.ivLogo = ivLogo;
        this.progressBar = progressBar;
        this.tvAppName = tvAppName;
        this.tvAppSubtitle = tvAppSubtitle;
        this.tvVersion = tvVersion;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivitySplashBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only supplies layout params, because attachToRoot is always false; attaching
     * happens through addView, which needs a non-null parent when attachToParent is true.
     */
    public static ActivitySplashBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the logo, progress bar and three text views in that order. The id variable tracks
     * the current lookup, so a miss on tv_version, for instance, reports tv_version after the
     * first four lookups have succeeded.
     */
    public static ActivitySplashBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.iv_logo;
            android.widget.ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivLogo == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            android.widget.ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.tv_app_name;
            TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
            if (tvAppName == null) {
                break missingId;
            }

            id = R.id.tv_app_subtitle;
            TextView tvAppSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (tvAppSubtitle == null) {
                break missingId;
            }

            id = R.id.tv_version;
            TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
            if (tvVersion == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout throws ClassCastException here, but only once
            // all five children are present.
            return new ActivitySplashBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, ivLogo,
                    progressBar, tvAppName, tvAppSubtitle, tvVersion);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
