/*
 * Shows a dialog with two vertically snapping number wheels, one for systolic and one for
 * diastolic blood pressure, and reports the pair when confirmed. Each wheel's scroll listener
 * takes the middle visible position, marks it selected in its adapter and turns it into a value in
 * sys or dia. The wheels start at positions that give 120 and 80. Pressing OK posts both values as
 * strings on the default EventBus and closes the dialog, while the close icon or a touch outside
 * closes it without posting. onCreateDialog drops the title bar, and onStart sizes the window to
 * 90 percent of the screen width.
 */
package com.elnevik.sugosure.presentation.view.fragment.log;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import butterknife.ButterKnife;

import com.elnevik.sugosure.R;
import com.elnevik.sugosure.data.event.BpSelectedEvent;
import com.elnevik.sugosure.presentation.view.adapter.EnterBpAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

@SuppressLint("ValidFragment")
public class EnterBpDialogFragment extends DialogFragment {

    /**
     * These defaults stay in effect until a wheel's scroll callback overwrites them, so OK before
     * any scroll still reports 120 and 80.
     */
    private int sys=120, dia=80;
    public static EnterBpDialogFragment newInstance() {
        Bundle args = new Bundle();
        EnterBpDialogFragment fragment = new EnterBpDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v=inflater.inflate(R.layout.dialog_enter_bp,container,false);
        ButterKnife.bind(v);
        ImageView closeIv= v.findViewById(R.id.iv_log_dialog_close);
        closeIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
              dismiss();
            }
        });
        TextView okBtn= v.findViewById(R.id.dialog_ok);

        RecyclerView enterSys= v.findViewById(R.id.enter_sys_rv);
        RecyclerView enterDia= v.findViewById(R.id.enter_dia_rv);
        LinearLayoutManager sysAdapter=new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false);
        LinearLayoutManager diaAdapter=new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false);
        enterSys.setLayoutManager(sysAdapter);
        enterDia.setLayoutManager(diaAdapter);
        SnapHelper sysSH = new LinearSnapHelper();
        sysSH.attachToRecyclerView(enterSys);
        final SnapHelper diaSh = new LinearSnapHelper();
        diaSh.attachToRecyclerView(enterDia);

        final List<Integer> sysNumber= new ArrayList<>();
        // The systolic wheel holds 151 values, 50 to 200 inclusive; the diastolic wheel below
        // holds 81, 50 to 130.
        for(int i=50;i<=200;i++){
            sysNumber.add(i);
        }
        final List<Integer> diaNumber= new ArrayList<>();
        for(int i=50;i<=130;i++){
            diaNumber.add(i);
        }

        final EnterBpAdapter adapterSys = new EnterBpAdapter(getContext(),sysNumber);
        enterSys.setAdapter(adapterSys);
        final EnterBpAdapter adapterDia = new EnterBpAdapter(getContext(),diaNumber);
        enterDia.setAdapter(adapterDia);
        enterSys.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int firstItem=sysAdapter.findFirstVisibleItemPosition();
                // Half the span between the first and last visible positions, added to the first,
                // gives the middle row: first 70 and last 74 give 2 + 70 = 72.
                int itemCount=(Math.abs(sysAdapter.findLastVisibleItemPosition()-firstItem))/2;
                int selectedItem= itemCount + firstItem;
                    // The loop acts only when the middle position lies inside the adapter, so a -1
                    // from an empty layout changes nothing.
                    for(int i=0;i<adapterSys.getItemCount();i++){
                        if(i==selectedItem){
                            // The value is the position plus 48, so position 72 yields 120, the
                            // same number the initial scroll below targets.
                            sys = i + 48;
                            adapterSys.setSelectedItemPosition(i);
                        }

                    }

            }
        });
        enterDia.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int firstItem=diaAdapter.findFirstVisibleItemPosition();
                int itemCount=(Math.abs(diaAdapter.findLastVisibleItemPosition()-firstItem))/2;
                int selectedItem= itemCount + firstItem;
                for(int i=0;i<adapterDia.getItemCount();i++){
                    if(i==selectedItem){
                        dia = i + 48;
                        adapterDia.setSelectedItemPosition(i);
                    }

                }

            }
        });
        // scrollToPosition jumps at once so the target row gets laid out, and the smooth scroll
        // then brings it along. The posted block runs after that layout pass.
        enterSys.scrollToPosition(72);
        enterSys.smoothScrollToPosition(72);
        enterSys.post(() -> {
            View view = sysAdapter.findViewByPosition(72);
            // If the row is not laid out yet there is nothing to measure, so the fine snap is
            // skipped.
            if(null == view) return;
            int[] snapDistance = sysSH.calculateDistanceToFinalSnap(sysAdapter, view);
            if(snapDistance == null) return;
            // A non-zero distance means the row is off the snap line. Scrolling by it centres the
            // row and triggers the listener that sets sys.
            if(snapDistance[0] != 0 || snapDistance[1] != 0) {
                enterSys.smoothScrollBy(snapDistance[0], snapDistance[1]);
            }
        });
        // Position 32 maps to 32 + 48 = 80, the diastolic default.
        enterDia.scrollToPosition(32);
        enterDia.smoothScrollToPosition(32);
        enterDia.post(() -> {
            View view = diaAdapter.findViewByPosition(32);
            if(null == view) return;
            int[] snapDistance = sysSH.calculateDistanceToFinalSnap(diaAdapter, view);
            if(snapDistance == null) return;
            if(snapDistance[0] != 0 || snapDistance[1] != 0) {
                enterDia.smoothScrollBy(snapDistance[0], snapDistance[1]);
            }
        });

        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The values come from the fields at tap time, that is, whatever the last scroll
                // callbacks stored.
                EventBus.getDefault().post(new BpSelectedEvent(String.valueOf(sys),String.valueOf(dia)));
                dismiss();
            }
        });
        // Cancelling by an outside touch closes the dialog without posting any event.
        getDialog().setCanceledOnTouchOutside(true);
        return v;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);

        // The title feature is requested here because window features must be requested before a
        // content view is set.
        if (dialog.getWindow() != null) {
            //remove the top space
            dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = getDialog();
        if (null != dialog && null != dialog.getWindow()) {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            Display display = dialog.getWindow().getWindowManager().getDefaultDisplay();
            display.getMetrics(displayMetrics);
            int deviceWidth = displayMetrics.widthPixels;
            // A 1080-pixel-wide display gives a 972-pixel-wide dialog; the height follows the
            // content.
            dialog.getWindow().setLayout((int) (deviceWidth * 0.9), ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setGravity(Gravity.CENTER);
            // A transparent window background leaves only the inflated layout's own drawing
            // visible.
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
    }


}
