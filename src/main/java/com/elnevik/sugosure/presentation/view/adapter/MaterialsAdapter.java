package com.elnevik.sugosure.presentation.view.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elnevik.sugosure.R;
import com.elnevik.sugosure.data.model.basic.materials.Listdatum;
import com.elnevik.sugosure.data.model.basic.materials.Material;
import com.elnevik.sugosure.presentation.view.fragment.log.MaterialsDialogFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The reading materials of one category: a row per entry of each material's list data, in order.
 * The row icon takes the material's row colour, new entries show their badge, and tapping a row
 * opens the material in MaterialsDialogFragment.
 */
public class MaterialsAdapter extends RecyclerView.Adapter<MaterialsAdapter.ViewHolder> {

    private FragmentManager fragmentManager;
    /**
     * One entry per row, each with the material it belongs to at the same index in owners.
     */
    private List<Listdatum> items = new ArrayList<>();
    private List<Material> owners = new ArrayList<>();

    public MaterialsAdapter(List<Material> materials, Context context, FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
        for (Material material : materials) {
            if (material.getListdata() != null) {
                for (Listdatum listdatum : material.getListdata()) {
                    items.add(listdatum);
                    owners.add(material);
                }
            }
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_materials, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final Listdatum listdatum = items.get(position);
        final Material material = owners.get(position);

        holder.title.setText(listdatum.getTitle());
        // isNew is boxed and may be missing from the JSON.
        holder.newBadge.setVisibility(Boolean.TRUE.equals(listdatum.getIsNew()) ? View.VISIBLE : View.GONE);
        if (material.getListviewstyle() != null && material.getListviewstyle().getRowcolor() != null
                && !material.getListviewstyle().getRowcolor().isEmpty()) {
            holder.icon.setCardBackgroundColor(Color.parseColor(material.getListviewstyle().getRowcolor()));
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MaterialsDialogFragment.newInstance(material, listdatum).show(fragmentManager, "Materials");
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView title;
        private TextView newBadge;
        private CardView icon;

        public ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.materials_title_tv);
            newBadge = itemView.findViewById(R.id.material_new_tv);
            icon = itemView.findViewById(R.id.materials_icon_cv);
        }
    }
}
