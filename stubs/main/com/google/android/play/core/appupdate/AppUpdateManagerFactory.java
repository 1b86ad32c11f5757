// Stand-in for the Play store's side of in-app updates (not the library's own factory, which this
// class takes the place of): the real AppUpdateManager asks the Play store app, which no run here
// has. create() hands out the library's own FakeAppUpdateManager, one per application, which
// reports no update unless a test's own call sets one (setUpdateAvailable, then the download steps
// it offers).
package com.google.android.play.core.appupdate;

import android.content.Context;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;

public final class AppUpdateManagerFactory {
    private static Context application;
    private static FakeAppUpdateManager manager;

    private AppUpdateManagerFactory() {}

    public static synchronized AppUpdateManager create(Context context) {
        Context app = context.getApplicationContext();
        if (manager == null || application != app) {
            application = app;
            manager = new FakeAppUpdateManager(app);
        }
        return manager;
    }
}
