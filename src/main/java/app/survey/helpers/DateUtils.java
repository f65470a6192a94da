/*
 * Converts dates between the yyyy-MM-dd'T'HH:mm:ss text form, plain yyyy-MM-dd, and several
 * display patterns, and also computes ages and current timestamps. Formatters are created inside
 * each call and never stored in fields, so no formatter state is shared between calls. Parse
 * failures print a stack trace and are swallowed: the caller gets null, -1 from getYearsBetween,
 * or the epoch from parseIsoWithZone. Parsing uses the default locale and time zone, while the
 * Pacific helpers and formatMonthDayYearUtc set a fixed zone.
 */
package app.survey.helpers;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateUtils {

    /**
     * Pattern with an embedded newline, which puts the abbreviated month on one line and the day
     * on the next.
     */
    public static String monthDayFormat = "MMM\ndd";
            /**
             * Slash pattern with spaces around each separator, shared by formatDateFromParts and
             * formatSlashDate.
             */
            private static String slashDateFormat = "MM / dd / yyyy";

    /**
     * Returns null for null or empty input, and also when the text does not match the ISO pattern.
     * A match is reformatted as MM/dd/yyyy.
     */
    public static String isoToUsDate(String isoDate) {
        String date = null;
        if (isoDate == null || isoDate.isEmpty()) {
            return date;
        }
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
        Date _date = null;
        try {
            _date = sdf1.parse(isoDate);
            date = formatUsDate(_date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * Returns whole years from the given ISO timestamp to now. It returns -1 when the input is
     * null or unparsable, or when the date lies after today, because that gives a negative age.
     */
    public static int getYearsBetween(String birthDate) {
        if (birthDate == null) {
            return -1;
        }

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
        Date date = null;
        try {
            date = sdf.parse(birthDate);
        } catch (ParseException e) {
            e.printStackTrace();
            return -1;
        }

        Calendar now = Calendar.getInstance();
        Calendar dob = Calendar.getInstance();
        dob.setTime(date);

        int year1 = now.get(Calendar.YEAR);
        int year2 = dob.get(Calendar.YEAR);
        int age = year1 - year2;
        // Month and day are packed as month*100+day so that one integer comparison orders them.
        // Calendar months start at 0, so March 7 becomes 2*100+7 = 207 and December 31 becomes
        // 11*100+31 = 1131.
        int month1 = now.get(Calendar.MONTH) * 100 + now.get(Calendar.DAY_OF_MONTH);
        int month2 = dob.get(Calendar.MONTH) * 100 + dob.get(Calendar.DAY_OF_MONTH);
        // One is taken off when today's month and day come before the birth month and day, meaning
        // the birthday has not come yet this year.
        if (month1 < month2) {
            age--;
        }

        return age >= 0 ? age : -1;
    }

    /**
     * Current instant in the US/Pacific zone as digits for year, month and day, a literal T, then
     * hour, minute, second and millisecond with no separators.
     */
    public static String getPacificTimestamp() {
        Date cal = Calendar.getInstance().getTime();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd'T'HHmmssSSS", Locale.US);
        sdf.setTimeZone(TimeZone.getTimeZone("US/Pacific"));
        return sdf.format(cal);
    }

    public static String getPacificDateTime() {
        Date cal = Calendar.getInstance().getTime();
        // HH is the 24-hour clock while a appends the AM/PM marker, so an afternoon time prints
        // as, for example, 14:05 PM.
        SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy HH:mm a", Locale.US);
        sdf.setTimeZone(TimeZone.getTimeZone("US/Pacific"));
        return sdf.format(cal);
    }

    /**
     * Null or empty input yields the placeholder "-", and a missing output pattern yields null.
     * Input that does not parse also yields null after the stack trace is printed.
     */
    public static String formatDate(String date, String outFormat) {
        if (date == null || date.isEmpty()) {
            return "-";
        }
        if (outFormat == null || outFormat.isEmpty()) {
            return null;
        }
        String _date = null;
        SimpleDateFormat inFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
        Date _inputDate;
        try {
            _inputDate = inFormat.parse(date);
            // A malformed outFormat makes this constructor throw IllegalArgumentException, which
            // the ParseException handler does not catch.
            SimpleDateFormat outputFormat = new SimpleDateFormat(outFormat, Locale.getDefault());
            _date = outputFormat.format(_inputDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return _date;
    }

    /**
     * Uses the same "-" and null conventions as formatDate but takes a Date. Here any exception,
     * including one from a malformed pattern, is caught and gives null.
     */
    public static String formatWithPattern(Date date, String pattern, Locale locale) {

        if (date == null) {
            return "-";
        }

        if (pattern == null || pattern.isEmpty() || locale == null) {
            return null;
        }

        String _date = null;
        SimpleDateFormat format;
        try {
            format = new SimpleDateFormat(pattern, locale);
            _date = format.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return _date;
    }

    /**
     * month is the zero-based Calendar month, so 0 is January. The time-of-day fields keep the
     * current clock time because only year, month and day are set. The lenient default Calendar
     * rolls an out-of-range day forward: month 1 with day 30 in a non-leap year becomes 03 / 02 /
     * yyyy.
     */
    public static String formatDateFromParts(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month, day);
        return DateUtils.formatWithPattern(calendar.getTime(), slashDateFormat, Locale.US);
    }

    public static String formatSlashDate(Date date) {
        return DateUtils.formatWithPattern(date, slashDateFormat, Locale.US);
    }

    /**
     * Parses the ISO timestamp and renders it as MMM dd, yyyy in the US locale. Null, empty or
     * unparsable input gives null.
     */
    public static String isoToMonthDayYear(String date) {
        String ret = null;
        if (date == null || date.isEmpty()) {
            return ret;
        }

        SimpleDateFormat inFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
        Date _inputDate;
        try {
            _inputDate = inFormat.parse(date);
            ret = formatMonthDayYear(_inputDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return ret;
    }

    public static String formatUsDate(Date date) {
        if (date == null) {
            return null;
        }

        SimpleDateFormat usFormat = new SimpleDateFormat("MM/dd/yyyy", Locale.US);
        return usFormat.format(date);
    }

    /**
     * Unlike the other month helpers, this one uses the device locale, so the month abbreviation
     * follows the user's language.
     */
    public static String formatMonthDay(Date date) {
        if (date == null) {
            return null;
        }
        return formatWithPattern(date, "MMM dd", Locale.getDefault());
    }

    public static String formatMonthDayYear(Date date) {
        if (date == null) {
            return null;
        }
        SimpleDateFormat usFormat = new SimpleDateFormat("MMM dd, yyyy", Locale.US);
        return usFormat.format(date);
    }

    /**
     * Formats in UTC rather than the device zone, so an instant near midnight can fall on a
     * different calendar day than formatMonthDayYear shows.
     */
    public static String formatMonthDayYearUtc(Date date) {
        if (date == null) {
            return null;
        }
        SimpleDateFormat dateFormat = new SimpleDateFormat("MMM dd, yyyy", Locale.US);
        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        return dateFormat.format(date);
    }

    /**
     * Returns an empty string for null, while the neighbouring helpers return null.
     */
    public static String formatShortYear(Date date) {
        if (date == null) {
            return "";
        }

        SimpleDateFormat usFormat = new SimpleDateFormat("MM/dd/yy", Locale.US);
        return usFormat.format(date);
    }

    public static String formatShortYearTime(Date date) {
        if (date == null) {
            return null;
        }
        // hh is the 12-hour clock, paired here with the AM/PM marker.
        SimpleDateFormat usFormat = new SimpleDateFormat("MM/dd/yy, hh:mm a", Locale.US);
        return usFormat.format(date);
    }

    /**
     * True only when the date lies strictly before the current instant. A null date makes
     * compareTo throw NullPointerException.
     */
    public static boolean isBeforeNow(Date date){
        Date now = new Date();
        return now.compareTo(date)>0;
    }

    /**
     * Produces the same ISO text form that the parsers read, rendered in the device time zone.
     */
    public static String formatIsoDateTime(Date date) {
        if (date == null) {
            return null;
        }

        String ret = null;
        try {
            SimpleDateFormat usFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
            ret = usFormat.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return ret;
    }

    /**
     * Like isoToUsDate, except that an empty string reaches the parser, fails to parse, and so
     * also ends as null.
     */
    public static String isoToUsDateSafe(String isoDate) {
        if (isoDate == null) {
            return null;
        }
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
        Date _date;
        try {
            _date = sdf1.parse(isoDate);
            return formatUsDate(_date);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Expects an ISO timestamp followed by a numeric zone offset, which is the Z pattern letter.
     * On a parse failure it returns the epoch Date(0) rather than null.
     */
    public static Date parseIsoWithZone(String dateTime) {

        Date date = new Date(0l);
        try {
            SimpleDateFormat mdtFmt = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");
            date = mdtFmt.parse(dateTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * Keeps only year-month-day and drops the time, evaluated in the device zone.
     */
    public static String formatIsoDate(Date date) {
        if (date == null) {
            return null;
        }
        String ret = null;
        try {
            SimpleDateFormat isoFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            ret = isoFormat.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return ret;
    }

    /**
     * Null or empty input gives null. A parsed result is local midnight of that day, and
     * unparsable text also gives null.
     */
    public static Date parseIsoDate(String dateTime) {
        if (dateTime == null || dateTime.isEmpty())
            return null;
        Date date = null;
        try {
            SimpleDateFormat isoFmt = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            date = isoFmt.parse(dateTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * Expects MM/dd/yyyy. Any exception is caught, so bad input gives null.
     */
    public static Date parseUsDate(String date) {
        if (date == null) {
            return null;
        }

        Date ret = null;
        try {
            SimpleDateFormat usFormat = new SimpleDateFormat("MM/dd/yyyy", Locale.getDefault());
            ret = usFormat.parse(date);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return ret;
    }
}
