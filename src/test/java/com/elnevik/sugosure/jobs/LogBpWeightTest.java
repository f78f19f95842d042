/*
 * Logs weight and blood pressure from one dialog, whose values come either from the picker dialogs
 * it opens or from WeightSelectedEvent and BpSelectedEvent posted on the default EventBus, the way
 * the pickers hand values back. The first test scrolls both pickers, saves and gathers every
 * answer dialog the server's replies open. refused posts chosen values directly, taps save and
 * checks the refusal toast for each incomplete or out-of-range case, resetting the toast record
 * after each so the next check sees only its own toast.
 */
package com.elnevik.sugosure.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.elnevik.sugosure.AppHost;
import com.elnevik.sugosure.R;
import com.elnevik.sugosure.data.event.BpSelectedEvent;
import com.elnevik.sugosure.data.event.WeightSelectedEvent;
import com.elnevik.sugosure.presentation.view.dialog.LogBpWeightDialogFragment;
import com.elnevik.sugosure.presentation.view.fragment.log.EnterBpDialogFragment;
import com.elnevik.sugosure.presentation.view.fragment.log.EnterWeightDialogFragment;
import com.elnevik.sugosure.presentation.view.fragment.log.LogResponseDialogFragment;

import org.greenrobot.eventbus.EventBus;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Log weight and blood pressure through the weight and BP pickers. */
@RunWith(RobolectricTestRunner.class)
public class LogBpWeightTest {
    @Rule
    public final AppHost host = new AppHost();


    @Test
    public void weightAndPressurePickedInThePickersAreSavedAndTheServersAnswerShowsThem() {
        Activity screen = Logs.today(host);
        LogBpWeightDialogFragment log = Logs.open(host, screen, R.id.fab_weight, LogBpWeightDialogFragment.class);

        host.click(AppHost.view(log, R.id.log_weight_tv));
        EnterWeightDialogFragment weight = Logs.dialog(screen, EnterWeightDialogFragment.class);
        ((RecyclerView) AppHost.view(weight, R.id.enter_weight_rv)).scrollBy(0, 200);
        host.settle();
        host.click(AppHost.view(weight, R.id.dialog_ok));
        String kg = ((TextView) AppHost.view(log, R.id.log_weight_tv)).getText().toString();
        double value = Double.parseDouble(kg);
        assertTrue(kg, value >= 30 && value <= 250);

        host.click(AppHost.view(log, R.id.log_systolic_tv));
        EnterBpDialogFragment bp = Logs.dialog(screen, EnterBpDialogFragment.class);
        ((RecyclerView) AppHost.view(bp, R.id.enter_sys_rv)).scrollBy(0, 100);
        host.settle();
        host.click(AppHost.view(bp, R.id.dialog_ok));
        String sys = ((TextView) AppHost.view(log, R.id.log_systolic_tv)).getText().toString();
        String dia = ((TextView) AppHost.view(log, R.id.log_diastolic_tv)).getText().toString();

        int[] at = Logs.earlierToday();
        Logs.time(host, screen, log, R.id.bp_weight_time_tv, at[0], at[1]);
        host.click(AppHost.view(log, R.id.save_btn));
        // Saving weight and pressure can bring more than one answer, so the wait only needs the
        // first answer dialog and some text on screen.
        host.await("the answers", () -> AppHost.texts(screen.getWindow().getDecorView()).size() > 0
                && Logs.dialog(screen, LogResponseDialogFragment.class) != null);
        String answers = "";
        DialogFragment d;
        // Each answer dialog is dismissed and settled in turn until none remains, so the answers
        // for both measurements end up in one string.
        while ((d = Logs.dialog(screen, LogResponseDialogFragment.class)) != null) {
            answers += AppHost.shown(d) + " ";
            d.dismiss();
            host.settle();
        }
        assertTrue(answers, answers.contains(sys + "/" + dia + " mmHg"));
        // The weight is looked for through String.valueOf of the parsed number, so a field reading
        // "70.50" is searched as "70.5".
        assertTrue(answers + " lacks " + kg, answers.contains(String.valueOf(value)));
    }

    @Test
    public void aPressureWhoseAnswerComesWhileTheAppIsAwayStillClosesItsDialog() {
        Activity screen = Logs.today(host);
        LogBpWeightDialogFragment log = Logs.open(host, screen, R.id.fab_weight, LogBpWeightDialogFragment.class);
        // Posting the event sets the pressure as the BP picker would, without scrolling it.
        EventBus.getDefault().post(new BpSelectedEvent("118", "78"));
        Logs.tapAndLeave(host, screen, AppHost.view(log, R.id.save_btn));
        assertFalse(log.isAdded());
    }

    @Test
    public void halfAPressureOutOfRangeValuesAndAFutureTimeAreRefused() {
        Activity screen = Logs.today(host);
        LogBpWeightDialogFragment log = Logs.open(host, screen, R.id.fab_weight, LogBpWeightDialogFragment.class);

        // Systolic without diastolic is refused as half a pressure; each later case puts one value
        // outside its range: systolic 201 and 49, diastolic 131 and 49, weight 251.0 and 29.9.
        refused(screen, log, "", "120", "", "Both systolic and diastolic fields must be filled");
        refused(screen, log, "", "201", "80", "Check whether data entry is correct");
        refused(screen, log, "", "49", "80", "Check whether data entry is correct");
        refused(screen, log, "", "120", "131", "Check whether data entry is correct");
        refused(screen, log, "", "120", "49", "Check whether data entry is correct");
        refused(screen, log, "251.0", "", "", "Check whether data entry is correct");
        refused(screen, log, "29.9", "", "", "Check whether data entry is correct");

        int[] at = Logs.laterToday();
        Logs.time(host, screen, log, R.id.bp_weight_time_tv, at[0], at[1]);
        // All three values are in range here, so the future time is the only reason left for the
        // refusal.
        refused(screen, log, "70.0", "120", "80", "No future date is allowed. Please check your date and time entries.");
    }

    /** Hands the dialog the values as its pickers do (their events), taps save and expects the toast. */
    private void refused(Activity screen, LogBpWeightDialogFragment log, String kg, String sys, String dia, String toast) {
        EventBus.getDefault().post(new WeightSelectedEvent(kg));
        EventBus.getDefault().post(new BpSelectedEvent(sys, dia));
        host.click(AppHost.view(log, R.id.save_btn));
        // The message names the inputs, for example "70.0 120/80", so a failing case is easy to
        // spot.
        assertEquals(kg + " " + sys + "/" + dia, toast, ShadowToast.getTextOfLatestToast());
        assertNull(Logs.dialog(screen, LogResponseDialogFragment.class));
        // Cleared so the next call's assertion cannot pass on this toast.
        ShadowToast.reset();
    }
}
