/*
 * A map fragment built on BaseDruidFragment whose lifecycle hooks all have empty bodies. Its
 * initView returns null, so the fragment adds no view of its own, and none of its callbacks change
 * any state.
 */
package com.brivoro.bird.ui.fragment.map;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.brivoro.bird.ui.activity.base.BaseDruidFragment;

public class FenceOSMMapFragment extends BaseDruidFragment {


    @Override
    protected View initView(ViewGroup container) {
        return null;
    }

    @Override
    protected void initData(boolean hasRestoreInstance) {

    }

    @Override
    protected void initListener(boolean hasRestoreInstance) {

    }

    @Override
    protected void restoreInstance(Bundle savedInstanceState) {

    }

    @Override
    protected void executeDone(boolean hasSavedInstance) {

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void unlazyLoad() {

    }
}
