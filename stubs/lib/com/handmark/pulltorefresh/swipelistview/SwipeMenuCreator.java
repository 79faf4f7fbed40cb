/*
 * Stands in for the swipe-menu list library's SwipeMenuCreator: fills the menu of each row.
 */
package com.handmark.pulltorefresh.swipelistview;

public interface SwipeMenuCreator {

    void create(SwipeMenu menu);
}
