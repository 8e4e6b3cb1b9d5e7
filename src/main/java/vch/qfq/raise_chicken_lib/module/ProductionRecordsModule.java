package vch.qfq.raise_chicken_lib.module;

import androidx.fragment.app.Fragment;

import cn.evrizo.raise_chicken_lib.ui.chicken.record.fragment.ProductionRecordsIndexFragment;

import vch.qqf.common.module.QfqFragmentModule;

/**
 * Tab module PRODUCTION_RECORDS: the farm's breeding and production records.
 */
public class ProductionRecordsModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return ProductionRecordsIndexFragment.newInstance();
    }
}
