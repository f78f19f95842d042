/*
 * Converts epoch timestamps into display strings and numbers. Most methods take seconds and
 * multiply by 1000, while the two ending in SystemMilis take milliseconds. The CurrentTimeZone
 * methods and removeTime add the offset of the "SGT" zone to the instant, then format or truncate
 * it with the device's default zone. Methods with a try block log any exception and return an
 * empty string, or null in removeTime.
 */
package com.elnevik.sugosure.util;

import java.math.RoundingMode;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateUtil {

    public static String getCurrentDate() {
        // Formats today in the default time zone as eight digits, year then month then day, with
        // no separators.
        return new SimpleDateFormat("yyyyMMdd").format(Calendar.getInstance().getTime());
    }

    /**
     * Hours are on the 24-hour clock, in the default time zone.
     */
    public static String getCurrentTime(Date date) {
        return new SimpleDateFormat("HH:mm").format(date.getTime());
    }

    /**
     * Takes seconds and returns the hour of day as a decimal, shifted so 16:00 maps to 0: hours of
     * 16 and up lose 16, the rest gain 8. Minutes become a fraction of an hour, and the sum is
     * rounded up to one decimal. Example: 17:20 gives 1 + 20/60 = 1.333, rounded up to 1.4; 15:59
     * gives 23.983, which becomes 24.
     */
    public static Float getTimeAsFloatFromTimestamp(long timestamp) throws ParseException {
        Timestamp stamp = new Timestamp(timestamp * 1000);
        Date date = new Date(stamp.getTime());
        String[] dateTime = new SimpleDateFormat("HH.mm").format(date.getTime()).split("\\.");
        double intervals = Integer.parseInt(dateTime[1]) / 60.0;
        double time = Double.parseDouble(dateTime[0]);
        if (time >= 16D) {
            time = time - 16;
        } else {
            time = time + 8;
        }
        // Locale.US fixes the decimal separator as '.', which Float.valueOf needs to parse the
        // formatted result.
        DecimalFormat df = new DecimalFormat(".#", DecimalFormatSymbols.getInstance(Locale.US));
        df.setRoundingMode(RoundingMode.CEILING);
        return Float.valueOf(df.format(time + intervals));
    }

    /**
     * Formats in the device's default zone with no extra offset, unlike the methods below.
     */
    public static String getTime(long timestamp) {
        String dateString = "";
        try {
            Calendar calendar = Calendar.getInstance();
            long milliTimestamp = timestamp * 1000;
            calendar.setTimeInMillis(milliTimestamp);
            DateFormat formatter = new SimpleDateFormat("HH:mm");
            dateString = formatter.format(calendar.getTime());
        } catch (Exception e) {
            Logger.logException(e);
        }
        return dateString;
    }

    /**
     * The zone's offset is added to the instant, and the formatter still applies the default zone,
     * so the shown time is the default-zone time shifted by that offset. With a default zone of
     * UTC and an offset of +8 h, timestamp 0 shows 08:00.
     */
    public static String getDateCurrentTimeZone(long timestamp) {
        String dateString = "";
        try {
            Calendar calendar = Calendar.getInstance();
            // If TimeZone does not know the ID "SGT", getTimeZone falls back to GMT, whose offset
            // is 0.
            TimeZone tz = TimeZone.getTimeZone("SGT");
            long milliTimestamp = timestamp * 1000;
            calendar.setTimeInMillis(milliTimestamp);
            int gmtOffset = tz.getOffset(calendar.getTimeInMillis());
            calendar.add(Calendar.MILLISECOND, gmtOffset);
            DateFormat formatter = new SimpleDateFormat("HH:mm");
            dateString = formatter.format(calendar.getTime());
        } catch (Exception e) {
            Logger.logException(e);
        }
        return dateString;
    }

    public static String getDateTimeCurrentTimeZone(long timestamp) {
        String dateString = "";
        try {
            Calendar calendar = Calendar.getInstance();
            TimeZone tz = TimeZone.getTimeZone("SGT");
            long milliTimestamp = timestamp * 1000;
            calendar.setTimeInMillis(milliTimestamp);
            int gmtOffset = tz.getOffset(calendar.getTimeInMillis());
            calendar.add(Calendar.MILLISECOND, gmtOffset);
            DateFormat formatter = new SimpleDateFormat("dd/MM HH:mm");
            dateString = formatter.format(calendar.getTime());
        } catch (Exception e) {
            Logger.logException(e);
        }
        return dateString;
    }

    public static String getDateDayCurrentTimeZone(long timestamp) {
        String dateString = "";
        try {
            Calendar calendar = Calendar.getInstance();
            TimeZone tz = TimeZone.getTimeZone("SGT");
            long milliTimestamp = timestamp * 1000;
            calendar.setTimeInMillis(milliTimestamp);
            int gmtOffset = tz.getOffset(calendar.getTimeInMillis());
            calendar.add(Calendar.MILLISECOND, gmtOffset);
            // EEE and MMM give day and month names in the default locale.
            DateFormat formatter = new SimpleDateFormat("EEE dd MMM");
            dateString = formatter.format(calendar.getTime());
        } catch (Exception e) {
            Logger.logException(e);
        }
        return dateString;
    }



    public static String getDateDayCurrentTimeZoneSystemMilis(long timestamp) {
        String dateString = "";
        try {
            Calendar calendar = Calendar.getInstance();
            TimeZone tz = TimeZone.getTimeZone("SGT");
            // The input is already in milliseconds, so there is no multiplication by 1000.
            long milliTimestamp = timestamp;
            calendar.setTimeInMillis(milliTimestamp);
            int gmtOffset = tz.getOffset(calendar.getTimeInMillis());
            calendar.add(Calendar.MILLISECOND, gmtOffset);
            DateFormat formatter = new SimpleDateFormat("EEE dd MMM yyyy");
            dateString = formatter.format(calendar.getTime());
        } catch (Exception e) {
            Logger.logException(e);
        }
        return dateString;
    }

    public static String getDateCurrentTimeZoneSystemMilis(long timestamp) {
        String dateString = "";
        try {
            Calendar calendar = Calendar.getInstance();
            TimeZone tz = TimeZone.getTimeZone("SGT");
            long milliTimestamp = timestamp;
            calendar.setTimeInMillis(milliTimestamp);
            int gmtOffset = tz.getOffset(calendar.getTimeInMillis());
            calendar.add(Calendar.MILLISECOND, gmtOffset);
            DateFormat formatter = new SimpleDateFormat("HH:mm");
            dateString = formatter.format(calendar.getTime());
        } catch (Exception e) {
            Logger.logException(e);
        }
        return dateString;
    }


    public static String getFullDateCurrentTimeZone(long timestamp) {
        String dateString = "";
        try {
            Calendar calendar = Calendar.getInstance();
            TimeZone tz = TimeZone.getTimeZone("SGT");
            long milliTimestamp = timestamp * 1000;
            calendar.setTimeInMillis(milliTimestamp);
            int gmtOffset = tz.getOffset(calendar.getTimeInMillis());
            calendar.add(Calendar.MILLISECOND, gmtOffset);
            // hh:mma is a 12-hour clock with an AM/PM marker.
            DateFormat formatter = new SimpleDateFormat("dd MMM yyyy hh:mma");
            dateString = formatter.format(calendar.getTime());
        } catch (Exception e) {
            Logger.logException(e);
        }
        return dateString;
    }

    public static String getFullDateCurrentTimeZoneDiaryEntry(long timestamp) {
        String dateString = "";
        try {
            Calendar calendar = Calendar.getInstance();
            TimeZone tz = TimeZone.getTimeZone("SGT");
            long milliTimestamp = timestamp * 1000;
            calendar.setTimeInMillis(milliTimestamp);
            int gmtOffset = tz.getOffset(calendar.getTimeInMillis());
            calendar.add(Calendar.MILLISECOND, gmtOffset);
            // hh is a 12-hour clock with no AM/PM marker, so morning and evening times look the
            // same.
            DateFormat formatter = new SimpleDateFormat("EEE dd MMM hh:mm");
            dateString = formatter.format(calendar.getTime());
        } catch (Exception e) {
            Logger.logException(e);
        }
        return dateString;
    }

    public static String getFullDateCurrentTimeZoneBG(long timestamp) {
        String dateString = "";
        try {
            Calendar calendar = Calendar.getInstance();
            TimeZone tz = TimeZone.getTimeZone("SGT");
            long milliTimestamp = timestamp * 1000;
            calendar.setTimeInMillis(milliTimestamp);
            int gmtOffset = tz.getOffset(calendar.getTimeInMillis());
            calendar.add(Calendar.MILLISECOND, gmtOffset);
            // HH keeps the 24-hour clock, unlike the diary-entry variant.
            DateFormat formatter = new SimpleDateFormat("EEE dd MMM HH:mm");
            dateString = formatter.format(calendar.getTime());
        } catch (Exception e) {
            Logger.logException(e);
        }
        return dateString;
    }


    public static Long getCurrentTimestampInSeconds() {
        // Integer division drops the sub-second part.
        return System.currentTimeMillis() / 1000;
    }

    /**
     * Takes seconds but returns milliseconds: the shifted instant with hour, minute, second and
     * millisecond set to zero in the default zone, which is midnight of that day. Returns null if
     * anything throws.
     */
    public static Long removeTime(long timestamp) {
        try {
            Calendar calendar = Calendar.getInstance();
            TimeZone tz = TimeZone.getTimeZone("SGT");
            long milliTimestamp = timestamp * 1000;
            calendar.setTimeInMillis(milliTimestamp);
            int gmtOffset = tz.getOffset(calendar.getTimeInMillis());
            calendar.add(Calendar.MILLISECOND, gmtOffset);

            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);

            return calendar.getTime().getTime();

        } catch (Exception e) {
            Logger.logException(e);
        }
        return null;
    }
}
