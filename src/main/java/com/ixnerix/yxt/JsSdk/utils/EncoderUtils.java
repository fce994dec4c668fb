package com.ixnerix.yxt.JsSdk.utils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Text sent to the page goes inside a quoted JavaScript string, so it is URL-encoded (the page
 * decodes it with decodeURIComponent).
 */
public class EncoderUtils {

    public static String getStringEncoder(String text) {
        try {
            return URLEncoder.encode(text, "UTF-8").replace("+", "%20");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
