/*
 * Declares a class with no fields, methods or constructors of its own.
 */
package com.brivoro.bird.ui.widgets.dialog;

public class DialogBottomSheet {
}
