/*
 * Declares the data-bound holder for the medications screen: public references to its views plus
 * one bindable CareTeamResponse variable. Subclasses supply the views through the constructor and
 * implement setCareTeamResponse. The static inflate and bind methods create or attach instances
 * through ViewDataBinding using the activity_medications layout. The versions without a component
 * argument fill in DataBindingUtil's default component.
 */
package com.elnevik.sugosure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elnevik.sugosure.R;
import com.elnevik.sugosure.data.model.basic.careteam.CareTeamResponse;
import com.elnevik.sugosure.presentation.view.widget.MontserratSemiBoldTextView;
import com.elnevik.sugosure.presentation.view.widget.ProximaNovaBoldTextView;

public abstract class ActivityMedicationsBinding extends ViewDataBinding {

    public final ImageView chatIv;
    public final LinearLayout linearLayout;
    public final RelativeLayout medicationRemindersRl;
    public final Switch medicationRemindersSwitch;
    public final MontserratSemiBoldTextView medicationRemindersTitleTv;
    public final LinearLayout medicationsLl;
    public final RecyclerView medicationsRv;
    public final CardView medicationsSecondCardview;
    public final SwipeRefreshLayout medicationsSrl;
    public final RelativeLayout relativeLayout;
    public final ImageView settingsBackIv;
    public final RelativeLayout unreadMessagesRl;
    public final ProximaNovaBoldTextView unreadMessagesTv;
    /**
     * The layout variable; subclasses store it in setCareTeamResponse, and getCareTeamResponse
     * returns it.
     */
    @Bindable
    protected CareTeamResponse mCareTeamResponse;

    /**
     * localFieldsCount is the number of observable fields the subclass watches; it is passed
     * straight to ViewDataBinding.
     */
    protected ActivityMedicationsBinding(final Object bindingComponent, final View root, final int localFieldsCount, final ImageView chatIv, final LinearLayout linearLayout, final RelativeLayout medicationRemindersRl, final Switch medicationRemindersSwitch, final MontserratSemiBoldTextView medicationRemindersTitleTv, final LinearLayout medicationsLl, final RecyclerView medicationsRv, final CardView medicationsSecondCardview, final SwipeRefreshLayout medicationsSrl, final RelativeLayout relativeLayout, final ImageView settingsBackIv, final RelativeLayout unreadMessagesRl, final ProximaNovaBoldTextView unreadMessagesTv) {
        super(bindingComponent, root, localFieldsCount);
        this.chatIv = chatIv;
        this.linearLayout = linearLayout;
        this.medicationRemindersRl = medicationRemindersRl;
        this.medicationRemindersSwitch = medicationRemindersSwitch;
        this.medicationRemindersTitleTv = medicationRemindersTitleTv;
        this.medicationsLl = medicationsLl;
        this.medicationsRv = medicationsRv;
        this.medicationsSecondCardview = medicationsSecondCardview;
        this.medicationsSrl = medicationsSrl;
        this.relativeLayout = relativeLayout;
        this.settingsBackIv = settingsBackIv;
        this.unreadMessagesRl = unreadMessagesRl;
        this.unreadMessagesTv = unreadMessagesTv;
    }

    public static ActivityMedicationsBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot) {
        // Uses the default binding component and forwards to the component-taking overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMedicationsBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot, final Object component) {
        // inflateInternal inflates activity_medications and builds the matching binding class,
        // cast here to this type.
        return (ActivityMedicationsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_medications, root, attachToRoot, component);
    }

    public static ActivityMedicationsBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMedicationsBinding inflate(final LayoutInflater inflater, final Object component) {
        // A null parent with attach false inflates the view without adding it anywhere.
        return (ActivityMedicationsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_medications, null, false, component);
    }

    public static ActivityMedicationsBinding bind(final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMedicationsBinding bind(final View view, final Object component) {
        // Binds an already inflated view, which is expected to come from activity_medications.
        return (ActivityMedicationsBinding) ViewDataBinding.bind(component, view, R.layout.activity_medications);
    }

    public CareTeamResponse getCareTeamResponse() {
        return this.mCareTeamResponse;
    }

    /**
     * Implementations decide whether setting the value schedules a rebind.
     */
    public abstract void setCareTeamResponse(final CareTeamResponse p0);
}
