package com.lansario.city.model;

/** A menu entry: the title shown and the drawable beside it. */
public class HomeItem {

    private final String title;
    private final int imageResId;

    /**
     * Nothing is checked: a null title or a zero id is stored as given.
     */
    public HomeItem(String title, int imageResId) {
        this.title = title;
        this.imageResId = imageResId;
    }

    public String getTitle() {
        return title;
    }

    public int getImageResId() {
        return imageResId;
    }
}
