/*
 * Static string helpers: one joins address parts, and two split a dash-separated plan code into a
 * prefix and a suffix.
 */
package app.survey.helpers;

public class TextUtils {

    public static String formatAddress(String line1, String line2, String city, String state, String zipcode) {
        // Parts are joined as they are. A null part prints as the text "null", and an empty line2
        // leaves two spaces.
        return String.format("%s %s, %s, %s %s", line1, line2, city, state, zipcode);
    }

    /**
     * Only the first two dash-separated pieces are used: "AB-12-X" gives "AB". A code without a
     * dash, or ending in one such as "AB-", is returned whole.
     */
    public static String getPrefix(String planCode) {
        String prefix = planCode;
        // split drops trailing empty pieces, which is why "AB-" gives one piece. A leading dash,
        // as in "-12", gives an empty prefix and the suffix "12". A null planCode throws
        // NullPointerException.
        String _planCode[] = planCode.split("-");
        if (_planCode != null && _planCode.length >= 2) {
            prefix = _planCode[0];
        }

        return prefix;
    }

    /**
     * Gives the piece after the first dash, "AB-12" gives "12". Gives "" when there is no second
     * piece.
     */
    public static String getSuffix(String planCode) {
        String suffix = "";
        // Uses the same split as getPrefix, so "AB-" also has no second piece and gives "".
        String _planCode[] = planCode.split("-");
        if (_planCode != null && _planCode.length >= 2) {
            suffix = _planCode[1];
        }

        return suffix;
    }
}
