/*
 * Holds an Intent with a display text and a color, set once by the constructor and read back
 * through getters; there are no setters.
 */
package com.ixravia.about.library.wrapper;

import android.content.Intent;

public class AppIntentWrapper {

    Intent intent;
    String text;
    /**
     * An Integer rather than an int, so null can be stored and returned.
     */
    Integer color;

    public AppIntentWrapper(final Intent intent, String text, Integer color) {
        this.intent = intent;
        this.text = text;
        this.color = color;
    }

    public Intent getIntent() {
        return intent;
    }

    public String getText() {
        return text;
    }

    public Integer getColor() {
        return color;
    }

}
