/*
 * A bottom tab bar that builds one tab view per module and switches the selected page when a tab
 * is tapped. setData stores the module list, reads the selected index and the protruding flag from
 * ModuleTabManager, then calls addTab for each entry; addTab gets a TabHolder from createTab,
 * which caches holders by index in tabHolders, and styles it through bindTab. A tap goes through
 * clickTab, which lets a BaseMainActivity host intercept it, and then through selectPage, which
 * deselects the old module, rebinds both tabs, moves curPageIndex and notifies the listener. Dots
 * come from TabItemConfig entries looked up by module url and name, and icon badges are kept per
 * position in badges.
 */
package app.feed.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.blankj.utilcode.util.StringUtils;

import app.base.AppResources;
import app.base.BaseMainActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import badge.TabBadge;

import app.ui.ScreenUtil;

import app.velmetro.ServiceLocator;
import app.module.ModuleTabManager;
import app.module.TabItemConfig;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqImageUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqResourceUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class TabLayout extends LinearLayout {

    /**
     * Holds the same list reference that setData was given, so changes the caller makes to that
     * list show up here.
     */
    private List<IQfqModule> modules;
    /**
     * Cached by tab index and never cleared, so a later setData re-adds the views inflated the
     * first time instead of inflating new ones.
     */
    private final SparseArray<TabHolder> tabHolders;
    /**
     * Set from ModuleTabManager in setData, and afterwards changed only by selectPage when it
     * switches to a module whose action is not 1.
     */
    private int curPageIndex = 0;
    /**
     * Created lazily by setTabDot; while it is still null, onWindowFocusChanged rebinds the dots
     * each time focus is gained.
     */
    private SparseArray<TabBadge> badges;
    /**
     * Height in pixels from updateTabHeight; onMeasure forces the bar to exactly this height.
     */
    private int tabHeight;
    private boolean isLarge;

    private OnTabSelectedListener onTabSelectedListener;
    /**
     * Starts true and is only ever set to false, by setData, once a module's ext map carries
     * clipChildren=false; it picks the tab layout and turns on the resizing branch in bindTab.
     */
    private boolean clipChildren;

    public TabLayout(Context context) {
        this(context, null);
    }

    public TabLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TabLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);

    }

    /**
     * Inflates the bar layout into this view and computes the height while isLarge is still false,
     * so the bar measures 49 dp until setData runs.
     */
    public TabLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        modules = new ArrayList<>();
        tabHolders = new SparseArray<>();
        clipChildren = true;
        LayoutInflater.from(context).inflate(AppResources.layout.qfq_tab_layout, this);
        updateTabHeight();
    }

    /**
     * 展示角标
     */
    private void showDot(int index, TabItemConfig item) {
        setTabDot(index, item, true);
    }

    /**
     * Selects the module at pos; clicked separates user taps from programmatic selection and
     * decides whether statistics are sent.
     */
    private void selectPage(int pos, boolean clicked) {
        IQfqModule oldModule;

        IQfqModule module = modules.get(pos);
        QfqModuleConfig config = module.getConfig();
        boolean isLogin = ServiceLocator.getBridge().isLoggedIn();
        // Modules with action 1 are only notified with selected=false and return early, so
        // curPageIndex, the tab styling and the listener stay untouched.
        if (1 == config.getAction()) {

            //此类模块不改变当前页面
            module.onModuleSelected(getContext(), false, clicked);

            // Statistics are sent only for a real tap made while the user is logged in.
            if (clicked && isLogin) {
                //统计
                module.statistics(true);
            }
            return;
        }

        //切换tab
        if (curPageIndex == pos) {
            //已选中则不处理
            return;
        }
        // The old module is deselected before its tab is rebound, and the new one is selected
        // before its own rebind, because bindTab picks the style from module.isShowing().
        oldModule = modules.get(curPageIndex);
        //取消上一个被选中的选项
        oldModule.onModuleSelected(getContext(), false, false);
        //更新tab
        refreshTab(curPageIndex);
        //更新被选中的模块
        module.onModuleSelected(getContext(), true, clicked);
        // The listener runs before curPageIndex is updated, so getCurPageIndex() inside the
        // callback still returns the previous index.
        if (null != onTabSelectedListener) {
            //通知选中回调
            onTabSelectedListener.onTabSelected(pos);
        }

        //当点击事件执行的时候，执行统计
        if (clicked && isLogin) {
            //点击事件下的统计
            module.statistics(true);
        }

        //刷新当前点击的布局
        refreshTab(pos);
        //更新页面下标
        curPageIndex = pos;
        //处理此tab中的角标
        applyTabDot(pos, config);
    }

    /**
     * Returns null for an index outside modules; otherwise it reuses the cached holder, so the
     * layout chosen on the first call (protruding, clipped or unclipped) stays with that index.
     */
    private TabHolder createTab(int index) {
        TabHolder tabHolder;
        if (index < 0 || index >= modules.size()) {
            return null;
        }
        QfqModuleConfig config = modules.get(index).getConfig();
        tabHolder = tabHolders.get(index);
        if (null == tabHolder) {
            View tabView;
            if (config.isProtruding()) {
                tabView = LayoutInflater
                        .from(getContext())
                        .inflate(AppResources.layout.qfq_protruding_item_tab, this, false);
            } else {
                if (clipChildren) {
                    tabView = LayoutInflater
                            .from(getContext())
                            .inflate(AppResources.layout.qfq_item_tab, this, false);
                } else {
                    tabView = LayoutInflater
                            .from(getContext())
                            .inflate(AppResources.layout.qfq_no_clip_children_item_tab, this, false);
                }
            }
            tabHolder = new TabHolder(tabView);
            tabHolders.append(index, tabHolder);
        }
        return tabHolder;
    }

    /**
     * Styles one tab from its module state. Example: when the tab is showing, tint is on and
     * selectedImg is empty, the normal image is loaded and tinted with the selected colour; when
     * selectedImg is set, tint is cleared and that image is used.
     */
    private void bindTab(TabHolder tabHolder, int index) {
        if (index < 0 || index >= modules.size()) {
            return;
        }
        IQfqModule module = modules.get(index);
        QfqModuleConfig config = module.getConfig();
        boolean useIconTint = config.isUseIconTint();
        String img;
        if (module.isShowing()) {
            img = config.getSelectedImg();
            //是否需要tint图标, 并用selected_color进行tint
            //更新当前选中的icon
            if (useIconTint && TextUtils.isEmpty(img)) {
                tabHolder.icon.setImageTintList(
                        ColorStateList.valueOf(parseColorOrZero(config.getSelectedColor())));
            } else {
                tabHolder.icon.setImageTintList(null);
            }
            //没有选中图片时使用普通图片
            if (TextUtils.isEmpty(img)) {
                img = config.getNormalImg();
            }
            tabHolder.title.setTextColor(parseColorOrZero(config.getSelectedColor()));
        } else {
            img = config.getNormalImg();
            tabHolder.icon.setImageTintList(useIconTint ? ColorStateList.valueOf(
                    parseColorOrZero(config.getNormalColor())) : null);
            tabHolder.title.setTextColor(parseColorOrZero(config.getNormalColor()));
        }

        // In unclipped mode the selected tab grows to 66 dp with a 16sp title and a 48x44 dp icon,
        // while the other tabs wrap their content with a 12sp title and a 32x32 dp icon.
        if (!clipChildren) {
            //调整原有的布局高度

            ViewGroup.LayoutParams layoutParams = tabHolder.tabView.getLayoutParams();

            if (module.isShowing()) {
                layoutParams.height = ScreenUtil.dp2px(getContext(), 66);
                //调整字体大小
                tabHolder.title.setTextSize(16);
                //调整图片大小
                if (null != tabHolder.constraintSet) {
                    //图片宽和高设置
                    tabHolder.constraintSet.constrainWidth(
                            tabHolder.icon.getId(),
                            ScreenUtil.dp2px(getContext(), 48));
                    tabHolder.constraintSet.constrainHeight(
                            tabHolder.icon.getId(),
                            ScreenUtil.dp2px(getContext(), 44));
                }
            } else {
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                //调整字体大小
                tabHolder.title.setTextSize(12);
                //调整图片大小
                int wAndH = ScreenUtil.dp2px(getContext(), 32);
                if (null != tabHolder.constraintSet) {
                    //图片宽和高设置
                    tabHolder.constraintSet.constrainWidth(tabHolder.icon.getId(), wAndH);
                    tabHolder.constraintSet.constrainHeight(tabHolder.icon.getId(), wAndH);
                }
            }

            //给tabHolder中的对象设置新的layoutParams
            tabHolder.tabView.setLayoutParams(layoutParams);
            //设置layout中icon的宽和高度
            if (null != tabHolder.constraintSet) {
                // The cast holds because TabHolder creates a constraintSet only when tabView is a
                // ConstraintLayout.
                tabHolder.constraintSet.applyTo((ConstraintLayout) tabHolder.tabView);
            }
        }

        QfqImageUtil.load(tabHolder.icon, img, 0, 0, 0, AppResources.drawable.icon_default_tab);
        // Protruding tabs get a transparent background and take taps on the icon and on the title
        // separately; other tabs take taps on the content view. Each bind replaces the earlier
        // listeners.
        if (config.isProtruding()) {
            tabHolder.tabView.setBackgroundColor(0);
            tabHolder.icon.setOnClickListener(view -> onIconClick(index, view));
            tabHolder.title.setOnClickListener(view -> onTextClick(index, view));
        } else {
            if (clipChildren) {
                tabHolder.tabView.setBackgroundResource(AppResources.drawable.bg_bottom_tab_view);
            }
            tabHolder.content.setOnClickListener(view -> onBadgeClick(index, view));
        }

        tabHolder.title.setText(config.getTitle());
    }

    /**
     * When the host activity returns true from interceptTabClick for this module's name, the tap
     * ends here and no page switch happens.
     */
    private void clickTab(int index) {
        // The host may handle the click itself (open a page instead of switching the tab).
        IQfqModule clicked = getModule(index);
        if (clicked != null && clicked.getConfig() != null && getContext() instanceof BaseMainActivity
                && ((BaseMainActivity) getContext()).interceptTabClick(clicked.getConfig().getName())) {
            return;
        }
        selectPage(index, true);
    }

    private void onTextClick(int index, View v) {
        clickTab(index);
    }

    private void onIconClick(int index, View v) {
        clickTab(index);
    }

    /**
     * Returns 0, a fully transparent colour int, for an empty or unparseable string. Example:
     * "#FF0000" gives 0xFFFF0000, while "abc" makes Color.parseColor throw and gives 0.
     */
    private int parseColorOrZero(String colorStr) {
        if (TextUtils.isEmpty(colorStr)) {
            return 0;
        }
        try {
            return Color.parseColor(colorStr);
        } catch (IllegalArgumentException e) {
            return 0;
        }
    }

    /**
     * Runs after a page switch and does nothing unless a tab item is found, it is clickable and
     * the module config enables tab dots.
     */
    private void applyTabDot(int index, QfqModuleConfig config) {
        TabItemConfig item = ModuleTabManager.getInstance().findTabItem(config.getUrl(), config.getName());
        if (null == item || !item.clickable || !config.isShowTabDot()) {
            return;
        }
        //需要点击消失的
        if (null != item.pageId) {
            //说明点击的时候，需要角标消失
            setDotState(index, View.GONE);
            // Clearing pageId stops bindTabDot from showing the dot text again on later rebinds.
            item.pageId = null;
        }

        //移除角标图片
        if (!TextUtils.isEmpty(item.iconUrl)) {
            // Dismisses the icon badge and drops it from badges, so a later showDot builds a new
            // one.
            setTabDot(index, item, false);
        }

        // Saves the item as JSON under the prefix plus its name, or plus its key when the name is
        // empty.
        if (item.skippable) {
            //持久化角标数据
            String name = TextUtils.isEmpty(item.name) ? item.key : item.name;
            QfqPreferencesUtil.putString(
                    getContext(),
                    "TAB_DOT_KEY_PREFIX_" + name,
                    QfqStringUtil.toJson(item));
        }


    }

    /**
     * 设置角标
     */
    private void bindTabDot(int index, TabHolder holder) {
        // Sets the dot text, background, animation, shape and icon badge of one tab from its
        // TabItemConfig.
        IQfqModule module = modules.get(index);
        QfqModuleConfig config = module.getConfig();
        TabItemConfig item = ModuleTabManager.getInstance().findTabItem(config.getUrl(), config.getName());
        if (null != holder && null != holder.tabView) {
            // A lower Z for each later index makes earlier tabs draw above later ones: index 0
            // sits at 0 and index 2 at -2.
            holder.tabView.setZ(-index);
        }
        if (item == null || !config.isShowTabDot()) {
            return;
        }

        // A non-null pageId is shown as the dot text and makes the dot visible.
        if (null != item.pageId) {
            //如果有pageId,则展示角标文字
            holder.dot.setText(item.pageId);
            //小圆点的显示
            if (null != holder.constraintSet) {
                holder.constraintSet.setVisibility(holder.dot.getId(), View.VISIBLE);
                holder.constraintSet.applyTo((ConstraintLayout) holder.tabView);
            }

            //可能针对角标会有特定的背景对象
            if (!StringUtils.isEmpty(item.tag)) {
                try {
                    //通过tag标识获取背景图片资源
                    int dotId = QfqResourceUtil.getDrawableId(getContext(), item.tag);
                    if (dotId != 0) {
                        holder.dot.setBackground(getResources().getDrawable(dotId));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            //可能针对角标会有特定的动画对象
            if (!StringUtils.isEmpty(item.extra)) {
                try {
                    // 增加点显示的动画Id
                    int animId = QfqResourceUtil.getAnimId(getContext(), item.extra);
                    if (animId != 0) {
                        Animation anim = AnimationUtils.loadAnimation(getContext(), animId);
                        if (null != anim) {
                            holder.dot.startAnimation(anim);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }

        if (null != holder.constraintSet) {
            // Closeable dots are kept square: the ratio is fixed on height and the height set to 0
            // so that the constraint sizes it.
            if (item.closeable) {
                //当可以关闭的角标的时候，保持1:1的比例
                holder.constraintSet.setDimensionRatio(holder.dot.getId(), "h,1:1");
                holder.constraintSet.constrainHeight(holder.dot.getId(), 0);
            } else {
                //当不可以关闭的角标的时候，取消比例，高度自适应
                holder.constraintSet.setDimensionRatio(holder.dot.getId(), "");
                holder.constraintSet.constrainHeight(holder.dot.getId(), ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            //更改布局样式
            holder.constraintSet.applyTo((ConstraintLayout) holder.tabView);
        }

        //设置角标图片
        if (!TextUtils.isEmpty(item.iconUrl)) {
            // The icon badge is shown 500 ms later by posting to the dot view, so it appears after
            // this bind returns.
            Runnable action = () -> showDot(index, item);
            holder.dot.postDelayed(action, 500);
        }
    }

    private void onBadgeClick(int index, View v) {
        clickTab(index);
    }

    /**
     * Rebinds only tabs that already have a holder; other indices are ignored.
     */
    private void refreshTab(int index) {
        TabHolder tabHolder = tabHolders.get(index);
        if (null == tabHolder) {
            return;
        }
        bindTab(tabHolder, index);
    }

    /**
     * 72 dp for the protruding style and 49 dp otherwise; at density 3.0, 49 dp gives 147 px.
     */
    private void updateTabHeight() {
        if (isLarge) {
            tabHeight = ScreenUtil.dp2px(getContext(), 72);
        } else {
            tabHeight = ScreenUtil.dp2px(getContext(), 49);
        }
    }

    public int getCurPageIndex() {
        return curPageIndex;
    }

    public OnTabSelectedListener getOnTabSelectedListener() {
        return onTabSelectedListener;
    }

    public int getTabSize() {
        return modules == null ? 0 : modules.size();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Ignores the parent's height spec; OR-ing EXACTLY with the pixel size builds a valid spec
        // because the mode sits in the top two bits and the size below them.
        heightMeasureSpec = MeasureSpec.EXACTLY | tabHeight;
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        // Rebinds dots only for indices covered by both tabHolders and modules, and only while no
        // badge map exists yet.
        if (hasWindowFocus && null == badges) {
            //针对没有badges的角标分别进行重置
            for (int i = 0; i < tabHolders.size() && i < modules.size(); i++) {
                bindTabDot(i, tabHolders.get(i));
            }
        }
    }

    public void setCurPosition(int position) {
        selectPage(position, false);
    }

    /**
     * A null or empty list is ignored and the current tabs stay. Otherwise it replaces the
     * modules, removes the old views and adds one tab per entry in index order.
     */
    public void setData(List<IQfqModule> list) {
        if (null == list || list.isEmpty()) {
            return;
        }
        // The selected index and the protruding flag are read before any tab is built, so bindTab
        // and the height already use them.
        isLarge = ModuleTabManager.getInstance().isProtruding();
        //设置选中的索引
        curPageIndex = ModuleTabManager.getInstance().getSelectedIndex();
        //更新布局高度
        updateTabHeight();

        //设置模块对象
        modules = list;
        removeAllViews();
        int size = list.size();
        //设置布局icon和title
        for (int index = 0; index < size; ++index) {
            if (clipChildren) {
                QfqModuleConfig config = list.get(index).getConfig();
                Map<String, Object> map = config.getExt();
                if (null != map) {
                    // The ext value is cast to Boolean; when it is false, clipping is turned off
                    // on the parent and the bar background is taken from the ext backgroundColor.
                    Object clipChildren = map.get("clipChildren");
                    if (null != clipChildren && !((Boolean) clipChildren)) {
                        this.clipChildren = false;
                        ((ViewGroup) getParent()).setClipChildren(false);
                        setBackgroundColor(Color.parseColor(String.valueOf(map.get("backgroundColor"))));
                    }
                }
            }
            // The initially selected module is notified as selected without a click and sends
            // first-entry statistics when the user is logged in; the listener is not called here.
            if (curPageIndex == index) {
                //设置更新选中的ui对象和回调对象
                IQfqModule module = list.get(index);
                //设置对应的样式
                module.onModuleSelected(getContext(), true, false);
                //设置首次进入的统计
                if (ServiceLocator.getBridge().isLoggedIn()) {
                    module.statistics(false);
                }
            }
            //记录模块位置
            list.get(index).getConfig().setTmpPos(index);
            addTab(index);
        }
    }

    /**
     * Hides or shows a tab's dot. Any state other than VISIBLE (0) is applied as GONE (8), so
     * INVISIBLE hides the dot the same way as GONE.
     */
    public void setDotState(int position, int state) {
        TabHolder holder = tabHolders.get(position);
        if (null == holder) {
            return;
        }
        // A running dot animation is cancelled before the dot is hidden.
        if (state != View.VISIBLE) {
            //关闭动画
            if (null != holder.dot.getAnimation()) {
                holder.dot.getAnimation().cancel();
            }
        }
        if (null != holder.constraintSet) {
            holder.constraintSet.setVisibility(holder.dot.getId(), state == 0 ? 0 : 8);
            holder.constraintSet.applyTo((ConstraintLayout) holder.tabView);
        }

    }

    public void setOnTabSelectedListener(OnTabSelectedListener onTabSelectedListener) {
        this.onTabSelectedListener = onTabSelectedListener;
    }

    /**
     * Returns null for a negative index, an index past the end or an empty list, instead of
     * throwing.
     */
    public IQfqModule getModule(int index) {
        if (null != modules && modules.size() > 0 && index < modules.size() && index > -1) {
            return modules.get(index);
        } else {
            return null;
        }
    }

    /**
     * addView appends at the end, so tabs must be added in index order for the view order to match
     * the module positions.
     */
    public void addTab(int index) {
        TabHolder tabHolder = createTab(index);
        if (null != tabHolder) {
            bindTab(tabHolder, index);
            addView(tabHolder.tabView);
        }
    }

    /**
     * Shows or dismisses the icon badge of a position. The badge is built once from the first item
     * it is given, later calls reuse it, and dismissing removes it from the map.
     */
    public void setTabDot(int position, TabItemConfig item, boolean visible) {
        TabHolder holder = tabHolders.get(position);
        if (null == holder) {
            return;
        }

        if (null == badges) {
            badges = new SparseArray<>();
        }
        TabBadge badge = badges.get(position);
        if (null == badge) {
            badge = new TabBadge(getContext(), item.visible).setIcon(item.iconUrl);
            badges.put(position, badge);
        }
        if (visible) {
            badge.show(holder.tabView);
        } else {
            badge.dismiss();
            badges.remove(position);
        }
    }

    public void selectTab(int index, boolean clicked) {
        selectPage(index, clicked);
    }

    /**
     * Returns the first module whose config name equals the given name; modules without a config
     * are skipped, and an empty name returns null.
     */
    public IQfqModule findModuleByName(String name) {
        if (TextUtils.isEmpty(name)) {
            return null;
        }
        for (IQfqModule module : modules) {
            QfqModuleConfig config = module.getConfig();
            if (null == config) {
                continue;
            }
            if (name.equals(config.getName())) {
                return module;
            }
        }
        return null;

    }

    /**
     * Called with the new index after selectPage switches to another tab.
     */
    public interface OnTabSelectedListener {

        void onTabSelected(int position);
    }

    /**
     * Looks up the tab's child views by id. A ConstraintSet cloned from the initial layout exists
     * only for ConstraintLayout roots; when it is null, the size and dot visibility changes are
     * skipped.
     */
    public static class TabHolder {

        public View tabView;
        public ImageView icon;
        public TextView title;
        public View content;
        public TextView dot;
        public ConstraintSet constraintSet;

        public TabHolder(View tabView) {
            super();
            this.tabView = tabView;
            icon = tabView.findViewById(AppResources.id.iv_icon);
            title = tabView.findViewById(AppResources.id.tv_name);
            content = tabView.findViewById(AppResources.id.content);
            dot = tabView.findViewById(AppResources.id.view_dot);

            if (tabView instanceof ConstraintLayout) {
                constraintSet = new ConstraintSet();
                constraintSet.clone((ConstraintLayout) this.tabView);
            }
        }
    }
}
