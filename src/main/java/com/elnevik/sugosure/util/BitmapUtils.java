/*
 * Loads the full content behind a Uri through a ContentResolver and encodes it as a Base64 string.
 */
package com.elnevik.sugosure.util;

import android.content.ContentResolver;
import android.net.Uri;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class BitmapUtils {

    /**
     * Returns an empty string when reading fails, after printing the stack trace. Base64.DEFAULT
     * inserts line breaks into long output.
     */
    public static String uriToBase64(Uri uri, ContentResolver contentResolver) {
        String encodedString = "";
        try {
            byte[] imageAsBytes = readBytes(uri, contentResolver);
            encodedString =  Base64.encodeToString(imageAsBytes, Base64.DEFAULT);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return encodedString;
    }

    private static byte[] readBytes(Uri uri, ContentResolver contentResolver) throws IOException {
        InputStream inputStream = contentResolver.openInputStream(uri);
        try {
            ByteArrayOutputStream byteBuffer = new ByteArrayOutputStream();
            int bufferSize = 1024;
            byte[] buffer = new byte[bufferSize];

            int len = 0;
            // Reads 1024-byte chunks until read returns -1 at end of stream; the finally block
            // closes the stream even when a read throws.
            while ((len = inputStream.read(buffer)) != -1) {
                byteBuffer.write(buffer, 0, len);
            }
            return byteBuffer.toByteArray();
        } finally {
            if (inputStream != null) {
                inputStream.close();
            }
        }
    }
}
