/*
 * Binds the fragment_settings layout. inflate builds the tree from the layout resource and passes
 * the root to bind. bind runs thirteen id lookups in a fixed order and turns the view with the
 * toolbar id into a nested CustomToolbarBinding. On success it hands everything to the private
 * constructor. If any lookup returns null, bind reports only the first missing id, even when
 * several are absent. For example, if both btn_language and iv_more are gone, the message names
 * btn_language.
 */
package com.example.liveearthmapsgpssatellite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.liveearthmapsgpssatellite.R;

public final class FragmentSettingsBinding implements ViewBinding {
    /**
     * The root of the inflated tree, returned by getRoot. bind requires it to be a
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView arrowLanguage;

    @NonNull
    public final AppCompatImageView arrowMore;

    @NonNull
    public final AppCompatImageView arrowPrivacy;

    @NonNull
    public final AppCompatImageView arrowRateUs;

    @NonNull
    public final ConstraintLayout btnLanguage;

    @NonNull
    public final ConstraintLayout btnMoreApps;

    @NonNull
    public final ConstraintLayout btnPrivacyPolicy;

    @NonNull
    public final ConstraintLayout btnRateUs;

    @NonNull
    public final AppCompatImageView ivLanguage;

    @NonNull
    public final AppCompatImageView ivMore;

    @NonNull
    public final AppCompatImageView ivPrivacy;

    @NonNull
    public final AppCompatImageView ivRateUs;

    /**
     * A nested binding for the toolbar view rather than a View. The toolbar's own child views are
     * reached through it.
     */
    @NonNull
    public final CustomToolbarBinding toolbar;

    /**
     * Fourteen positional parameters, with AppCompatImageView repeated eight times and
     * ConstraintLayout four times. Arguments passed in the wrong order still compile and silently
     * bind the wrong views, so calls must keep this order.
     */
    private FragmentSettingsBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView arrowLanguage, @NonNull AppCompatImageView arrowMore,
            @NonNull AppCompatImageView arrowPrivacy, @NonNull AppCompatImageView arrowRateUs,
            @NonNull ConstraintLayout btnLanguage, @NonNull ConstraintLayout btnMoreApps,
            @NonNull ConstraintLayout btnPrivacyPolicy, @NonNull ConstraintLayout btnRateUs,
            @NonNull AppCompatImageView ivLanguage, @NonNull AppCompatImageView ivMore,
            @NonNull AppCompatImageView ivPrivacy, @NonNull AppCompatImageView ivRateUs,
            @NonNull CustomToolbarBinding toolbar) {
        this.rootView = rootView;
        this.arrowLanguage = arrowLanguage;
        this.arrowMore = arrowMore;
        this.arrowPrivacy = arrowPrivacy;
        this.arrowRateUs = arrowRateUs;
        this.btnLanguage = btnLanguage;
        this.btnMoreApps = btnMoreApps;
        this.btnPrivacyPolicy = btnPrivacyPolicy;
        this.btnRateUs = btnRateUs;
        this.ivLanguage = ivLanguage;
        this.ivMore = ivMore;
        this.ivPrivacy = ivPrivacy;
        this.ivRateUs = ivRateUs;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root's layout_ attributes have no parent to resolve against and
        // are dropped.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the returned view as the layout root instead of the parent, while still
        // letting a given parent create layout parameters.
        View root = inflater.inflate(R.layout.fragment_settings, parent, false);
        // A true attachToParent requires a non-null parent, because addView is called on it
        // unchecked.
        if (attachToParent) {
            parent.addView(root);
        }
        // Attached or not, the same root goes through bind, so both inflate paths apply the same
        // checks.
        return bind(root);
    }

    @NonNull
    public static FragmentSettingsBinding bind(@NonNull View rootView) {
        // Any missing required view breaks out to the exception below.
        int id;
        missingId: {
            // id is assigned before each lookup and never cleared, so a break leaves it holding
            // the id that was not found.
            id = R.id.arrow_language;
            // The generic result is cast to AppCompatImageView. A view with this id but a
            // different class throws ClassCastException here, not the missing-view exception.
            AppCompatImageView arrowLanguage = ViewBindings.findChildViewById(rootView, id);
            if (arrowLanguage == null) {
                break missingId;
            }

            id = R.id.arrow_more;
            AppCompatImageView arrowMore = ViewBindings.findChildViewById(rootView, id);
            if (arrowMore == null) {
                break missingId;
            }

            id = R.id.arrow_privacy;
            AppCompatImageView arrowPrivacy = ViewBindings.findChildViewById(rootView, id);
            if (arrowPrivacy == null) {
                break missingId;
            }

            id = R.id.arrow_rate_us;
            AppCompatImageView arrowRateUs = ViewBindings.findChildViewById(rootView, id);
            if (arrowRateUs == null) {
                break missingId;
            }

            id = R.id.btn_language;
            ConstraintLayout btnLanguage = ViewBindings.findChildViewById(rootView, id);
            if (btnLanguage == null) {
                break missingId;
            }

            id = R.id.btn_more_apps;
            ConstraintLayout btnMoreApps = ViewBindings.findChildViewById(rootView, id);
            if (btnMoreApps == null) {
                break missingId;
            }

            id = R.id.btn_privacy_policy;
            ConstraintLayout btnPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
            if (btnPrivacyPolicy == null) {
                break missingId;
            }

            id = R.id.btn_rate_us;
            ConstraintLayout btnRateUs = ViewBindings.findChildViewById(rootView, id);
            if (btnRateUs == null) {
                break missingId;
            }

            id = R.id.iv_language;
            AppCompatImageView ivLanguage = ViewBindings.findChildViewById(rootView, id);
            if (ivLanguage == null) {
                break missingId;
            }

            id = R.id.iv_more;
            AppCompatImageView ivMore = ViewBindings.findChildViewById(rootView, id);
            if (ivMore == null) {
                break missingId;
            }

            id = R.id.iv_privacy;
            AppCompatImageView ivPrivacy = ViewBindings.findChildViewById(rootView, id);
            if (ivPrivacy == null) {
                break missingId;
            }

            id = R.id.iv_rate_us;
            AppCompatImageView ivRateUs = ViewBindings.findChildViewById(rootView, id);
            if (ivRateUs == null) {
                break missingId;
            }

            // The toolbar is found as a plain View first, so only its existence is checked before
            // it is wrapped.
            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // Any exception from CustomToolbarBinding.bind leaves this method directly, since the
            // labeled block only handles the null checks.
            CustomToolbarBinding binding_toolbar = CustomToolbarBinding.bind(toolbar);

            // All thirteen lookups succeeded by this point. The cast fails with ClassCastException
            // if the layout root is not a ConstraintLayout.
            return new FragmentSettingsBinding((ConstraintLayout) rootView, arrowLanguage, arrowMore,
                    arrowPrivacy, arrowRateUs, btnLanguage, btnMoreApps, btnPrivacyPolicy,
                    btnRateUs, ivLanguage, ivMore, ivPrivacy, ivRateUs, binding_toolbar);
        }
        // Reached only through a break. getResourceName converts the int id into package:id/entry
        // form, so a missing arrow_more gives a message ending in id/arrow_more.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
