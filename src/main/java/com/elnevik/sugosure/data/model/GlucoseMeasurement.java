/*
 * Represents one glucose measurement (value, unit, timestamp and activity tag) and carries it
 * across processes as a Parcel or out as a JSON string. The constructors set the row id to -1, and
 * the activity defaults to Others when none is given. When a parcel is read,
 * ConvertStringToActivity maps the stored activity text back to an ActivityType. writeToParcel and
 * the Parcel constructor must keep the same order: value, unit, timestamp millis, activity text.
 * Row id and user id are not parcelled, so a rebuilt copy has row id -1 and user id 0.
 */
package com.elnevik.sugosure.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONStringer;

public class GlucoseMeasurement implements Parcelable {

    private static final String TAG = GlucoseMeasurement.class.getSimpleName();

    public GlucoseMeasurement(Date timestamp, float value, String unit) {
        super();
        mTimestamp = timestamp;
        mValue = value;
        mUnit = unit;

        // -1 means no row id has been assigned yet; setRowId replaces it later.
        mRowId = -1;


        //-- Set the default value for the activity
        mActivity = ActivityType.Others;
    }

    public GlucoseMeasurement(Date timestamp, float value, String unit, ActivityType activity) {
        super();
        mTimestamp = timestamp;
        mValue = value;
        mUnit = unit;

        mRowId = -1;

        mActivity=activity;
    }

    public GlucoseMeasurement(Parcel in) {
        mValue = in.readFloat();
        mUnit = in.readString();
        mTimestamp = new Date(in.readLong());

        // The activity arrives as its toString text. For example, "AFTER_MEAL" lower-cases to
        // contain both "after" and "meal", so ConvertStringToActivity maps it back to AfterMeal.
        mActivity= ConvertStringToActivity(in.readString());

        // The row id is never written to the parcel, so every copy read from one starts again at
        // -1.
        mRowId = -1;
    }

    //-- this method is used to convert a free-text string which may describe the activity to the respective activitytype
    //   Examples of valid inputs:   After exercise 3.3mmol => AfterExercise.
    //                               Before meal  => BeforeMeal
    //                               3.3 => Others
    public static ActivityType ConvertStringToActivity(String str) {
        // Null input returns Others at once. Every other string is lower-cased and tested against
        // the keyword pairs below, and any text matching none of them also stays Others.
        ActivityType act= ActivityType.Others; // default value

        if (str == null) {
            return ActivityType.Others;
        } else if (str.toLowerCase().contains("before") && str.toLowerCase().contains("meal")) {
            act= ActivityType.BeforeMeal;
        } else if (str.toLowerCase().contains("after") && str.toLowerCase().contains("meal")) {
            act= ActivityType.AfterMeal;
        } else if (str.toLowerCase().contains("before") && str.toLowerCase().contains("exercise")) {
            act= ActivityType.BeforeExercise;
        } else if (str.toLowerCase().contains("after") && str.toLowerCase().contains("exercise")) {
            act= ActivityType.AfterExercise;
        } else if (str.toLowerCase().contains("before") && str.toLowerCase().contains("medication")) {
            act= ActivityType.BeforeMedication;
        } else if (str.toLowerCase().contains("after") && str.toLowerCase().contains("medication")) {
            act= ActivityType.AfterMedication;
        } else if (str.toLowerCase().contains("fasting")) {
            act= ActivityType.Fasting;
        } else if (str.toLowerCase().contains("control")) {
            act= ActivityType.ControlSolution;
        } else {
            act= ActivityType.Others;
        }

        return act;
    }

    public ActivityType getActivity() {
        return mActivity;
    }

    public void setActivity(ActivityType activity) {
        this.mActivity= activity;
    }


    public Date getTimestamp() {
        return mTimestamp;
    }

    public void setTimestamp(Date mTimestamp) {
        this.mTimestamp = mTimestamp;
    }

    public float getValue() {
        return mValue;
    }

    public String getUnit() {
        return mUnit;
    }

    public int getRowId() {
        return mRowId;
    }

    public void setRowId(int rowId) {
        mRowId = rowId;
    }
    
    public int getUserId() {
    	return mUserId;
    }
    
    public void setUserId(int newUserId) {
    	mUserId = newUserId;
    }

    private int mUserId;
    private Date mTimestamp;
    private final float mValue;
    private final String mUnit;
    private ActivityType mActivity;
    private int mRowId;

    /**
     * Each constant overrides toString with an upper-case name, and that text is what
     * writeToParcel and toJSONString emit. It must keep the keywords ConvertStringToActivity looks
     * for, or a parcel round trip returns a different activity.
     */
    public enum ActivityType {
        BeforeMeal
                {
                    public String toString() {return "BEFORE_MEAL";}
                },
        AfterMeal
                {
                    public String toString() {return "AFTER_MEAL";}
                },
        BeforeExercise
                {
                    public String toString() {return "BEFORE_EXERCISE";}
                },
        AfterExercise
                {
                    public String toString() {return "AFTER_EXERCISE";}
                },
        BeforeMedication
                {
                    public String toString() {return "BEFORE_MEDICATION";}
                },
        AfterMedication
                {
                    public String toString() {return "AFTER_MEDICATION";}
                },
        Fasting
                {
                    public String toString() {return "FASTING";}
                },
        ControlSolution
                {
                    public String toString() {return "CONTROL_SOLUTION";}
                },
        Others
                {
                    public String toString() {return "OTHERS";}
                };
    }


    /**
     * Android calls this to rebuild instances through the Parcel constructor, which reads fields
     * in the order writeToParcel wrote them.
     */
    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        public GlucoseMeasurement createFromParcel(Parcel in) {
            return new GlucoseMeasurement(in);
        }

        public GlucoseMeasurement[] newArray(int size) {
            return new GlucoseMeasurement[size];
        }
    };



    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeFloat(mValue);
        out.writeString(mUnit);
        // mTimestamp and mActivity must be non-null here, because getTime and toString are called
        // on them directly. The 4-argument constructor and setters accept null.
        out.writeLong(mTimestamp.getTime());

        out.writeString(mActivity.toString());
    }

    public String toJSONString() {
        String jsonstring = "";
        // The pattern uses the default time zone and appends a numeric offset such as +0100 after
        // the seconds.
        SimpleDateFormat ISO8601DATEFORMAT= new SimpleDateFormat("yyyy-MM-dd HH:mm:ssZ");

        JSONStringer stringer = new JSONStringer();

        String strData = ISO8601DATEFORMAT.format(this.mTimestamp);

        // Any unit text without "mg" counts as mmol/L and is multiplied by 18. For example, 5.5
        // gives round(990.0)/10 = 99.0, sent as "99.0". mUnit must be non-null.
        Float fval= this.mValue;

        //-- values not in mg/dL are converted from mmol/L, rounded to one decimal
        if (!this.mUnit.toLowerCase().contains("mg"))
            fval = (float) ((Math.round(fval *18.0F *10.0)/10.0));

        String strVal = Float.toString(fval);

        try
        {
            // The mmol/L key is always sent as "0", while the mg/dL key carries the possibly
            // converted value as text.
            stringer.object().key("Glucose_mmol_L").value("0").key("Glucose_mg_dL").value(strVal).key("Timestamp").value(strData).key("Activity").value(mActivity.toString()).endObject();
        }
        catch (JSONException e)
        {
            e.printStackTrace();
            // A JSON error returns an empty string, the same as the null check below, so callers
            // never get null from this method.
            return "";
        }

        jsonstring = stringer.toString();

        if (jsonstring==null)
            jsonstring = "";
        return jsonstring;
    }


    @Override
    public String toString() {
        // Builds debug text as key=value pairs, each ended by a semicolon. User id and activity
        // appear, but row id does not.
        StringBuilder sb = new StringBuilder();

    	sb.append("UserId=")
    		.append(mUserId)
    		.append(";");
        sb.append("Value=")
                .append(mValue)
                .append(";");

        sb.append("Unit=")
                .append(mUnit)
                .append(";");

        sb.append("Activity=")
                .append(mActivity)
                .append(";");

        sb.append("Timestamp=")
                .append(mTimestamp)
                .append(";");
        return sb.toString();

    }
}
