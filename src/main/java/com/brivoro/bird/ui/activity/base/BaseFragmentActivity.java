package com.brivoro.bird.ui.activity.base;

/**
 * Base of the screens that host fragments; BaseActivity is already a FragmentActivity.
 */
public abstract class BaseFragmentActivity extends BaseActivity {
}
