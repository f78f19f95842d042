package com.elnevik.sugosure.presentation.view.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

/**
 * Loads each font from assets/fonts once and hands the same Typeface to every view that asks for
 * it. Names are the file names under assets/fonts, e.g. "montserratsemibold.otf".
 */
final class FontCache {

    static final String MONTSERRAT_SEMIBOLD = "montserratsemibold.otf";
    static final String MONTSERRAT_MEDIUM = "montserratmedium.otf";
    static final String MONTSERRAT_BOLD = "montserratbold.otf";
    static final String PROXIMA_NOVA_REGULAR = "proximanovaregular.otf";
    static final String PROXIMA_NOVA_SEMIBOLD = "proximanovasemibold.otf";
    static final String PROXIMA_NOVA_BOLD = "proximanovabold.otf";

    private static final Map<String, Typeface> cache = new HashMap<>();

    private FontCache() {
    }

    static synchronized Typeface get(Context context, String name) {
        Typeface typeface = cache.get(name);
        if (typeface == null) {
            typeface = Typeface.createFromAsset(context.getApplicationContext().getAssets(), "fonts/" + name);
            cache.put(name, typeface);
        }
        return typeface;
    }

    /**
     * Layout previews have no assets to read from, so the view keeps its default font there.
     */
    static void apply(TextView view, String name) {
        if (!view.isInEditMode()) {
            view.setTypeface(get(view.getContext(), name));
        }
    }
}
