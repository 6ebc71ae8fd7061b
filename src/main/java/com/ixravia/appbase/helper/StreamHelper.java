package com.ixravia.appbase.helper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

/**
 * Contains helper methods for streams
 */
public class StreamHelper {

    /**
     * Reads the stream line by line and closes it. Every line, the last included, is followed by
     * the platform line separator, so "true" reads back as "true" plus a newline. A null stream
     * gives null and an empty one "".
     */
    public static String inputStreamToString(InputStream inputStream, String charsetName) throws IOException {
        if (inputStream == null) {
            return null;
        }

        String lineSeparator = System.getProperty("line.separator");
        StringBuilder builder = new StringBuilder();

        try (BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, charsetName))) {
            String line;
            while ((line = reader.readLine()) != null) {
                builder.append(line);
                builder.append(lineSeparator);
            }
        }

        return builder.toString();
    }
}
