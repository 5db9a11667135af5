/*
 * Checks an 18-character resident ID number in four steps and stops at the first failure. First
 * the shape: after trimming and upper-casing, 17 digits then a digit or X. Next, the first two
 * digits must appear in the fixed list of region codes. Then the eight digits from index 6 must
 * form a real date. Last, the final character must equal the check character computed from the
 * first 17.
 */
package com.synono.trtb.baby.widget;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/**
 * 18位居民身份证号校验：地区码、出生日期、校验位（加权和模11，X代表10）。
 */
public class IDCardValidateUtil {

    /**
     * 省级地区码
     */
    private static final List<String> PROVINCE_CODES = Arrays.asList(
            "11", "12", "13", "14", "15", "21", "22", "23", "31", "32", "33", "34", "35", "36", "37",
            "41", "42", "43", "44", "45", "46", "50", "51", "52", "53", "54", "61", "62", "63", "64", "65",
            "71", "81", "82", "91");
    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    /**
     * Indexed by the weighted sum modulo 11; index 2 holds X.
     */
    private static final char[] CHECK_CODES = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};

    /**
     * 身份证号是否有效
     */
    public boolean verify(String idCard) {
        if (idCard == null) {
            return false;
        }
        String id = idCard.trim().toUpperCase();
        if (!id.matches("\\d{17}[\\dX]")) {
            return false;
        }
        if (!PROVINCE_CODES.contains(id.substring(0, 2))) {
            return false;
        }
        if (!isBirthday(id.substring(6, 14))) {
            return false;
        }
        return getCheckCode(id.substring(0, 17)) == id.charAt(17);
    }

    /**
     * 前17位算出的校验位
     */
    private char getCheckCode(String id17) {
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id17.charAt(i) - '0') * WEIGHTS[i];
        }
        // For example, a weighted sum of 189 gives 189 % 11 = 2, so the expected last character is
        // X.
        return CHECK_CODES[sum % 11];
    }

    /**
     * yyyyMMdd是否为1900年以后、不晚于今天的真实日期
     */
    private boolean isBirthday(String date) {
        // parseInt cannot fail here because verify has already required digits in these positions.
        int year = Integer.parseInt(date.substring(0, 4));
        int month = Integer.parseInt(date.substring(4, 6));
        int day = Integer.parseInt(date.substring(6, 8));
        if (year < 1900 || month < 1 || month > 12 || day < 1) {
            return false;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        // Leap years come from the calendar: February 2000 has a maximum of 29 days, February 1900
        // has 28.
        if (day > calendar.getActualMaximum(Calendar.DAY_OF_MONTH)) {
            return false;
        }
        calendar.set(Calendar.DAY_OF_MONTH, day);
        // A birth date of today passes, because today's midnight is not after the current time.
        return !calendar.after(Calendar.getInstance());
    }
}
