/*
 * Lists one day's diary text entries as rows of time and entry text, striped white and pale grey.
 * The constructor sorts the given list in place by the element type's natural order. Each bind
 * reads the entry at the row position from that sorted list.
 */
package com.elnevik.sugosure.presentation.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elnevik.sugosure.R;
import com.elnevik.sugosure.data.model.diary.DiaryEntry;
import com.elnevik.sugosure.util.DateUtil;

import java.util.Collections;
import java.util.List;

public class DiaryEntrySubAdapter extends RecyclerView.Adapter<DiaryEntrySubAdapter.ViewHolder> {

    private List<DiaryEntry> diaryEntryList;
    private Context context;
    private boolean showIcon;

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView time, diaryEntry;
        private ImageView icon;
        private View itemView;

        public ViewHolder(View itemView) {
            super(itemView);
            time = itemView.findViewById(R.id.diary_entry_time_tv);
            diaryEntry = itemView.findViewById(R.id.diary_entry_tv);
            icon = itemView.findViewById(R.id.diary_entry_iv);
            this.itemView = itemView;
        }
    }

    public DiaryEntrySubAdapter(List<DiaryEntry> diaryEntryList, Context context, boolean showIcon) {
        this.diaryEntryList = diaryEntryList;
        this.context = context;
        this.showIcon = showIcon;
        // Sorting mutates the caller's list, so any other holder of that list sees the new order.
        Collections.sort(diaryEntryList);
    }

    @Override
    public DiaryEntrySubAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_diary_entry, parent, false);

        return new DiaryEntrySubAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(DiaryEntrySubAdapter.ViewHolder holder, int position) {
        String timeString = DateUtil.getDateTimeCurrentTimeZone(diaryEntryList.get(position).getTimestamp());
        timeString = DateUtil.getTime(diaryEntryList.get(position).getTimestamp());
        
        // The text shown is the result of DateUtil.getTime, which overwrote the
        // getDateTimeCurrentTimeZone value just before.
        holder.time.setText(timeString);
        holder.diaryEntry.setText(diaryEntryList.get(position).getEntry());

        // Both branches set a colour, so a recycled row never keeps the stripe of its previous
        // position. For example, position 4 is white and position 5 is pale grey.
        if (position % 2 == 0) {
            holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.white));
        } else {
            holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.pale_grey));
        }
    }

    @Override
    public int getItemCount() {
        return diaryEntryList.size();
    }
}
