/*
 * Shows a long-duration Snackbar anchored to a view, from either literal text or a string resource
 * id.
 */
package com.brivoro.bird.utils;

import android.support.annotation.StringRes;
import android.support.design.widget.Snackbar;
import android.view.View;

public class SnackbarUtils {

  public static void show(View view, CharSequence msg) {
    Snackbar.make(view, msg, Snackbar.LENGTH_LONG).show();
  }

  public static void show(View view, @StringRes int strResId) {
    Snackbar.make(view, strResId, Snackbar.LENGTH_LONG).show();
  }
}
