/*
 * Signs in, opens the care team screen from the drawer and checks that every expected text appears
 * among the screen's texts. It then taps the coach's picture and checks the photo dialog that
 * opens. The two dates are computed from today, 28 and 30 days ahead, so they match on any run
 * day. Each expected string must equal a whole on-screen text, not just part of one.
 */
package com.elnevik.sugosure.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.elnevik.sugosure.AppHost;
import com.elnevik.sugosure.R;
import com.elnevik.sugosure.presentation.view.activity.CareTeamActivity;
import com.elnevik.sugosure.presentation.view.fragment.log.MealPhotoDialogFragment;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Locale;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The care team from the drawer; a photo opens full size. */
@RunWith(RobolectricTestRunner.class)
public class CareTeamTest {
    @Rule
    public final AppHost host = new AppHost();

    @Test
    public void theCoachPhysicianAndClinicShowAndAPhotoOpensFullSize() {
        Activity screen = host.openFromDrawer(host.signIn(), R.id.nav_care_team);
        assertTrue(screen instanceof CareTeamActivity);

        List<String> shown = AppHost.texts(screen.getWindow().getDecorView());
        // Locale.ENGLISH keeps the short month name in English whatever the device locale is, so
        // the strings match what the screen shows.
        DateTimeFormatter date = DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.ENGLISH);
        // The failure message carries the full list of texts found, so a mismatch shows what
        // appeared instead.
        for (String s : new String[]{"Mei Lin Wong", "+65 6000 1001", "Riverside Family Clinic", "+65 6000 2000",
                date.format(LocalDate.now().plusDays(28)), date.format(LocalDate.now().plusDays(30)),
                "Lab tests needed : HbA1c, Lipid panel, Kidney function"})
            assertTrue(s + " in " + shown, shown.contains(s));

        // The coach has no photo URL, so her placeholder (gender 1) opens, titled by her role.
        host.click(screen, R.id.healthcoach_iv);
        // The cast fails if some other dialog is on top; the null check catches the case where no
        // dialog opened.
        MealPhotoDialogFragment photo = (MealPhotoDialogFragment) host.dialog();
        assertNotNull(photo);
        assertEquals("Health Coach", AppHost.shown(photo));
        // The expected URL is the android.resource form: the package name followed by the
        // drawable's numeric resource id.
        assertEquals("android.resource://com.elnevik.sugosure/" + R.drawable.healthcoach_female,
                photo.getArguments().getString("EXTRA_IMAGE_URL"));
    }
}
