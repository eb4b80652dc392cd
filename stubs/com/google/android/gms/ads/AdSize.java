/* Stand-in for the ad SDK (not rebuilt): an ad's width and height in dp. */
package com.google.android.gms.ads;

public class AdSize {

    public static final int FULL_WIDTH = -1;

    public final int width;
    public final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
