/*
 * Static fields holding the article ContentActivity shows, set before launch.
 */
package com.zenvazo.ultimateguide.model;

public class CurrentArticle {

    public static String title;
    public static String imgId;
    public static int id;
    public static String content;
}
