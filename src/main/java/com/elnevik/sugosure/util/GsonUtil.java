/*
 * Holds one lenient Gson instance for the whole process, plus a helper that loads a bundled JSON
 * asset as text.
 */
package com.elnevik.sugosure.util;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class GsonUtil {

    private static Gson GSON;

    private GsonUtil() {
    }

    /**
     * Lazy initialisation under the class lock: the first caller builds the instance, and later
     * callers get that same one.
     */
    public synchronized static Gson getGson() {
        if (GSON == null) {
            GsonBuilder builder = new GsonBuilder();
            builder.setLenient();
            GSON = builder.create();
        }
        return GSON;
    }

    /**
     * Reads sampleBG.json into a buffer sized by available(), decodes it as UTF-8, and returns
     * null if opening or reading throws IOException.
     */
    public static String readJSONFromAsset(Context context) {
        InputStream is;
        String json = null;
        try {
            is = context.getAssets().open("sampleBG.json");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, StandardCharsets.UTF_8);
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        return json;
    }
}
