/*
 * Lets the user move one blood glucose reading to the meal slot just before or just after its
 * current one. The reading arrives as a Parcelable argument. onCreateView builds a three-entry
 * spinner of the previous, current and next slot, and selects the middle entry. Each selection
 * rewrites the reading's subclassification starting from the saved original, and saving is enabled
 * only when the choice differs from it. Saving hands the edited reading to the target fragment
 * through DialogFragmentCallbackInterface. The slots form a cycle: Dawn, Pre-B, Post-B, Pre-L,
 * Post-L, Pre-D, Post-D, Bed, then Dawn again.
 */
package com.elnevik.sugosure.presentation.view.fragment.log;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elnevik.sugosure.R;
import com.elnevik.sugosure.data.analytics.AnalyticsTracker;
import com.elnevik.sugosure.data.event.UpdateBgEvent;
import com.elnevik.sugosure.data.model.corepatient.trends.BloodGlucoseControl;
import com.elnevik.sugosure.presentation.SugoSureApplication;
import com.elnevik.sugosure.util.DateUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class BgReclassificationDialogFragment extends DialogFragment {

    /**
     * Argument key for the reading; onCreateView reads it back with getParcelable.
     */
    public static final String EXTRA_BG = "EXTRA_BG";

    /**
     * Set by the application component in onCreate, before onViewCreated sends the screen event.
     */
    @Inject
    AnalyticsTracker analyticsTracker;

    @BindView(R.id.bg_type_spinner)
    Spinner spinner;

    @BindView(R.id.dialog_save)
    TextView saveBtn;
    /**
     * The reading's subclassification as it was when the view was built, kept in its original
     * case. Every spinner selection starts again from this value.
     */
    private String initialSubclassificationState = "";


    /**
     * Constructor
     */
    public BgReclassificationDialogFragment() {
    }

    /**
     * The reading must have a non-null subclassification, because onCreateView lowercases it
     * directly. The caller must also set a target fragment that implements
     * DialogFragmentCallbackInterface before the user saves.
     */
    public static BgReclassificationDialogFragment newInstance(BloodGlucoseControl bloodGlucoseControl) {
        Bundle args = new Bundle();
        args.putParcelable(EXTRA_BG, bloodGlucoseControl);
        BgReclassificationDialogFragment fragment = new BgReclassificationDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injecting here means analyticsTracker is set before any view callback uses it.
        SugoSureApplication.getInstance().getApplicationComponent().inject(this);

    }

    /**
     * Passing true enables the button and paints it light_navy. Passing false disables the button
     * and greys it out.
     */
    private void enableSaveButton(boolean isInitial) {
        if (isInitial){
            saveBtn.setEnabled(true);
            saveBtn.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.light_navy));
        } else {
            saveBtn.setEnabled(false);
            saveBtn.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.grey_400));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_reclassification, container, false);
        ButterKnife.bind(this, view);

        ImageView dialogCloseButton = view.findViewById(R.id.iv_log_dialog_close);
        // The close icon dismisses without sending any callback.
        dialogCloseButton.setOnClickListener(v -> dismiss());

        // A touch outside the dialog cancels it, which also closes it without saving.
        this.getDialog().setCanceledOnTouchOutside(true);

        TextView currentTimestamp = view.findViewById(R.id.reclassify_timestamp);
        // The button starts disabled because the spinner's first position is the unchanged slot.
        enableSaveButton(false);

        // Without arguments the dialog shows no timestamp, no options and no save listener.
        if (getArguments()!=null) {
            BloodGlucoseControl bloodGlucoseControl = getArguments().getParcelable(EXTRA_BG);
            currentTimestamp.setText(DateUtil.getFullDateCurrentTimeZoneBG(bloodGlucoseControl.getTimestamp()));

            List<String> spinnerOptions = new ArrayList<>();
            initialSubclassificationState = bloodGlucoseControl.getSubclassification();
            // Matching is case-insensitive, and the bedtime slot matches both "Bed" and the
            // schedule's "Bedtime", while initialSubclassificationState keeps the original case.
            String currentSubclassification = bloodGlucoseControl.getSubclassification().toLowerCase();

            // Each branch lists the previous, the current and the next slot, so index 1 is always
            // the current one. For example, post-l gives Pre-Lunch, Post-Lunch, Pre-Dinner. A
            // value that matches no branch leaves the list empty.
            if (currentSubclassification.equals("pre-b")){
                spinnerOptions.add("Dawn");
                spinnerOptions.add("Pre-Breakfast");
                spinnerOptions.add("Post-Breakfast");

            } else if (currentSubclassification.equals("post-b")) {
                spinnerOptions.add("Pre-Breakfast");
                spinnerOptions.add("Post-Breakfast");
                spinnerOptions.add("Pre-Lunch");

            } else if (currentSubclassification.equals("pre-l")) {
                spinnerOptions.add("Post-Breakfast");
                spinnerOptions.add("Pre-Lunch");
                spinnerOptions.add("Post-Lunch");

            } else if (currentSubclassification.equals("post-l")) {
                spinnerOptions.add("Pre-Lunch");
                spinnerOptions.add("Post-Lunch");
                spinnerOptions.add("Pre-Dinner");

            }
            else if (currentSubclassification.equals("pre-d")) {
                spinnerOptions.add("Post-Lunch");
                spinnerOptions.add("Pre-Dinner");
                spinnerOptions.add("Post-Dinner");

            } else if (currentSubclassification.equals("post-d")) {
                spinnerOptions.add("Pre-Dinner");
                spinnerOptions.add("Post-Dinner");
                spinnerOptions.add("Bedtime");

            } else if (currentSubclassification.startsWith("bed")) {
                spinnerOptions.add("Post-Dinner");
                spinnerOptions.add("Bedtime");
                // Dawn follows Bedtime, which closes the cycle.
                spinnerOptions.add("Dawn");

            } else if (currentSubclassification.equals("dawn")) {
                spinnerOptions.add("Bedtime");
                spinnerOptions.add("Dawn");
                spinnerOptions.add("Pre-Breakfast");

            }

            // The spinner labels are full names, while the values written below are short forms
            // such as "Pre-B". Only the position links the two.
            CustomArrayAdapter customArrayAdapter
                    = new CustomArrayAdapter(getContext(), R.layout.spinner_item,
                    spinnerOptions);

            spinner.setAdapter(customArrayAdapter);
            // Index 1 shows the current slot first. If the listener fires for this initial
            // selection, it leaves the value unchanged and saving disabled.
            spinner.setSelection(1);


            spinner.setOnItemSelectedListener( new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view,
                                           int pos, long id) {
                    // Options are relative to the original reading, so start from it each time
                    bloodGlucoseControl.setSubclassification(initialSubclassificationState);
                    // Position 0 steps one slot back, 1 keeps the slot and 2 steps one forward.
                    // Example: an original "Post-L" gives "Pre-L" at 0, "Post-L" at 1 and "Pre-D"
                    // at 2.
                    switch (pos) {
                        case 0:
                            // Any change from the original slot enables saving.
                            enableSaveButton(true);
                            if (bloodGlucoseControl.getSubclassification().equalsIgnoreCase("pre-b")) {
                                bloodGlucoseControl.setSubclassification("Dawn");
                            } else if (bloodGlucoseControl.getSubclassification().equalsIgnoreCase("post-b")) {
                                bloodGlucoseControl.setSubclassification("Pre-B");
                            } else if (bloodGlucoseControl.getSubclassification().equalsIgnoreCase("pre-l")) {
                                bloodGlucoseControl.setSubclassification("Post-B");
                            } else if (bloodGlucoseControl.getSubclassification().equalsIgnoreCase("post-l")) {
                                bloodGlucoseControl.setSubclassification("Pre-L");
                            } else if (bloodGlucoseControl.getSubclassification().equalsIgnoreCase("pre-d")) {
                                bloodGlucoseControl.setSubclassification("Post-L");
                            } else if (bloodGlucoseControl.getSubclassification().equalsIgnoreCase("post-d")) {
                                bloodGlucoseControl.setSubclassification("Pre-D");
                            } else if (bloodGlucoseControl.getSubclassification().toLowerCase().startsWith("bed")) {
                                bloodGlucoseControl.setSubclassification("Post-D");
                            } else if (bloodGlucoseControl.getSubclassification().equalsIgnoreCase("dawn")) {
                                // The bedtime slot is always written as "Bed", whatever spelling
                                // the reading came with.
                                bloodGlucoseControl.setSubclassification("Bed");
                            }
                            break;
                        case 1:
                            // This keeps the slot but rewrites it in the short title-case form, so
                            // an original "bedtime" becomes "Bed".
                            enableSaveButton(false);
                            if (bloodGlucoseControl.getSubclassification().equalsIgnoreCase("pre-b")) {
                                bloodGlucoseControl.setSubclassification("Pre-B");
                            } else if (bloodGlucoseControl.getSubclassification().equalsIgnoreCase("post-b")) {
                                bloodGlucoseControl.setSubclassification("Post-B");
                            } else if (bloodGlucoseControl.getSubclassification().equalsIgnoreCase("pre-l")) {
                                bloodGlucoseControl.setSubclassification("Pre-L");
                            } else if (bloodGlucoseControl.getSubclassification().equalsIgnoreCase("post-l")) {
                                bloodGlucoseControl.setSubclassification("Post-L");
                            } else if (bloodGlucoseControl.getSubclassification().equalsIgnoreCase("pre-d")) {
                                bloodGlucoseControl.setSubclassification("Pre-D");
                            } else if (bloodGlucoseControl.getSubclassification().equalsIgnoreCase("post-d")) {
                                bloodGlucoseControl.setSubclassification("Post-D");
                            } else if (bloodGlucoseControl.getSubclassification().toLowerCase().startsWith("bed")) {
                                bloodGlucoseControl.setSubclassification("Bed");
                            } else if (bloodGlucoseControl.getSubclassification().equalsIgnoreCase("dawn")) {
                                bloodGlucoseControl.setSubclassification("Dawn");
                            }
                            break;
                        case 2:
                            enableSaveButton(true);
                            if (bloodGlucoseControl.getSubclassification().equalsIgnoreCase("pre-b")) {
                                bloodGlucoseControl.setSubclassification("Post-B");
                            } else if (bloodGlucoseControl.getSubclassification().equalsIgnoreCase("post-b")) {
                                bloodGlucoseControl.setSubclassification("Pre-L");
                            } else if (bloodGlucoseControl.getSubclassification().equalsIgnoreCase("pre-l")) {
                                bloodGlucoseControl.setSubclassification("Post-L");
                            } else if (bloodGlucoseControl.getSubclassification().equalsIgnoreCase("post-l")) {
                                bloodGlucoseControl.setSubclassification("Pre-D");
                            } else if (bloodGlucoseControl.getSubclassification().equalsIgnoreCase("pre-d")) {
                                bloodGlucoseControl.setSubclassification("Post-D");
                            } else if (bloodGlucoseControl.getSubclassification().equalsIgnoreCase("post-d")) {
                                bloodGlucoseControl.setSubclassification("Bed");
                            } else if (bloodGlucoseControl.getSubclassification().toLowerCase().startsWith("bed")) {
                                // Stepping forward from the bedtime slot wraps round to Dawn, and
                                // stepping forward from Dawn gives Pre-B.
                                bloodGlucoseControl.setSubclassification("Dawn");
                            } else if (bloodGlucoseControl.getSubclassification().equalsIgnoreCase("dawn")) {
                                bloodGlucoseControl.setSubclassification("Pre-B");
                            }
                            break;

                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
            TextView dialogOkButton = view.findViewById(R.id.dialog_save);
            dialogOkButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The cast requires the target fragment to implement
                    // DialogFragmentCallbackInterface.
                    DialogFragmentCallbackInterface callback = (DialogFragmentCallbackInterface) getTargetFragment();
                    // The event carries the reading object this view read from the arguments,
                    // already changed in place by the last spinner choice.
                    callback.callback(new UpdateBgEvent(bloodGlucoseControl));
                    dismiss();
                }
            });
        }

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SugoSureApplication.getInstance().getApplicationComponent().inject(this);
        // Sends one screen event each time the view is created, including when the fragment is
        // recreated.
        analyticsTracker.sendScreenEvent("Reclassification");
        // After a 300 ms delay the spinner is clicked from code, which opens its drop-down so the
        // three slots show without a tap.
        spinner.postDelayed(new Runnable() {
            public void run() {
   spinner.performClick();

            }
        }, 300);

    }




    /**
     * Implemented by the target fragment, which receives the edited reading wrapped in an
     * UpdateBgEvent when the user saves.
     */
    public interface DialogFragmentCallbackInterface {
        public void callback(UpdateBgEvent response);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState)
    {
        // requestFeature must run before the dialog's content view is set, which DialogFragment
        // does after this method returns, so the title is removed here.
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // request a window without the title
        if (dialog.getWindow() != null) {
            dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            DisplayMetrics metrics = new DisplayMetrics();
            dialog.getWindow().getWindowManager().
                    getDefaultDisplay().getMetrics(metrics);
            int width = metrics.widthPixels;
            // Example: a 720 px wide screen gives (int)(720 × 0.90) = 648 px, and the height wraps
            // the content.
            int dialogWidth = (int) (width * 0.90f);
            int dialogHeight = LinearLayout.LayoutParams.WRAP_CONTENT;

            dialog.getWindow().setLayout(dialogWidth, dialogHeight);
            dialog.getWindow().setGravity(Gravity.CENTER);
            // The transparent window background leaves only the layout's own background visible.
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
    }


    /**
     * Draws both the closed spinner and its drop-down rows with the spinner_item layout, putting
     * each option's text into exercise_item_tv.
     */
    public class CustomArrayAdapter extends ArrayAdapter<String> {
        private Context context;
        private List<String> objects;

        public CustomArrayAdapter(Context context, int resource, List<String> objects) {
            super(context, resource, objects);
            this.objects = objects;
            this.context = context;
        }

        @Override
        public View getDropDownView(int position, View convertView,
                                    ViewGroup parent) {
            return getCustomView(position, convertView, parent);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            return getCustomView(position, convertView, parent);
        }

        /**
         * Builds each row fresh from spinner_item. The position indexes the option list passed to
         * the constructor, so it must be below that list's size.
         */
        public View getCustomView(int position, View convertView, ViewGroup parent) {
            LayoutInflater inflater=(LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View row=inflater.inflate(R.layout.spinner_item, parent, false);
            TextView label=row.findViewById(R.id.exercise_item_tv);
            label.setText(objects.get(position).toString());
            return row;
        }
    }

}
