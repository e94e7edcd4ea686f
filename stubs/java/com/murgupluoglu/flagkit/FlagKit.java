// Stand-in for FlagKit (not served): finds the app's flag drawable named after the lowercase country code.
package com.murgupluoglu.flagkit;

import android.content.Context;

import java.util.Locale;

public final class FlagKit {
    private FlagKit() {
    }

    /** The drawable id for e.g. "US" (res/drawable/us); "do" is a Java keyword, so its drawable is do_. 0 when none. */
    public static int getResId(Context context, String countryCode) {
        String name = countryCode.toLowerCase(Locale.ROOT);
        if (name.equals("do")) {
            name = "do_";
        }
        return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }
}
