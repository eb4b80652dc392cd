/* Stand-in for the ad SDK (not rebuilt): a native ad view, as plain as AdView. */
package com.google.android.gms.ads;

import android.content.Context;

public class NativeExpressAdView extends AdView {

    public NativeExpressAdView(Context context) {
        super(context);
    }
}
