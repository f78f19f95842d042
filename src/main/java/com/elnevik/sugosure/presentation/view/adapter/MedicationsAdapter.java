package com.elnevik.sugosure.presentation.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elnevik.sugosure.data.model.basic.medications.Datum;
import com.elnevik.sugosure.databinding.ListItemMedicationsBinding;

import java.util.List;

/**
 * The patient's medications, one row each: name, how often it is taken and the instructions.
 * Rows are inflated through their data binding.
 */
public class MedicationsAdapter extends RecyclerView.Adapter<MedicationsAdapter.ViewHolder> {

    private Context context;
    private List<Datum> medications;

    public MedicationsAdapter(Context context, List<Datum> medications) {
        this.context = context;
        this.medications = medications;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ListItemMedicationsBinding binding = ListItemMedicationsBinding.inflate(LayoutInflater.from(context), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Datum medication = medications.get(position);
        holder.binding.medicationName.setText(medication.getName());
        // The frequency ("Twice daily") reads best; the number of daily doses stands in without it.
        String dose = medication.getFrequency();
        if (dose == null || dose.isEmpty()) {
            dose = medication.getDailydose();
        }
        holder.binding.medicationDose.setText(dose);
        holder.binding.medicationInstructions.setText(medication.getInstructions());
        // Instructions are often absent, and an empty line would leave a gap in the row.
        holder.binding.medicationInstructions.setVisibility(
                medication.getInstructions() == null || medication.getInstructions().isEmpty() ? View.GONE : View.VISIBLE);
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return medications != null ? medications.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private ListItemMedicationsBinding binding;

        public ViewHolder(ListItemMedicationsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
