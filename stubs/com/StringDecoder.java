// Stand-in for the app's hidden-string decoder: it decodes nothing and answers an empty string.
package com;

public final class StringDecoder {
    private StringDecoder() {
    }

    public static String decode(byte[] data, String key) {
        return "";
    }
}
