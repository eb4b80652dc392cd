/*
 * Static helpers that build the app's Play Store page address from the running package name. Rate
 * opens that page with ACTION_VIEW, and Share sends "app name: address" as plain text to whatever
 * handles ACTION_SEND.
 */
package com.zenvazo.ultimateguide.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.zenvazo.ultimateguide.R;

public class Functions {

    public static String storeLink(Activity activity) {
        // The package name is appended as the id query value, so the address follows whichever
        // package the app is installed under.
        return "https://play.google.com/store/apps/details?id=" + activity.getPackageName();
    }

    public static void Rate(Activity activity) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(storeLink(activity))));
    }

    public static void Share(Activity activity) {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.app_name) + ": " + storeLink(activity));
        activity.startActivity(share);
    }
}
