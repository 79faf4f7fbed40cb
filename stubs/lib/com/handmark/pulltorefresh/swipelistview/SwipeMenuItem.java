/*
 * Stands in for the swipe-menu list library's SwipeMenuItem: one button of a row's menu (title,
 * title size and colour, icon, background, width in pixels).
 */
package com.handmark.pulltorefresh.swipelistview;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class SwipeMenuItem {

    private final Context context;
    private String title;
    private int titleSize;
    private Integer titleColor;
    private int icon;
    private Drawable background;
    private int width;

    public SwipeMenuItem(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getTitleSize() {
        return titleSize;
    }

    /** In sp. */
    public void setTitleSize(int titleSize) {
        this.titleSize = titleSize;
    }

    /** Null when not set. */
    public Integer getTitleColor() {
        return titleColor;
    }

    public void setTitleColor(int titleColor) {
        this.titleColor = titleColor;
    }

    /**
     * This stub stores and returns a drawable resource id. The library's SwipeMenuItem keeps a
     * Drawable, returns it from getIcon, and also offers setIcon(Drawable).
     */
    public int getIcon() {
        return icon;
    }

    /** A drawable resource id. */
    public void setIcon(int icon) {
        this.icon = icon;
    }

    public Drawable getBackground() {
        return background;
    }

    public void setBackground(Drawable background) {
        this.background = background;
    }

    public int getWidth() {
        return width;
    }

    /** In pixels. */
    public void setWidth(int width) {
        this.width = width;
    }
}
