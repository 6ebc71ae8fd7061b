package com.ixravia.appbase.helper;

import android.support.annotation.Nullable;

import com.ixravia.appbase.guava.Preconditions;

import java.text.MessageFormat;
import java.text.Normalizer;
import java.util.List;

/**
 * Contains helper methods for strings
 */
public class StringHelper {
    /**
     * Matches any character followed by an uppercase letter. Matches do not overlap, so "MyValue"
     * gives one split but "ABC" only splits once, into "A_BC".
     */
    private static final String CASE_REGULAR_EXPRESSION = "(.)(\\p{Upper})";

    /**
     * Whitespace-only strings count as empty too, because the length is measured after trim().
     */
    public static boolean isNullOrEmpty(String string) {
        boolean result = false;

        if (string == null) {
            result = true;
        }

        // Only reached with a non-null string, since the null case has already set result.
        if (!result) {
            int length = string.trim().length();

            if (length == 0) {
                result = true;
            }
        }

        return result;
    }

    /**
     * Every element, including the last, is followed by "\n", so ["a", "b"] gives "a\nb\n". A null
     * list gives "".
     */
    public static String toString(List<String> list) {
        StringBuilder returnString = new StringBuilder();

        if (list != null) {
            for (String string : list) {
                returnString.append(string);
                returnString.append("\n");
            }
        }

        return returnString.toString();
    }

    public static String normalize(String value) {
        // NFD splits an accented letter into its base letter plus a combining mark. Removing
        // non-ASCII then keeps the base, so "é" becomes "e". Characters with no ASCII base are
        // dropped entirely.
        String normalized = Normalizer.normalize(value, Normalizer.Form.NFD);
        normalized = normalized.replaceAll("[^\\p{ASCII}]", "");
        return normalized;
    }

    /**
     * Only the first character is lowered, so "MyValue" gives "myValue". An empty input throws
     * from substring(0, 1).
     */
    public static String getCamelCaseName(String input) {
        return String.format("%s%s", input.substring(0, 1).toLowerCase(), input.substring(1));
    }

    /**
     * "MyValue" gives "my_value".
     */
    public static String getSnakeCaseName(String input) {
        return input.replaceAll(CASE_REGULAR_EXPRESSION, "$1_$2").toLowerCase();
    }

    /**
     * "MyValue" gives "MY_VALUE".
     */
    public static String getScreamingSnakeCaseName(String input) {
        return input.replaceAll(CASE_REGULAR_EXPRESSION, "$1_$2").toUpperCase();
    }

    /**
     * Only the first character is raised before spaces are removed, so "my value" gives "Myvalue".
     * An empty input throws from substring(0, 1).
     */
    public static String getPascalCaseName(String input) {
        return String.format("%s%s", input.substring(0, 1).toUpperCase(), input.substring(1)).replace(" ", "");
    }

    /**
     * "MyValue" gives "My Value".
     */
    public static String getHumanizedName(String input) {
        return input.replaceAll(CASE_REGULAR_EXPRESSION, "$1 $2");
    }

    /**
     * Uses MessageFormat syntax ({0}, {1}, ...), where single quotes act as escapes, not
     * String.format syntax.
     */
    public static String format(String template, Object... args) {
        return MessageFormat.format(template, args);
    }

    /**
     * Returns the string if it is not null or an empty string, null otherwise.
     *
     * @param string the string to test and possibly return
     * @return {@code string} itself if it is neither null nor empty, otherwise null
     */
    @Nullable
    public static String emptyToNull(@Nullable String string) {
        // Whitespace-only strings also map to null, because isNullOrEmpty trims before checking.
        return isNullOrEmpty(string)? null : string;
    }

    /**
     * Returns a string, of length at least {@code minLength}, consisting of
     * {@code string} prepended with as many copies of {@code padChar} as are
     * necessary to reach that length. For example,
     *
     * <ul> <li>{@code padStart("7", 3, '0')} returns {@code "007"} <li>
     * {@code padStart("2010", 3, '0')} returns {@code "2010"} </ul>
     *
     * <p>Note that this method does <em>not</em> pad well-formed UTF-16 surrogate
     * pairs.
     *
     * @param string The string which should prepend padding
     * @param minLength The minimum length the resulting string must have. Can be
     *     zero or negative, in which case the input string is always returned.
     * @param padChar The character to insert at the beginning of the result until
     *     the minimum length is reached
     */
    public static String padStart(String string, int minLength, char padChar) {
        Preconditions.checkNotNull(string);
        if (string.length() >= minLength) {
            return string;
        }
        // The capacity is exactly the final length, so the builder never has to grow.
        StringBuilder sb = new StringBuilder(minLength);
        for (int i = string.length(); i < minLength; i++) {
            sb.append(padChar);
        }
        sb.append(string);
        return sb.toString();
    }

    /**
     * Returns a string, of length at least {@code minLength}, consisting of
     * {@code string} appended with as many copies of {@code padChar} as are
     * necessary to reach that length. For example,
     *
     * <ul> <li>{@code padEnd("4.", 5, '0')} returns {@code "4.000"} <li>
     * {@code padEnd("2010", 3, '!')} returns {@code "2010"} </ul>
     *
     * <p>Note that this method does <em>not</em> pad well-formed UTF-16 surrogate
     * pairs.
     *
     * @param string The string which should be appended with padding
     * @param minLength The minimum length the resulting string must have. Can be
     *     zero or negative, in which case the input string is always returned.
     * @param padChar The character to append to the end of the result until the
     *     minimum length is reached
     */
    public static String padEnd(String string, int minLength, char padChar) {
        Preconditions.checkNotNull(string);
        if (string.length() >= minLength) {
            return string;
        }
        StringBuilder sb = new StringBuilder(minLength);
        sb.append(string);
        for (int i = string.length(); i < minLength; i++) {
            sb.append(padChar);
        }
        return sb.toString();
    }

    /**
     * Returns a string consisting of a specific number of concatenated copies of
     * an input string. For example, {@code repeat("hey", 3)} returns the string
     * {@code "heyheyhey"}.
     *
     * @param string any non-null string
     * @param count the number of times to repeat it; a nonnegative integer
     * @return a string containing {@code string} repeated {@code count} times (the
     *     empty string if {@code count} is zero)
     * @throws IllegalArgumentException if {@code count} is negative
     */
    public static String repeat(String string, int count) {
        Preconditions.checkNotNull(string);

        // Handles 0 and 1 without allocating. A negative count fails the argument check.
        if (count <= 1) {
            Preconditions.checkArgument(count >= 0, "invalid count: %s", count);
            return (count == 0) ? "" : string;
        }

        final int len = string.length();
        // The product is computed in long so an int overflow can be detected. For example, 100000
        // chars × 50000 copies = 5,000,000,000, which does not fit in an int.
        final long longSize = (long) len * (long) count;
        final int size = (int) longSize;
        if (size != longSize) {
            throw new ArrayIndexOutOfBoundsException("Required array size too large: " + longSize);
        }

        final char[] array = new char[size];
        string.getChars(0, len, array, 0);
        int n;
        // Each pass copies the filled prefix right after itself, doubling it. For "ab" × 5 (size
        // 10), n goes 2 → 4 → 8, and the last copy fills the remaining 2 chars.
        for (n = len; n < size - n; n <<= 1) {
            System.arraycopy(array, 0, array, n, n);
        }
        System.arraycopy(array, 0, array, n, size - n);
        return new String(array);
    }

    /**
     * Returns the longest string {@code prefix} such that
     * {@code a.toString().startsWith(prefix) && b.toString().startsWith(prefix)},
     * taking care not to split surrogate pairs. If {@code a} and {@code b} have
     * no common prefix, returns the empty string.
     *
     */
    public static String commonPrefix(CharSequence a, CharSequence b) {
        Preconditions.checkNotNull(a);
        Preconditions.checkNotNull(b);

        int maxPrefixLength = Math.min(a.length(), b.length());
        int p = 0;
        while (p < maxPrefixLength && a.charAt(p) == b.charAt(p)) {
            p++;
        }
        // Steps back one char if the prefix would end on a high surrogate whose low half follows
        // in either string. When p is 0, index -1 yields false.
        if (validSurrogatePairAt(a, p - 1) || validSurrogatePairAt(b, p - 1)) {
            p--;
        }
        return a.subSequence(0, p).toString();
    }

    /**
     * Returns the longest string {@code suffix} such that
     * {@code a.toString().endsWith(suffix) && b.toString().endsWith(suffix)},
     * taking care not to split surrogate pairs. If {@code a} and {@code b} have
     * no common suffix, returns the empty string.
     */
    public static String commonSuffix(CharSequence a, CharSequence b) {
        Preconditions.checkNotNull(a);
        Preconditions.checkNotNull(b);

        int maxSuffixLength = Math.min(a.length(), b.length());
        int s = 0;
        while (s < maxSuffixLength && a.charAt(a.length() - s - 1) == b.charAt(b.length() - s - 1)) {
            s++;
        }
        // The index checked is the char just before the suffix. If a pair starts there, the suffix
        // would begin with a lone low surrogate, so it is shortened by one.
        if (validSurrogatePairAt(a, a.length() - s - 1)
                || validSurrogatePairAt(b, b.length() - s - 1)) {
            s--;
        }
        return a.subSequence(a.length() - s, a.length()).toString();
    }

    /**
     * True when a valid surrogate pair starts at the given {@code index} in the
     * given {@code string}. Out of bounds indices return false.
     */
    static boolean validSurrogatePairAt(CharSequence string, int index) {
        // The upper bound keeps index + 1 inside the sequence.
        return index >= 0 && index <= (string.length() - 2)
                && Character.isHighSurrogate(string.charAt(index))
                && Character.isLowSurrogate(string.charAt(index + 1));
    }

    /**
     * Returns the given string if it is non-null; the empty string otherwise.
     *
     * @param string the string to test and possibly return
     * @return {@code string} itself if it is non-null; {@code ""} if it is null
     */
    public static String nullToEmpty(@Nullable String string) {
        return (string == null) ? "" : string;
    }
}
