package vch.qqf.common.module.loaders;

import java.util.Map;

import vch.qqf.common.module.IQfqModule;
import vch.qfq.app_raise_chickens.module.SettingModule;
import vch.qfq.app_raise_chickens.module.ChickenWebModule;

/**
 * Registers the tab modules of the app_raise_chickens module by name.
 */
public class IQfqModuleLoader$$app_raise_chickens {

    public void loadInto(Map<String, Class<? extends IQfqModule>> moduleMap) {
        moduleMap.put("QFQ_SETTING", SettingModule.class);
        moduleMap.put("RAISE_CHICKENS_WEB", ChickenWebModule.class);
    }
}
