package com.ixravia.appbase.exception;

/**
 * Thrown when a string is not valid Base64.
 */
public class Base64DecoderException extends Exception {

    public Base64DecoderException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
