package com.zenvazo.ultimateguide.constants;

import com.zenvazo.ultimateguide.model.CurrentArticle;

import java.util.ArrayList;

public class Data {

    public static ArrayList<CurrentArticle> array;

    /*
    * Whether the guide is written for an app
    */
    public static final boolean isGuideForApp = false;

    /*
    * Splash screen interval
    */
    public static final int splashInterval = 4;

    /*
    * Package name used for the more apps button
    */
    public static final String appPackageName = "";

    /*
    * Whether the splash screen shows an image
    */
    public static final boolean isImageSplash = true;

    /*
    * Id of the article that shows the closing image
   * */
    public static final int LAST_ARTICLE_NUMBER = 6;

    /*
   * Drawable name of the closing image shown with the last article
   * */
    public static final String lastImg = "last";

}
