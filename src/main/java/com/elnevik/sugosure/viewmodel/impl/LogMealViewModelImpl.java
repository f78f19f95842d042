/*
 * Logs a meal entry from form fields and exposes click, search and result streams as
 * PublishSubjects for a screen to observe. Text watchers and setters fill the food, quantity and
 * serving-size fields. onSaveClicked turns the chosen day and time into a timestamp and validates
 * the fields according to mode and flags. It then either posts the meal or posts an
 * AddFavouritesEvent; in the second case, setFavourites and sendMealRequest finish the log later.
 * Every successful post clears the form, emits on logSuccessful and posts a
 * SendBasePostResponseEvent on the default EventBus.
 */
package com.elnevik.sugosure.viewmodel.impl;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.ObservableField;

import com.elnevik.sugosure.data.event.AddFavouritesEvent;
import com.elnevik.sugosure.data.event.SendBasePostResponseEvent;
import com.elnevik.sugosure.data.http.HttpClient;
import com.elnevik.sugosure.data.http.response.BasePostResponse;
import com.elnevik.sugosure.data.manager.UserManager;
import com.elnevik.sugosure.data.model.favourites.AddFavouritesRequest;
import com.elnevik.sugosure.data.model.legacy.BaseSendMealRecognitionResponse;
import com.elnevik.sugosure.data.model.log.Fooddetail;
import com.elnevik.sugosure.data.model.log.MealRequest;
import com.elnevik.sugosure.scheduler.BaseSchedulerProvider;
import com.elnevik.sugosure.util.DateUtil;
import com.elnevik.sugosure.util.GsonUtil;
import com.elnevik.sugosure.util.Logger;
import com.elnevik.sugosure.util.StringUtil;
import com.elnevik.sugosure.util.UIUtil;
import com.elnevik.sugosure.viewmodel.BaseViewModel;
import com.elnevik.sugosure.viewmodel.LogMealViewModel;
import com.google.gson.JsonElement;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class LogMealViewModelImpl extends BaseViewModel implements LogMealViewModel {
    private HttpClient httpClient;
    private UserManager userManager;
    /**
     * Receives the server response from each of the three posting paths: the two in onSaveClicked
     * and sendMealRequest.
     */
    private PublishSubject<BasePostResponse> logSuccessful = PublishSubject.create();
    private PublishSubject<Boolean> onSaveClicked = PublishSubject.create();
    private ObservableField<String> food = new ObservableField<>();
    private ObservableField<String> quantity = new ObservableField<>();
    private ObservableField<String> servingSize = new ObservableField<>();
    private ObservableField<Integer> foodItemId = new ObservableField<>();
    /**
     * Sent as an empty string when null, and reset to null after each successful post.
     */
    private String base64Image;
    private ObservableField<Long> foodDate = new ObservableField<>();
    private ObservableField<String> foodTime = new ObservableField<>();
    private PublishSubject<Boolean> uploadImageClicked = PublishSubject.create();
    private PublishSubject<Boolean> onCheckClicked = PublishSubject.create();
    private PublishSubject<Boolean> onSearchClicked = PublishSubject.create();
    private PublishSubject<BaseSendMealRecognitionResponse> searchMealResponse = PublishSubject.create();
    private PublishSubject<String> onSearchTyped = PublishSubject.create();
    /**
     * Set through setSelection; when true, a save with an empty food name is rejected even outside
     * search mode.
     */
    private boolean isSelection = false;
    /**
     * While true, edits in the food and search fields still update food but are not pushed to
     * onSearchTyped, so no search query is emitted.
     */
    private boolean searchSelected = false;
    /**
     * Only chooses which message a search-mode save shows when quantity is missing; setting it
     * through setCheckAfterSearch also clears quantity and serving size.
     */
    private boolean checkAfterSearch = false;
    /**
     * When true, empty fields block a save outside search mode, and the save posts the meal
     * directly instead of offering to add a favourite.
     */
    private boolean checkClicked = false;
    private String mode;
    /**
     * Names here are compared with the food field ignoring case; a null or empty list makes every
     * food count as new.
     */
    private List<Fooddetail> favouriteFood;
    /**
     * Written by onSaveClicked and read by sendMealRequest, so onSaveClicked must run first for
     * the favourites path to post the right time.
     */
    private long millis;

    public LogMealViewModelImpl(BaseSchedulerProvider scheduler, HttpClient httpClient, UserManager userManager) {
        super(scheduler);
        this.httpClient = httpClient;
        this.userManager = userManager;
    }

    @Override
    public void setMode(String mode) {
        this.mode = mode;
    }

    @Override
    public PublishSubject<Boolean> getOnSaveClicked() {
        return onSaveClicked;
    }

    @Override
    public ObservableField<Long> getFoodDate() {
        return foodDate;
    }

    @Override
    public ObservableField<String> getFoodTime() {
        return foodTime;
    }

    @Override
    public void setFoodDate(long date) {
        foodDate.set(date);
    }

    @Override
    public void setFoodTime(String foodTime) {
        this.foodTime.set(foodTime);
    }

    @Override
    public Observable<JsonElement> getLastMealReading() {
        return httpClient.getApiService().getDiaryMeals();
    }

    @Override
    public Observable<BasePostResponse> createMealReading(MealRequest request) {
        return httpClient.getApiService().postLogMeal(request);
    }

    @Override
    public void onCheckClicked(View view) {
        checkClicked = true;
        onCheckClicked.onNext(true);
    }

    @Override
    public void onSearchClicked(View view) {
        onSearchClicked.onNext(true);
    }

    @Override
    public void onSaveClicked(View view) {
        // The save event is emitted before any validation, so subscribers see it even when the
        // checks below reject the save.
        UIUtil.avoidMultipleClicks(view);
        onSaveClicked.onNext(true);
        // The formatted day from foodDate and the time text are joined with a space; the result
        // must match the pattern below, which uses the default locale, or parsing fails.
        String dateString = DateUtil.getDateDayCurrentTimeZoneSystemMilis(getFoodDate().get()) +" "+ getFoodTime().get();
        SimpleDateFormat sdf = new SimpleDateFormat("EEE dd MMM yyyy HH:mm");
        // Fallback: if parsing throws, millis keeps the raw foodDate value instead of the combined
        // day and time.
        millis = getFoodDate().get();
        try {
            Date date = sdf.parse(dateString);
            millis = date.getTime();
        } catch (ParseException e) {
        }
        // A timestamp later than the current clock is rejected before any field checks.
        if (millis > System.currentTimeMillis()) {
            UIUtil.showToast(view.getContext(),"No future date is allowed. Please check your date and time entries.");
            return;
        }
        if (food.get() == null || food.get().isEmpty() || quantity.get() == null || quantity.get().isEmpty()) {
            // mode is dereferenced here and below, so setMode must be called before a save. In
            // search mode, any missing field ends the save with one of three messages.
            if (mode.equalsIgnoreCase("search")){
                if(food.get() == null || food.get().isEmpty()){
                    UIUtil.showToast(view.getContext(), "Please enter your search query.");
                }
                else if((quantity.get() == null || quantity.get().isEmpty()) && checkAfterSearch) {
                    UIUtil.showToast(view.getContext(), "Please fill out quantity field.");
                }
                else {
                    UIUtil.showToast(view.getContext(), "Please select food and adjust the portion size if necessary.");
                }
                return;
            }else if(checkClicked) {
                UIUtil.showToast(view.getContext(), "Please fill out food and quantity fields.");
                return;
            }
        }

        // This check only matters when the block above did not return, for example outside search
        // mode with checkClicked false.
        if (isSelection && (food.get() == null || food.get().isEmpty())) {
            UIUtil.showToast(view.getContext(), "Please select food and adjust the portion size if necessary");
            return;
        }

        if(!mode.equalsIgnoreCase("favourites")) {
            // offer adding to favourites when the food isn't one yet
            boolean isNewFavourites = true;
            // The loop does not break, so every entry is scanned; any case-insensitive match marks
            // the food as an existing favourite.
            if(favouriteFood != null && !favouriteFood.isEmpty()) {
                for (Fooddetail foodDetail : favouriteFood) {
                    if (foodDetail.getFood().equalsIgnoreCase(food.get())) {
                        isNewFavourites = false;
                    }
                }
            }
            // For a new food without a check click, no meal is posted here; the event hands
            // control to whatever handles the favourites prompt.
            if (!checkClicked && isNewFavourites) {
                EventBus.getDefault().post(new AddFavouritesEvent());
            } else {
                // millis is divided by 1000 to send whole seconds, so 90500 ms becomes 90. The
                // empty last argument means no favourite id.
                MealRequest request = new MealRequest(StringUtil.toTitleCase(food.get()), quantity.get(), millis/1000, base64Image != null ? base64Image:"", servingSize.get(), "");
                createMealReading(request)
                        .subscribeOn(getScheduler().io())
                        .observeOn(getScheduler().ui())
                        .subscribe(response -> {
                            // Fields are cleared on the UI scheduler before listeners are told, so
                            // a follow-up save starts from an empty form.
                            food.set("");
                            quantity.set("");
                            servingSize.set("");
                            base64Image = null;
                            logSuccessful.onNext(response);
                            EventBus.getDefault().post(new SendBasePostResponseEvent(response));
                        }, Logger::logException);
            }
        } else {
            // Favourites mode skips the favourites offer and posts directly, with the same
            // timestamp and clearing as above.
            MealRequest request = new MealRequest(StringUtil.toTitleCase(food.get()), quantity.get(), millis/1000, base64Image != null ? base64Image:"", servingSize.get(),"");
            createMealReading(request)
                    .subscribeOn(getScheduler().io())
                    .observeOn(getScheduler().ui())
                    .subscribe(response -> {
                        food.set("");
                        quantity.set("");
                        servingSize.set("");
                        base64Image = null;
                        logSuccessful.onNext(response);
                        EventBus.getDefault().post(new SendBasePostResponseEvent(response));
                    }, Logger::logException);
        }
    }

    @Override
    public PublishSubject<String> getOnSearchTyped() {
        return onSearchTyped;
    }

    @Override
    public void search(String query) {
        // A null query is sent as an empty string. Each result is forwarded to searchMealResponse
        // on the main thread, and errors are only logged.
        this.httpClient.getApiService().searchMeal(query == null || query.isEmpty() ? "" : query)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<BaseSendMealRecognitionResponse>() {
            @Override
            public void accept(BaseSendMealRecognitionResponse response) throws Exception {
                searchMealResponse.onNext(response);
            }
        }, error -> { Logger.logException(error); });

    }

    @Override
    public PublishSubject<BasePostResponse> getLogSuccessful() {
        return logSuccessful;
    }

    @Override
    public TextWatcher getFoodTextWatcher() {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every keystroke emits the full current text, not the changed part, unless a
                // search result is selected; food is updated either way.
                if (!searchSelected)
                    onSearchTyped.onNext(s.toString());
                food.set(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
    }

    @Override
    public TextWatcher getQuantityTextWatcher() {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                quantity.set(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
    }

    @Override
    public TextWatcher getSearchTextWatcher() {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same behaviour as the food watcher, so either field can drive search and the
                // food value.
                if (!searchSelected)
                    onSearchTyped.onNext(s.toString());
                food.set(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
    }

    @Override
    public void onUploadImageClicked(View view) {
        uploadImageClicked.onNext(true);
    }

    @Override
    public ObservableField<String> getFood() {
        return food;
    }

    @Override
    public ObservableField<String> getQuantity() {
        return quantity;
    }

    @Override
    public PublishSubject<Boolean> getUploadImageClicked() {
        return uploadImageClicked;
    }

    @Override
    public PublishSubject<Boolean> getOnCheckClicked() {
        return onCheckClicked;
    }

    @Override
    public PublishSubject<Boolean> getOnSearchClicked() {
        return onSearchClicked;
    }

    @Override
    public void setBase64Image(String base64Image) {
        this.base64Image = base64Image;
    }

    @Override
    public void setFood(String s) {
        food.set(s);
    }

    @Override
    public void setQuantity(String s) {
        try {
            // contains() matches literal text, not a regex. Numeric input without a decimal point
            // is reformatted to two decimals, so "2" becomes "2.00". The decimal separator is always
            // a dot, and non-numeric text is kept as typed.
            if (!s.contains("."))
                s = String.format(Locale.US, "%.2f", Float.valueOf(s));

        } catch (NumberFormatException e) {
        }
        quantity.set(s);
    }

    @Override
    public void setServingSize(String s) {
        servingSize.set(s);
    }

    @Override
    public void setSelection(boolean selection) {
        isSelection = selection;
    }

    @Override
    public PublishSubject<BaseSendMealRecognitionResponse> getSearchMealResponse() {
        return searchMealResponse;
    }

    @Override
    public void setSearchSelected(boolean searchSelected) {
        this.searchSelected = searchSelected;
    }

    @Override
    public void setCheckAfterSearch(boolean checkAfterSearch) {
        this.checkAfterSearch = checkAfterSearch;
        // Changing this flag discards any quantity and serving size already entered.
        quantity.set("");
        servingSize.set("");
    }

    @Override
    public void setCheckClicked(boolean checkClicked){
        this.checkClicked = checkClicked;
    }

    @Override
    public void setListOfFavouriteFood(List<Fooddetail> listOfFavouriteFoods) {
        this.favouriteFood = listOfFavouriteFoods;
    }

    @Override
    public void setFavourites(Boolean isFavourites) {

        if (isFavourites) {
            // A true flag first creates the favourite on the server; the meal is then logged
            // through sendMealRequest with the id the server returned.
            httpClient.getApiService().postFavourites(new AddFavouritesRequest(foodItemId.get(), StringUtil.toTitleCase(food.get()), servingSize.get(), quantity.get(), base64Image))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Consumer<BasePostResponse>() {
                        @Override
                        public void accept(BasePostResponse response) throws Exception {
                            // Only the first object of the first message detail is read; a null
                            // object ends here without logging the meal.
                            Object object = response.getAction().getMessagedetails().get(0).getObjects().get(0);
                            if (object != null) {
                                JSONObject jsonObject = null;

                                // The object is serialised with Gson and parsed again with
                                // org.json so that the favouriteid field can be read by name.
                                String json = GsonUtil.getGson().toJson(object);
                                try {
                                    jsonObject = new JSONObject(json);
                                    // If the response type is not "favourites", no meal is posted
                                    // from this path. A missing "favouriteid" logs the meal with no id.
                                    if (response.getType().equalsIgnoreCase("favourites")) {
                                        Integer id = jsonObject.getInt("favouriteid");
                                        if (id != null) {
                                            sendMealRequest(id.toString());
                                        }
                                    }

                                } catch (JSONException err) {
                                    Logger.logException(err);
                                    // A malformed reply still logs the meal, with an empty
                                    // favourite id.
                                    sendMealRequest("");
                                }
                            }
                        }
                    }, error -> {
                        Logger.logException(error);
                        // A failed favourite request still logs the meal, with no favourite id.
                        sendMealRequest("");
                    });
        } else {
            // Declining a favourite logs the meal straight away with an empty favourite id.
            sendMealRequest("");
        }
    }

    /**
     * Posts the current fields with the given favourite id and the millis set by the last
     * onSaveClicked. On success it clears the form and notifies listeners; errors are only logged.
     */
    public void sendMealRequest(String favouriteId){
        MealRequest request = new MealRequest(StringUtil.toTitleCase(food.get()), quantity.get(), millis/1000, base64Image != null ? base64Image : "", servingSize.get(), favouriteId);
        createMealReading(request)
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(response -> {
                    food.set("");
                    quantity.set("");
                    servingSize.set("");
                    // Only this path also resets foodItemId.
                    foodItemId.set(null);
                    base64Image = null;
                    logSuccessful.onNext(response);
                    EventBus.getDefault().post(new SendBasePostResponseEvent(response));
                }, error ->
                        Logger.logException(error)
                );
    }
}
