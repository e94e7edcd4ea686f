/*
 * Binds the fragment_speedometer layout to typed fields. inflate creates the tree from the layout
 * resource, optionally adds it to a parent, and passes the root to bind. bind searches below the
 * root for twelve views by id and one more for the toolbar, which it wraps in a nested
 * CustomToolbarBinding. It uses the root itself for mainLayout. The first null lookup stops the
 * search and raises an exception that names that id. Otherwise all fifteen arguments go to the
 * private constructor, which keeps them as final references into this one tree.
 */
package com.example.liveearthmapsgpssatellite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.liveearthmapsgpssatellite.R;
import com.github.anastr.speedviewlib.ImageSpeedometer;

public final class FragmentSpeedometerBinding implements ViewBinding {
    /**
     * The root view, returned by getRoot. mainLayout points to the same object.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView adIsLoading;

    @NonNull
    public final FrameLayout adViewContainer;

    @NonNull
    public final RelativeLayout bannerLay;

    @NonNull
    public final TextView gpsStatus;

    @NonNull
    public final TextView limittext;

    @NonNull
    public final LinearLayout linearLayout;

    /**
     * Not a child lookup. bind assigns the root here, so mainLayout and getRoot() are the same
     * view.
     */
    @NonNull
    public final ConstraintLayout mainLayout;

    @NonNull
    public final TextView setSpeed;

    @NonNull
    public final ConstraintLayout speedContainer;

    @NonNull
    public final TextView speedDisplay;

    @NonNull
    public final TextView speedFormat;

    /**
     * Typed as the speedometer widget class from the speedviewlib library. The view under
     * speedView in the layout must be that class, or the lookup's cast fails.
     */
    @NonNull
    public final ImageSpeedometer speedView;

    @NonNull
    public final TextView startSpeedometer;

    /**
     * Holds the nested binding made from the toolbar view, not the view itself.
     */
    @NonNull
    public final CustomToolbarBinding toolbar;

    /**
     * Fifteen positional parameters, seven of them TextView. Arguments swapped between same-typed
     * slots compile without error but bind the wrong views, so bind must pass them in exactly this
     * order.
     */
    private FragmentSpeedometerBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView adIsLoading, @NonNull FrameLayout adViewContainer,
            @NonNull RelativeLayout bannerLay, @NonNull TextView gpsStatus,
            @NonNull TextView limittext, @NonNull LinearLayout linearLayout,
            @NonNull ConstraintLayout mainLayout, @NonNull TextView setSpeed,
            @NonNull ConstraintLayout speedContainer, @NonNull TextView speedDisplay,
            @NonNull TextView speedFormat, @NonNull ImageSpeedometer speedView,
            @NonNull TextView startSpeedometer, @NonNull CustomToolbarBinding toolbar) {
        this.rootView = rootView;
        this.adIsLoading = adIsLoading;
        this.adViewContainer = adViewContainer;
        this.bannerLay = bannerLay;
        this.gpsStatus = gpsStatus;
        this.limittext = limittext;
        this.linearLayout = linearLayout;
        this.mainLayout = mainLayout;
        this.setSpeed = setSpeed;
        this.speedContainer = speedContainer;
        this.speedDisplay = speedDisplay;
        this.speedFormat = speedFormat;
        this.speedView = speedView;
        this.startSpeedometer = startSpeedometer;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSpeedometerBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root's layout_ attributes have nothing to resolve against and
        // are ignored.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSpeedometerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the returned view as the layout root. When a parent is supplied, it still
        // provides the root's layout parameters.
        View root = inflater.inflate(R.layout.fragment_speedometer, parent, false);
        // A true attachToParent with a null parent fails at addView, so callers must supply a
        // parent in that case.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSpeedometerBinding bind(@NonNull View rootView) {
        // Any missing required view breaks out to the exception below.
        int id;
        missingId: {
            // id is set before each lookup, so after a break it names the first view that was not
            // found. For example, if gps_status is absent, id equals R.id.gps_status.
            id = R.id.ad_is_loading;
            TextView adIsLoading = ViewBindings.findChildViewById(rootView, id);
            if (adIsLoading == null) {
                break missingId;
            }

            id = R.id.ad_view_container;
            FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
            if (adViewContainer == null) {
                break missingId;
            }

            id = R.id.banner_lay;
            RelativeLayout bannerLay = ViewBindings.findChildViewById(rootView, id);
            if (bannerLay == null) {
                break missingId;
            }

            id = R.id.gps_status;
            TextView gpsStatus = ViewBindings.findChildViewById(rootView, id);
            if (gpsStatus == null) {
                break missingId;
            }

            id = R.id.limittext;
            TextView limittext = ViewBindings.findChildViewById(rootView, id);
            if (limittext == null) {
                break missingId;
            }

            id = R.id.linearLayout;
            LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }

            // Cast instead of looked up, since findChildViewById only searches below the root. A
            // root that is not a ConstraintLayout throws ClassCastException at this point, before
            // the later lookups.
            ConstraintLayout mainLayout = (ConstraintLayout) rootView;

            id = R.id.set_speed;
            TextView setSpeed = ViewBindings.findChildViewById(rootView, id);
            if (setSpeed == null) {
                break missingId;
            }

            id = R.id.speed_container;
            ConstraintLayout speedContainer = ViewBindings.findChildViewById(rootView, id);
            if (speedContainer == null) {
                break missingId;
            }

            id = R.id.speed_display;
            TextView speedDisplay = ViewBindings.findChildViewById(rootView, id);
            if (speedDisplay == null) {
                break missingId;
            }

            id = R.id.speed_format;
            TextView speedFormat = ViewBindings.findChildViewById(rootView, id);
            if (speedFormat == null) {
                break missingId;
            }

            id = R.id.speedView;
            // The lookup result is cast to ImageSpeedometer. A different view class under this id
            // throws ClassCastException rather than reaching the null check.
            ImageSpeedometer speedView = ViewBindings.findChildViewById(rootView, id);
            if (speedView == null) {
                break missingId;
            }

            id = R.id.start_speedometer;
            TextView startSpeedometer = ViewBindings.findChildViewById(rootView, id);
            if (startSpeedometer == null) {
                break missingId;
            }

            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // The nested bind runs outside any handler, so its exceptions propagate directly to
            // the caller.
            CustomToolbarBinding binding_toolbar = CustomToolbarBinding.bind(toolbar);

            // rootView appears twice here, once as the root and once as mainLayout, after the cast
            // has already succeeded.
            return new FragmentSpeedometerBinding((ConstraintLayout) rootView, adIsLoading,
                    adViewContainer, bannerLay, gpsStatus, limittext, linearLayout, mainLayout,
                    setSpeed, speedContainer, speedDisplay, speedFormat, speedView, startSpeedometer,
                    binding_toolbar);
        }
        // Only a break reaches here. getResourceName gives package:id/entry, so a missing
        // speed_display is reported with id/speed_display at the end.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
