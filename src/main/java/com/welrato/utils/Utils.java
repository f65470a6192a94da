/*
 * Static helpers used across the app: asset paths and URL normalising, member-ID checks, phone and
 * zip formatting, geocoding, line-of-business checks, time and text formatting, clickable spans,
 * hiding the keyboard, and decoding a Base64 image into a bitmap with borders. Most methods return
 * a fallback on bad input instead of throwing, such as an empty string, "0,0", null or the input
 * unchanged. The only shared mutable state is the static email string read and written through
 * getPEmail and setPEmail.
 */
package com.welrato.utils;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class Utils {


    private static final String COURSE_TIME_FORMAT = "%s - %s";
    private static final String NOTIFICATION_TAG_FORMAT = "%s_%d";

    /**
     * Returned by formatCourseTime when there is no start time.
     */
    public static final String NOT_AVAILABLE ="-";

    public static class FileUtils {
        public static final String FILE_PROVIDER_AUTHORITY = "com.welrato";
        private static final String ASSETS_BASE_URL = "file:///android_asset/";
        public static final String IEHP_SHARED_ASSETS_REPO = "iehp-memportal-webviews/";
        public static final String IEHP_ASSETS_BASE_URL = ASSETS_BASE_URL + IEHP_SHARED_ASSETS_REPO;

        /**
         * Gets a file's input stream from the assets folder of the project
         *
         * @param context  Activity or parent context
         * @param filePath path to file with the assets folder
         * @return InputStream of the file or null if error
         */
        public static InputStream getAssetFileInputStream(Context context, String filePath) {
            final AssetManager assetMgr = context.getResources().getAssets();
            InputStream stream = null;

            try {
                // The path is relative to the assets root and prefixed with the shared folder. On
                // IOException the stream stays null, so callers must check for null.
                stream = assetMgr.open(IEHP_SHARED_ASSETS_REPO + filePath);
            } catch (IOException e) {
                e.printStackTrace();
            }

            return stream;
        }

        public static String getFileUrl(String filePath) {
            return IEHP_ASSETS_BASE_URL + filePath;
        }

        public static final String replaceHttp(String url) {
            if (url.contains("http")) {
                if (url.startsWith("http://"))
                    return url.replace("http://", "https://");

                return url;

            } else {
                return "https://" + url;
            }
        }

        public static boolean isUrl(String url) {
            return url.startsWith("http://") || url.startsWith("https://");
        }
    }

    /**
     * Accepts 10, 12 or 14 digits, or 15 characters made of 12 digits, a hyphen at index 12, then
     * 2 digits. For example, "123456789012-34" passes and "12345678901-234" fails.
     */
    public static boolean validMemberId(String memberId) {
        if (memberId == null)
            return false;

        int length = memberId.length();
        if (length != 10 && length != 12 && length != 14 && length != 15)
            return false;

        if (length == 10 || length == 12 || length == 14) {
            for (int ix = 0; ix < length; ix++) {
                if ("0123456789".indexOf(memberId.charAt(ix)) < 0)
                    return false;
            }
            return true;
        } else if (length == 15) {
            // indexOf finds the first hyphen, so this rejects any hyphen before index 12. The loop
            // below rejects any hyphen after it.
            if (memberId.indexOf("-") != 12)
                return false;
            else {
                for (int ix = 0; ix < length; ix++) {
                    // A character passes if it is a digit, or if it is the hyphen at index 12.
                    if (("0123456789".indexOf(memberId.charAt(ix)) < 0) && ((memberId.charAt(ix) != '-') || ix != 12))
                        return false;
                }
                return true;
            }

        } else
            return false;
    }

    // Utility Functions
    public static double round(double value, int places) {
        // new BigDecimal(double) keeps the exact binary value. So 2.675, which is stored slightly
        // below 2.675, rounds HALF_UP to 2.67, not 2.68.
        if (places < 0) throw new IllegalArgumentException();
        BigDecimal bd = new BigDecimal(value);
        bd = bd.setScale(places, RoundingMode.HALF_UP);
        return bd.doubleValue();
    }

    public static String booleanToString(boolean value) {
        return (value) ? "true" : "false";
    }

    public static String substring(String str, int startIndex) {
        // Despite the name, this keeps the first startIndex characters: ("hello", 3) gives "hel".
        // A null string, or one no longer than startIndex, is returned unchanged.
        if (str != null && str.length() > startIndex) {
            return str.substring(0, startIndex);
        }

        return str;
    }

    public static boolean isNonEmptyString(String str) {
        return (str != null && str.length() > 0);
    }

    public static String capitalizeFirstLetter(String str) {
        if (str == null || str.length() == 0) {
            return str;
        }
        return str.substring(0, 1).toUpperCase() + str.substring(1);
    }

    public static String getNonNullString(String str) {
        if (str == null) {
            return "";
        }
        return str;
    }


    /**
     * Hyphens are stripped first, then re-inserted at 3 and at 7, because the first insert shifts
     * the text by one. "5551234567" gives "555-123-4567", "5551" gives "555-1", and "555" stays
     * "555".
     */
    public static final String formatPhone(String str) {
        if (!isNonEmptyString(str))
            return "";

        String temp = str.replace("-", "");
        StringBuilder sb = new StringBuilder(temp);
        if (temp.length() > 3) sb.insert(3, "-");
        if (temp.length() > 6) sb.insert(7, "-");

        return sb.toString();
    }


    /**
     * Unlike formatPhone, this does not strip existing hyphens and only formats input longer than
     * 6 characters. "5551234" gives "555-123-4", and null is returned as null.
     */
    public static String formatUSPhone(String phone) {
        if (phone != null && phone.length() > 6)
            phone = new StringBuilder(phone)
                    .insert(3, "-")
                    .insert(7, "-")
                    .toString();
        return phone;
    }

    /**
     * "925071234" gives "92507-1234". Input of 5 characters or fewer comes back with its hyphens
     * removed.
     */
    public static final String formatZip(String str) {
        if (!isNonEmptyString(str))
            return "";

        String temp = str.replace("-", "");
        StringBuilder sb = new StringBuilder(temp);
        if (temp.length() > 5) sb.insert(5, "-");

        return sb.toString();
    }

    /**
     * Geocoder asks for at most one match and blocks while it looks it up. The result is
     * "lat,long" from that match, or "0,0" when nothing matches or the lookup throws IOException.
     * A null address throws in cleanAddress.
     */
    public static String getLatLongFromAddress(Context mContext, String address) {
        double latitude = 0;
        double longitude = 0;
        address = cleanAddress(address);
        Geocoder geoCoder = new Geocoder(mContext, Locale.getDefault());
        try {
            List<Address> addresses = geoCoder.getFromLocationName(address, 1);

            if (addresses != null && !addresses.isEmpty()) {
                Address location = addresses.get(0);
                longitude = location.getLongitude();
                latitude = location.getLatitude();

                return latitude + "," + longitude;
            }

        } catch (IOException e) {
            e.printStackTrace();
        }

        return "0,0";
    }

    public static String cleanAddress(String address) {
        // "1 Main St\nTown" becomes "1 Main St ,Town".
        return address.replace("\n", " ,");
    }

    /**
     * Maps a short line-of-business code to its program name. Unknown codes give "", and a null
     * code throws NullPointerException at the switch.
     */
    public static String getLobName(String shortName) {
        String lob = "";
        switch (shortName) {
            case "MCR":
            case "CMC":
            case "CCA":
                lob = "Medicare";
                break;
            case "CCI":
            case "MED":
                lob = "Medi-Cal";
                break;
        }
        return lob;
    }


    public static int getIntFromArguments(Bundle argument, String key, int defaultValue)
    {
        if(key == null)
            return defaultValue;

        // The containsKey check tells a stored 0 apart from a missing key, since getInt would
        // return 0 for both.
        if(argument != null && argument.containsKey(key))
            return argument.getInt(key);

        return  defaultValue;
    }

    public static <T> T defaultWhenNull(T value, T defaultValue)
    {
        if(value == null)
            return defaultValue;

        return value;
    }

    /**
     * Converts "HH:mm:ss" to 12-hour text: "14:05:00" gives "2:05 PM". Input without seconds, such
     * as "14:05", fails to parse and gives "".
     */
    public static String formatMilToAmTime(String milTime)
    {
        if(milTime == null)
            return "";

        SimpleDateFormat outputDateFormat = new SimpleDateFormat("h:mm a",Locale.ENGLISH);
        SimpleDateFormat milTimeFormat = new SimpleDateFormat("HH:mm:ss",Locale.ENGLISH);
        String outputTime = "";

        try
        {
            Date date = milTimeFormat.parse(milTime);
            outputTime = outputDateFormat.format(date);

        }catch (ParseException e)
        {
            return "";
        }

        return outputTime;
    }

    public static String formatNotificationTag(String prefix, int appointmentId)
    {
        // Locale.ENGLISH keeps the digits in ASCII: ("appt", 42) gives "appt_42".
        return String.format(Locale.ENGLISH, Utils.NOTIFICATION_TAG_FORMAT, prefix, appointmentId);
    }

    public static String formatCourseTime(String startTime, String endTime)
    {
        // With both times, the result is "9:00 AM - 10:00 AM". With no start time it is "-". With
        // a start but no end, the start is returned alone.
        if(!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime))
            startTime = String.format(COURSE_TIME_FORMAT, startTime, endTime);
        else if(TextUtils.isEmpty(startTime))
            startTime = NOT_AVAILABLE;

        return startTime;
    }

    /**
     * Fixed switches: every call returns the same value, so callers that branch on them always
     * take the same path.
     */
    public static final boolean isMagellanEnabled() {
        return true;
    }
    public static final boolean refillRemindersEnabled() {
        return false;
    }

    /**
     * The match is case-insensitive, on "mcr" or "cca". Null is treated as "", so it gives false.
     */
    public static final boolean isDSNP(String lob)
    {
        String group = Utils.defaultWhenNull(lob,"");
        return group.toLowerCase().equals("mcr")
                || group.toLowerCase().equals("cca");
    }

    /**
     * The match is case-sensitive, unlike isDSNP. Null becomes "", so null or "mcr" gives true.
     */
    public static final boolean isMagellanGroup(String lob)
    {
        String group = Utils.defaultWhenNull(lob,"");
        return (!group.equals("MCR") && !group.equals("CMC"));
    }

    /**
     * Lowercases the text, then capitalises each word split on a single space: "JOHN SMITH" gives
     * "John Smith".
     */
    public static String convertPascalCase(String str) {

        if (str == null || str.length() == 0) {
            return str;
        }

        str = str.toLowerCase();

        String[] parts = str.split(" ");
        StringBuilder sb = new StringBuilder();

        for (String item : parts) {
            sb.append(item.substring(0, 1).toUpperCase() + item.substring(1));
            sb.append(" ");
        }

        return sb.toString().trim();
    }

    public static String getPEmail() {
        return modified_email;
    }

    public static void setPEmail(String email) {
        modified_email = email;
    }


    /**
     * Hides the keyboard
      * @param root Root {@link android.view.View View}
     *
     */
    public static boolean hideKeyboard(final View root) {
        // Returns whatever hideSoftInputFromWindow reports, or false when there is no view or
        // context.
        if(root == null)
            return false;

        Context context = root.getContext();
        if(context != null)
        {
            InputMethodManager imm = (InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);
            return imm.hideSoftInputFromWindow(root.getWindowToken(), 0);
        }

        return false;
    }

    /**
     * Backing field for getPEmail and setPEmail. It is shared across the whole process and starts
     * as "".
     */
    static String modified_email = "";

    public static SpannableString setClickableSpan(String text, String[] spans, CustomClickableSpan.ClickableSpanCallback callback) {
        return  setClickableSpan(text, spans, callback, -1);
    }

    public static SpannableString setClickableSpan(String text, String[] spans, CustomClickableSpan.ClickableSpanCallback callback, int color) {
        if (text == null || text.isEmpty())
            return new SpannableString("");

        SpannableString ss = new SpannableString(text);

        if (spans == null || spans.length == 0)
            return ss;

        // Only the first occurrence of each span text is made clickable, and span texts not found
        // are skipped. Every span shares the same callback and color.
        for (String span : spans) {
            int start = text.indexOf(span);
            if (start == -1) continue;

            int end = start + span.length();
            CustomClickableSpan span2 = new CustomClickableSpan(callback, color);
            ss.setSpan(span2, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return ss;
    }

    public static Bitmap toBitMap(String barcode, int width) {

        try {

            byte[] decodedString = Base64.decode(barcode, Base64.DEFAULT);

            BitmapFactory.Options options = new BitmapFactory.Options();

            // The first decode only reads the image size and allocates no pixels.
            options.inJustDecodeBounds = true;

            BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length, options);

            // Calculate inSampleSize

            final int imageWidth = options.outWidth;

            // How much to scale down the image
            int inSampleSize = imageWidth / width;

            // Decode bitmap with inSampleSize set

            options.inJustDecodeBounds = false;

            // Integer division: a 900-pixel image with width 300 gives 3. BitmapFactory uses
            // powers of two for sampling, so this decodes at half size. A width larger than the
            // image gives 0, which decodes at full size. A width of 0 throws and returns null.
            options.inSampleSize = inSampleSize;


            // Data that is not a decodable image gives a null bitmap here. The border step then
            // throws, and the catch returns null.
            Bitmap mBitmap = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length, options);

            mBitmap = addWhiteBorder(mBitmap, 1);

            // The colored border goes on after the white one, so the white ring sits inside it.
            // The final bitmap is 12 pixels wider and taller than the decoded one.
            mBitmap = addBlueBorder(mBitmap, 5);

            return mBitmap;

        } catch (Exception e) {
            e.getMessage();
            return null;
        }
    }

    /**
     * Creates a bitmap larger by borderSize on every side, fills it, and draws the source offset
     * by borderSize so the fill shows as a frame. It uses the source's pixel config.
     */
    private static Bitmap addWhiteBorder(Bitmap bmp, int borderSize) {

        Bitmap bmpWithBorder = Bitmap.createBitmap(bmp.getWidth() + borderSize * 2, bmp.getHeight() + borderSize * 2, bmp.getConfig());

        Canvas canvas = new Canvas(bmpWithBorder);

        canvas.drawColor(Color.WHITE);

        canvas.drawBitmap(bmp, borderSize, borderSize, null);

        return bmpWithBorder;

    }

    /**
     * Same frame technique as addWhiteBorder, with a fixed RGB fill.
     */
    private static Bitmap addBlueBorder(Bitmap bmp, int borderSize) {

        Bitmap bmpWithBorder = Bitmap.createBitmap(bmp.getWidth() + borderSize * 2, bmp.getHeight() + borderSize * 2, bmp.getConfig());

        Canvas canvas = new Canvas(bmpWithBorder);

        canvas.drawColor(Color.rgb(167, 186, 205));

        canvas.drawBitmap(bmp, borderSize, borderSize, null);

        return bmpWithBorder;

    }

}
