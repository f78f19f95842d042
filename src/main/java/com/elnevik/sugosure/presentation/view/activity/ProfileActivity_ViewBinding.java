/*
 * Finds the profile screen's views by id inside a root view and assigns them to ProfileActivity
 * fields, then clears those fields in unbind. The two-argument constructor lets the base binding
 * bind its views first and then binds nineteen fields of its own. Each lookup fails if the id is
 * missing from the layout or the view has a different type. unbind keeps the reverse order: it
 * nulls this class's fields before calling super, and it can succeed only once per instance.
 */
package com.elnevik.sugosure.presentation.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.elnevik.sugosure.R;
import com.elnevik.sugosure.presentation.view.widget.MontserratSemiBoldTextView;

public class ProfileActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ProfileActivity target;

  public ProfileActivity_ViewBinding(ProfileActivity target) {
    // Uses the activity window's decor view as the search root, so the content view must already
    // be set or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public ProfileActivity_ViewBinding(ProfileActivity target, View source) {
    // The base binding runs first, so base-class view fields are bound before the profile fields
    // below.
    super(target, source);

    // The target is stored so that unbind can clear it and detect a second call.
    this.target = target;

    // The quoted field description is used only to build the error message when the view is absent
    // or of the wrong type.
    target.chatIv = Utils.findRequiredViewAsType(source, R.id.chat_iv, "field 'chatIv'", ImageView.class);
    target.unreadMessagesRl = Utils.findRequiredViewAsType(source, R.id.unread_messages_rl, "field 'unreadMessagesRl'", RelativeLayout.class);
    target.unreadMessagesTv = Utils.findRequiredViewAsType(source, R.id.unread_messages_tv, "field 'unreadMessagesTv'", TextView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.profile_root_ll, "field 'rootView'", LinearLayout.class);
    // The cast succeeds only if the layout declares this view as MontserratSemiBoldTextView or a
    // subclass of it; a plain TextView with this id would fail the lookup.
    target.btnChangePassword = Utils.findRequiredViewAsType(source, R.id.btn_change_password, "field 'btnChangePassword'", MontserratSemiBoldTextView.class);
    target.profileNameTv = Utils.findRequiredViewAsType(source, R.id.profile_name_tv, "field 'profileNameTv'", TextView.class);
    target.profileGenderTv = Utils.findRequiredViewAsType(source, R.id.profile_gender_tv, "field 'profileGenderTv'", TextView.class);
    target.profileNricTv = Utils.findRequiredViewAsType(source, R.id.profile_nric_tv, "field 'profileNricTv'", TextView.class);
    target.profileOccupationTv = Utils.findRequiredViewAsType(source, R.id.profile_occupation_tv, "field 'profileOccupationTv'", TextView.class);
    target.profileDobTv = Utils.findRequiredViewAsType(source, R.id.profile_dob_tv, "field 'profileDobTv'", TextView.class);
    target.profileHeightTv = Utils.findRequiredViewAsType(source, R.id.profile_height_tv, "field 'profileHeightTv'", TextView.class);
    target.profileAllergyTv = Utils.findRequiredViewAsType(source, R.id.profile_allergy_tv, "field 'profileAllergyTv'", TextView.class);
    target.profileWeightTv = Utils.findRequiredViewAsType(source, R.id.profile_weight_tv, "field 'profileWeightTv'", TextView.class);
    target.profileSmokingTv = Utils.findRequiredViewAsType(source, R.id.profile_smoking_tv, "field 'profileSmokingTv'", TextView.class);
    target.profileBmiTv = Utils.findRequiredViewAsType(source, R.id.profile_bmi_tv, "field 'profileBmiTv'", TextView.class);
    target.profileAlcoholTv = Utils.findRequiredViewAsType(source, R.id.profile_alcohol_tv, "field 'profileAlcoholTv'", TextView.class);
    target.profileMobileTv = Utils.findRequiredViewAsType(source, R.id.profile_mobile_tv, "field 'profileMobileTv'", TextView.class);
    target.profileHomeTv = Utils.findRequiredViewAsType(source, R.id.profile_home_tv, "field 'profileHomeTv'", TextView.class);
    target.profileEmailTv = Utils.findRequiredViewAsType(source, R.id.profile_email_tv, "field 'profileEmailTv'", TextView.class);
  }

  @Override
  public void unbind() {
    ProfileActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are nulled, so even a failure partway through leaves
    // this binding marked as unbound.
    this.target = null;

    target.chatIv = null;
    target.unreadMessagesRl = null;
    target.unreadMessagesTv = null;
    target.rootView = null;
    target.btnChangePassword = null;
    target.profileNameTv = null;
    target.profileGenderTv = null;
    target.profileNricTv = null;
    target.profileOccupationTv = null;
    target.profileDobTv = null;
    target.profileHeightTv = null;
    target.profileAllergyTv = null;
    target.profileWeightTv = null;
    target.profileSmokingTv = null;
    target.profileBmiTv = null;
    target.profileAlcoholTv = null;
    target.profileMobileTv = null;
    target.profileHomeTv = null;
    target.profileEmailTv = null;

    // super runs last so the base binding clears its own fields after this class's fields are
    // released.
    super.unbind();
  }
}
