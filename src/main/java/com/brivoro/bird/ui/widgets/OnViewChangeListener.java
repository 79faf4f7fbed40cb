/*
 * Callback interface that reports a view change as a single int.
 */
package com.brivoro.bird.ui.widgets;

public interface OnViewChangeListener {
    void OnViewChange(int view);
}
