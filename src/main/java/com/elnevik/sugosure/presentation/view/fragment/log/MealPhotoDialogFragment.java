package com.elnevik.sugosure.presentation.view.fragment.log;

import android.app.Dialog;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;

import com.elnevik.sugosure.databinding.DialogMealPhotoBinding;
import com.elnevik.sugosure.util.UIUtil;

/**
 * Shows one photo at full size under a title: a meal photo from the diary, or a care team photo
 * (a remote URL or an android.resource:// URI of the placeholder drawable). Fresco loads it.
 */
public class MealPhotoDialogFragment extends DialogFragment {

    private static final String EXTRA_IMAGE_URL = "EXTRA_IMAGE_URL";
    private static final String EXTRA_TITLE = "EXTRA_TITLE";

    public MealPhotoDialogFragment() {
    }

    public static MealPhotoDialogFragment newInstance(String imageUrl, String title) {
        Bundle args = new Bundle();
        args.putString(EXTRA_IMAGE_URL, imageUrl);
        args.putString(EXTRA_TITLE, title);
        MealPhotoDialogFragment fragment = new MealPhotoDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        DialogMealPhotoBinding binding = DialogMealPhotoBinding.inflate(inflater, container, false);

        if (getArguments() != null) {
            String title = getArguments().getString(EXTRA_TITLE);
            // A missing title keeps the layout's text.
            if (title != null) {
                binding.tvTitle.setText(title);
            }
            String imageUrl = getArguments().getString(EXTRA_IMAGE_URL);
            // Escaped slashes from JSON are removed, as PhotoActivity does.
            if (imageUrl != null && !imageUrl.isEmpty()) {
                binding.fullSizePhotoSdw.setImageURI(Uri.parse(imageUrl.replace("\\", "")));
            }
        }

        binding.ivLogDialogClose.setOnClickListener(v -> dismiss());

        getDialog().setCanceledOnTouchOutside(true);

        return binding.getRoot();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);

        if (dialog.getWindow() != null) {
            dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }

        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        UIUtil.centreDialog(getDialog(), ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
