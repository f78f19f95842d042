/*
 * Binds the main navigation drawer: a NavigationView root holding a content column, ten styled
 * menu entries, a version label, the profile name and picture, and a logo. bind checks each child
 * id in a fixed order and stops at the first one that is absent. The NavigationView itself is not
 * looked up but taken from the root, so navView and getRoot return the same object. The inflate
 * overloads load R.layout.nav_main and pass it to bind, which also accepts a drawer inflated
 * elsewhere.
 */
package com.elnevik.sugosure.databinding;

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

import com.elnevik.sugosure.R;
import com.elnevik.sugosure.presentation.view.widget.MontserratSemiBoldTextView;
import com.elnevik.sugosure.presentation.view.widget.ProximaNovaSemiBoldTextView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.navigation.NavigationView;

public final class NavMainBinding implements ViewBinding {
  @NonNull
  private final NavigationView rootView;

  @NonNull
  public final LinearLayout actualContent;

  @NonNull
  public final MontserratSemiBoldTextView navAbout;

  @NonNull
  public final MontserratSemiBoldTextView navCareTeam;

  @NonNull
  public final MontserratSemiBoldTextView navContactUs;

  @NonNull
  public final MontserratSemiBoldTextView navLifestyle;

  @NonNull
  public final MontserratSemiBoldTextView navLogout;

  @NonNull
  public final MontserratSemiBoldTextView navMaterials;

  @NonNull
  public final MontserratSemiBoldTextView navMedications;

  @NonNull
  public final MontserratSemiBoldTextView navMonitoring;

  @NonNull
  public final MontserratSemiBoldTextView navProfile;

  @NonNull
  public final MontserratSemiBoldTextView navSettings;

  @NonNull
  public final TextView navVersion;

  /**
   * Same object as rootView; bind assigns it from the root rather than from an id lookup.
   */
  @NonNull
  public final NavigationView navView;

  @NonNull
  public final ProximaNovaSemiBoldTextView profileNameTv;

  @NonNull
  public final SimpleDraweeView profilePictureIv;

  @NonNull
  public final ImageView sugosureLogoIv;

  /**
   * Private, so bind is the only way in, and it passes every view already resolved and non-null.
   */
  private NavMainBinding(@NonNull NavigationView rootView, @NonNull LinearLayout actualContent,
      @NonNull MontserratSemiBoldTextView navAbout, @NonNull MontserratSemiBoldTextView navCareTeam,
      @NonNull MontserratSemiBoldTextView navContactUs,
      @NonNull MontserratSemiBoldTextView navLifestyle,
      @NonNull MontserratSemiBoldTextView navLogout,
      @NonNull MontserratSemiBoldTextView navMaterials,
      @NonNull MontserratSemiBoldTextView navMedications,
      @NonNull MontserratSemiBoldTextView navMonitoring,
      @NonNull MontserratSemiBoldTextView navProfile,
      @NonNull MontserratSemiBoldTextView navSettings, @NonNull TextView navVersion,
      @NonNull NavigationView navView, @NonNull ProximaNovaSemiBoldTextView profileNameTv,
      @NonNull SimpleDraweeView profilePictureIv, @NonNull ImageView sugosureLogoIv) {
    this.rootView = rootView;
    this.actualContent = actualContent;
    this.navAbout = navAbout;
    this.navCareTeam = navCareTeam;
    this.navContactUs = navContactUs;
    this.navLifestyle = navLifestyle;
    this.navLogout = navLogout;
    this.navMaterials = navMaterials;
    this.navMedications = navMedications;
    this.navMonitoring = navMonitoring;
    this.navProfile = navProfile;
    this.navSettings = navSettings;
    this.navVersion = navVersion;
    this.navView = navView;
    this.profileNameTv = profileNameTv;
    this.profilePictureIv = profilePictureIv;
    this.sugosureLogoIv = sugosureLogoIv;
  }

  @Override
  @NonNull
  public NavigationView getRoot() {
    return rootView;
  }

  @NonNull
  public static NavMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. When attachToParent is true the root is
    // added afterwards, and parent must then be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.nav_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavMainBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so when a view is missing the break leaves id at that
    // view's id and the message below names it. For example, a layout lacking nav_logout gets past
    // nav_lifestyle and then fails, reporting nav_logout.
    missingId: {
      id = R.id.actual_content;
      // findChildViewById searches the descendants of rootView, so these views may sit at any
      // depth under the drawer, but never match the root itself.
      LinearLayout actualContent = ViewBindings.findChildViewById(rootView, id);
      if (actualContent == null) {
        break missingId;
      }

      id = R.id.nav_about;
      MontserratSemiBoldTextView navAbout = ViewBindings.findChildViewById(rootView, id);
      if (navAbout == null) {
        break missingId;
      }

      id = R.id.nav_care_team;
      MontserratSemiBoldTextView navCareTeam = ViewBindings.findChildViewById(rootView, id);
      if (navCareTeam == null) {
        break missingId;
      }

      id = R.id.nav_contact_us;
      MontserratSemiBoldTextView navContactUs = ViewBindings.findChildViewById(rootView, id);
      if (navContactUs == null) {
        break missingId;
      }

      id = R.id.nav_lifestyle;
      MontserratSemiBoldTextView navLifestyle = ViewBindings.findChildViewById(rootView, id);
      if (navLifestyle == null) {
        break missingId;
      }

      id = R.id.nav_logout;
      MontserratSemiBoldTextView navLogout = ViewBindings.findChildViewById(rootView, id);
      if (navLogout == null) {
        break missingId;
      }

      id = R.id.nav_materials;
      MontserratSemiBoldTextView navMaterials = ViewBindings.findChildViewById(rootView, id);
      if (navMaterials == null) {
        break missingId;
      }

      id = R.id.nav_medications;
      MontserratSemiBoldTextView navMedications = ViewBindings.findChildViewById(rootView, id);
      if (navMedications == null) {
        break missingId;
      }

      id = R.id.nav_monitoring;
      MontserratSemiBoldTextView navMonitoring = ViewBindings.findChildViewById(rootView, id);
      if (navMonitoring == null) {
        break missingId;
      }

      id = R.id.nav_profile;
      MontserratSemiBoldTextView navProfile = ViewBindings.findChildViewById(rootView, id);
      if (navProfile == null) {
        break missingId;
      }

      id = R.id.nav_settings;
      MontserratSemiBoldTextView navSettings = ViewBindings.findChildViewById(rootView, id);
      if (navSettings == null) {
        break missingId;
      }

      id = R.id.nav_version;
      // Looked up as a plain TextView, so any TextView subclass in the layout satisfies it.
      TextView navVersion = ViewBindings.findChildViewById(rootView, id);
      if (navVersion == null) {
        break missingId;
      }

      // No lookup and no null check, because the root is the NavigationView. The cast throws
      // ClassCastException if the root is some other view type.
      NavigationView navView = (NavigationView) rootView;

      id = R.id.profile_name_tv;
      ProximaNovaSemiBoldTextView profileNameTv = ViewBindings.findChildViewById(rootView, id);
      if (profileNameTv == null) {
        break missingId;
      }

      id = R.id.profile_picture_iv;
      // The generic lookup's result is cast on assignment, so a view of another type under this id
      // throws ClassCastException.
      SimpleDraweeView profilePictureIv = ViewBindings.findChildViewById(rootView, id);
      if (profilePictureIv == null) {
        break missingId;
      }

      id = R.id.sugosure_logo_iv;
      ImageView sugosureLogoIv = ViewBindings.findChildViewById(rootView, id);
      if (sugosureLogoIv == null) {
        break missingId;
      }

      // Reached only when every lookup found its view; the argument order must match the private
      // constructor's parameter list.
      return new NavMainBinding((NavigationView) rootView, actualContent, navAbout, navCareTeam,
          navContactUs, navLifestyle, navLogout, navMaterials, navMedications, navMonitoring,
          navProfile, navSettings, navVersion, navView, profileNameTv, profilePictureIv,
          sugosureLogoIv);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
