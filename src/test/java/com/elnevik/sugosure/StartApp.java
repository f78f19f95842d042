package com.elnevik.sugosure;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Not a test: `bash build/start.sh` runs it to start the app as its host would (Robolectric boots
 * SugoSureApplication from the manifest and launches the manifest's launcher activity), wait
 * until the app settles on its first screen, and print that screen and the texts it shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() {
        AppHost host = new AppHost();
        Activity screen = host.launch();
        System.out.println("SCREEN: " + (screen == null ? "none" : screen.getClass().getSimpleName()));
        if (screen != null) {
            for (String text : AppHost.texts(screen.getWindow().getDecorView())) System.out.println("  TEXT: " + text);
        }
    }
}
