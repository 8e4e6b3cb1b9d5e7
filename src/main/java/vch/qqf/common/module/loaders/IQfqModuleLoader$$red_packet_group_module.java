package vch.qqf.common.module.loaders;

import java.util.Map;

import vch.qqf.common.module.IQfqModule;
import vch.qfq.red_packet_group_lib.module.RedPacketGroupModule;

/**
 * Registers the tab modules of the red_packet_group_module module by name.
 */
public class IQfqModuleLoader$$red_packet_group_module {

    public void loadInto(Map<String, Class<? extends IQfqModule>> moduleMap) {
        moduleMap.put("RED_PACKET_GROUP", RedPacketGroupModule.class);
    }
}
