/*
 * Shows a message dialog with a title and a body and, when a glucose reading is passed in, a
 * one-row list of that reading. Everything it shows comes from the argument Bundle filled by one
 * of the two factories. Closing, cancelling or pressing OK posts a ScrollToPageEvent carrying the
 * REDIRECTTO string on the default EventBus. The exception is the close button, which skips the
 * post when REDIRECTTO is "google_fit"; that case shows an OK button that posts it instead.
 * onStart sizes the window to 90% of the screen width.
 */
package com.elnevik.sugosure.presentation.view.fragment.log;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.elnevik.sugosure.R;
import com.elnevik.sugosure.data.event.ScrollToPageEvent;
import com.elnevik.sugosure.data.model.corepatient.trends.BloodGlucoseControl;
import com.elnevik.sugosure.presentation.view.adapter.DiaryBgSubAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AlertDialogFragment extends DialogFragment {
    private RecyclerView recyclerView;
    private DiaryBgSubAdapter diaryBGSubAdapter;
    /**
     * These are the argument Bundle keys. GLUCODEMGDL holds the mg/dL value and GLUCOSEMMOLL the
     * mmol/L value, and whether GLUCOSEMMOLL is present decides if the reading list is shown.
     */
    public static final String COLOR = "COLOR";
    public static final String SUBCLASSIFICATION = "SUBCLASSIFICATION";
    public static final String CLASSIFICATION = "CLASSIFICATION";
    public static final String TIMESTAMP = "TIMESTAMP";
    public static final String READINGTYPE = "READINGTYPE";
    public static final String GLUCOSEMMOLL = "GLUCOSEMMOLL";
    public static final String GLUCODEMGDL = "GLUCODEMGDL";
    public static final String MESSAGE = "MESSAGE";
    public static final String TITLE = "TITLE";
    public static final String REDIRECTTO = "REDIRECTTO";


    /**
     * Message-only variant: the reading keys stay unset, so GLUCOSEMMOLL reads back null and
     * onCreateView skips the list.
     */
    public static AlertDialogFragment newInstance(String title, String message ,String redirectTo) {

        Bundle args = new Bundle();
        args.putString(TITLE, title);
        args.putString(MESSAGE, message);
        args.putString(REDIRECTTO, redirectTo);
        AlertDialogFragment fragment = new AlertDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Reading variant. The timestamp is stored with putLong, so it is unboxed here and must not be
     * null.
     */
    public static AlertDialogFragment newInstance(String title, String message ,String redirectTo, String glucodeValue,String glucose_mmol,String reading_type,Long timestamp,String classification,String subclassification,String color) {

        Bundle args = new Bundle();
        args.putString(TITLE, title);
        args.putString(MESSAGE, message);
        args.putString(REDIRECTTO, redirectTo);
        args.putString(GLUCODEMGDL, glucodeValue);
        args.putString(GLUCOSEMMOLL, glucose_mmol);
        args.putString(READINGTYPE, reading_type);
        args.putLong(TIMESTAMP, timestamp);
        args.putString(CLASSIFICATION, classification);
        args.putString(SUBCLASSIFICATION, subclassification);
        args.putString(COLOR, color);

        AlertDialogFragment fragment = new AlertDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_alert_dialog, container, false);
        ButterKnife.bind(view);
        ImageView dialogCloseButton = view.findViewById(R.id.iv_log_dialog_close);
        // dismiss() does not trigger onCancel, so this listener posts the event itself.
        dialogCloseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // For "google_fit" the close button only dismisses, and the page change is left to
                // the OK button below.
                if (!getArguments().getString(REDIRECTTO).equals("google_fit")){
                    EventBus.getDefault().post(new ScrollToPageEvent(getArguments().getString(REDIRECTTO)));

                }
                dismiss();
            }
        });
        // Only the google_fit case makes the OK button visible and gives it a listener.
        if (getArguments().getString(REDIRECTTO).equals("google_fit")){
            TextView dialogOkButton = view.findViewById(R.id.dialog_ok);
            dialogOkButton.setVisibility(View.VISIBLE);
            dialogOkButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    EventBus.getDefault().post(new ScrollToPageEvent( getArguments().getString(REDIRECTTO)));
                    dismiss();
                }
            });
        }

        TextView tvTitle = view.findViewById(R.id.text_title);
        TextView tvMessage = view.findViewById(R.id.text_body);
        tvTitle.setText(getArguments().getString(TITLE));
        tvMessage.setText(getArguments().getString(MESSAGE));
        List<BloodGlucoseControl> bloodGlucoseControl = new ArrayList<BloodGlucoseControl>();
        // The list is built only for dialogs made by the reading factory, the only factory that
        // sets GLUCOSEMMOLL.
        if(getArguments().getString(GLUCOSEMMOLL)!=null){

            recyclerView = view.findViewById(R.id.rv_list);

            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            recyclerView.setLayoutManager(layoutManager);
            // Nested scrolling is turned off so that the single-row list does not take part in
            // nested scroll gestures inside the dialog.
            recyclerView.setNestedScrollingEnabled(false);
            String glucode_mgdl =  getArguments().getString(GLUCODEMGDL);
            String glucose_mmol=   getArguments().getString(GLUCOSEMMOLL);
            String reading_type =   getArguments().getString(READINGTYPE);
            Long timestamp =  getArguments().getLong(TIMESTAMP);
            String classification =   getArguments().getString(CLASSIFICATION);
            String subclassification =  getArguments().getString(SUBCLASSIFICATION);
            String color =   getArguments().getString(COLOR);
            // Wraps the argument values into one BloodGlucoseControl, so the list holds exactly
            // one row.
            bloodGlucoseControl.add(new BloodGlucoseControl(glucode_mgdl,glucose_mmol,reading_type,timestamp,classification,subclassification,color));


            diaryBGSubAdapter = new DiaryBgSubAdapter(bloodGlucoseControl, getContext(), false);
            recyclerView.setAdapter(diaryBGSubAdapter);

        }

        // Being cancelable lets a back press cancel the dialog, which reaches onCancel and posts
        // the event.
        setCancelable(true);

        return view;
    }
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState)
    {
        // requestFeature must run before the dialog's content is set, which DialogFragment does
        // only after this method returns, so the title is removed here.
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // request a window without the title
        if (dialog.getWindow() != null) {
            dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        return dialog;
    }


    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        // This posts on every cancel regardless of REDIRECTTO, so a cancelled google_fit dialog
        // still sends its event.
        EventBus.getDefault().post(new ScrollToPageEvent(getArguments().getString(REDIRECTTO)));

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
            // Example: a 1080 px wide screen gives (int)(1080 × 0.90) = 972 px for the dialog, and
            // the height wraps the content.
            int dialogWidth = (int) (width * 0.90f);
            int dialogHeight = LinearLayout.LayoutParams.WRAP_CONTENT;

            dialog.getWindow().setLayout(dialogWidth, dialogHeight);
            dialog.getWindow().setGravity(Gravity.CENTER);
            // A transparent window background leaves only the layout's own background visible.
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }


    }
    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
    }

}
