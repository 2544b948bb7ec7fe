package app.util;

public class TextHelper {
    /**
     * A StringBuilder that starts with the text.
     */
    public static StringBuilder begin(String text) {
        // A null text throws NullPointerException here, as StringBuilder's constructor does.
        return new StringBuilder(text);
    }
}
