/*
 * Checks a date string in two stages. First the whole string must match the regex. Then capture
 * groups one to three are parsed as month, day and year and checked against that month's length,
 * using Gregorian leap-year rules.
 */
package com.welrato.utils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DateChecker {
    private static final int LEAP_STEP = 4;
    /**
     * Reassigned on every check call, so it is shared mutable state on the instance.
     */
    private Matcher matcher;
    private final Pattern pattern;

    public DateChecker(String dateRegex) {
        this.pattern = Pattern.compile(dateRegex);
    }

    public boolean check(String date) {
        if (date == null) {
            return false;
        }
        this.matcher = this.pattern.matcher(date);
        // matches tests the whole string, then reset and find run again from the start so the
        // groups come from a fresh match.
        if (this.matcher.matches()) {
            this.matcher.reset();
            if (this.matcher.find()) {
                // Groups are month, day and year
                int month = Integer.parseInt(this.matcher.group(1));
                int day = Integer.parseInt(this.matcher.group(2));
                // parseInt throws on a non-numeric group, and group 3 throws if the regex defines
                // fewer than three groups.
                int year = Integer.parseInt(this.matcher.group(3));
                // Only the upper day bound is checked, so day 0 passes unless the regex excludes
                // it.
                switch (month) {
                    case 1:
                    case 3:
                    case 5:
                    case 7:
                    case 8:
                    case 10:
                    case 12:
                        return day < 32;
                    case 2:
                        // For example, 1900 is divisible by 100 but not 400, so its February
                        // allows 28 days, while 2000 allows 29, 2024 allows 29 and 2023 allows 28.
                        if (year % 100 == 0) {
                            if (year % 400 == 0) {
                                if (day < 30) {
                                    return true;
                                }
                                return false;
                            } else if (day < 29) {
                                return true;
                            } else {
                                return false;
                            }
                        } else if (year % LEAP_STEP != 0) {
                            if (day < 29) {
                                return true;
                            }
                            return false;
                        } else if (day < 30) {
                            return true;
                        } else {
                            return false;
                        }
                    case 4:
                    case 6:
                    case 9:
                    case 11:
                        return day < 31;
                    // A month of 0 or above 12 fails.
                    default:
                        return false;
                }
            }
        }
        // Also reached for null input or a string that does not match the regex.
        return false;
    }

    public String getRegex() {
        return this.pattern.pattern();
    }
}
