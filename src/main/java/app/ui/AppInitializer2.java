/*
 * Attaches AdStatusChecker to the given Application, doing nothing when the application is null.
 */
package app.ui;

import android.app.Application;

import ad.sdk.AdStatusChecker;

public class AppInitializer2 {

  public static void initApplication(Application application) {
    if (application == null) {
      return;
    }
    AdStatusChecker.attach(application);
  }
}
