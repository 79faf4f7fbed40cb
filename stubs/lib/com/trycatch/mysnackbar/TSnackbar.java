/*
 * Stands in for the mysnackbar library's TSnackbar, which the app holds only as a field type.
 */
package com.trycatch.mysnackbar;

/**
 * Has no members here, unlike the library's TSnackbar, which builds and shows a snackbar through
 * make and show.
 */
public class TSnackbar {
}
