package vch.qqf.common.module.loaders;

import java.util.Map;

import vch.qqf.common.module.IQfqModule;
import vch.qfq.raise_chicken_lib.module.RaiseChickModule;
import vch.qfq.raise_chicken_lib.module.ProductionRecordsModule;
import vch.qfq.raise_chicken_lib.module.VerifyLocalHtmlModule;

/**
 * Registers the tab modules of the raise_chicken_lib module by name.
 */
public class IQfqModuleLoader$$raise_chicken_lib {

    public void loadInto(Map<String, Class<? extends IQfqModule>> moduleMap) {
        moduleMap.put("RAISE_CHICKEN", RaiseChickModule.class);
        moduleMap.put("PRODUCTION_RECORDS", ProductionRecordsModule.class);
        moduleMap.put("VERIFY_LOCAL_HTML", VerifyLocalHtmlModule.class);
    }
}
