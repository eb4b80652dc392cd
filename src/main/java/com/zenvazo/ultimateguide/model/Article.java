/*
 * Holds one article's numeric id, title, body text and image id string. Nothing but the
 * constructor writes the fields and there are no setters, so the values never change after
 * construction.
 */
package com.zenvazo.ultimateguide.model;

public class Article {

    private int id;
    private String title;
    private String content;
    private String img_id;

    public Article(int id, String title, String content, String img_id) {
        this.id = id;
        this.title = title;
        this.content = content;
        this.img_id = img_id;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getImg_id() {
        return img_id;
    }
}
