/*
 * Feeds a RecyclerView with one row per blood glucose reading, padding short lists with empty
 * BloodGlucoseControl placeholders so the table always shows a minimum number of striped rows. The
 * constructor pads the list it is handed, and every later call reads that same list by position.
 * onCreateViewHolder inflates one row layout, and ReadingHolder.bind fills it with date, time,
 * value and labels, a shape chosen from the reading type, an optional colour tint, and a drop-down
 * icon for recent readings. Row taps go to the BGClickedCallback unless the adapter was built for
 * a superuser.
 */
package com.elnevik.sugosure.presentation.view.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.elnevik.sugosure.R;
import com.elnevik.sugosure.data.model.corepatient.trends.BloodGlucoseControl;
import com.elnevik.sugosure.util.DateUtil;

import java.util.ArrayList;
import java.util.Calendar;

@SuppressWarnings("DefaultFileTemplate")
public class FragmentDetailsBgControlAdapter extends RecyclerView.Adapter {

    /**
     * The only view type this adapter reports for any position.
     */
    private static final int VIEW_TYPE_READING = 1;
    private Context context;
    private ArrayList<BloodGlucoseControl> bloodGlucoseControls;
    private String url;
    /**
     * Receives the tapped row's item; it is called without a null check, so an adapter built for a
     * non-superuser needs a non-null callback.
     */
    private BGClickedCallback mClickedCallback;
    /**
     * When true, rows ignore taps and bind never makes the drop-down icon visible.
     */
    private boolean superuser;



    /**
     * The list passed in is the same object stored in the field, so the padding below also grows
     * the caller's list.
     */
    public FragmentDetailsBgControlAdapter(Context context,ArrayList<BloodGlucoseControl> bloodGlucoseControls,String url,BGClickedCallback callback,boolean superuser) {
        this.bloodGlucoseControls = bloodGlucoseControls;
        this.context = context;
        this.url = url;
        mClickedCallback=callback;
        this.superuser=superuser;


        // An empty list gets ten placeholders, which bind renders as blank striped rows.
        if(bloodGlucoseControls.isEmpty()) {
            this.bloodGlucoseControls.add(new BloodGlucoseControl());
            this.bloodGlucoseControls.add(new BloodGlucoseControl());
            this.bloodGlucoseControls.add(new BloodGlucoseControl());
            this.bloodGlucoseControls.add(new BloodGlucoseControl());
            this.bloodGlucoseControls.add(new BloodGlucoseControl());
            this.bloodGlucoseControls.add(new BloodGlucoseControl());
            this.bloodGlucoseControls.add(new BloodGlucoseControl());
            this.bloodGlucoseControls.add(new BloodGlucoseControl());
            this.bloodGlucoseControls.add(new BloodGlucoseControl());
            this.bloodGlucoseControls.add(new BloodGlucoseControl());
        }else{
            // A list of one to seven items is padded up to nine, because the loop runs from the
            // current size through 8 inclusive: 3 readings gain 6 placeholders (i = 3..8). A list
            // of eight or more is left as is.
            if(this.bloodGlucoseControls.size()<8){
                for(int i=this.bloodGlucoseControls.size();i<=8;i++) {
                    this.bloodGlucoseControls.add(new BloodGlucoseControl());
                }

            }

        }

    }

    @Override
    public int getItemCount() {
           return bloodGlucoseControls.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;

        // getItemViewType always returns VIEW_TYPE_READING, so the null default is not reached
        // while that holds.
        switch (viewType) {
            case VIEW_TYPE_READING:
                View v1 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_trends_bg_reading, parent, false);
                viewHolder = new ReadingHolder(v1);
                break;
            default:
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (holder.getItemViewType()) {
            case VIEW_TYPE_READING:
                ReadingHolder productVh = (ReadingHolder) holder;
                productVh.bind(position);
                break;
            default:
                break;
        }
    }

    /**
     * Scales dp by the screen density and rounds to the nearest pixel, e.g. 7 dp at density 2.625
     * gives 18.375, rounded to 18 px.
     */
    public static int convertDpToPixel(Context context, int dp) {
        Resources r = context.getResources();
        return Math.round(dp * r.getDisplayMetrics().density);
    }

    @Override
    public int getItemViewType(int position) {
        return VIEW_TYPE_READING;
    }

    private class ReadingHolder extends RecyclerView.ViewHolder {
        private TextView dateTv;
        private TextView timeTv;
        private TextView bgTv;
        private ImageView typeIv;
        private TextView typeTv;
        private TextView resultTv;
        private ImageView dropDownIv;
        /**
         * These colours are read from the freshly inflated layout before any bind, so a recycled
         * row can be reset after a reading tinted it.
         */
        private ColorStateList defaultBgColors;
        private ColorStateList defaultResultColors;
        private ColorStateList defaultTypeTint;
        private View itemView;



        ReadingHolder(View myView) {
            super(myView);
            itemView=myView;

            dateTv = itemView.findViewById(R.id.trends_reading_date_tv);
            timeTv=itemView.findViewById(R.id.trends_reading_time_tv);
            bgTv = itemView.findViewById(R.id.trends_reading_bg_tv);
            typeIv =itemView.findViewById(R.id.trends_reading_type_iv);
            typeTv = itemView.findViewById(R.id.trends_reading_type_tv);
            resultTv = itemView.findViewById(R.id.trends_reading_result_tv);
            dropDownIv = itemView.findViewById(R.id.trends_reading_dropdown_iv);
            defaultBgColors = bgTv.getTextColors();
            defaultResultColors = resultTv.getTextColors();
            defaultTypeTint = typeIv.getImageTintList();


        }

        /**
         * Rows missing a timestamp, value, reading type or classification, including every
         * placeholder, fall to the blanking branch. The position is the one given at bind time and
         * is also captured by the click listener below.
         */
        private void bind(final int position) {
            if (bloodGlucoseControls.get(position).getTimestamp() != null && bloodGlucoseControls.get(position).getGlucoseMmolL() != null &&
                    bloodGlucoseControls.get(position).getReadingType()!=null && bloodGlucoseControls.get(position).getClassification() !=null) {
                //!Date
                dateTv.setText(DateUtil.getDateDayCurrentTimeZone(bloodGlucoseControls.get(position).getTimestamp()));
                //!Time
                timeTv.setText(DateUtil.getDateCurrentTimeZone(bloodGlucoseControls.get(position).getTimestamp()));
                //!Blood glucose value
                bgTv.setText(bloodGlucoseControls.get(position).getGlucoseMmolL());
                typeTv.setText(bloodGlucoseControls.get(position).getSubclassification());
                resultTv.setText(bloodGlucoseControls.get(position).getClassification());

                //!Illustration with shape and typetv margin handling
                String color = bloodGlucoseControls.get(position).getReadingType().toLowerCase();

                // The lowercased reading type is matched by substring in this order, so "Pre-meal"
                // gets the circle and "Post-meal" the square, since "post" does not contain "pre".
                if(color.contains("pre")){
                    typeIv.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.circle));

                    typeIv.setVisibility(View.VISIBLE);
                    // Circles and squares are sized to 7 dp with a 4 dp gap before the label;
                    // triangles and diamonds below use 9 dp with a 2 dp gap.
                    typeIv.getLayoutParams().height=convertDpToPixel(context,7);
                    typeIv.getLayoutParams().width=convertDpToPixel(context,7);
                    LinearLayout.LayoutParams llp = (LinearLayout.LayoutParams) typeTv.getLayoutParams();
                    llp.setMarginStart(convertDpToPixel(context,4));
                    typeTv.setLayoutParams(llp);
                }else if(color.contains("post")){
                    typeIv.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.square));
                    typeIv.setVisibility(View.VISIBLE);
                    typeIv.getLayoutParams().height=convertDpToPixel(context,7);
                    typeIv.getLayoutParams().width=convertDpToPixel(context,7);
                    LinearLayout.LayoutParams llp = (LinearLayout.LayoutParams) typeTv.getLayoutParams();
                    llp.setMarginStart(convertDpToPixel(context,4));
                    typeTv.setLayoutParams(llp);

                }else if(color.contains("bed")){
                    // Writes the normalised type back onto the list item itself, so later reads of
                    // this item see "Bed".
                    bloodGlucoseControls.get(position).setReadingType("Bed");
                    typeIv.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.triangle));
                    typeIv.getLayoutParams().height=convertDpToPixel(context,9);
                    typeIv.getLayoutParams().width=convertDpToPixel(context,9);
                    LinearLayout.LayoutParams llp = (LinearLayout.LayoutParams) typeTv.getLayoutParams();
                    llp.setMarginStart(convertDpToPixel(context,2));
                    typeTv.setLayoutParams(llp);
                    typeIv.setVisibility(View.VISIBLE);
                }else if(color.contains("dawn")){
                    typeIv.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.diamond));
                    typeIv.getLayoutParams().height=convertDpToPixel(context,9);
                    typeIv.getLayoutParams().width=convertDpToPixel(context,9);
                    LinearLayout.LayoutParams llp = (LinearLayout.LayoutParams) typeTv.getLayoutParams();
                    llp.setMarginStart(convertDpToPixel(context,2));
                    typeTv.setLayoutParams(llp);
                    typeIv.setVisibility(View.VISIBLE);
                }else{
                    typeIv.setVisibility(View.GONE);
                }

                //!HexColor handling
                if(bloodGlucoseControls.get(position).getColor()!=null && !bloodGlucoseControls.get(position).getColor().equalsIgnoreCase("black") ){
                        // A colour other than null or "black" tints the value, the result and the
                        // shape; Color.parseColor accepts forms such as "#RRGGBB" and throws
                        // IllegalArgumentException on text it cannot parse.
                        bgTv.setTextColor(Color.parseColor(bloodGlucoseControls.get(position).getColor()));
                        resultTv.setTextColor(Color.parseColor(bloodGlucoseControls.get(position).getColor()));
                        typeIv.setImageTintList(ColorStateList.valueOf(Color.parseColor(bloodGlucoseControls.get(position).getColor())));
                }else{
                        // Restoring the captured defaults is needed because holders are recycled;
                        // without it a previous reading's tint would stay on this row.
                        bgTv.setTextColor(defaultBgColors);
                        resultTv.setTextColor(defaultResultColors);
                        typeIv.setImageTintList(defaultTypeTint);
                }

                // Drop-down only for readings taken since the start of yesterday
                Calendar cal = Calendar.getInstance();
                // Together with the one-day step back below, this moves the calendar to local
                // midnight at the start of yesterday.
                cal.set(Calendar.HOUR_OF_DAY, 0);
                cal.set(Calendar.MINUTE, 0);
                cal.set(Calendar.SECOND, 0);
                cal.set(Calendar.MILLISECOND, 0);
                cal.add(Calendar.DATE, -1);

                // The timestamp is multiplied by 1000, so it is taken as seconds since the epoch.
                // At 15:00 today, a reading from 23:00 yesterday lies 23 hours after the cutoff,
                // so msDiff is positive and the icon can show.
                long msDiff = bloodGlucoseControls.get(position).getTimestamp()*1000 - cal.getTimeInMillis();
                Log.w("msDiff",""+msDiff);

                if(msDiff>0) {


                    // For a superuser this branch leaves the icon's visibility untouched.
                    if(!superuser){
                        dropDownIv.setVisibility(View.VISIBLE);}

                }else {
                    // INVISIBLE hides the icon but keeps its space in the layout, unlike the GONE
                    // used for blank rows.
                    dropDownIv.setVisibility(View.INVISIBLE);
                }
            }else {
                // Incomplete rows are cleared because the recycled holder may still show text from
                // an earlier reading.
                dateTv.setText("");
                timeTv.setText("");
                bgTv.setText("");
                typeTv.setText("");
                resultTv.setText("");
                typeIv.setVisibility(View.GONE);
                dropDownIv.setVisibility(View.GONE);
            }

            // Stripes alternate by position: 0 is white, 1 pale grey, 2 white again.
            if(position%2==0){
                itemView.setBackgroundColor(context.getResources().getColor(R.color.white));
            }else{
                itemView.setBackgroundColor(context.getResources().getColor(R.color.pale_grey));
            }
            // Each bind installs a fresh listener; for non-superusers placeholder rows also call
            // back, passing an empty BloodGlucoseControl.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(!superuser){
                    mClickedCallback.onBGClicked(bloodGlucoseControls.get(position));}
                }

            });
        }
    }

    public void setBGList(){

    }

    /**
     * Implemented by the host to react when a non-superuser taps a row.
     */
    public interface BGClickedCallback{
        void onBGClicked(BloodGlucoseControl bloodGlucoseControl);
    }

}
