package app.ui;

import android.app.Application;

import ad.sdk.AdFacade;

public class AppInitializer2 {

  public static void initApplication(Application application) {
    // A null application attaches nothing.
    if (application == null) {
      return;
    }
    AdFacade.initTbsSdk(application);
  }
}
