package app.main.base.model.noinstall;

import java.util.List;

/**
 * The GetThreeDayNoInstallList model: the apps to offer, and the seconds between two offers.
 */
public class NoInstallListData {
    public List<NoInstallApp> list;
    public int awakenSeconds;
}
