/*
 * Inflates the pager layout into itself and acts as a thin front for its bottom TabLayout. Page
 * count, current index, listener and module lookups are all read from that tab view. initModules
 * fills the tabs: it initialises the shared ModuleTabManager and hands its module list to the tab
 * view. With at most one module, the tab bar is hidden.
 */
package app.feed.ui;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import app.feed.core.R;

import java.util.List;

import app.module.ModuleTabManager;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;

/**
 * Wraps the qfq_pager layout and passes its tab and module queries through to its TabLayout.
 */
@SuppressWarnings("unused")
public class ModulePagerView extends RelativeLayout {

    private final TabLayout bottomTabView;
    @SuppressWarnings("FieldCanBeLocal")
    private final ModuleTabManager moduleManager = ModuleTabManager.getInstance();

    public ModulePagerView(Context context) {
        this(context, null);
    }

    public ModulePagerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ModulePagerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public ModulePagerView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        LayoutInflater.from(context).inflate(R.layout.qfq_pager, this);
        bottomTabView = findViewById(R.id.bottom_tab_view);
    }

    public TabLayout getBottomTabView() {
        return bottomTabView;
    }

    public int getCurPageIndex() {
        return bottomTabView.getCurPageIndex();
    }

    public TabLayout.OnTabSelectedListener getOnTabSelectedListener() {
        return bottomTabView.getOnTabSelectedListener();
    }

    public int getPageSize() {
        return bottomTabView.getTabSize();
    }

    /**
     * @param position 底部索引， 0~n
     */
    public void setCurPage(int position) {
        bottomTabView.setCurPosition(position);
    }

    public void setOnTabSelectedListener(TabLayout.OnTabSelectedListener listener) {
        bottomTabView.setOnTabSelectedListener(listener);
    }

    public IQfqModule getModuleAt(int position) {
        return bottomTabView.getModule(position);
    }

    /**
     * Looks the module up by name and returns its config's tmpPos, not its tab index. Returns -1
     * when no module or no config is found.
     */
    public int getModulePosition(String url) {
        IQfqModule module = bottomTabView.findModuleByName(url);
        if (module != null && module.getConfig() != null) {
            return module.getConfig().getTmpPos();
        }
        return -1;
    }

    public IQfqModule getModuleByName(String url) {
        return bottomTabView.findModuleByName(url);
    }

    /**
     * 获取url所在的索引
     *
     * @param url 模块对应的url
     * @return 索引值， -1，表示没有找到模块
     */
    public int findPageIndexByUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return -1;
        }
        int pageIndex = -1;
        int pageSize = getPageSize();
        for (int i = 0; i < pageSize; i++) {
            IQfqModule qfqModule = getModuleAt(i);
            QfqModuleConfig config = qfqModule.getConfig();
            // A module whose config has no url is skipped and can never match.
            if (TextUtils.isEmpty(config.getUrl())) {
                continue;
            }
            // Uses a suffix match on the configured url and stops at the first match. A query of
            // home matches both a/home and myhome, so the lower index wins.
            if (config.getUrl().endsWith(url)) {
                pageIndex = i;
                break;
            }
        }
        return pageIndex;
    }

    public void initModules(Context context) {
        moduleManager.init(context);
        List<IQfqModule> modules = moduleManager.getModules();
        // With no list or a single module, the bar is hidden and the padding of fragment_container
        // is cleared so the content fills the view. setData still runs afterwards with the same
        // list.
        if (modules == null || modules.size() <= 1) {
            bottomTabView.setVisibility(GONE);
            findViewById(R.id.fragment_container).setPadding(0, 0, 0, 0);
        }
        bottomTabView.setData(moduleManager.getModules());
    }
}
