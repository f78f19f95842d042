/*
 * Declares the state and commands a view binds to for entering a meal record: observable fields
 * for food, quantity, time and date; TextWatchers for food, search and quantity input; click
 * handlers; and PublishSubjects that push click, search-result and save outcomes back to the view.
 * Setters write the values that the commands and createMealReading work from. Search text flows in
 * through getOnSearchTyped, and results come back on getSearchMealResponse.
 */
package com.elnevik.sugosure.viewmodel;

import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.ObservableField;

import com.elnevik.sugosure.data.http.response.BasePostResponse;
import com.elnevik.sugosure.data.model.legacy.BaseSendMealRecognitionResponse;
import com.elnevik.sugosure.data.model.log.Fooddetail;
import com.elnevik.sugosure.data.model.log.MealRequest;
import com.google.gson.JsonElement;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.List;

public interface LogMealViewModel extends ViewModel {

    PublishSubject<BasePostResponse> getLogSuccessful();

    ObservableField<String> getFood();

    ObservableField<String> getQuantity();

    ObservableField<String> getFoodTime();

    /**
     * The date is held as a Long field, unlike the String time field, and setFoodDate takes a
     * primitive long.
     */
    ObservableField<Long> getFoodDate();

    Observable<JsonElement> getLastMealReading();

    PublishSubject<String> getOnSearchTyped();

    PublishSubject<BaseSendMealRecognitionResponse> getSearchMealResponse();

    TextWatcher getFoodTextWatcher();

    TextWatcher getSearchTextWatcher();

    TextWatcher getQuantityTextWatcher();

    /**
     * Click and result events reach the view only through these PublishSubjects, so a view that
     * subscribes after an event is pushed does not see it.
     */
    PublishSubject<Boolean> getUploadImageClicked();

    // Commands
    void onCheckClicked(View view);

    void onSearchClicked(View view);

    void onSaveClicked(View view);

    void onUploadImageClicked(View view);

    /**
     * Unlike the click commands, this returns an Observable for the caller to subscribe to instead
     * of pushing into a subject.
     */
    Observable<BasePostResponse> createMealReading(MealRequest reading);

    PublishSubject<Boolean> getOnCheckClicked();

    PublishSubject<Boolean> getOnSearchClicked();

    PublishSubject<Boolean> getOnSaveClicked();

    void setSelection(boolean b);

    void setSearchSelected(boolean b);

    void setFood(String food);

    void setQuantity(String quantity);

    void setServingSize(String quantity);

    void setFoodTime(String time);

    void setFoodDate(long value);

    void setBase64Image(String base64Image);

    void setMode(String mode);

    void setFavourites(Boolean favourites);

    void search(String query);

    void setCheckClicked(boolean checkClicked);

    void setCheckAfterSearch(boolean checkAfterSearch);

    void setListOfFavouriteFood(List<Fooddetail> listOfFavouriteFood);
}
