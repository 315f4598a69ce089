package com.gartania.asbm.base.utils;

import android.util.Base64;

import java.nio.charset.Charset;

public class Base64Utils {

    /**
     * Base64 of the text's UTF-8 bytes. The result may end in a line break, which callers strip.
     */
    public static String encodeToString(String text) {
        return Base64.encodeToString(text.getBytes(Charset.forName("UTF-8")), Base64.DEFAULT);
    }
}
