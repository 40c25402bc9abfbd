package com.melvivex.services.common.validation.services_v1.creditcard;

/*******************************************************************************
 * Test helper: builds card numbers from the mod-10 (Luhn) rule.
 ******************************************************************************/
final class CheckDigits {

    private CheckDigits() {
    }

    /*
     * The digits followed by their mod-10 check digit: every second digit from
     * the right one is doubled (less 9 past 9), and the check digit brings the
     * sum to a multiple of ten.
     */
    static String withCheckDigit(String digits) {
        // Example: 123456789 sums to 43, so its check digit is 7, giving 1234567897.
        int sum = 0;
        for (int i = 0; i < digits.length(); i++) {
            int digit = digits.charAt(digits.length() - 1 - i) - '0';
            if (i % 2 == 0) {
                digit = digit * 2 > 9 ? digit * 2 - 9 : digit * 2;
            }
            sum += digit;
        }
        // The outer % 10 makes a sum that is already a multiple of ten give 0, not 10.
        return digits + (10 - sum % 10) % 10;
    }

    /*
     * The number with its last digit replaced, so its check digit is wrong.
     */
    static String withWrongCheckDigit(String number) {
        char last = number.charAt(number.length() - 1);
        // The cast keeps a char; without it last + 1 is an int and its code, e.g. 54, would be
        // appended. A 9 wraps to 0.
        return number.substring(0, number.length() - 1) + (last == '9' ? '0' : (char) (last + 1));
    }
}
