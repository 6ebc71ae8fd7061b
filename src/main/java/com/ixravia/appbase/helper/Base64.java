package com.ixravia.appbase.helper;

import com.ixravia.appbase.exception.Base64DecoderException;

/**
 * Base64 with the standard alphabet and "=" padding, over android.util.Base64
 */
public class Base64 {

    private static final String ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/=";

    /**
     * @return the encoded bytes, on one line
     */
    public static String encode(byte[] source) {
        return android.util.Base64.encodeToString(source, android.util.Base64.NO_WRAP);
    }

    /**
     * Whitespace is ignored. android.util.Base64 would also skip any other character outside the
     * alphabet, so those are rejected here first.
     *
     * @throws Base64DecoderException if the text is not valid Base64
     */
    public static byte[] decode(String source) throws Base64DecoderException {
        for (int i = 0; i < source.length(); i++) {
            char c = source.charAt(i);
            if (ALPHABET.indexOf(c) < 0 && !Character.isWhitespace(c)) {
                throw new Base64DecoderException("Bad Base64 input character at " + i, null);
            }
        }

        try {
            return android.util.Base64.decode(source, android.util.Base64.DEFAULT);
        } catch (IllegalArgumentException e) {
            throw new Base64DecoderException("Bad Base64 input", e);
        }
    }
}
