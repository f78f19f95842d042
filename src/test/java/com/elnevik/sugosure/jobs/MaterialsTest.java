/*
 * Opens the materials screen from the drawer and checks the category list with its new badges, a
 * category's item list, and the viewer dialog an item opens. One test follows a web item to the
 * URL its WebView loads. The other follows a PDF item through the write-storage request to a file
 * in the cache directory shown in the PDF view. fragmentShown reads whatever fragment sits in the
 * materials container at call time, so it is called again after each navigation.
 */
package com.elnevik.sugosure.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.elnevik.sugosure.AppHost;
import com.elnevik.sugosure.R;
import com.elnevik.sugosure.presentation.view.activity.MaterialsActivity;
import com.elnevik.sugosure.presentation.view.activity.MaterialsSubFragment;
import com.elnevik.sugosure.presentation.view.fragment.log.MaterialsDialogFragment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** The materials categories, one category's items, and an item opened in its viewer (web page or PDF). */
@RunWith(RobolectricTestRunner.class)
public class MaterialsTest {
    @Rule
    public final AppHost host = new AppHost();

    @Test
    public void aCategoryListsItsItemsAndAnItemOpensItsPage() {
        Activity screen = host.openFromDrawer(host.signIn(), R.id.nav_materials);
        assertTrue(screen instanceof MaterialsActivity);
        // Of the nine categories, only Overview and Problem Solving hold an item flagged new.
        int[] rows = {R.id.new_overview_rl, R.id.new_healthy_eating_rl, R.id.new_being_active_rl, R.id.new_monitoring_rl,
                R.id.new_taking_medication_rl, R.id.new_problem_solving_rl, R.id.new_reducing_risks_rl,
                R.id.new_healthy_coping_rl, R.id.new_misc_rl};
        // Position in rows decides the expectation: only indexes 0 and 5 expect VISIBLE, so
        // reordering the array moves which badges must show.
        for (int i = 0; i < rows.length; i++)
            assertEquals("badge " + i, i == 0 || i == 5 ? View.VISIBLE : View.GONE, screen.findViewById(rows[i]).getVisibility());

        host.click(screen, R.id.health_coping_ll);
        // Tapping a category puts its sub fragment in the container.
        assertTrue(fragmentShown(screen) instanceof MaterialsSubFragment);
        List<String> shown = AppHost.texts(fragmentShown(screen).getView());
        // containsAll ignores order and any other texts on the page.
        assertTrue(shown.toString(), shown.containsAll(List.of("Healthy Coping", "Stress and blood glucose")));

        // Closing the category's view first lets the overview row be tapped next.
        host.click(screen, R.id.iv_log_dialog_close);
        host.click(screen, R.id.overview_ll);
        RecyclerView items = fragmentShown(screen).getView().findViewById(R.id.rv_list);
        // Two items; the child at index 1 has the new badge, so its texts are the title followed
        // by "New".
        assertEquals(2, items.getAdapter().getItemCount());
        assertEquals(List.of("Your care programme", "New"), AppHost.texts(items.getChildAt(1)));

        host.click(items.getChildAt(0));
        MaterialsDialogFragment viewer = Logs.dialog(screen, MaterialsDialogFragment.class);
        assertNotNull(viewer);
        // The viewer's shown text must begin with the tapped item's title.
        assertTrue(AppHost.shown(viewer), AppHost.shown(viewer).startsWith("What is diabetes?"));
        WebView page = viewer.getDialog().findViewById(R.id.materials_wv);
        // The shadow records the last URL the WebView was asked to load.
        assertEquals("https://app.portal.example/materials/what-is-diabetes", shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void aPdfItemIsDownloadedOnceStorageIsAllowedAndShownInThePdfView() throws Exception {
        Activity screen = host.openFromDrawer(host.signIn(), R.id.nav_materials);
        host.click(screen, R.id.taking_medication_ll);
        RecyclerView items = fragmentShown(screen).getView().findViewById(R.id.rv_list);
        // The child at index 1 is the PDF item; only its texts are checked.
        assertEquals(List.of("My medicines record sheet"), AppHost.texts(items.getChildAt(1)));
        host.click(items.getChildAt(1));

        MaterialsDialogFragment viewer = Logs.dialog(screen, MaterialsDialogFragment.class);
        // For a PDF the web view stays hidden.
        assertEquals(View.GONE, viewer.getDialog().findViewById(R.id.materials_wv).getVisibility());
        // The download waits on this request; its code and permissions are passed back below as
        // the result.
        ShadowActivity.PermissionsRequest asked = shadowOf(screen).getLastRequestedPermission();
        assertEquals(108, asked.requestCode);
        assertEquals(List.of(Manifest.permission.WRITE_EXTERNAL_STORAGE), List.of(asked.requestedPermissions));

        // The person allows it in the system's dialog.
        screen.onRequestPermissionsResult(108, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        // Settling lets the download and the switch to the PDF view finish before the views are
        // read.
        host.settle();
        assertEquals(View.VISIBLE, viewer.getDialog().findViewById(R.id.pdfView).getVisibility());
        assertEquals(View.GONE, viewer.getDialog().findViewById(R.id.progress_bar).getVisibility());
        byte[] saved = Files.readAllBytes(new File(screen.getCacheDir(), "medicines-record.pdf").toPath());
        // The first five bytes, read as ISO-8859-1 so each byte becomes one character, must be the
        // PDF file signature.
        assertEquals("%PDF-", new String(saved, 0, 5, StandardCharsets.ISO_8859_1));
    }

    private static androidx.fragment.app.Fragment fragmentShown(Activity screen) {
        return ((MaterialsActivity) screen).getSupportFragmentManager().findFragmentById(R.id.materials_fl);
    }
}
