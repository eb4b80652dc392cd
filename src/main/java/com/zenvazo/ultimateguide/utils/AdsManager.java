/*
 * Drives ads for one Context. LoadInterstitial creates a fresh interstitial with the unit id from
 * resources and starts loading it. ShowInterstitial shows that interstitial only once it is
 * loaded, then replaces it. The banner and native helpers load the given view and prepare an
 * interstitial alongside it. ShowInterstitial before any load does nothing, because the field is
 * still null.
 */
package com.zenvazo.ultimateguide.utils;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.NativeExpressAdView;
import com.zenvazo.ultimateguide.R;

/** An interstitial shows once, so a new one is loaded after each show. */
public class AdsManager {

    private Context mContext;
    private InterstitialAd mInterstitialAd;

    public AdsManager(Context context) {
        mContext = context;
    }

    public void LoadInterstitial() {
        // Each call drops the previous instance, so only the latest interstitial can be shown.
        mInterstitialAd = new InterstitialAd(mContext);
        mInterstitialAd.setAdUnitId(mContext.getString(R.string.interstitial_ad_unit_id));
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
    }

    public void ShowInterstitial() {
        // If loading has not finished, nothing is shown and the request is not queued; that tap
        // simply shows no ad.
        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
            LoadInterstitial();
        }
    }

    public void LoadAdsBannerWithInterstitial(AdView adView) {
        adView.loadAd(new AdRequest.Builder().build());
        LoadInterstitial();
    }

    public void LoadAdsNativeWithInterstitial(NativeExpressAdView adView) {
        adView.loadAd(new AdRequest.Builder().build());
        LoadInterstitial();
    }
}
