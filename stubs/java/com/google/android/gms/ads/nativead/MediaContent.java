// Stand-in for the AdMob SDK (not served): a native ad's main media (an image here).
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

public interface MediaContent {
    Drawable getMainImage();
}
