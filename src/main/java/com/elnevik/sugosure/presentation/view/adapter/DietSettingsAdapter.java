/*
 * Shows diet setting labels in sorted order: the constructor sorts the caller's list in place, and
 * each row binds one string.
 */
package com.elnevik.sugosure.presentation.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elnevik.sugosure.R;

import java.util.Collections;
import java.util.List;

public class DietSettingsAdapter extends RecyclerView.Adapter<DietSettingsAdapter.ViewHolder> {

    private List<String> dietSettingsList;
    private Context context;

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView dietSettingsTv;

        public ViewHolder(View view) {
            super (view);
            dietSettingsTv = view.findViewById(R.id.diet_settings_tv);
        }
    }

    public DietSettingsAdapter(List<String> dietSettingsList, Context context) {
        this.dietSettingsList = dietSettingsList;
        this.context = context;
        // String natural order is case-sensitive, so labels starting with a capital come before
        // lower-case ones; for example, Vegan sorts before keto.
        Collections.sort(dietSettingsList);
    }
    @Override
    public DietSettingsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_diet_settings, parent, false);

        return new DietSettingsAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(DietSettingsAdapter.ViewHolder holder, int position) {
        holder.dietSettingsTv.setText(dietSettingsList.get(position));
    }

    @Override
    public int getItemCount() {
        return dietSettingsList.size();
    }

}
