package com.elnevik.sugosure.presentation.view.activity;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.elnevik.sugosure.R;
import com.elnevik.sugosure.data.event.MaterialsSubClosedEvent;
import com.elnevik.sugosure.data.model.basic.materials.Material;
import com.elnevik.sugosure.data.pref.SugoSurePref;
import com.elnevik.sugosure.presentation.SugoSureApplication;
import com.elnevik.sugosure.presentation.view.adapter.MaterialsAdapter;
import com.elnevik.sugosure.presentation.view.fragment.BaseFragment;
import com.elnevik.sugosure.viewmodel.ViewModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class MaterialsSubFragment extends BaseFragment {
    public final static String EXTRA_MATERIALS = "EXTRA_MATERIALS";
    @BindView(R.id.material_bg_rl)
    RelativeLayout materialBgRl;
    @BindView(R.id.material_watermark_iv)
    ImageView materialWatermarkIv;
    @BindView(R.id.iv_log_dialog_close)
    ImageView closeIv;
    @BindView(R.id.tv_title)
    TextView titleTv;
    private List<Material> materials;
    @BindView(R.id.rv_list)
    RecyclerView recyclerView;
    @BindView(R.id.material_sub_new_tv)
    TextView materialSubNewTv;
    @Inject
    SugoSurePref sugoSurePref;

    @Override
    protected ViewModel getViewModel() {
        return null;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_materials_sub;
    }

    @Override
    protected void onGetInputData() {
        super.onGetInputData();
        if (getArguments() != null) {
            this.materials = getArguments().getParcelableArrayList(EXTRA_MATERIALS);
        } }



    public static MaterialsSubFragment newInstance(ArrayList<Material> materials) {
        Bundle args = new Bundle();
        args.putParcelableArrayList(EXTRA_MATERIALS, materials);
        MaterialsSubFragment fragment = new MaterialsSubFragment();
        fragment.setArguments(args);
        return fragment;
    }



    protected void onBindView(View view) {
        super.onBindView(view);
        closeIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new MaterialsSubClosedEvent());
            }
        });
        if (materials != null && !materials.isEmpty()) {
            titleTv.setText(materials.get(0).getName());

            materialBgRl.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(materials.get(0).getTipsheetstyle().getHeadercolor())));
            if (materials.get(0).getTipsheetstyle().getWatermarkcolor()  != null) {
                materialWatermarkIv.setImageTintList(ColorStateList.valueOf(Color.parseColor(materials.get(0).getTipsheetstyle().getWatermarkcolor())));
            }
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(new MaterialsAdapter(materials, getContext(), getChildFragmentManager()));
        }
    }

    @Override
    protected void onInject() {
        SugoSureApplication.getInstance().getApplicationComponent().inject(this);
    }
}
