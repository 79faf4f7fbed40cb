/*
 * Tracks open activities in one process-wide list, so any code can check whether an activity class
 * is still live or close every screen at once.
 */
package com.brivoro.bird.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The stack of open activities: the base activities push themselves on create and pop on destroy.
 */
public class MyActivityManager {
    private static MyActivityManager instance;
    private final List<Activity> activities = new ArrayList<>();

    /**
     * Creation is synchronized so two threads cannot build two instances; the list operations
     * themselves are not synchronized.
     */
    public static synchronized MyActivityManager instance() {
        if (instance == null) {
            instance = new MyActivityManager();
        }
        return instance;
    }

    public void pushActivity(Activity activity) {
        activities.add(activity);
    }

    public void popActivity(Activity activity) {
        activities.remove(activity);
    }

    public boolean existsActivity(Class<?> cls) {
        for (Activity activity : activities) {
            if (activity.getClass() == cls && !activity.isFinishing()) {
                return true;
            }
        }
        return false;
    }

    public void finishAllActivity() {
        // Looping over a copy keeps the iteration valid if the list changes while activities
        // finish; clear then empties the list at once.
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
        activities.clear();
    }
}
