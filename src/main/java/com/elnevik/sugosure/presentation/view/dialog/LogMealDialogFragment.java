/*
 * Runs a dialog for logging a meal, opened in one of four modes from its arguments: camera,
 * gallery, search or favourites. Typed text is debounced and sent to a meal search endpoint, and
 * the results fill a suggestion list. The picked suggestion drives the portion controls. Camera
 * and gallery images are cropped square and base64-encoded. Saving joins the view model's date and
 * time with the current food, quantity and image into a MealRequest, sometimes after first adding
 * the food to favourites. Activity results, picked portions, dates, times and cancel requests
 * reach the dialog through the default EventBus, and save responses leave through it the same way.
 */
package com.elnevik.sugosure.presentation.view.dialog;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elnevik.sugosure.R;
import com.elnevik.sugosure.data.analytics.AnalyticsTracker;
import com.elnevik.sugosure.data.event.AddFavouritesEvent;
import com.elnevik.sugosure.data.event.AddFavouritesResultEvent;
import com.elnevik.sugosure.data.event.CancelMealDialogEvent;
import com.elnevik.sugosure.data.event.DateSelectedEvent;
import com.elnevik.sugosure.data.event.MealDialogDismissedEvent;
import com.elnevik.sugosure.data.event.PortionSelectedEvent;
import com.elnevik.sugosure.data.event.ScrollToPageEvent;
import com.elnevik.sugosure.data.event.SendBasePostResponseEvent;
import com.elnevik.sugosure.data.event.SendIntentEvent;
import com.elnevik.sugosure.data.event.TimeSelectedEvent;
import com.elnevik.sugosure.data.http.HttpClient;
import com.elnevik.sugosure.data.http.response.BasePostResponse;
import com.elnevik.sugosure.data.http.response.Messagedetail;
import com.elnevik.sugosure.data.model.favourites.AddFavouritesRequest;
import com.elnevik.sugosure.data.model.legacy.BaseSendMealRecognitionResponse;
import com.elnevik.sugosure.data.model.log.Fooddetail;
import com.elnevik.sugosure.data.model.log.MealRequest;
import com.elnevik.sugosure.data.pref.SugoSurePref;
import com.elnevik.sugosure.databinding.DialogLogMealBinding;
import com.elnevik.sugosure.di.module.LogMealsModule;
import com.elnevik.sugosure.presentation.SugoSureApplication;
import com.elnevik.sugosure.presentation.view.adapter.MealSuggestionAdapter;
import com.elnevik.sugosure.presentation.view.fragment.log.ChooseCameraGalleryDialogFragment;
import com.elnevik.sugosure.presentation.view.fragment.log.EnterPortionDialogFragment;
import com.elnevik.sugosure.presentation.view.fragment.log.EnterTime;
import com.elnevik.sugosure.presentation.view.fragment.log.EnterTimeDialogFragment;
import com.elnevik.sugosure.presentation.view.fragment.log.LogResponseDialogFragment;
import com.elnevik.sugosure.util.BitmapUtils;
import com.elnevik.sugosure.util.DateUtil;
import com.elnevik.sugosure.util.GsonUtil;
import com.elnevik.sugosure.util.Logger;
import com.elnevik.sugosure.util.RequestCodeUtil;
import com.elnevik.sugosure.util.StringUtil;
import com.elnevik.sugosure.util.UIUtil;
import com.elnevik.sugosure.viewmodel.LogMealViewModel;
import com.facebook.drawee.view.SimpleDraweeView;
import com.theartofdev.edmodo.cropper.CropImage;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.sql.Date;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements three callbacks: EnterTime receives a picked hour and minute, ChoiceCallback receives
 * "camera" or "gallery", and OnFoodSelectedCallback receives the tapped suggestion. The injected
 * fields are filled only in onViewCreated, so onCreateView must not use them directly. The
 * listeners it installs use them only when clicked, which is later.
 */
public class LogMealDialogFragment extends DialogFragment implements EnterTime, ChooseCameraGalleryDialogFragment.ChoiceCallback, MealSuggestionAdapter.OnFoodSelectedCallback {
    /**
     * Argument key for the mode string. onCreateView recognises "camera", "gallery", "search" and
     * "favourites"; any other value leaves mMode unset.
     */
    public static final String LOG_MEAL_MODE = "LOG_MEAL_MODE";

    @Inject
    LogMealViewModel logMealViewModel;

    @Inject
    AnalyticsTracker analyticsTracker;

    @Inject
    HttpClient httpClient;

    @BindView(R.id.not_found_visibility)
    RelativeLayout notFoundVisibility;

    @BindView(R.id.not_found_tv)
    TextView notFoundTv;

    @BindView(R.id.log_meal_food_et)
    EditText logMealFoodEt;

    @BindView(R.id.log_search_food_et)
    EditText logSearchFoodTv;

    @BindView(R.id.log_meal_quantity_et)
    EditText logMealQuantityEt;

    @BindView(R.id.meal_photo_srv)
    SimpleDraweeView mealPhotoSimpleDraweeView;

    @BindView(R.id.diary_time_tv)
    TextView diaryTimeTv;

    @BindView(R.id.diary_day_spinner)
    AppCompatSpinner spinner;

    @BindView(R.id.log_meal_save_tv)
    TextView logMealSaveTv;

    @BindView(R.id.log_meal_suggestions_ll)
    LinearLayout logMealSuggestionsLl;

    @BindView(R.id.log_meal_entries_ll)
    LinearLayout logMealEntriesLl;

    @BindView(R.id.log_meal_food_tv)
    TextView logMealFoodTitleTv;

    @BindView(R.id.log_meal_search_btn)
    Button mealSearchBtn;

    @BindView(R.id.log_meal_check_tv)
    Button mealCheckBtn;

    @BindView(R.id.meal_suggestions_rv)
    RecyclerView mealSuggestionsRv;

    @BindView(R.id.meal_upload_iv)
    ImageView mealUploadImageView;

    @BindView(R.id.per_serving_minus_tv)
    TextView perServingMinusTv;

    @BindView(R.id.per_serving_plus_tv)
    TextView perServingPlusTv;

    @BindView(R.id.per_serving_quantity_tv)
    TextView perServingQuantityTv;

    @BindView(R.id.fav_tv)
    TextView favTv;

    @BindView(R.id.per_serving_tv)
    TextView perServingTv;

    @BindView(R.id.search_ll)
    LinearLayout searchLl;

    @BindView(R.id.profile_image_ll)
    FrameLayout profileImageLl;

    @BindView(R.id.dialog_log_diary_close_iv)
    ImageView ivClose;

    @Inject
    SugoSurePref sugoSurePref;

    /**
     * Set from the arguments in onCreateView. It chooses which panels onViewCreated shows, how
     * search and favourites results are laid out, and which branch saveMeal takes.
     */
    private Mode mMode;
    /**
     * The empty file that cameraIntent asks the camera to write into. The SendIntentEvent handler
     * reads it back for cropping, so it must be set before a camera result arrives.
     */
    private File mPhotoFile;
    private String mCurrentPhotoPath;
    /**
     * The image string sent with a meal. It holds base64 data from a cropped picture, or, in
     * favourites mode, the favourite's image URL copied in onFoodSelected. Requests send an empty
     * string while it is null.
     */
    private String base64Image;

    /**
     * Created by the first search result and reused after that. Each new result cancels the
     * pending mRunnable before posting it again.
     */
    private Handler handler;
    /**
     * Kept as fields so code can detach the watchers while setting text itself, which stops that
     * text from starting another delayed search.
     */
    private TextWatcher foodTextWatcher;
    private TextWatcher searchTextWatcher;
    /**
     * The last time received through passData. Both stay null until then, and the time dialog
     * opens without a preset while they are null.
     */
    private Integer hour;
    private Integer minute;
    /**
     * Set on every edit of the food field and cleared by the next search result that, in camera or
     * gallery mode, switches the layout to the search panel. That switch therefore needs an edit
     * first.
     */
    private boolean cameraSearchMode = false;
    /**
     * The suggestion the user last picked, or null. The portion buttons, the favourites check and
     * the request builders read it. saveMeal's non-check branch shows a toast and stops while it
     * is null.
     */
    private Fooddetail selectedFoodDetail;
    /**
     * Favourites fetched in onViewCreated outside favourites mode. saveMeal compares food names
     * against this list to decide whether to offer adding the food as a favourite.
     */
    private List<Fooddetail> favoritesList;
    /**
     * The portion as a number. It starts at 1 and is sent by saveMeal's favourites branch.
     * quantityString below is the text form that sendMealRequest and the favourites post send.
     */
    private double quantity = 1.0;
    private String quantityString = "1";
    /**
     * Always uses a dot as the decimal separator, whatever the device locale, and keeps at most
     * three fraction digits without trailing zeros. 1.0 gives "1", 2.5 gives "2.5" and 0.3333
     * gives "0.333".
     */
    private NumberFormat nf = new DecimalFormat("##.###", DecimalFormatSymbols.getInstance(Locale.US));
    /**
     * One progress dialog shared by all requests. It is shown before each post and hidden on
     * success or failure. Because it is not cancelable, the user can't close it while a request
     * runs.
     */
    private ProgressDialog progressBar;
    /**
     * The meal time in milliseconds, stored by saveMeal after its future check. sendMealRequest
     * reads it later and sends it in seconds, so saveMeal must run before any sendMealRequest.
     */
    private long timestamp;

    /**
     * Hides the soft keyboard. searchFood posts it two seconds after a result. It returns early
     * once the fragment is detached, because getActivity() then gives null.
     */
    private Runnable mRunnable = () -> {
        if (getActivity() == null) return;
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getView().getWindowToken(), 0);
    };


    /**
     * Stores the mode in the arguments Bundle, so it is restored if the fragment is recreated. The
     * constructor alone leaves the mode unset.
     */
    public static LogMealDialogFragment newInstance(String mode) {
        Bundle arguments = new Bundle();
        arguments.putString(LOG_MEAL_MODE, mode);
        LogMealDialogFragment fragment = new LogMealDialogFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_log_meal, container, false);

        // Camera and gallery modes start picking a picture at once, before the views are bound.
        // The chosen image comes back later through a SendIntentEvent and the crop result in
        // onActivityResult.
        if (getArguments() != null) {
            String mode = getArguments().getString(LOG_MEAL_MODE);
            if (mode.equals("camera")) {
                mMode = Mode.CAMERA;
                choiceSelected("camera");
            } else if (mode.equals("gallery")) {
                mMode = Mode.GALLERY;
                choiceSelected("gallery");
            } else if (mode.equals("search")) {
                mMode = Mode.SEARCH;
            } else if (mode.equals("favourites")) {
                mMode = Mode.FAVOURITES;
            }
        }

        // Fills every @BindView field. No view reference can run before this line.
        ButterKnife.bind(this, view);

        ivClose.setOnClickListener(v -> dismiss());

        progressBar = new ProgressDialog(getContext(), R.style.DialogCustom);
        progressBar.setMessage(getContext().getString(R.string.loading));
        progressBar.setCancelable(false);

        // Switches from search results to manual entry. It hides the search panel and suggestions,
        // shows the food, quantity and photo fields, and relabels save as "CHECK", which routes
        // the next save click to saveMeal's free-text branch.
        mealCheckBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                searchLl.setVisibility(View.GONE);
                logMealEntriesLl.setVisibility(View.VISIBLE);
                profileImageLl.setVisibility(View.VISIBLE);
                logMealSaveTv.setVisibility(View.VISIBLE);
                logMealSaveTv.setText("CHECK");
                mealCheckBtn.setVisibility(View.GONE);
                logMealSuggestionsLl.setVisibility(View.GONE);

                // Save is enabled only while the quantity field has text, the same rule the
                // quantity watcher below applies.
                if (logMealQuantityEt.getText().toString().equals("")) {
                    logMealSaveTv.setEnabled(false);
                    logMealSaveTv.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.rounded_rectangle_grey));
                } else {
                    logMealSaveTv.setEnabled(true);
                    logMealSaveTv.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.rounded_rectangle_light_navy));
                }

                logMealFoodTitleTv.setVisibility(View.VISIBLE);
                logMealFoodEt.setVisibility(View.VISIBLE);
                // Copies the search text into the food field with that field's watcher detached,
                // so the copy does not schedule another search.
                if (logSearchFoodTv.getText() != null) {
                    logMealFoodEt.removeTextChangedListener(foodTextWatcher);
                    logMealFoodEt.setText(logSearchFoodTv.getText().toString());
                    logMealFoodEt.addTextChangedListener(foodTextWatcher);
                }
            }
        });

        logMealSaveTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The button label doubles as a state flag. "CHECK" posts the typed name and
                // quantity; any other label, such as "SAVE", needs a picked suggestion.
                saveMeal(logMealSaveTv.getText().toString().equals("CHECK"));
            }
        });

        // Keeps save enabled only while the quantity field is non-empty. Clearing the field greys
        // the button out again.
        logMealQuantityEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.toString().equals("")) {
                    logMealSaveTv.setEnabled(false);
                    logMealSaveTv.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.rounded_rectangle_grey));
                } else {
                    logMealSaveTv.setEnabled(true);
                    logMealSaveTv.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.rounded_rectangle_light_navy));
                }
            }
        });

        logMealSuggestionsLl.setVisibility(View.GONE);
        logMealEntriesLl.setVisibility(View.VISIBLE);
        perServingQuantityTv.setText(nf.format(quantity));

        // Steps one entry down the selected food's unitdefinitions, finding the current entry by
        // matching the displayed text. With ["0.5","1","1.5"] and "1" shown, index is 1, so
        // quantity becomes 0.5 and the serving type is singular because 0.5 <= 1. At index 0, or
        // when the text is not in the list (index -1), nothing changes.
        perServingMinusTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if ((selectedFoodDetail != null) && (selectedFoodDetail.getUnitdefinitions() != null) &&
                        (!selectedFoodDetail.getUnitdefinitions().isEmpty())) {
                    int index = selectedFoodDetail.getUnitdefinitions().indexOf(perServingQuantityTv.getText().toString());
                    if (index > 0) {
                        quantity = Double.valueOf(selectedFoodDetail.getUnitdefinitions().get(index - 1));
                        perServingQuantityTv.setText(selectedFoodDetail.getUnitdefinitions().get(index - 1));
                        quantityString = nf.format(quantity);
                        perServingTv.setText(selectedFoodDetail.getDisplayservingsize());
                        logMealViewModel.setQuantity(nf.format(quantity));
                        logMealViewModel.setServingSize(quantity <= 1 ? selectedFoodDetail.getServingType() : selectedFoodDetail.getServingTypePlural());
                    }
                }
            }
        });

        // Steps one entry up the same list and does nothing at the last index. If the shown text
        // is not in the list, indexOf gives -1, which passes the check and picks the first entry.
        // With ["0.5","1","1.5"] and "1" shown, quantity becomes 1.5 and the plural serving type
        // is used.
        perServingPlusTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if ((selectedFoodDetail != null) && (selectedFoodDetail.getUnitdefinitions() != null) &&
                        (!selectedFoodDetail.getUnitdefinitions().isEmpty())) {
                    int index = selectedFoodDetail.getUnitdefinitions().indexOf(perServingQuantityTv.getText().toString());
                    if (index < selectedFoodDetail.getUnitdefinitions().size() - 1) {
                        quantity = Double.valueOf(selectedFoodDetail.getUnitdefinitions().get(index + 1));
                        perServingQuantityTv.setText(selectedFoodDetail.getUnitdefinitions().get(index + 1));
                        quantityString = nf.format(quantity);
                        perServingTv.setText(selectedFoodDetail.getDisplayservingsize());
                        logMealViewModel.setQuantity(nf.format(quantity));
                        logMealViewModel.setServingSize(quantity <= 1 ? selectedFoodDetail.getServingType() : selectedFoodDetail.getServingTypePlural());
                    }
                }
            }
        });

        if (getContext() != null) {
            // Sets the save button's font from the app assets. It is skipped when the fragment has
            // no context.
            android.graphics.Typeface typeface = android.graphics.Typeface.createFromAsset(getContext().getAssets(), "fonts/montserratsemibold.otf");
            logMealSaveTv.setTypeface(typeface);
        }

        // The guard matters because onCreateView can run again on an instance that is still
        // registered. Registration lasts until onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
        return view;
    }

    @Override
    public void onDestroy() {
        // Unregisters in onDestroy, matching the guarded register in onCreateView.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onViewCreated(final View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Injection happens here, after onCreateView. Until this call, logMealViewModel,
        // httpClient, analyticsTracker and sugoSurePref are null, which is why the event handlers
        // check logMealViewModel for null.
        SugoSureApplication.getInstance().getApplicationComponent().plus(new LogMealsModule()).inject(this);
        analyticsTracker.sendScreenEvent("Log Meals");

        // Search mode opens on the search field, with save disabled until a suggestion is picked.
        if (mMode == Mode.SEARCH) {
            profileImageLl.setVisibility(View.GONE);
            logMealEntriesLl.setVisibility(View.GONE);
            searchLl.setVisibility(View.VISIBLE);
            mealCheckBtn.setVisibility(View.GONE);
            logMealSaveTv.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.rounded_rectangle_grey));
            logMealSaveTv.setEnabled(false);

            logSearchFoodTv.requestFocus();
            // The keyboard request is posted 100 ms after requestFocus, on a local handler. The
            // runnable removes itself from that handler when it runs.
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                public void run() {
                    InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Activity.INPUT_METHOD_SERVICE);
                    imm.showSoftInput(logSearchFoodTv, 0);
                    handler.removeCallbacks(this);
                }
            }, 100);
        } else if (mMode == Mode.FAVOURITES) {
            profileImageLl.setVisibility(View.GONE);
            logMealEntriesLl.setVisibility(View.GONE);
            searchLl.setVisibility(View.GONE);
            mealCheckBtn.setVisibility(View.GONE);
            favTv.setVisibility(View.VISIBLE);
            logMealSuggestionsLl.setVisibility(View.VISIBLE);
            logMealSaveTv.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.rounded_rectangle_grey));
            logMealSaveTv.setEnabled(false);
        }

        // Favourites are fetched in every mode. Favourites mode shows them as suggestions; other
        // modes cache them for saveMeal's duplicate check. Errors are only logged.
        httpClient.getApiService().getFavourites().observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<BaseSendMealRecognitionResponse>() {
                    @Override
                    public void accept(BaseSendMealRecognitionResponse baseSendMealRecognitionResponse) throws Exception {

                        if (mMode == Mode.FAVOURITES) {
                            List<Fooddetail> fooddetailList = baseSendMealRecognitionResponse.getFooddetailList();

                            if (fooddetailList != null && fooddetailList.size() > 0) {
                                logMealViewModel.setSelection(true);
                                logMealSuggestionsLl.setVisibility(View.VISIBLE);
                                logMealEntriesLl.setVisibility(View.GONE);
                                mealSuggestionsRv.setLayoutManager(new LinearLayoutManager(getContext()));
                                mealSuggestionsRv.setAdapter(new MealSuggestionAdapter(getContext(), fooddetailList, LogMealDialogFragment.this, Mode.FAVOURITES));
                            } else {
                                // With no favourites, the server's message is shown in a
                                // LogResponseDialogFragment only when its action asks for a popup.
                                // Otherwise the list simply stays empty.
                                if (baseSendMealRecognitionResponse.getAction().getShowpopup()) {
                                    LogResponseDialogFragment dialogFragment = LogResponseDialogFragment.newInstance(new BasePostResponse(baseSendMealRecognitionResponse), false);
                                    dialogFragment.show(getFragmentManager(), "Meal Search");

                                }
                            }
                        } else {
                            List<Fooddetail> fooddetailList = baseSendMealRecognitionResponse.getFooddetailList();
                            logMealViewModel.setListOfFavouriteFood(fooddetailList);
                            favoritesList = fooddetailList;
                        }
                    }
                }, throwable -> Logger.logException(throwable));


        // Attaches the view model to the layout inflated in onCreateView. A null binding leaves
        // the layout without a view model.
        DialogLogMealBinding binding = DataBindingUtil.bind(view);
        if (binding != null) {
            binding.setViewModel(logMealViewModel);
        }
        // Lets a flung suggestion list settle with one row snapped in place.
        new LinearSnapHelper().attachToRecyclerView(mealSuggestionsRv);

        // Passes the enum name, such as "SEARCH", to the view model.
        logMealViewModel.setMode(mMode.name());
        // Each success signal from the view model dismisses the dialog.
        logMealViewModel.getLogSuccessful().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(log -> dismiss(), throwable -> Logger.logException(throwable));

        // Sends a "Save" analytics action for each true click value. Errors are only logged.
        logMealViewModel.getOnSaveClicked().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean clicked) throws Exception {
                        if (clicked) {
                            analyticsTracker.sendUserAction("Log Meals", "Save");
                        }
                    }
                }, throwable -> Logger.logException(throwable));

        logMealFoodEt.setHorizontallyScrolling(false);
        // Watcher for the manual food field. Each edit cancels the pending search and schedules a
        // new one 500 ms later, so only a pause in typing reaches searchMeal.
        foodTextWatcher = new TextWatcher() {
            Handler handler = new Handler(Looper.getMainLooper());
            Runnable workRunnable;

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // A typed newline is deleted and focus moves to the quantity field, so Enter works
                // as "next".
                if (charSequence.length() > 0 && charSequence.charAt(charSequence.length() - 1) == '\n') {
                    logMealFoodEt.getText().delete(logMealFoodEt.getText().length() - 1, logMealFoodEt.getText().length());
                    logMealQuantityEt.requestFocus();
                }

                // Upper-cases the text when it is one character long; typing "a" gives "A". The
                // watcher is detached during setText so it does not re-enter itself. The cursor is
                // then moved to the end, because setText resets it.
                if (charSequence.length() == 1) {
                    logMealFoodEt.removeTextChangedListener(this);
                    logMealFoodEt.setText(charSequence.toString().toUpperCase());
                    logMealFoodEt.addTextChangedListener(this);
                    logMealFoodEt.setSelection(logMealFoodEt.getText().length());
                }
                cameraSearchMode = true;
            }

            @Override
            public void afterTextChanged(Editable editable) {

                handler.removeCallbacks(workRunnable);
                workRunnable = () -> searchMeal(editable.toString());
                handler.postDelayed(workRunnable, 500);

                // Caps the field at two lines by deleting the last character whenever the layout
                // reports more.
                if (logMealFoodEt.getLayout() != null && logMealFoodEt.getLayout().getLineCount() > 2)
                    logMealFoodEt.getText().delete(logMealFoodEt.getText().length() - 1, logMealFoodEt.getText().length());
            }
        };

        logMealFoodEt.addTextChangedListener(foodTextWatcher);

        // Applies the same 500 ms debounce to the search field, with no other edits.
        searchTextWatcher = new TextWatcher() {
            Handler handler = new Handler(Looper.getMainLooper());
            Runnable workRunnable;

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                handler.removeCallbacks(workRunnable);
                workRunnable = () -> searchMeal(editable.toString());
                handler.postDelayed(workRunnable, 500);
            }
        };

        logSearchFoodTv.addTextChangedListener(searchTextWatcher);

        logMealQuantityEt.setHorizontallyScrolling(false);
        logMealQuantityEt.setOnClickListener(v -> logMealQuantityEt.setCursorVisible(true));

        // Date and time default to now. The day spinner and the time picker overwrite them.
        logMealViewModel.setFoodDate(System.currentTimeMillis());
        logMealViewModel.setFoodTime(DateUtil.getDateCurrentTimeZoneSystemMilis(System.currentTimeMillis()));

        // The spinner labels map by position: 0 is today and 1 is yesterday.
        List<String> dateList = new ArrayList<>();
        dateList.add("Today");
        dateList.add("Yesterday");

        CustomArrayAdapter customArrayAdapter = new CustomArrayAdapter(getContext(), R.layout.spinner_item, dateList);
        spinner.setAdapter(customArrayAdapter);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // For yesterday, subtracts one day from the current moment, so the stored value
                // keeps the current time of day. saveMeal joins its day with the separate time
                // string.
                Calendar calendar = Calendar.getInstance();
                calendar.add(Calendar.DATE, (i == 0) ? 0 : -1);
                logMealViewModel.setFoodDate(calendar.getTimeInMillis());
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        diaryTimeTv.setOnClickListener(v -> {
            // Reopens the picker at the last hour and minute received, if any. Setting the target
            // fragment is how the picker reaches passData on this instance.
            EnterTimeDialogFragment timeDialog = EnterTimeDialogFragment.newInstance("currentTime");
            if (hour != null && minute != null) {
                timeDialog = EnterTimeDialogFragment.newInstance("currentTime", hour.toString(), minute.toString());
            }

            timeDialog.setTargetFragment(LogMealDialogFragment.this, 0);
            if (getFragmentManager() != null)
                timeDialog.show(getFragmentManager(), "dialog");
        });

        // A "superuser" account gets a disabled save button. onFoodSelected repeats this check
        // after it re-enables the button.
        if (sugoSurePref.getUserType().equalsIgnoreCase("superuser")) {
            logMealSaveTv.setEnabled(false);
            logMealSaveTv.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.rounded_rectangle_grey));
        }
    }

    /**
     * Skips empty text, so clearing a field leaves the last results on screen instead of querying.
     */
    private final void searchMeal(String searchString) {
        if (searchString.length() > 0) {
            searchFood(searchString);
        }
    }

    /**
     * Sends the text to the search endpoint on the io scheduler and handles the reply on the main
     * thread. There are three outcomes. Results after a food-field edit in camera or gallery mode
     * switch to the search layout. Other results fill the list. No results show either a server
     * popup or the not-found manual entry state.
     */
    private void searchFood(String searchString) {

        if (searchString == null || searchString.isEmpty())
            searchString = "";

        httpClient.getApiService().searchMeal(searchString)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseSendMealRecognitionResponse>() {
                    @Override
                    public void accept(BaseSendMealRecognitionResponse baseSendMealRecognitionResponse) throws Exception {
                        // Each result restarts a two-second timer that hides the keyboard, so the
                        // keyboard goes away once results stop arriving.
                        if (handler != null) {
                            handler.removeCallbacks(mRunnable);
                        } else {
                            handler = new Handler();
                        }
                        handler.postDelayed(mRunnable, 2000);

                        List<Fooddetail> fooddetailList = baseSendMealRecognitionResponse.getFooddetailList();

                        if (fooddetailList != null && fooddetailList.size() > 0) {

                            // Moves text typed in the food field to the search field with its
                            // watcher detached, so the copy does not start a second search. The
                            // layout then matches search mode, with the list and the check button
                            // showing.
                            if ((mMode == Mode.CAMERA || mMode == Mode.GALLERY) && cameraSearchMode) {
                                cameraSearchMode = false;
                                logSearchFoodTv.removeTextChangedListener(searchTextWatcher);
                                logSearchFoodTv.setText(logMealFoodEt.getText());
                                logSearchFoodTv.addTextChangedListener(searchTextWatcher);
                                profileImageLl.setVisibility(View.GONE);
                                logMealEntriesLl.setVisibility(View.GONE);
                                searchLl.setVisibility(View.VISIBLE);
                                mealCheckBtn.setVisibility(View.GONE);

                                logMealViewModel.setSelection(true);
                                logMealSuggestionsLl.setVisibility(View.VISIBLE);
                                mealSuggestionsRv.setVisibility(View.VISIBLE);
                                mealSuggestionsRv.setLayoutManager(new LinearLayoutManager(getContext()));
                                mealSuggestionsRv.setAdapter(new MealSuggestionAdapter(getContext(), fooddetailList, LogMealDialogFragment.this, Mode.SEARCH));
                                logMealEntriesLl.setVisibility(View.GONE);
                                logMealViewModel.setCheckAfterSearch(false);
                                notFoundVisibility.setVisibility(View.GONE);
                                mealCheckBtn.setVisibility(View.VISIBLE);
                                logMealSaveTv.setVisibility(View.GONE);
                                logMealSaveTv.setText("SAVE");
                            } else {
                                logMealSuggestionsLl.setVisibility(View.VISIBLE);
                                mealSuggestionsRv.setVisibility(View.VISIBLE);
                                mealSuggestionsRv.setLayoutManager(new LinearLayoutManager(getContext()));
                                mealSuggestionsRv.setAdapter(new MealSuggestionAdapter(getContext(), fooddetailList, LogMealDialogFragment.this, Mode.SEARCH));
                                logMealEntriesLl.setVisibility(View.GONE);
                                notFoundVisibility.setVisibility(View.GONE);
                                mealCheckBtn.setVisibility(View.VISIBLE);
                                logMealSaveTv.setVisibility(View.GONE);
                                logMealSaveTv.setText("SAVE");
                            }
                        } else {
                            // The popup appears only when the response carries an action that asks
                            // for it. A missing action falls through to the not-found state.
                            if (baseSendMealRecognitionResponse.getAction() != null && baseSendMealRecognitionResponse.getAction().getShowpopup()) {
                                LogResponseDialogFragment dialogFragment = LogResponseDialogFragment.newInstance(new BasePostResponse(baseSendMealRecognitionResponse), false);
                                dialogFragment.show(getFragmentManager(), "Meal Search");
                            } else {
                                // Not-found state. An empty adapter clears old suggestions, the
                                // quantity is emptied, and save is labelled "CHECK" and disabled.
                                // The quantity watcher re-enables save once a quantity is typed,
                                // and the click then posts the searched name as free text.
                                MealSuggestionAdapter adapter = new MealSuggestionAdapter(getContext(), new ArrayList<>(), LogMealDialogFragment.this, Mode.SEARCH);
                                mealSuggestionsRv.setAdapter(adapter);
                                logMealSuggestionsLl.setVisibility(View.GONE);
                                logMealEntriesLl.setVisibility(View.VISIBLE);
                                logMealFoodTitleTv.setVisibility(View.GONE);
                                logMealFoodEt.setVisibility(View.GONE);
                                logMealQuantityEt.setText("");
                                searchLl.setVisibility(View.VISIBLE);
                                logMealSaveTv.setVisibility(View.VISIBLE);
                                mealCheckBtn.setVisibility(View.GONE);
                                logMealSaveTv.setText("CHECK");
                                notFoundVisibility.setVisibility(View.VISIBLE);
                                logMealSaveTv.setEnabled(false);
                                logMealSaveTv.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.rounded_rectangle_grey));
                            }
                        }
                    }
                }, throwable -> Logger.logException(throwable));
    }

    /**
     * Builds the meal time and posts a meal in one of three ways. Favourites mode posts the picked
     * favourite directly. "CHECK" posts the typed name and quantity. Otherwise a picked suggestion
     * is required and may first be offered as a new favourite.
     */
    private void saveMeal(boolean isCheck) {
        // Blocks quick repeat clicks on save before any work starts.
        UIUtil.avoidMultipleClicks(logMealSaveTv);

        Long foodDate = logMealViewModel.getFoodDate().get();
        String selectedDateString = DateUtil.getDateDayCurrentTimeZoneSystemMilis(foodDate);
        String selectedTimeString = logMealViewModel.getFoodTime().get();
        String selectedDateTimeString = selectedDateString + " " + selectedTimeString;

        // Joins the day string from DateUtil with the view model's "HH:mm" time and parses the
        // result with the default locale. If parsing fails, mealTimestamp keeps the raw foodDate
        // in milliseconds.
        SimpleDateFormat mdyFormat = new SimpleDateFormat("EEE dd MMM yyyy HH:mm");
        long mealTimestamp = foodDate;
        try {
            java.util.Date mdyDate = mdyFormat.parse(selectedDateTimeString);
            mealTimestamp = mdyDate.getTime();
        } catch (ParseException p) {
        }

        // Rejects any time after now with a toast and sends nothing. For example, choosing today
        // with a later hour is refused.
        if (mealTimestamp > System.currentTimeMillis()) {
            UIUtil.showToast(getContext(), "No future date is allowed. Please check your date and time entries.");
            return;
        }

        // Stored for sendMealRequest, which can run later from the AddFavouritesResultEvent
        // handler.
        timestamp = mealTimestamp;

        if (mMode == Mode.FAVOURITES) {

            // Uses the plural serving type above one portion and the display serving size
            // otherwise. String.valueOf(double) sends a quantity of 2 as "2.0". The time goes in
            // seconds: milliseconds / 1000.
            String servingSizeString = quantity > 1 ? selectedFoodDetail.getServingTypePlural() : selectedFoodDetail.getDisplayservingsize();

            MealRequest mealRequest = new MealRequest(StringUtil.toTitleCase(selectedFoodDetail.getFood()),
                    selectedFoodDetail.getFoodItemId(),
                    String.valueOf(quantity),
                    mealTimestamp / 1000,
                    base64Image == null ? "" : base64Image,
                    servingSizeString);
            progressBar.show();
            httpClient.getApiService().postLogMeal(mealRequest).observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(basePostResponse -> {
                        EventBus.getDefault().post(new SendBasePostResponseEvent(basePostResponse));
                        progressBar.hide();
                    }, this::onLogMealFailed);
        } else {
            // Takes the food name from the search field in search mode and from the food field
            // otherwise.
            String foodName = mMode == Mode.SEARCH ? logSearchFoodTv.getText().toString() : logMealFoodEt.getText().toString();
            String quantity = logMealQuantityEt.getText().toString();

            if (isCheck) {
                //is not found

                if (foodName == null || foodName.isEmpty() || quantity == null || quantity.isEmpty()) {
                    UIUtil.showToast(getContext(), "Please fill out food and quantity fields.");
                    return;
                }

                // The free-text request carries no serving size and an empty favourite id.
                MealRequest mealRequest = new MealRequest(foodName, quantity, mealTimestamp / 1000, base64Image == null ? "" : base64Image, "", "");
                progressBar.show();
                httpClient.getApiService().postLogMeal(mealRequest).observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(basePostResponse -> {
                            EventBus.getDefault().post(new SendBasePostResponseEvent(basePostResponse));
                            progressBar.hide();
                        }, this::onLogMealFailed);
            } else {
                //IF SELECTION OF CHOOSING A FOOD IS NOT MADE, ALERT USER
                if (selectedFoodDetail == null) {

                    UIUtil.showToast(getContext(), "Please select food and adjust the portion size if necessary");
                    return;
                }

                // Matches names case-insensitively against the cached favourites. Any match skips
                // the favourites offer and logs the meal at once with an empty favourite id. With
                // no cached list, every save posts the offer.
                boolean add = true;
                if (favoritesList != null && !favoritesList.isEmpty()) {
                    for (Fooddetail fooddetail : favoritesList) {
                        if (fooddetail.getFood().equalsIgnoreCase(selectedFoodDetail.getFood())) {
                            add = false;
                        }
                    }
                }

                if (add) {
                    // Posts AddFavouritesEvent and returns without sending the meal. Sending
                    // continues in the AddFavouritesResultEvent handler below.
                    EventBus.getDefault().post(new AddFavouritesEvent());
                } else {
                    sendMealRequest("");
                }
            }
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Builds a dialog with no title bar and a transparent window background. Taps outside it
        // do not close it.
        final Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setCanceledOnTouchOutside(false);
        if (dialog.getWindow() != null) {
            dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        }
        return dialog;
    }

    @Override
    public void passData(int hour, int minute) {
        this.hour = hour;
        this.minute = minute;
        if (logMealViewModel != null) {
            logMealViewModel.setFoodTime(timeFormat(hour, minute));
        }

    }

    /**
     * Zero-pads both parts: (9, 5) gives "09:05" and (14, 30) gives "14:30".
     */
    public static String timeFormat(int hour, int minute) {
        return String.format(Locale.getDefault(), "%02d:%02d", hour, minute);
    }

    /**
     * Creates an empty .jpg in the app's external pictures folder, named "JPEG_" plus the current
     * time and an underscore. createTempFile adds random characters before the suffix, so names
     * don't clash. Returns null when detached and records the absolute path.
     */
    private File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date(System.currentTimeMillis()));
        String imageFileName = "JPEG_" + timeStamp + "_";

        if (getActivity() == null) return null;

        File storageDir = getActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );

        mCurrentPhotoPath = image.getAbsolutePath();
        return image;
    }

    private void beginUploadProcess() {
        // Shows the camera-or-gallery chooser. The answer comes back through choiceSelected.
        displayGalleryCameraSelectionDialog();
    }

    protected void displayGalleryCameraSelectionDialog() {
        ChooseCameraGalleryDialogFragment dialogFragment = ChooseCameraGalleryDialogFragment.newInstance();
        // Uses the child fragment manager, which ties the chooser to this dialog.
        dialogFragment.show(getChildFragmentManager(), "CameraGallery");
    }

    private void cameraIntent() {

        // If the file can't be created, or the fragment is detached, no camera is started.
        mPhotoFile = null;
        try {
            mPhotoFile = createImageFile();
        } catch (IOException ex) {
        }

        if (mPhotoFile == null || getActivity() == null) {
            return;
        }

        // The camera writes the full image to mPhotoFile through a FileProvider content URI. The
        // result goes to the activity, not this fragment, and the SendIntentEvent handler here
        // acts on the camera request code.
        Uri photoURI = FileProvider.getUriForFile(getActivity(), "com.elnevik.sugosure.provider", mPhotoFile);
        Intent intent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
        getActivity().startActivityForResult(intent, RequestCodeUtil.REQUEST_CODE_CAMERA);
        SugoSureApplication.getInstance().setActiveActivityTagName("camera");
    }

    protected void galleryIntent(final Context context) {
        // The context must be an RxAppCompatActivity because of the cast. The picked image's URI
        // returns to that activity under REQUEST_CODE_GALLERY.
        Intent intent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        ((RxAppCompatActivity) context).startActivityForResult(intent, RequestCodeUtil.REQUEST_CODE_GALLERY);
        SugoSureApplication.getInstance().setActiveActivityTagName("gallery");
    }

    @Override
    public void choiceSelected(String choice) {
        // Checks the permission first. If it is missing, the request goes through the activity
        // with a shared request code, and onRequestPermissionsResult here starts the matching
        // intent after a grant. Other choice strings are ignored.
        switch (choice) {
            case "camera":
                if (getActivity() != null) {
                    if (RequestCodeUtil.isPermissionGranted(getActivity(), Manifest.permission.CAMERA)) {
                        cameraIntent();
                    } else {
                        ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CAMERA}, RequestCodeUtil.REQUEST_CODE_GRANT_PERMISSION);
                    }
                }
                break;

            case "gallery":
                if (getActivity() != null) {
                    if (RequestCodeUtil.isPermissionGranted(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE)) {
                        galleryIntent(getActivity());
                    } else {
                        ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, RequestCodeUtil.REQUEST_CODE_GRANT_PERMISSION);
                    }
                }
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SendIntentEvent event) {
        // Handles activity results delivered as events, and only RESULT_OK ones. Camera results
        // crop the file cameraIntent created; gallery results crop the URI in the returned intent.
        int requestCode = event.getRequestCode();
        int resultCode = event.getResultCode();
        Intent data = event.getData();

        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == RequestCodeUtil.REQUEST_CODE_CAMERA) {
                Uri imageUri = Uri.fromFile(mPhotoFile);
                startCropForCamera(imageUri);
            }
            if (requestCode == RequestCodeUtil.REQUEST_CODE_GALLERY) {
                if (getActivity() != null) {
                    Uri imageUri = data.getData();
                    startCropForGallery(imageUri);
                }
            }
        }
    }

    private void startCropForCamera(Uri uri) {
        // Opens the cropper with a square 1:1 window that starts over the whole image. Starting it
        // with this fragment sends its result to onActivityResult here.
        CropImage.activity(uri)
                .setAspectRatio(1, 1)
                .setInitialCropWindowPaddingRatio(0f)
                .start(getContext(), this);

        SugoSureApplication.getInstance().setActiveActivityTagName("crop");
    }

    private void startCropForGallery(Uri uri) {
        // Same square crop for a gallery picture. The result also lands in onActivityResult.
        CropImage.activity(uri)
                .setAspectRatio(1, 1)
                .setInitialCropWindowPaddingRatio(0f)
                .start(getContext(), this);

        SugoSureApplication.getInstance().setActiveActivityTagName("crop");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the first permission and its result are checked. A denial does nothing.
        if (requestCode == RequestCodeUtil.REQUEST_CODE_GRANT_PERMISSION && grantResults.length > 0) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (permissions[0].equals(Manifest.permission.CAMERA)) {
                    cameraIntent();
                } else if (permissions[0].equals(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    galleryIntent(getActivity());
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ScrollToPageEvent event) {
        // For the "mealsearch" page, clicks the search button in code, focuses the search field
        // and shows the keyboard 100 ms later.
        if (event.getPage().equalsIgnoreCase("mealsearch")) {
            mealSearchBtn.performClick();
            logSearchFoodTv.requestFocus();
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                public void run() {
                    InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Activity.INPUT_METHOD_SERVICE);
                    imm.showSoftInput(logSearchFoodTv, 0);
                    handler.removeCallbacks(this);
                }
            }, 100);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DateSelectedEvent event) {
        // Replaces the meal date with the picked date in milliseconds, once the view model exists.
        if (logMealViewModel != null) {
            logMealViewModel.setFoodDate(event.getDate());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(TimeSelectedEvent event) {
        if (logMealViewModel != null) {
            // Lowers the event's hour and minute by one each before formatting. For example, hour
            // 15 and minute 31 give "14:30".
            logMealViewModel.setFoodTime(timeFormat(event.getHour() - 1, event.getMinute() - 1));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Handles only crop results. Success shows the image, encodes it and passes it to the view
        // model; an error result is logged. Any other result code changes nothing.
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            if (resultCode == Activity.RESULT_OK) {
                mealPhotoSimpleDraweeView.setVisibility(View.VISIBLE);
                mealPhotoSimpleDraweeView.setImageURI(result.getUri());
                base64Image = BitmapUtils.uriToBase64(result.getUri(), getContext().getContentResolver());
                logMealViewModel.setBase64Image(base64Image);
            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                Exception error = result.getError();
                Logger.logException(error);
            }
        }
    }

    @Override
    public void onFoodSelected(Fooddetail fooddetail) {

        logSearchFoodTv.clearFocus();
        // A null pick outside favourites mode clears the selection, resets the portion to 1 and
        // shows the check button instead of save.
        if (fooddetail == null && mMode != Mode.FAVOURITES) {
            selectedFoodDetail = null;
            quantity = 1;
            perServingQuantityTv.setText("1");
            perServingTv.setText("");
            mealCheckBtn.setVisibility(View.VISIBLE);
            logMealSaveTv.setVisibility(View.GONE);
            return;
        } else {
            logMealSaveTv.setVisibility(View.VISIBLE);
            mealCheckBtn.setVisibility(View.GONE);
            perServingQuantityTv.setText("1");
            quantity = 1;
            quantityString = "1";
            // Search mode hides the keyboard and enables save, unless the user type is
            // "superuser".
            if (mMode == Mode.SEARCH) {
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getView().getWindowToken(), 0);
                logMealSaveTv.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.rounded_rectangle_light_navy));
                logMealSaveTv.setEnabled(true);

                if (sugoSurePref.getUserType().equalsIgnoreCase("superuser")) {
                    logMealSaveTv.setEnabled(false);
                    logMealSaveTv.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.rounded_rectangle_grey));
                }

            } else if (mMode == Mode.FAVOURITES) {

                // A favourite with an image URL shows that image and keeps the URL in base64Image,
                // which sends the URL as the meal image. The list is shrunk to 160 pixels while
                // the image shows.
                if (fooddetail != null && fooddetail.getImageurl() != null && !fooddetail.getImageurl().isEmpty()) {

                    profileImageLl.setVisibility(View.VISIBLE);
                    mealPhotoSimpleDraweeView.setVisibility(View.VISIBLE);
                    mealPhotoSimpleDraweeView.setImageURI(Uri.parse(fooddetail.getImageurl()));
                    mealUploadImageView.setVisibility(View.GONE);
                    ViewGroup.LayoutParams params = mealSuggestionsRv.getLayoutParams();
                    params.height = 160;
                    mealSuggestionsRv.setLayoutParams(params);
                    base64Image = fooddetail.getImageurl();
                    logMealViewModel.setBase64Image(base64Image);
                }

                // Builds the quantity text from the whole part plus a fraction character for .25,
                // .5 or .75. 2.5 gives "2 ½" and 3 gives "3". 0.75 gives " ¾" with a leading
                // space, because the whole part is added only at 1 or more. 1.2 gives "1".
                double qty = 1;
                if (fooddetail.getQuantity() != null) {
                    qty = fooddetail.getQuantity();
                }

                quantity = qty;
                double intPart = Math.floor(quantity);
                quantityString = "";
                if (quantity >= 1) {
                    quantityString = String.valueOf(((int) intPart));
                }

                if (intPart != quantity) {
                    double val = quantity - intPart;

                    if (val == 0.25)
                        quantityString = quantityString + " \u00bc";
                    else if (val == 0.50)
                        quantityString = quantityString + " \u00bd";
                    else if (val == 0.75)
                        quantityString = quantityString + " \u00be";
                }

                perServingQuantityTv.setText(quantityString);

                logMealSaveTv.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.rounded_rectangle_light_navy));
                logMealSaveTv.setEnabled(true);

                if (sugoSurePref.getUserType().equalsIgnoreCase("superuser")) {
                    logMealSaveTv.setEnabled(false);
                    logMealSaveTv.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.rounded_rectangle_grey));
                }
            }
        }
        mealCheckBtn.setVisibility(View.GONE);
        // Tapping the quantity opens the portion picker with this food's whole and fraction lists
        // and the current text. A picked portion is handled by the PortionSelectedEvent handler
        // below.
        perServingQuantityTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EnterPortionDialogFragment dialogFragment = EnterPortionDialogFragment.newInstance(
                        fooddetail.getUnitdefinitionswhole(),
                        fooddetail.getUnitdefinitionsfractions(),
                        perServingQuantityTv.getText() == null ? null : perServingQuantityTv.getText().toString());
                dialogFragment.show(getChildFragmentManager(), "Per Serving");
            }
        });
        // Stored after the branches above. The serving label is plural only when quantity is above
        // 1.
        selectedFoodDetail = fooddetail;
        if (fooddetail != null) {
            if (quantity > 1) {
                perServingTv.setText(fooddetail.getServingTypePlural());
            } else {
                perServingTv.setText(fooddetail.getDisplayservingsize());
            }
        } else {
            perServingTv.setText("");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CancelMealDialogEvent event) {
        // A cancel request on the bus closes the dialog.
        dismiss();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PortionSelectedEvent event) {
        // A portion is a whole part, optionally followed by a space and a decimal fraction. "2
        // 0.5" shows "2 ½" and sets quantityString to "2.5". "0.75" shows "¾" and keeps
        // quantityString "0.75". The numeric quantity is updated only in favourites mode.
        if (logMealViewModel != null) {
            perServingQuantityTv.setText(event.getPortion());

            if (mMode == Mode.FAVOURITES) {
                logMealViewModel.setQuantity(event.getPortion());
            }

            quantityString = event.getPortion();

            String[] quantitiesString = event.getPortion().split(" ");

            if (quantitiesString.length == 2) {
                if (quantitiesString[1].equalsIgnoreCase("0.25")) {
                    perServingQuantityTv.setText(quantitiesString[0] + " \u00bc");
                } else if (quantitiesString[1].equalsIgnoreCase("0.50") || quantitiesString[1].equalsIgnoreCase("0.5")) {
                    perServingQuantityTv.setText(quantitiesString[0] + " \u00bd");
                } else if (quantitiesString[1].equalsIgnoreCase("0.75")) {
                    perServingQuantityTv.setText(quantitiesString[0] + " \u00be");
                }

                if (mMode == Mode.FAVOURITES) {
                    String qn = String.valueOf(Double.valueOf(quantitiesString[0]) + Double.valueOf(quantitiesString[1]));
                    logMealViewModel.setQuantity(qn);
                }

                quantityString = String.valueOf(Double.valueOf(quantitiesString[0]) + Double.valueOf(quantitiesString[1]));
            } else {
                String firstString = quantitiesString[0];
                if (firstString != null) {
                    if (firstString.equalsIgnoreCase("0.25")) {
                        perServingQuantityTv.setText("\u00bc");
                    } else if (quantitiesString[0].equalsIgnoreCase("0.50") || quantitiesString[0].equalsIgnoreCase("0.5")) {
                        perServingQuantityTv.setText("\u00bd");
                    } else if (quantitiesString[0].equalsIgnoreCase("0.75")) {
                        perServingQuantityTv.setText("\u00be");
                    }
                }
            }

            if (mMode == Mode.FAVOURITES) {
                quantity = Double.valueOf(quantityString);
            }

            // Plural when the whole part is above 1, or exactly 1 with a fraction. "1 0.25" is
            // plural and "1" is singular.
            if (Double.valueOf(quantitiesString[0]) > 1 || (Double.valueOf(quantitiesString[0]) == 1 && quantitiesString.length == 2)) {
                perServingTv.setText(selectedFoodDetail.getServingTypePlural());
            } else {
                perServingTv.setText(selectedFoodDetail.getDisplayservingsize());
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AddFavouritesResultEvent event) {
        // If the user accepted, posts the food as a favourite and then logs the meal with the new
        // favourite id. Every other outcome logs the meal with an empty id.
        if (event.isAddFavourites()) {
            progressBar.show();
            // The serving label is plural when the parsed quantityString is above 1; "2.5" gives
            // the plural serving type.
            String servingSizeString = Double.valueOf(quantityString) > 1 ? selectedFoodDetail.getServingTypePlural() : selectedFoodDetail.getDisplayservingsize();

            httpClient.getApiService().postFavourites(new AddFavouritesRequest(selectedFoodDetail.getFoodItemId(), StringUtil.toTitleCase(selectedFoodDetail.getFood()), servingSizeString, quantityString, base64Image))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Consumer<BasePostResponse>() {
                        @Override
                        public void accept(BasePostResponse basePostResponse) throws Exception {
                            progressBar.hide();
                            // Serialises the first object of the first message detail with Gson
                            // and parses it back as JSON. The "favouriteid" value is read only
                            // when the response type is "favourites". A missing key throws
                            // JSONException, which falls back to an empty id.
                            Messagedetail messagedetail = basePostResponse.getAction().getMessagedetails().get(0);
                            Object object = messagedetail.getObjects().get(0);
                            if (object != null) {
                                String messageString = GsonUtil.getGson().toJson(object);
                                try {
                                    JSONObject jsonObject = new JSONObject(messageString);
                                    if (basePostResponse.getType().equalsIgnoreCase("favourites")) {
                                        Integer id = jsonObject.getInt("favouriteid");
                                        if (id != null) {
                                            sendMealRequest(id.toString());
                                        }
                                    } else {
                                        sendMealRequest("");
                                    }
                                } catch (JSONException j) {
                                    sendMealRequest("");
                                }
                            } else {
                                sendMealRequest("");
                            }
                        }
                    }, throwable -> {
                        // A failed favourite post still logs the meal, without an id.
                        progressBar.hide();
                        sendMealRequest("");
                    });
        } else {
            sendMealRequest("");
        }
    }

    /**
     * Sends the selected food name in title case, quantityString, the timestamp stored by saveMeal
     * (in seconds), the image or "", the display serving size and favId. With no selection, the
     * name and serving size are empty. On success the response is posted as a
     * SendBasePostResponseEvent.
     */
    private void sendMealRequest(String favId) {
        Fooddetail fooddetail = selectedFoodDetail;
        String foodName = "";
        String servingSize = "";
        if (fooddetail != null) {
            foodName = StringUtil.toTitleCase(fooddetail.getFood());
            servingSize = fooddetail.getDisplayservingsize();
        }

        MealRequest mealRequest = new MealRequest(foodName, quantityString, timestamp / 1000, base64Image == null ? "" : base64Image, servingSize, favId);
        progressBar.show();
        httpClient.getApiService().postLogMeal(mealRequest).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(basePostResponse -> {
                    EventBus.getDefault().post(new SendBasePostResponseEvent(basePostResponse));
                    progressBar.hide();
                }, this::onLogMealFailed);
    }

    /** A failed meal request: hides the progress dialog, logs the error and tells the user. */
    private void onLogMealFailed(Throwable throwable) {
        progressBar.hide();
        Logger.logException(throwable);
        UIUtil.showToast(getContext(), "Unable to log meal. Please try again.");
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Broadcasts the dismissal so bus subscribers can react after the dialog closes.
        EventBus.getDefault().post(new MealDialogDismissedEvent());
    }

    /**
     * Adapter for the day spinner. The closed view and the drop-down rows both use
     * log_spinner_item, inflated fresh on each call, with the label at that position.
     */
    public class CustomArrayAdapter extends ArrayAdapter<String> {

        private List<String> objects;
        private Context context;

        public CustomArrayAdapter(Context context, int textViewResourceId,
                                  List<String> objects) {
            super(context, textViewResourceId, objects);
            this.objects = objects;
            this.context = context;
        }

        @Override
        public View getDropDownView(int position, View convertView,
                                    ViewGroup parent) {
            return getCustomView(position, convertView, parent);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            return getCustomView(position, convertView, parent);
        }

        public View getCustomView(int position, View convertView, ViewGroup parent) {
            LayoutInflater inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View layout = inflater.inflate(R.layout.log_spinner_item, parent, false);
            TextView name_tv = layout.findViewById(R.id.exercise_item_tv);
            name_tv.setText(objects.get(position));
            return layout;
        }

        @Override
        public boolean isEnabled(int position) {
            // Every row can be selected.
            return true;
        }
    }

    /**
     * The name of the mode is passed to the view model; SEARCH or FAVOURITES is also passed to the
     * suggestion adapter.
     */
    public enum Mode {
        CAMERA,
        GALLERY,
        SEARCH,
        FAVOURITES
    }
}
