package vch.qqf.common.module;

import android.content.Context;

import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import vch.qqf.common.dto.QfqModuleConfig;

/**
 * A bottom-tab module: built from its QfqModuleConfig, it owns the page shown for the tab.
 */
public interface IQfqModule {

    /**
     * Module classes by module name, filled by the generated IQfqModuleLoader$$... classes.
     */
    HashMap<String, Class<? extends IQfqModule>> moduleMap = new HashMap<>();

    /**
     * Class names of activities over which no background splash is shown.
     */
    Set<String> splashWhiteList = new CopyOnWriteArraySet<>();

    void init(Context context, QfqModuleConfig config);

    boolean isValid();

    QfqModuleConfig getConfig();

    Fragment getFragment();

    boolean isShowing();

    /**
     * Adds the module's page to the host, hidden when hide is true.
     */
    void attachFragment(Context context, boolean hide);

    /**
     * The tab was selected (selected true) or left (false); clicked tells a user tap.
     */
    void onModuleSelected(Context context, boolean selected, boolean clicked);

    /**
     * Reports the tab being shown, clicked true when the user tapped it.
     */
    void statistics(boolean clicked);
}
