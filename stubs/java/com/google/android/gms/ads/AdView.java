// Ad stand-in: the real SDK's banner view as layouts name it; no network, no real ads.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;

import i.c.b.c.a.j_2;

public class AdView extends j_2 {

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
