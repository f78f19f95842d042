/*
 * Opens the profile screen from the drawer as the seeded patient and compares twelve text views
 * with the seeded personal details and lifestyle. Weight and BMI are checked only by format,
 * because they follow logged weights.
 */
package com.elnevik.sugosure.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.elnevik.sugosure.AppHost;
import com.elnevik.sugosure.R;
import com.elnevik.sugosure.presentation.view.activity.ProfileActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The profile screen from the drawer, filled from basic/profile. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    @Rule
    public final AppHost host = new AppHost();

    @Test
    public void theDrawerOpensThePersonalDetailsAndLifestyleFromTheServer() {
        Activity screen = host.openFromDrawer(host.signIn(), R.id.nav_profile);
        assertTrue(screen instanceof ProfileActivity);

        // ids and seeded are parallel arrays: index i of one pairs with index i of the other, so
        // both must keep the same order.
        int[] ids = {R.id.profile_name_tv, R.id.profile_gender_tv, R.id.profile_nric_tv, R.id.profile_occupation_tv,
                R.id.profile_dob_tv, R.id.profile_height_tv, R.id.profile_allergy_tv, R.id.profile_smoking_tv,
                R.id.profile_alcohol_tv, R.id.profile_mobile_tv, R.id.profile_home_tv, R.id.profile_email_tv};
        String[] seeded = {"Alex Tan", "Male", "S****567D", "Teacher", "14 Mar 1975", "172 cm", "Penicillin", "No",
                "Occasionally", "+65 9123 4567", "+65 6123 4567", "alex.tan@mail.example"};
        // The bound comes from ids, so extra seeded entries are ignored and too few throw
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < ids.length; i++) assertEquals(seeded[i], text(screen, ids[i]));
        // Weight and BMI follow the latest weight logged, which other tests may add to.
        assertTrue(text(screen, R.id.profile_weight_tv), text(screen, R.id.profile_weight_tv).matches("\\d+\\.\\d kg"));
        assertTrue(text(screen, R.id.profile_bmi_tv), text(screen, R.id.profile_bmi_tv).matches("\\d+\\.\\d"));
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
