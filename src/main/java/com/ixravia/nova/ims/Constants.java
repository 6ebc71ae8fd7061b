/*
 * Holds fixed error codes and their user-facing messages as public static constants. The
 * authentication, connection and token codes each pair with a message; the server code has none.
 */
package com.ixravia.nova.ims;

/**
 * Constant values
 */
public class Constants {
    public static final int CONNECTION_ERROR_CODE = 1986;
    public static final int AUTHENTICATION_ERROR_CODE = 1987;
    public static final int SERVER_ERROR_CODE = 19833;
    public static final int TOKEN_ERROR_CODE = 2018;

    public static final String CONNECTION_ERROR_MESSAGE = "Connection error";
    public static final String AUTHENTICATION_ERROR_MESSAGE = "User not authenticated";
    public static final String TOKEN_ERROR_MESSAGE = "Error obtaining token";
}
