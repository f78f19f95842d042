/*
 * Shows a borderless chooser dialog with a transparent background and four ways to log a meal.
 * Each button opens a LogMealDialogFragment as a child, passing its own mode string and tag. The
 * fragment registers on the default EventBus when its view is created and unregisters when the
 * view is destroyed, so the three subscribers get events only while the view exists. Choosing
 * search, or a ScrollToPageEvent for "mealsearch", hides the dialog window; a
 * MealDialogDismissedEvent shows it again, and a SendBasePostResponseEvent dismisses it.
 * Permission results are passed on to the child fragments.
 */
package com.elnevik.sugosure.presentation.view.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elnevik.sugosure.R;
import com.elnevik.sugosure.data.event.MealDialogDismissedEvent;
import com.elnevik.sugosure.data.event.ScrollToPageEvent;
import com.elnevik.sugosure.data.event.SendBasePostResponseEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MealSelectionDialogFragment extends DialogFragment {

    @BindView(R.id.dialog_log_diary_close_iv)
    ImageView ivClose;

    @BindView(R.id.meal_selection_camera_btn)
    Button btnCamera;

    @BindView(R.id.meal_selection_gallery_btn)
    Button btnGallery;

    @BindView(R.id.meal_selection_search_btn)
    Button btnSearch;

    @BindView(R.id.meal_selection_favourites_btn)
    Button btnFavourites;

    /**
     * The arguments bundle is empty, but setting it still makes getArguments() return a non-null
     * Bundle.
     */
    public static MealSelectionDialogFragment newInstance() {
        Bundle args = new Bundle();
        MealSelectionDialogFragment fragment = new MealSelectionDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Touching outside the dialog does not close it. The no-title feature must be requested
        // before the window gets its content, which is why it is set here rather than later in the
        // lifecycle.
        Dialog d = super.onCreateDialog(savedInstanceState);
        d.setCanceledOnTouchOutside(false);
        if (d.getWindow() != null) {
            d.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            d.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        return d;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The two-argument inflate attaches the layout to container whenever container is
        // non-null.
        View view = inflater.inflate(R.layout.dialog_selection, container);
        ButterKnife.bind(this, view);

        // This must be paired with the unregister in onDestroyView. EventBus throws if the same
        // subscriber is registered twice, so it has to run only once per view.
        EventBus.getDefault().register(this);

        ivClose.setOnClickListener(v -> {
            dismiss();
        });

        btnCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is shown through the child fragment manager, so this fragment owns
                // it. Permission results then reach it through onRequestPermissionsResult below.
                LogMealDialogFragment newFragment = LogMealDialogFragment.newInstance("camera");
                newFragment.show(getChildFragmentManager(), "LOG_MEAL_CAMERA");
            }
        });

        btnGallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogMealDialogFragment newFragment = LogMealDialogFragment.newInstance("gallery");
                newFragment.show(getChildFragmentManager(), "LOG_MEAL_GALLERY");
            }
        });

        btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogMealDialogFragment newFragment = LogMealDialogFragment.newInstance("search");
                newFragment.show(getChildFragmentManager(), "LOG_MEAL_SEARCH");
                // Only the search choice hides the chooser while its child is open. hide keeps the
                // fragment and dialog alive, so the MealDialogDismissedEvent handler can show it
                // again.
                getDialog().hide();
            }
        });

        btnFavourites.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogMealDialogFragment newFragment = LogMealDialogFragment.newInstance("favourites");
                newFragment.show(getChildFragmentManager(), "LOG_MEAL_FAVOURITES");
            }
        });
        return view;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Every child gets the result, whatever the requestCode, so each child has to check the
        // code itself.
        List<Fragment> fragments = getChildFragmentManager().getFragments();
        for (Fragment fragment : fragments) {
            fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SendBasePostResponseEvent response) {
        // Any SendBasePostResponseEvent closes the chooser together with its child dialogs, also
        // when the answer comes after the host activity has saved its state.
        dismissAllowingStateLoss();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MealDialogDismissedEvent response) {
        // getDialog can be null here, for example after the dialog has been dismissed, so the call
        // is guarded.
        if (getDialog() != null) {
            getDialog().show();
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ScrollToPageEvent response) {
        // The page name is compared without regard to case, so "MealSearch" also hides the window.
        if (response.getPage().equalsIgnoreCase("mealsearch")) {
            getDialog().hide();
        }
    }

}
