/*
 * Stands in for the com.lea.theme sliding tab library's OnTabSelectListener: told when a tab of
 * CommonTabLayout is clicked.
 */
package com.lea.theme.slidingtab.listener;

public interface OnTabSelectListener {

    /** A tab other than the current one was clicked; it is now the current tab. */
    void onTabSelect(int position);

    /** The current tab was clicked again. */
    void onTabReselect(int position);
}
