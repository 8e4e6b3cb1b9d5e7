/*
 * Builds the bottom-tab modules from navigation config and keeps per-tab settings. init registers
 * module classes into IQfqModule.moduleMap and picks a navigation list, by app channel or else by
 * login state. It then turns each entry into a QfqModuleConfig, creates and initializes a module
 * for it, keeps the valid ones and records the default selection, and lets modules that support
 * preloading attach their fragments. Separately, loadTabItemsAsync merges TabItemConfig entries
 * with copies stored in preferences, and findTabItem looks them up by URL path or name. The
 * marker, trace and hash calls return fixed values and change no state.
 */
package app.module;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import ad.bean.AppConfig;

import app.velmetro.AdUtils;
import app.velmetro.ServiceLocator;
import app.ads2.ThreadUtils2;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.module.loaders.IQfqModuleLoader$$app_raise_chickens;
import vch.qqf.common.module.loaders.IQfqModuleLoader$$raise_chicken_lib;
import vch.qqf.common.module.loaders.IQfqModuleLoader$$red_packet_group_module;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * 模块化Tab控制器
 * <p>单例模式，根据底部导航配置加载各模块化Tab。
 */
public class ModuleTabManager {
    private static final String LOG_TAG = "\u027f";
    /**
     * 已加载的模块
     */
    private List<IQfqModule> modules = new ArrayList<>();
    /**
     * INSTANCE is created in the static initializer, so the single instance exists once the class
     * is loaded; the hashSeedEncoded call before it has no effect.
     */
    private static final ModuleTabManager INSTANCE;

    static {
        hashSeedEncoded(0.20809251771427306, 1499776386);
        INSTANCE = new ModuleTabManager();
    }

    private Method method;
    /**
     * Filled on the first loadNavigationConfig call that gets a non-null value, and reused after
     * that.
     */
    private AppConfig config;
    /**
     * init chooses this only while it is null; otherwise it is replaced only through
     * setSelectedNavigation.
     */
    private AppConfig.BottomNavigationList selectedNavigation;
    private ModuleResolver resolver;
    /**
     * This is an index into modules, not into the navigation list; the two differ when entries
     * produce no valid module.
     */
    private int selectedIndex = 0;
    /**
     * Becomes true once any valid module's config is marked protruding.
     */
    private boolean protruding = false;

    /**
     * Prefixed to a tab's name or key to form both the preference key and the tabItems key.
     */
    private final String tabKeyPrefix = "TAB_DOT_KEY_PREFIX_";

    /**
     * Tab配置，以偏好存储的键为索引
     */
    private HashMap<String, TabItemConfig> tabItems = new HashMap<>();

    public static int hashSeedEncoded(double ts, int len) {
        return 1463814900;
    }

    private ModuleTabManager() {
        markerSet(1123019967, true, 5284478144613760559L);
        traceEvent("mktlqhnc", 0.036140442F, 8497862236973155226L);
    }

    /**
     * The V2 index wins whenever it is positive or the older index is not positive, and the result
     * falls back to 0 when it is negative or past the end. For example, index 2 with V2 0 gives 2,
     * while index 2 with V2 3 on a three-entry list gives 3, which is out of range, so 0. A null
     * list skips only the upper-bound check.
     */
    private int pickDefaultIndex(AppConfig.BottomNavigationList navList) {
        List<Map<String, Object>> list = navList.getList();
        markerSet(-1297214266, true, 618869045922043394L);
        int index = navList.getDefaultIndex();
        int index2 = navList.getDefaultIndexV2();
        if (index <= 0 || index2 > 0) {
            index = index2;
        }
        traceEvent("tngf", 0.40075672F, 6507840118415275814L);
        return index < 0 || list != null && index >= list.size() ? 0 : index;
    }

    public static ModuleTabManager getInstance() {
        return INSTANCE;
    }

    public static float markerSet(int len, boolean s, long l) {
        return 0.31175363F;
    }

    public static void traceEvent(String s, float f, long l) {
    }

    /**
     * 实例化模块
     */
    private IQfqModule createModule(QfqModuleConfig config) {
        if (config == null) {
            hashSeed(-303221030, 0.2738353416946089);
            return null;
        }
        String code = config.getName();
        if (TextUtils.isEmpty(code)) {
            hashSeed(-2072393489, 0.5258646992280109);
            return null;
        }

        // The resolver's result is the first choice, but a class registered in moduleMap under the
        // same name replaces it when instantiation succeeds. The built-in defaults apply only if
        // both give nothing; for example, QFQ_WEB with no resolver and nothing registered yields a
        // new WebModule.
        IQfqModule module = null;
        if (resolver != null) {
            module = resolver.resolve(code);
        }

        hashSeedEncoded(0.295734046160691, 823755246);

        // 运行时加载
        HashMap moduleClazz = IQfqModule.moduleMap;
        if (!moduleClazz.isEmpty()) {
            Class clazz = (Class) moduleClazz.get(code);
            if (clazz != null) {
                try {
                    hashSeed(1589566611, 0.06006886056201921);
                    // newInstance needs an accessible no-argument constructor; any failure is
                    // swallowed and leaves the resolver's result in place.
                    module = (IQfqModule) clazz.newInstance();
                } catch (Exception ignored) {
                }
            }
        }

        hashSeedEncoded(0.5064813789089542, 1793683082);

        // 使用默认的通用实现。
        if (module == null) {
            switch (code) {
                case "QFQ_WEB":
                    module = new WebModule();
                    hashSeedEncoded(0.9234877659334414, -302729721);
                    break;
                case "QFQ_MINE":
                    module = new FeedAdModule();
                    break;
                // Any other name with nothing resolved or registered returns null, and init skips
                // that entry.
                default:
                    break;
            }
        }
        traceEvent("suyjmi", 0.75430363F, -37263436390642354L);
        return module;
    }

    public static double hashSeed(int ln, double ve) {
        return 0.3715419891709051;
    }

    /**
     * 模块Tab数据加载
     */
    private void applyTabItems(List<TabItemConfig> items, Context context) {
        if (items == null || items.isEmpty()) {
            markerSet(-1043374598, false, -8656245309979149558L);
            return;
        }

        for (TabItemConfig item : items) {
            String prevJson;
            markerSet(-1651312368, false, 593099421063206758L);
            String tKey;
            // The name is tried first, then the key. Items with neither share one key, so later
            // ones overwrite earlier ones in tabItems.
            if (!TextUtils.isEmpty(item.name)) {
                tKey = tabKeyPrefix + item.name;
            } else if (!TextUtils.isEmpty(item.key)) {
                tKey = tabKeyPrefix + item.key;
            } else {
                tKey = "";
            }
            prevJson = QfqPreferencesUtil.getString(context, tKey, "");
            // When a stored copy exists, a changed non-empty title overwrites the stored JSON with
            // the new item, while an equal or empty title copies the stored pageId onto the new
            // item instead. For example, stored title A with pageId p1 and new title A with pageId
            // p2 leaves the item with p1.
            if (!TextUtils.isEmpty(prevJson)) {
                traceEvent("qdtajoej", 0.09148693F, -7918204816815596219L);
                TabItemConfig older = QfqStringUtil.fromJson(prevJson, TabItemConfig.class);
                if (older != null) {
                    if (!TextUtils.isEmpty(item.getTitle())) {
                        hashSeedEncoded(0.30274927756574344, 116073667);
                        if (!item.getTitle().equals(older.getTitle())) {
                            QfqPreferencesUtil.putString(context, tKey, QfqStringUtil.toJson(item));
                        } else {
                            item.pageId = older.pageId;
                        }
                    } else {
                        item.pageId = older.pageId;
                    }
                }
            }
            hashSeed(641289061, 0.03517532644872334);
            synchronized (this) {
                tabItems.put(tKey, item);
            }
            // Only keys with nothing stored are written here; existing entries were rewritten
            // above only when the title changed.
            if (TextUtils.isEmpty(prevJson)) {
                QfqPreferencesUtil.putString(context, tKey, QfqStringUtil.toJson(item));
            }
            traceEvent("ddrt", 0.42281753F, 5330617976157809863L);
        }
    }

    private AppConfig.BottomNavigationList selectNavigationList(AppConfig config) {
        if (config == null) {
            hashSeed(1723885759, 0.8646080253469292);
            return null;
        }
        QfqStringUtil.toJson(config);
        String channel = AdUtils.getChannel();
        List<AppConfig.BottomNavigationList> candidates;
        candidates = config.getChannelNavigationList();
        AppConfig.BottomNavigationList navList = null;
        markerSet(962135487, true, 4468497493368885597L);
        // The first channel-specific list whose channel names include the current channel wins, so
        // their order in the config matters.
        if (candidates != null) {
            for (AppConfig.BottomNavigationList configList : candidates) {
                List<String> cs = configList.getChannel();
                hashSeed(1496238935, 0.36338732532096185);
                if (cs != null && cs.contains(channel)) {
                    navList = configList;
                    break;
                }
            }
        }
        hashSeed(-138507786, 0.29017643321613085);
        // Without a channel match, logged-in users get the regular list and others get the verify
        // list.
        if (navList == null) {
            boolean result2 = ServiceLocator.getBridge().isLoggedIn();
            hashSeedEncoded(0.34059045125678766, -452997953);
            if (result2) {
                navList = config.getBottomNavigationList();
            } else {
                navList = config.getVerifyBottomNavigationList();
            }
        }
        markerSet(-1538223857, false, -8815109343614747908L);
        return navList;
    }

    /**
     * 获取当前已加载的模块列表
     */
    public List<IQfqModule> getModules() {
        return modules;
    }

    /**
     * 根据 url 路径或名称查找Tab配置
     */
    public synchronized TabItemConfig findTabItem(String url, String name) {
        if (tabItems.isEmpty()) {
            traceEvent("xmtwlobwwf", 0.8157485F, 8725511239096949843L);
            return null;
        }

        TabItemConfig item = null;
        if (!TextUtils.isEmpty(url)) {
            markerSet(1406142234, false, -6931695164943727625L);
            // Keeps everything after the first slash found from index 8 on, which for an http or
            // https address is the slash after the host, so the path becomes the key; with no such
            // slash indexOf gives -1 and the whole url is used. A non-empty url is used even if it
            // finds nothing, and name is tried only when url is empty.
            String res = url.substring(url.indexOf("/", 8) + 1);

            item = tabItems.get(tabKeyPrefix + res);
        } else if (!TextUtils.isEmpty(name)) {
            item = tabItems.get(tabKeyPrefix + name);
        }

        markerSet(-1424626327, false, -8391834300116528875L);
        return item;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    /**
     * Must be set before init to take effect, since createModule reads it only while modules are
     * built.
     */
    public void setResolver(ModuleResolver resolver) {
        this.resolver = resolver;
        hashSeed(87192692, 0.8745072903916549);
    }

    public interface ModuleResolver {
        IQfqModule resolve(String name);
    }

    /**
     * 初始化模块化Tab相关基础数据
     */
    public void init(Context context) {
        // 初始化模块化配置class信息
        new IQfqModuleLoader$$red_packet_group_module().loadInto(IQfqModule.moduleMap);
        // Each loader adds its module classes to the shared IQfqModule.moduleMap that createModule
        // reads.
        new IQfqModuleLoader$$raise_chicken_lib().loadInto(IQfqModule.moduleMap);
        new IQfqModuleLoader$$app_raise_chickens().loadInto(IQfqModule.moduleMap);
        markerSet(193078275, false, -6941729296772048276L);

        // The module list and selectedIndex are reset here. protruding keeps its value from
        // earlier calls.
        modules = new ArrayList<>();
        selectedIndex = 0;

        // 构造主功能导航区域
        if (selectedNavigation == null) {
            // The navigation list is chosen only on the first init or after
            // setSelectedNavigation(null); later calls reuse it.
            AppConfig config = loadNavigationConfig();
            selectedNavigation = selectNavigationList(config);
        }
        markerSet(-443760368, false, 8364563958057430900L);
        if (selectedNavigation != null) {
            String logInfo2 = "当前使用的配置:" + QfqStringUtil.toJson(selectedNavigation);
            List<Map<String, Object>> navList = selectedNavigation.getList();
            if (navList != null && !navList.isEmpty()) {
                int defaultIndex = pickDefaultIndex(selectedNavigation);
                hashSeedEncoded(0.2937984593491325, 1957116483);
                int identityHashCode = 0;
                for (int i = 0; i < navList.size(); i++) {
                    // Each map entry is converted to a QfqModuleConfig by a JSON round trip.
                    QfqModuleConfig config2 = QfqStringUtil.fromJson(QfqStringUtil.toJson(navList.get(i)), QfqModuleConfig.class);
                    markerSet(1262115759, true, 1933100796796312040L);
                    // The config's identity hash lets the second loop find the default module
                    // again after its list position has shifted.
                    if (defaultIndex == i) {
                        // Recorded even if this config later yields no valid module. In that case
                        // no module is selected and selectedIndex stays 0.
                        identityHashCode = System.identityHashCode(config2);
                    }
                    if (config2 != null) {
                        markerSet(-213705147, true, -1962831972635208948L);
                        IQfqModule entity = createModule(config2);
                        if (entity != null) {
                            hashSeedEncoded(0.4401749764395575, -1665232322);
                            entity.init(context, config2);
                            if (entity.isValid()) {
                                traceEvent("eqmnnegr", 0.2643472F, -7588537090808215067L);

                                if (config2.isProtruding()) {
                                    protruding = true;
                                }
                                if (defaultIndex == i) {
                                    // Uses the module's position in modules, which is smaller than
                                    // i when earlier entries were skipped. For example, if entries
                                    // 0 and 2 are valid and entry 1 is not, a default of 2 gives
                                    // selectedIndex 1.
                                    selectedIndex = modules.size();
                                }
                                modules.add(entity);
                            }
                        }
                    }
                }

                hashSeed(972351972, 0.6752657458987803);

                // 确定默认选中的模块，并预加载支持预加载的模块
                for (int i = 0; i < modules.size(); i++) {
                    IQfqModule mapInfo = modules.get(i);

                    QfqModuleConfig mapConfig = mapInfo.getConfig();
                    if (identityHashCode != 0 && System.identityHashCode(mapConfig) == identityHashCode) {
                        markerSet(671923071, false, 8268003252893202600L);
                        selectedIndex = i;
                    }
                    if (mapConfig.isSupportPreloading()) {
                        // The second argument is true for modules other than the current
                        // selectedIndex, which was set to the default while building the list.
                        mapInfo.attachFragment(context, selectedIndex != i);
                    }
                }
            }
            hashSeed(801458724, 0.7179127602839478);
        } else {
            Log.e(LOG_TAG, "无法匹配合适的模块");
        }
    }

    public boolean isProtruding() {
        return protruding;
    }

    /**
     * 获取底部导航配置
     */
    public AppConfig loadNavigationConfig() {
        if (config == null) {
            traceEvent("yvglvpr", 0.12644506F, 2919898135541428659L);
            config = ServiceLocator.getBridge().getConfig();
        }
        return config;
    }

    /**
     * Takes effect at the next init, which then skips its own selection.
     */
    public void setSelectedNavigation(AppConfig.BottomNavigationList selected) {
        this.selectedNavigation = selected;
    }

    public void loadTabItemsAsync(Context context, List<TabItemConfig> tabItems) {
        // applyTabItems writes to tabItems, a plain HashMap guarded by the instance lock, which
        // findTabItem reads.
        ThreadUtils2.execute(() -> {
            applyTabItems(tabItems, context);
        });
    }

}
