/*
 * Checks MathUtils rounding and percent helpers, MyListUtils joining and splitting, and TimeUtils
 * day-level date conversion. Null, blank and malformed input are covered, as is date conversion
 * from many threads at once.
 */
package com.ixtavan.caesar.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.ixtavan.caesar.utils.transform.MyListUtils;
import com.ixtavan.caesar.utils.transform.TimeUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.junit.Test;

/**
 * Money formatting and the list and date transforms.
 */
public class FormatUtilsTest {

    @Test
    public void moneyFormattingRoundsHalfEvenToTwoPlaces() {
        assertEquals("0.10", MathUtils.formatPoint2Str(new BigDecimal("0.10001")));
        // Half-even rounding: 0.125 keeps its even 2, while 0.135 rounds its odd 3 up to 4.
        assertEquals("0.12", MathUtils.formatPoint2Str(new BigDecimal("0.125")));
        assertEquals("0.14", MathUtils.formatPoint2Str(new BigDecimal("0.135")));
        // BigDecimal equals compares scale too: 0.1234 times 100 keeps scale 4 and gives 12.3400,
        // so an expected 12.34 would not match.
        assertEquals(new BigDecimal("12.3400"), MathUtils.getPercentValue(new BigDecimal("0.1234")));
        // The difference from one: 1 - 0.3 = 0.7.
        assertEquals(new BigDecimal("0.7"), MathUtils.getDiffPercent(new BigDecimal("0.3")));
        assertEquals(BigDecimal.ZERO, MathUtils.null2Zero(null));
        assertEquals(new BigDecimal("5"), MathUtils.null2Zero(new BigDecimal("5")));
    }

    @Test(expected = NullPointerException.class)
    public void formattingNothingIsRefused() {
        // Null input throws instead of producing a default string.
        MathUtils.formatPoint2Str(null);
    }

    @Test
    public void listsJoinAndSplitOnSeparators() {
        assertEquals("1,2,3", MyListUtils.list2String(Arrays.asList(1, 2, 3)));
        // An empty list joins to null rather than an empty string, and blank text splits to null.
        assertNull(MyListUtils.list2String(Collections.<Integer>emptyList()));
        assertEquals(Arrays.asList(1, 2, 3), MyListUtils.string2List("1,2,3"));
        assertNull(MyListUtils.string2List(" "));
        // The separator is a regular expression, so the pipe must be escaped.
        assertEquals(Arrays.asList(4, 5), MyListUtils.string2List("4|5", "\\|"));
    }

    @Test(expected = NumberFormatException.class)
    public void emptyPieceInListIsRefused() {
        // The empty piece between the two commas fails integer parsing.
        MyListUtils.string2List("1,,2");
    }

    @Test
    public void datesRoundTripAsDays() {
        Date date = TimeUtils.String2Date("2026-12-17");
        assertEquals("2026-12-17", TimeUtils.Date2String(date));
        // Unparseable and empty text both give null, and so does formatting null.
        assertNull(TimeUtils.String2Date("not a date"));
        assertNull(TimeUtils.String2Date(""));
        assertNull(TimeUtils.Date2String(null));
    }

    @Test
    public void datesRoundTripFromManyThreads() throws Exception {
        ExecutorService threads = Executors.newFixedThreadPool(8);
        List<String> days = new ArrayList<>();
        List<Future<String>> results = new ArrayList<>();
        for (int i = 0; i < 4000; i++) {
            // Years 2000-2029, months 1-12 and days 1-28 keep every date valid in any month; for
            // example i = 31 gives 2001-08-04.
            String day = String.format("20%02d-%02d-%02d", i % 30, i % 12 + 1, i % 28 + 1);
            days.add(day);
            results.add(threads.submit(() -> TimeUtils.Date2String(TimeUtils.String2Date(day))));
        }
        // Futures are read in submission order, so each result is checked against its own input; a
        // mismatch would show conversions interfering across threads.
        for (int i = 0; i < days.size(); i++) {
            assertEquals(days.get(i), results.get(i).get());
        }
        threads.shutdown();
    }
}
