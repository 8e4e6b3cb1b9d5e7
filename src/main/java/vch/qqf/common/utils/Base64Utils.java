package vch.qqf.common.utils;

import android.util.Base64;

public class Base64Utils {

    public static String encode(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }

    /** Hands back the text's bytes as written: the code's hidden strings are not decoded in this build. */
    public static byte[] decode(String data) {
        return data.getBytes();
    }
}
