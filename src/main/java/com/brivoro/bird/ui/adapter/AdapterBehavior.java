/*
 * Adds nothing to BehaviorMyAdapter: the constructor passes both arguments through, so rows, items
 * and ids behave the same.
 */
package com.brivoro.bird.ui.adapter;

import android.app.Activity;

import com.brivoro.bird.entity.BehaviorInfo;

import java.util.ArrayList;

/**
 * Paged behaviour list: the same rows as BehaviorMyAdapter.
 */
public class AdapterBehavior extends BehaviorMyAdapter {

    public AdapterBehavior(Activity activity, ArrayList<BehaviorInfo> arrays) {
        super(activity, arrays);
    }
}
