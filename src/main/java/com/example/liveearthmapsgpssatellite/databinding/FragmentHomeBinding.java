/*
 * Binds the home layout, whose root is itself an AdvanceDrawerLayout holding an included
 * main-content layout and a NavigationView. bind wraps the included content in a
 * ContentMainBinding, reuses the root as the drawer, and looks up the navigation view by id. It
 * throws NullPointerException naming whichever of the two looked-up ids is missing first.
 */
package com.example.liveearthmapsgpssatellite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.liveearthmapsgpssatellite.R;
import com.example.liveearthmapsgpssatellite.extension.AdvanceDrawerLayout;
import com.google.android.material.navigation.NavigationView;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final AdvanceDrawerLayout rootView;

  @NonNull
  public final ContentMainBinding getMainContent;

  /**
   * The same object as the root returned by getRoot, exposed under a second name.
   */
  @NonNull
  public final AdvanceDrawerLayout navDrawer;

  @NonNull
  public final NavigationView navigationView;

  private FragmentHomeBinding(@NonNull AdvanceDrawerLayout rootView,
      @NonNull ContentMainBinding getMainContent, @NonNull AdvanceDrawerLayout navDrawer,
      @NonNull NavigationView navigationView) {
    this.rootView = rootView;
    this.getMainContent = getMainContent;
    this.navDrawer = navDrawer;
    this.navigationView = navigationView;
  }

  @Override
  @NonNull
  public AdvanceDrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.getMainContent;
      // Checked first, so a layout missing both getMainContent and navigationView reports
      // getMainContent.
      View getMainContent = ViewBindings.findChildViewById(rootView, R.id.getMainContent);
      if (getMainContent == null) {
        break missingId;
      }
      ContentMainBinding binding_getMainContent = ContentMainBinding.bind(getMainContent);

      // No lookup is needed because the drawer is the root itself. A root of another type fails
      // here with ClassCastException, not the NullPointerException used for missing children.
      AdvanceDrawerLayout navDrawer = (AdvanceDrawerLayout) rootView;

      id = R.id.navigationView;
      // Searches below the root, which is why the root itself could not be found this way and is
      // cast instead.
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, R.id.navigationView);
      if (navigationView == null) {
        break missingId;
      }

      // The root is passed twice, as the root and as navDrawer, so both fields refer to one view.
      return new FragmentHomeBinding((AdvanceDrawerLayout) rootView, binding_getMainContent,
          navDrawer, navigationView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
