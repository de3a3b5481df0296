/*
 * Checks whether an equipment code has the half-part or full-part shape; input that
 * StringHelper.isNullOrEmpty flags returns false before any regex runs.
 */
package com.solvirio.halfpart.Helper;

import com.bluebird.common.StringHelper;

import java.util.regex.Pattern;

public class HalfPartCodeValidateHelper {
    public static boolean HalfHalfPartEquipmentCodeValidate(String halfpartcode) {
        if (StringHelper.isNullOrEmpty(halfpartcode)) {
            return false;
        }
        // Pattern.matches needs the whole string to match, so "9AAB12" passes while "9AAB123" and
        // "9Aab12" fail.
        String regex="9A[A-Z][A-Z]\\d{2}";
        boolean isMatch = Pattern.matches(regex,halfpartcode);
        return  isMatch;
    }
    public static boolean FullHalfPartEquipmentCodeValidate(String fullpartcode) {
        if (StringHelper.isNullOrEmpty(fullpartcode)) {
            return false;
        }
        String regex="EA[A-Z][A-Z]\\d{2}";
        boolean isMatch = Pattern.matches(regex,fullpartcode);
        return  isMatch;
    }
}
