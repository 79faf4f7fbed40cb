/*
 * Stands in for the com.lea.theme sliding tab library's CustomTabEntity: what one tab of
 * CommonTabLayout shows.
 */
package com.lea.theme.slidingtab.listener;

public interface CustomTabEntity {

    String getTabTitle();

    int getTabSelectedIcon();

    int getTabUnselectedIcon();
}
