package com.elnevik.sugosure.presentation.view.fragment.log;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;

import com.elnevik.sugosure.databinding.DialogCameraGalleryBinding;
import com.elnevik.sugosure.util.UIUtil;

/**
 * Lets the user pick the photo source. The choice, "camera" or "gallery", goes to the parent
 * fragment when it implements ChoiceCallback (LogMealDialogFragment shows this dialog from its
 * child fragment manager), otherwise to the activity (MainActivity, for the profile photo).
 */
public class ChooseCameraGalleryDialogFragment extends DialogFragment {

    public static final String CHOICE_CAMERA = "camera";
    public static final String CHOICE_GALLERY = "gallery";

    public interface ChoiceCallback {
        void choiceSelected(String choice);
    }

    public ChooseCameraGalleryDialogFragment() {
    }

    public static ChooseCameraGalleryDialogFragment newInstance() {
        Bundle args = new Bundle();
        ChooseCameraGalleryDialogFragment fragment = new ChooseCameraGalleryDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        DialogCameraGalleryBinding binding = DialogCameraGalleryBinding.inflate(inflater, container, false);

        binding.cameraTv.setOnClickListener(v -> choose(CHOICE_CAMERA));
        binding.galleryTv.setOnClickListener(v -> choose(CHOICE_GALLERY));
        binding.ivLogDialogClose.setOnClickListener(v -> dismiss());

        getDialog().setCanceledOnTouchOutside(true);

        return binding.getRoot();
    }

    /**
     * The callback is looked up before dismissing, while the fragment is still attached.
     */
    private void choose(String choice) {
        ChoiceCallback callback = null;
        if (getParentFragment() instanceof ChoiceCallback) {
            callback = (ChoiceCallback) getParentFragment();
        } else if (getActivity() instanceof ChoiceCallback) {
            callback = (ChoiceCallback) getActivity();
        }
        dismiss();
        if (callback != null) {
            callback.choiceSelected(choice);
        }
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
