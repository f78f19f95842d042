/*
 * Shows a glucose chart in a web view above a list of blood glucose readings, for one of three
 * meal-time categories chosen by position. The readings, a category type string and the position
 * come in as fragment arguments. The chart URL is built from these and the stored API base. Web
 * requests to that same scheme, host and port are fetched through OkHttp, so the app's custom
 * headers go with them. Tapping a recent reading opens a reclassification dialog, and its result
 * is sent to the server and patched back into the list. While started, the fragment also listens
 * for meal type events that switch the chart.
 */
package com.elnevik.sugosure.presentation.view.fragment.trends;

import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.elnevik.sugosure.R;
import com.elnevik.sugosure.data.event.ChangeSpinnerItemEvent;
import com.elnevik.sugosure.data.event.MealTypeSelectedEvent;
import com.elnevik.sugosure.data.event.RefreshDiaryEvent;
import com.elnevik.sugosure.data.event.UpdateBgEvent;
import com.elnevik.sugosure.data.http.HttpClient;
import com.elnevik.sugosure.data.http.SugoSureHttpClient;
import com.elnevik.sugosure.data.http.response.Messagedetail;
import com.elnevik.sugosure.data.manager.UserManager;
import com.elnevik.sugosure.data.model.corepatient.trends.BloodGlucoseControl;
import com.elnevik.sugosure.data.model.log.BloodGlucoseUpdateRequest;
import com.elnevik.sugosure.data.pref.SugoSurePref;
import com.elnevik.sugosure.presentation.SugoSureApplication;
import com.elnevik.sugosure.presentation.view.adapter.FragmentDetailsBgControlAdapter;
import com.elnevik.sugosure.presentation.view.fragment.BaseFragment;
import com.elnevik.sugosure.presentation.view.fragment.log.BgReclassificationDialogFragment;
import com.elnevik.sugosure.presentation.view.fragment.log.LogResponseDialogFragment;
import com.elnevik.sugosure.util.GsonUtil;
import com.elnevik.sugosure.util.Logger;
import com.elnevik.sugosure.viewmodel.ViewModel;
import com.google.gson.JsonParseException;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class TrendsBGFragment extends BaseFragment implements FragmentDetailsBgControlAdapter.BGClickedCallback, BgReclassificationDialogFragment.DialogFragmentCallbackInterface {

  /**
   * Bundle keys shared by newInstance and onGetInputData; both sides must use the same constants.
   */
  public static final String EXTRA_BG = "EXTRA_BG";
  public static final String EXTRA_TYPE = "EXTRA_URL";
  public static final String EXTRA_SELECTED_ITEM = "EXTRA_SELECTED_ITEM";
  /**
   * Readings backing the list. callback edits entries here in place and then notifies the adapter.
   */
  private ArrayList<BloodGlucoseControl> bloodGlucoseControls = new ArrayList<>();
  private FragmentDetailsBgControlAdapter mFragmentDetailsBgControlAdapter;

  @BindView(R.id.new_trends_activity_rv)
  RecyclerView newTrendsActivityRecyclerView;

  @Inject
  HttpClient mHttpClient;
  @Inject
  SugoSurePref mSugoSurePref;
  @Inject
  UserManager userManager;

  @BindView(R.id.trends_webview)
  WebView webView;

  @BindView(R.id.webview_pb)
  ProgressBar progressBar;

  /**
   * Full chart address, set in onInject and replaced in onMessageEvent. Its last path segment is
   * the type string, which onMessageEvent reads back out.
   */
  private String url;
  /**
   * Chart category: 0 pre-meal, 1 post-meal, 2 bedtime/dawn. Any other value leaves url unassigned
   * in onInject.
   */
  private int selectedItem;
  private String type;

  public TrendsBGFragment() {
    // Required empty public constructor
  }

  public static TrendsBGFragment newInstance(int position,String bgSublcassificationType, ArrayList<BloodGlucoseControl> bloodGlucoseControls) {
    Bundle bundle = new Bundle();
    bundle.putParcelableArrayList(EXTRA_BG, bloodGlucoseControls);
    bundle.putString(EXTRA_TYPE, bgSublcassificationType);
    bundle.putInt(EXTRA_SELECTED_ITEM, position);

    TrendsBGFragment fragment = new TrendsBGFragment();
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  protected int getLayoutResource() {
    return R.layout.fragment_details_bg_control;
  }

  @Override
  protected ViewModel getViewModel() {
    return null;
  }

  @Override
  protected void onGetInputData() {
    super.onGetInputData();
    if (getArguments() != null) {
      // Appends the argument readings to the existing list instead of replacing it.
      bloodGlucoseControls.addAll(getArguments().getParcelableArrayList(EXTRA_BG));
      type = getArguments().getString(EXTRA_TYPE);
      selectedItem = getArguments().getInt(EXTRA_SELECTED_ITEM);
    }

  }

  @Override
  protected void onInject() {
    super.onInject();

    SugoSureApplication.getInstance().getApplicationComponent().inject(this);
    // Uses the stored API base when it is set and non-empty, otherwise a fixed default. Paths are
    // appended with no separator, so the base must end in a slash.
    String defaulturl = (mSugoSurePref.getApiUrl() != null && !mSugoSurePref.getApiUrl().isEmpty()) ? mSugoSurePref.getApiUrl() : "https://app.vendor.example/";

    // Depends on selectedItem and type from the arguments. For example, position 1 with type "abc"
    // gives base + "api/v2/charts/glycaemic-post-meal/abc".
    switch (selectedItem) {
      case 0:
        url = defaulturl + "api/v2/charts/glycaemic-pre-meal/" + type;
        break;
      case 1:
        url = defaulturl + "api/v2/charts/glycaemic-post-meal/" + type;
        break;
      case 2:
        url = defaulturl + "api/v2/charts/glycaemic-bedtime-dawn/" + type;
        break;
    }
  }

  @Override
  protected void onBindData(View view) {
    super.onBindData(view);
    // The spinner stays visible until onPageFinished hides it.
    progressBar.setVisibility(View.VISIBLE);
    WebSettings webSettings = webView.getSettings();
    webSettings.setLoadWithOverviewMode(true);
    webSettings.setJavaScriptEnabled(true);

    webSettings.setTextSize(WebSettings.TextSize.NORMAL);

    webView.setWebViewClient(new WebViewClient() {
      @Override
      public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
      }

      @Override
      public void onPageFinished(WebView webView, String url) {
        // The bound view may already be cleared when a page finishes late.
        if (progressBar != null) {
          progressBar.setVisibility(View.GONE);
        }
      }

      @Override
      public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        // Requests to other hosts use WebView's normal loading. Only chart-API requests are
        // fetched here so the custom headers can be attached.
        if (!isApiRequest(request.getUrl())) {
          return super.shouldInterceptRequest(view, request);
        }
        return getNewResponse(request.getUrl().toString());
      }

      private WebResourceResponse getNewResponse(String url) {

        try {
          // A synchronous call is used because WebView invokes shouldInterceptRequest off the main
          // thread. Returning null on any failure lets WebView load the request itself.
          OkHttpClient httpClient = new OkHttpClient();

          Request.Builder requestbuilder = new SugoSureHttpClient(mSugoSurePref, userManager).addCustomHeaders(new Request.Builder());
          Request request = requestbuilder.url(url.trim()).build();
          // Load through OkHttp so the custom authentication headers are sent
          Response response = httpClient.newCall(request).execute();
          MediaType contentType = response.body().contentType();
          // A "text/html; charset=utf-8" content type gives mime "text/html" and encoding "UTF-8".
          // With no charset, "utf-8" is assumed.
          String mimeType = contentType != null ? contentType.type() + "/" + contentType.subtype() : null;
          String encoding = contentType != null && contentType.charset() != null ? contentType.charset().name() : "utf-8";
          // WebResourceResponse rejects an empty reason phrase, so the status code text, such as
          // "200", is used in its place.
          String reason = response.message() == null || response.message().isEmpty() ? String.valueOf(response.code()) : response.message();
          // No response headers are passed on. The body is streamed straight to WebView.
          return new WebResourceResponse(mimeType, encoding, response.code(), reason, null, response.body().byteStream());

        } catch (Exception e) {
          return null;
        }
      }
    });
    webView.setWebChromeClient(new WebChromeClient());
    webView.loadUrl(url);

    newTrendsActivityRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
    // The adapter gets a superuser flag, true when the stored user type equals "superuser"
    // ignoring case.
    mFragmentDetailsBgControlAdapter = new FragmentDetailsBgControlAdapter(getContext(), bloodGlucoseControls, url, this, mSugoSurePref.getUserType().equalsIgnoreCase("superuser"));
    newTrendsActivityRecyclerView.setAdapter(mFragmentDetailsBgControlAdapter);
  }

  private boolean isApiRequest(Uri requestUri) {
    if (url == null || requestUri == null) {
      return false;
    }
    Uri apiUri = Uri.parse(url);
    return apiUri.getHost() != null && apiUri.getHost().equalsIgnoreCase(requestUri.getHost())
        && apiUri.getScheme() != null && apiUri.getScheme().equalsIgnoreCase(requestUri.getScheme())
        && apiUri.getPort() == requestUri.getPort();
  }

  @Override
  public void onBGClicked(BloodGlucoseControl bloodGlucose) {
    // Readings without a timestamp cannot be checked against the cutoff, so taps on them are
    // ignored.
    if (bloodGlucose.getTimestamp() == null) {
      return;
    }
    Log.w("PSY", "CLICKED ON " + bloodGlucose.getGlucoseMmolL());
    // Always get rid of the time component
    Calendar currentDateMinusOne = Calendar.getInstance();
    currentDateMinusOne.set(Calendar.HOUR_OF_DAY, 0);
    currentDateMinusOne.set(Calendar.MINUTE, 0);
    currentDateMinusOne.set(Calendar.SECOND, 0);
    currentDateMinusOne.set(Calendar.MILLISECOND, 0);
    currentDateMinusOne.add(Calendar.DATE, -1);
    // Don't allow any reclassifications for anything older than the current date - 1 day (today + yesterday only)
    long selectedDate = bloodGlucose.getTimestamp() * 1000L;
    // Reading timestamps are in seconds and are scaled to milliseconds above. If now is any time
    // on day D, the cutoff is midnight at the start of day D-1. A reading at 08:00 on D-1 opens
    // the dialog; one at 23:59 on D-2, or exactly at the cutoff, does not.
    long minusDate = currentDateMinusOne.getTimeInMillis();
    if (selectedDate - minusDate > 0) {
      BgReclassificationDialogFragment mDialogFragment = BgReclassificationDialogFragment.newInstance(bloodGlucose);
      // This fragment is set as the dialog's target with request code 109.
      mDialogFragment.setTargetFragment(this, 109);
      mDialogFragment.show(getFragmentManager(), "BG Reclassification");
    }

  }

  /**
   * Picks the spinner index from the new subclassification, checking "Pre", then "Post", then
   * "Bed". A value containing both "Pre" and "Post" selects 0, and one with none of the three
   * posts no spinner change. The diary refresh event is posted before the server update is sent.
   */
  @Override
  public void callback(UpdateBgEvent event) {
    if (event.getBloodGlucoseControl().getSubclassification().contains("Pre")) {
      EventBus.getDefault().post(new ChangeSpinnerItemEvent(0));
    } else if (event.getBloodGlucoseControl().getSubclassification().contains("Post")) {
      EventBus.getDefault().post(new ChangeSpinnerItemEvent(1));
    } else if (event.getBloodGlucoseControl().getSubclassification().contains("Bed")) {
      EventBus.getDefault().post(new ChangeSpinnerItemEvent(2));
    }
    EventBus.getDefault()
        .post(new RefreshDiaryEvent());
    mHttpClient.getApiService().postLogUpdateBgReading(new BloodGlucoseUpdateRequest(event.getBloodGlucoseControl().getId(), event.getBloodGlucoseControl().getSubclassification(), event.getBloodGlucoseControl().getTimestamp()))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(basePostResponse -> {
          // Only the first message detail and its first object are read. An empty or missing
          // object list skips both the patch and the dialog.
          List<Object> objects = ((Messagedetail) basePostResponse.getAction().getMessagedetails().get(0)).getObjects();
          Object o = null;
          if (objects != null && objects.size() > 0) {
            o = objects.get(0);
          }
          if (o != null) {
            // Converts the object to JSON with Gson so its fields can be read by name with
            // org.json.
            String json = GsonUtil.getGson().toJson(o);
            try {
              JSONObject jsonObject = new JSONObject(json);
              // Only "reclassify:bg" replies patch the list. Every reading with the same timestamp
              // is updated, and the adapter is notified once per match.
              if (basePostResponse.getType()
                  .equals("reclassify:bg")) {
                String glucose_mmol_l = jsonObject.getString("glucose_mmol_l");
                String reading_type = jsonObject.getString("reading_type");
                Long timestamp = jsonObject.getLong("timestamp");
                String classification = jsonObject.getString("classification");
                String subclassification = jsonObject.getString("subclassification");
                String color = jsonObject.getString("color");

                for (BloodGlucoseControl bloodGlucoseControl : bloodGlucoseControls) {
                  if (bloodGlucoseControl.getTimestamp() != null && bloodGlucoseControl.getTimestamp()
                      .equals(timestamp)) {
                    bloodGlucoseControl.setColor(color);
                    bloodGlucoseControl.setGlucoseMmolL(glucose_mmol_l);
                    bloodGlucoseControl.setReadingType(reading_type);
                    bloodGlucoseControl.setClassification(classification);
                    bloodGlucoseControl.setSubclassification(subclassification);
                    mFragmentDetailsBgControlAdapter.notifyDataSetChanged();
                  }
                }
              }
            } catch (JsonParseException | JSONException e) {

            }
            // Shown whenever an object was present, even if parsing failed or the type was
            // different.
            LogResponseDialogFragment
                .newInstance(basePostResponse, false)
                .show(getChildFragmentManager(), "Update_BG");
          }
        }, e -> {
          // Request errors are logged only; the list and dialog are left untouched.
          Logger.logException(e);
        });
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onMessageEvent(MealTypeSelectedEvent event) {
    // Carries the current type string into the new URL. For example, ".../glycaemic-pre-meal/abc"
    // yields "abc". url must already be set here.
    String[] splitUrl = url.split("/");
    String type = splitUrl[splitUrl.length - 1];
    String defaulturl = (mSugoSurePref.getApiUrl() != null && !mSugoSurePref.getApiUrl().isEmpty()) ? mSugoSurePref.getApiUrl() : "https://app.vendor.example/";
    switch (event.getPosition()) {
      case 0:
        url = defaulturl + "api/v2/charts/glycaemic-pre-meal/" + type;
        break;
      case 1:
        url = defaulturl + "api/v2/charts/glycaemic-post-meal/" + type;
        break;
      case 2:
        url = defaulturl + "api/v2/charts/glycaemic-bedtime-dawn/" + type;
        break;
    }
    // The URL is updated even without a bound web view, so a later load uses the new category.
    if (webView != null) {
      Log.w("PSYURL LOADED", url);
      webView.loadUrl(url);
    }
  }

  @Override
  public void onStart() {
    super.onStart();
    // Meal type events are received only between onStart and onStop, matching the unregister
    // below.
    EventBus.getDefault()
        .register(this);
  }

  @Override
  public void onStop() {
    super.onStop();
    EventBus.getDefault()
        .unregister(this);
  }

}
