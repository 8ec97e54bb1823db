// Stand-in for UpdatePlugin's activity tracking: remembers the newest live Activity to show dialogs on.
package org.lzh.framework.updatepluginlib.base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import java.util.ArrayList;
import java.util.List;

final class Tracker implements Application.ActivityLifecycleCallbacks {
    private static final List<Activity> activities = new ArrayList<>();
    static Application app;

    /** Follows the current application (a test run starts a new one each time). */
    static void init() {
        try {
            Application current = (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            if (current == null || current == app) return;
            app = current;
            activities.clear();
            app.registerActivityLifecycleCallbacks(new Tracker());
        } catch (ReflectiveOperationException | RuntimeException ignored) {
        }
    }

    static Activity top() {
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    private static void toTop(Activity activity) {
        activities.remove(activity);
        activities.add(activity);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        toTop(activity);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        toTop(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        activities.remove(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
