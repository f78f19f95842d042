/*
 * Checks DateUtil.removeTime, which takes epoch seconds and returns a day key in milliseconds. A
 * morning and an evening of one day must give the same key, the next morning another key, and the
 * key must equal that day's local midnight.
 */
package com.elnevik.sugosure.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.util.Calendar;

import org.junit.Test;

/** The diary tabs group records under DateUtil.removeTime's day key. */
public class DateUtilTest {

    /**
     * clear() resets every field, seconds and milliseconds included, so the result is the exact
     * minute in the default time zone, returned in seconds.
     */
    private static long seconds(int year, int month, int day, int hour, int minute) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month, day, hour, minute);
        return c.getTimeInMillis() / 1000;
    }

    @Test
    public void recordsOfOneDayShareTheirKeyAndTheNextDayGetsAnother() {
        long morning = DateUtil.removeTime(seconds(2026, Calendar.MARCH, 3, 7, 15));
        long evening = DateUtil.removeTime(seconds(2026, Calendar.MARCH, 3, 21, 40));
        long nextDay = DateUtil.removeTime(seconds(2026, Calendar.MARCH, 4, 7, 15));

        assertEquals(morning, evening);
        assertNotEquals(morning, nextDay);
        // The input is in seconds but the key is in milliseconds, hence the factor of 1000.
        assertEquals(seconds(2026, Calendar.MARCH, 3, 0, 0) * 1000, morning);
    }
}
