package vch.qfq.red_packet_group_lib.module;

import androidx.fragment.app.Fragment;

import com.evrizo.lucky_group.redPacketWeb.RPGParentFragment;

import vch.qqf.common.module.QfqFragmentModule;

/**
 * Tab module RED_PACKET_GROUP: the red packet group page at the config's url.
 */
public class RedPacketGroupModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return RPGParentFragment.newInstance(config);
    }
}
