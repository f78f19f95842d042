/*
 * Resolves Android layout resource ids and root-view tags to the matching binding classes, for use
 * by the AndroidX data binding library. A layout resource id is first turned into a small local
 * number through INTERNAL_LAYOUT_ID_LOOKUP, and the root view's tag then picks the concrete
 * binding class to build. The reverse direction, from tag to resource id, goes through
 * InnerLayoutIdLookup, and InnerBrLookup turns numeric binding-variable ids back into their names.
 * Every table is static, filled once in a static initializer and only read afterwards, so all
 * instances share them. collectDependencies hands the library one further mapper from its
 * baseAdapters package.
 */
package com.elnevik.sugosure;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elnevik.sugosure.databinding.ActivityCareteamBindingImpl;
import com.elnevik.sugosure.databinding.ActivityLifestyleBindingImpl;
import com.elnevik.sugosure.databinding.ActivityLoginBindingImpl;
import com.elnevik.sugosure.databinding.ActivityMedicationsBindingImpl;
import com.elnevik.sugosure.databinding.ActivityMonitoringBindingImpl;
import com.elnevik.sugosure.databinding.ActivityProfileBindingImpl;
import com.elnevik.sugosure.databinding.DialogChangePasswordBindingImpl;
import com.elnevik.sugosure.databinding.DialogForgotPasswordBindingImpl;
import com.elnevik.sugosure.databinding.DialogLogActivityBindingImpl;
import com.elnevik.sugosure.databinding.DialogLogBgReadingBindingImpl;
import com.elnevik.sugosure.databinding.DialogLogBpWeightBindingImpl;
import com.elnevik.sugosure.databinding.DialogLogDiaryBindingImpl;
import com.elnevik.sugosure.databinding.DialogLogMealBindingImpl;
import com.elnevik.sugosure.databinding.DialogResetPasswordBindingImpl;
import com.elnevik.sugosure.databinding.DialogSelectionBindingImpl;
import com.elnevik.sugosure.databinding.FragmentHomeBindingImpl;
import com.elnevik.sugosure.databinding.FragmentNewTrendsBindingHdpiImpl;
import com.elnevik.sugosure.databinding.FragmentNewTrendsBindingMdpiImpl;
import com.elnevik.sugosure.databinding.FragmentNewTrendsBindingXhdpiImpl;
import com.elnevik.sugosure.databinding.FragmentNewTrendsBindingXxhdpiImpl;
import com.elnevik.sugosure.databinding.FragmentNewTrendsBindingXxxhdpiImpl;
import com.elnevik.sugosure.databinding.ListItemEnterBpBindingImpl;
import com.elnevik.sugosure.databinding.ListItemEnterPortionBindingImpl;
import com.elnevik.sugosure.databinding.ListItemEnterWeightBindingImpl;
import com.elnevik.sugosure.databinding.ListItemMedicationsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The instance holds no state of its own, so any number of instances behave identically.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1, not 0, because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder reads 0 as "layout not handled here".
   */
  private static final int LAYOUT_ACTIVITYCARETEAM = 1;

  private static final int LAYOUT_ACTIVITYLIFESTYLE = 2;

  private static final int LAYOUT_ACTIVITYLOGIN = 3;

  private static final int LAYOUT_ACTIVITYMEDICATIONS = 4;

  private static final int LAYOUT_ACTIVITYMONITORING = 5;

  private static final int LAYOUT_ACTIVITYPROFILE = 6;

  private static final int LAYOUT_DIALOGCHANGEPASSWORD = 7;

  private static final int LAYOUT_DIALOGFORGOTPASSWORD = 8;

  private static final int LAYOUT_DIALOGLOGACTIVITY = 9;

  private static final int LAYOUT_DIALOGLOGBGREADING = 10;

  private static final int LAYOUT_DIALOGLOGBPWEIGHT = 11;

  private static final int LAYOUT_DIALOGLOGDIARY = 12;

  private static final int LAYOUT_DIALOGLOGMEAL = 13;

  private static final int LAYOUT_DIALOGRESETPASSWORD = 14;

  private static final int LAYOUT_DIALOGSELECTION = 15;

  private static final int LAYOUT_FRAGMENTHOME = 16;

  private static final int LAYOUT_FRAGMENTNEWTRENDS = 17;

  private static final int LAYOUT_LISTITEMENTERBP = 18;

  private static final int LAYOUT_LISTITEMENTERPORTION = 19;

  private static final int LAYOUT_LISTITEMENTERWEIGHT = 20;

  private static final int LAYOUT_LISTITEMMEDICATIONS = 21;

  /**
   * Keys are R.layout resource ids and values are the local ids 1 to 21. The capacity of 21
   * matches the 21 puts below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(21);

  static {
    // fragment_new_trends is entered only once, though it has five density variants. The tag, not
    // the resource id, tells those variants apart.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_careteam, LAYOUT_ACTIVITYCARETEAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lifestyle, LAYOUT_ACTIVITYLIFESTYLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_medications, LAYOUT_ACTIVITYMEDICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_monitoring, LAYOUT_ACTIVITYMONITORING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile, LAYOUT_ACTIVITYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_change_password, LAYOUT_DIALOGCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_forgot_password, LAYOUT_DIALOGFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_log_activity, LAYOUT_DIALOGLOGACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_log_bg_reading, LAYOUT_DIALOGLOGBGREADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_log_bp_weight, LAYOUT_DIALOGLOGBPWEIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_log_diary, LAYOUT_DIALOGLOGDIARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_log_meal, LAYOUT_DIALOGLOGMEAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_reset_password, LAYOUT_DIALOGRESETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_selection, LAYOUT_DIALOGSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_trends, LAYOUT_FRAGMENTNEWTRENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_enter_bp, LAYOUT_LISTITEMENTERBP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_enter_portion, LAYOUT_LISTITEMENTERPORTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_enter_weight, LAYOUT_LISTITEMENTERWEIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_medications, LAYOUT_LISTITEMMEDICATIONS);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id missing from the table yields 0, so the if is skipped and the method returns null. An
    // example is a layout that belongs to a library.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is compared as a plain string, so it must equal the exact text checked in each
      // case below.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag throws instead of returning null. An unknown
      // layout never reaches this check.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag, except fragment_new_trends, which accepts five. Any
      // other tag throws IllegalArgumentException that includes the received tag, so a layout id
      // paired with the wrong view fails loudly.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCARETEAM: {
          // Equality is called on the string literal, so a non-String tag simply fails the test
          // and reaches the throw below.
          if("layout/activity_careteam_0".equals(tag)) {
            return new ActivityCareteamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_careteam is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLIFESTYLE: {
          if("layout/activity_lifestyle_0".equals(tag)) {
            return new ActivityLifestyleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_lifestyle is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEDICATIONS: {
          if("layout/activity_medications_0".equals(tag)) {
            return new ActivityMedicationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_medications is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMONITORING: {
          if("layout/activity_monitoring_0".equals(tag)) {
            return new ActivityMonitoringBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_monitoring is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROFILE: {
          if("layout/activity_profile_0".equals(tag)) {
            return new ActivityProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCHANGEPASSWORD: {
          if("layout/dialog_change_password_0".equals(tag)) {
            return new DialogChangePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_change_password is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFORGOTPASSWORD: {
          if("layout/dialog_forgot_password_0".equals(tag)) {
            return new DialogForgotPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_forgot_password is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOGACTIVITY: {
          if("layout/dialog_log_activity_0".equals(tag)) {
            return new DialogLogActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_log_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOGBGREADING: {
          if("layout/dialog_log_bg_reading_0".equals(tag)) {
            return new DialogLogBgReadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_log_bg_reading is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOGBPWEIGHT: {
          if("layout/dialog_log_bp_weight_0".equals(tag)) {
            return new DialogLogBpWeightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_log_bp_weight is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOGDIARY: {
          if("layout/dialog_log_diary_0".equals(tag)) {
            return new DialogLogDiaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_log_diary is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOGMEAL: {
          if("layout/dialog_log_meal_0".equals(tag)) {
            return new DialogLogMealBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_log_meal is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRESETPASSWORD: {
          if("layout/dialog_reset_password_0".equals(tag)) {
            return new DialogResetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_reset_password is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSELECTION: {
          if("layout/dialog_selection_0".equals(tag)) {
            return new DialogSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        // The density folder in the tag decides which of five binding classes is built. A view
        // inflated from layout-hdpi carries "layout-hdpi/fragment_new_trends_0" and gets
        // FragmentNewTrendsBindingHdpiImpl. The five tags are distinct, so the order of the checks
        // does not change the result. A tag from the plain "layout/" folder matches none of them
        // and throws.
        case  LAYOUT_FRAGMENTNEWTRENDS: {
          if("layout-xxhdpi/fragment_new_trends_0".equals(tag)) {
            return new FragmentNewTrendsBindingXxhdpiImpl(component, view);
          }
          if("layout-xhdpi/fragment_new_trends_0".equals(tag)) {
            return new FragmentNewTrendsBindingXhdpiImpl(component, view);
          }
          if("layout-xxxhdpi/fragment_new_trends_0".equals(tag)) {
            return new FragmentNewTrendsBindingXxxhdpiImpl(component, view);
          }
          if("layout-hdpi/fragment_new_trends_0".equals(tag)) {
            return new FragmentNewTrendsBindingHdpiImpl(component, view);
          }
          if("layout-mdpi/fragment_new_trends_0".equals(tag)) {
            return new FragmentNewTrendsBindingMdpiImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_trends is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMENTERBP: {
          if("layout/list_item_enter_bp_0".equals(tag)) {
            return new ListItemEnterBpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_enter_bp is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMENTERPORTION: {
          if("layout/list_item_enter_portion_0".equals(tag)) {
            return new ListItemEnterPortionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_enter_portion is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMENTERWEIGHT: {
          if("layout/list_item_enter_weight_0".equals(tag)) {
            return new ListItemEnterWeightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_enter_weight is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMMEDICATIONS: {
          if("layout/list_item_medications_0".equals(tag)) {
            return new ListItemMedicationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_medications is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is unknown, because every case inside the switch either
    // returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read, and the other views are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so a known layout id returns null once the tag check passes. A
      // known id with a null tag on the first view still throws.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      // A null tag returns 0 without touching the map, and 0 is also the answer for any unknown
      // tag.
      return 0;
    }
    // Referencing InnerLayoutIdLookup here is what first initializes that class and fills its map.
    // Any of the five fragment_new_trends tags, such as "layout-xhdpi/fragment_new_trends_0",
    // gives the same R.layout.fragment_new_trends.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing is guarded: a missing key gives null from the map, which becomes 0 here rather than
    // a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids 0 to 7 return their names. SparseArray.get returns null for any other id, and that null
    // is passed straight back to the caller.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new library mapper is created on every call, not cached.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Binding-variable id to name table. As a nested static class, it is initialized the first time
   * convertBrIdToString touches it, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 8 matches the eight puts, for the ids 0 to 7.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(8);

    static {
      // Id 0 maps to "_all", and the remaining ids follow the variable names in alphabetical
      // order.
      sKeys.put(0, "_all");
      sKeys.put(1, "careTeamResponse");
      sKeys.put(2, "date");
      sKeys.put(3, "listener");
      sKeys.put(4, "patientResponse");
      sKeys.put(5, "profileResponse");
      sKeys.put(6, "settings");
      sKeys.put(7, "viewModel");
    }
  }

  /**
   * Tag-to-resource-id table, loaded lazily on first use by getLayoutId, like InnerBrLookup.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Holds 25 keys but only 21 distinct values, because five density tags share one resource id.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(25);

    static {
      // Each key is the same tag text that getDataBinder compares against, so the two lookups stay
      // consistent only if both are edited together.
      sKeys.put("layout/activity_careteam_0", com.elnevik.sugosure.R.layout.activity_careteam);
      sKeys.put("layout/activity_lifestyle_0", com.elnevik.sugosure.R.layout.activity_lifestyle);
      sKeys.put("layout/activity_login_0", com.elnevik.sugosure.R.layout.activity_login);
      sKeys.put("layout/activity_medications_0", com.elnevik.sugosure.R.layout.activity_medications);
      sKeys.put("layout/activity_monitoring_0", com.elnevik.sugosure.R.layout.activity_monitoring);
      sKeys.put("layout/activity_profile_0", com.elnevik.sugosure.R.layout.activity_profile);
      sKeys.put("layout/dialog_change_password_0", com.elnevik.sugosure.R.layout.dialog_change_password);
      sKeys.put("layout/dialog_forgot_password_0", com.elnevik.sugosure.R.layout.dialog_forgot_password);
      sKeys.put("layout/dialog_log_activity_0", com.elnevik.sugosure.R.layout.dialog_log_activity);
      sKeys.put("layout/dialog_log_bg_reading_0", com.elnevik.sugosure.R.layout.dialog_log_bg_reading);
      sKeys.put("layout/dialog_log_bp_weight_0", com.elnevik.sugosure.R.layout.dialog_log_bp_weight);
      sKeys.put("layout/dialog_log_diary_0", com.elnevik.sugosure.R.layout.dialog_log_diary);
      sKeys.put("layout/dialog_log_meal_0", com.elnevik.sugosure.R.layout.dialog_log_meal);
      sKeys.put("layout/dialog_reset_password_0", com.elnevik.sugosure.R.layout.dialog_reset_password);
      sKeys.put("layout/dialog_selection_0", com.elnevik.sugosure.R.layout.dialog_selection);
      sKeys.put("layout/fragment_home_0", com.elnevik.sugosure.R.layout.fragment_home);
      // These five entries all map to R.layout.fragment_new_trends, so the density variant cannot
      // be recovered from the returned id.
      sKeys.put("layout-xxhdpi/fragment_new_trends_0", com.elnevik.sugosure.R.layout.fragment_new_trends);
      sKeys.put("layout-xhdpi/fragment_new_trends_0", com.elnevik.sugosure.R.layout.fragment_new_trends);
      sKeys.put("layout-xxxhdpi/fragment_new_trends_0", com.elnevik.sugosure.R.layout.fragment_new_trends);
      sKeys.put("layout-hdpi/fragment_new_trends_0", com.elnevik.sugosure.R.layout.fragment_new_trends);
      sKeys.put("layout-mdpi/fragment_new_trends_0", com.elnevik.sugosure.R.layout.fragment_new_trends);
      sKeys.put("layout/list_item_enter_bp_0", com.elnevik.sugosure.R.layout.list_item_enter_bp);
      sKeys.put("layout/list_item_enter_portion_0", com.elnevik.sugosure.R.layout.list_item_enter_portion);
      sKeys.put("layout/list_item_enter_weight_0", com.elnevik.sugosure.R.layout.list_item_enter_weight);
      sKeys.put("layout/list_item_medications_0", com.elnevik.sugosure.R.layout.list_item_medications);
    }
  }
}
