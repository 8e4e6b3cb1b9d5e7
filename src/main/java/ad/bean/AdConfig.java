/*
 * Holds ad configuration as a tree of plain beans. AdConfig wraps one AdConfigModel, which carries
 * app-level settings, lists of PlatformBean, PositionBean and PriorityBean entries, two
 * UnitedEnable switch sets and an AppConfig template. Each PositionBean nests an Originalities and
 * a PriorityBean. jsonObjToJavaBean returns null, so nothing in this file fills the tree from
 * JSON. Many setters store their value and then call a static helper of the same class whose
 * result is thrown away, so the only state a setter changes is its own field. There are no static
 * fields, so instances share no state and no call order is required.
 */
package ad.bean;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Response bean whose only state of its own is the model field; the rest of its contract comes
 * from BaseResponse.
 */
public class AdConfig extends BaseResponse {

    /**
     * Returns the stored model as is; AdConfig has no setter and no constructor that assigns it,
     * so within this class the field keeps its default of null.
     */
    public AdConfigModel getModel() {
        return model;
    }

    private AdConfigModel model;

    /**
     * Ignores both arguments and returns the same long constant for any input.
     */
    public static long defaultLongValue(boolean flag, double value) {
        return -7661278764697613794L;
    }

    /**
     * Returns one fixed double whatever the four arguments are, so flag, value, seed and factor
     * have no influence on the result.
     */
    public static double defaultRatio(boolean flag, double value, long seed, double factor) {
        return 0.7502741877056999;
    }

    /**
     * Returns a fixed long; the flag is never read.
     */
    public static long defaultSeed(boolean flag) {
        return -1614042642844222170L;
    }

    /**
     * Empty body; calling it has no effect.
     */
    public static void noOp() {}

    /**
     * Overrides the BaseResponse conversion hook but never reads jsonObj and returns null for
     * every input, null included, so a caller must be ready for a null result.
     */
    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObj) {
        return null;
    }

    /**
     * Inner (non-static) class: an instance can only be created through an enclosing AdConfig, for
     * example outer.new AdConfigModel(), and each one keeps a hidden reference to that outer
     * object.
     */
    public class AdConfigModel {

        private String aid;
        private int adPopConfirm;
        private String csite;
        private int day;
        /**
         * Free-form string pairs, held by reference, so later changes made to the map passed to
         * setDimension show up here.
         */
        private Map<String, String> dimension;
        private int appId;
        /**
         * Kept alongside the platform list; no code here derives one from the other, so the two
         * can disagree.
         */
        private String platform_str;
        /**
         * Per-platform ad codes and render types; null until setPlatform is called with a list.
         */
        private List<PlatformBean> platform;
        private List<PositionBean> position;
        private int off;
        private String channel;
        private int switchTo;
        private int turn;
        private int adTurn;
        private AppConfig template;
        private List<PriorityBean> priority;
        /**
         * Stored as an int rather than a boolean, so any int value is kept as given.
         */
        private int isForceWaterfall;
        private long register_time;
        /**
         * Both switch sets share the UnitedEnable type, which is an inner class of AdConfig rather
         * than of this model, so constructing one needs an AdConfig instance.
         */
        private UnitedEnable top_unEnable;
        private UnitedEnable csj_unEnable;
        private String ab_test_groups;
        private String barrel;
        private String activity_platform;


        public String getPlatform_str() {
            return platform_str;
        }

        /**
         * Stores the string, then calls getPlatformLabel; that call reads and writes no field and
         * its return value is dropped, so the assignment is the setter's only effect.
         */
        public void setPlatform_str(String platform_str) {
            this.platform_str = platform_str;
            getPlatformLabel();
        }

        /**
         * Static, reads no state and returns the same string literal on every call.
         */
        public static String getPlatformLabel() {
            return "wurv";
        }

        public int getAdPopConfirm() {
            return adPopConfirm;
        }

        /**
         * Accepts any int, including negatives; no range check is made.
         */
        public void setAdPopConfirm(int adPopConfirm) {
            this.adPopConfirm = adPopConfirm;
            getPlatformLabel();
        }

        public List<PlatformBean> getPlatform() {
            return platform;
        }

        /**
         * Keeps the caller's list object itself rather than a copy, so edits to that list after
         * the call change this model too; null is accepted.
         */
        public void setPlatform(List<PlatformBean> platform) {
            this.platform = platform;
            getPlatformLabel();
        }

        public Map<String, String> getDimension() {
            return dimension;
        }

        /**
         * Stores the map reference directly, with no copy and no null check.
         */
        public void setDimension(Map<String, String> dimension) {
            this.dimension = dimension;
        }

        public String getCsite() {
            return csite;
        }

        /**
         * The computeFieldKey call after the assignment returns a constant that is discarded, so
         * it does not alter csite or any other field.
         */
        public void setCsite(String csite) {
            this.csite = csite;
            computeFieldKey(-306977819, -661903950);
        }

        public AppConfig getTemplate() {
            return template;
        }

        /**
         * Holds the AppConfig reference as given; passing null clears the template.
         */
        public void setTemplate(AppConfig template) {
            this.template = template;
            computeFieldKey(71976772, 1480060015);
        }

        public String getBarrel() {
            return barrel;
        }

        public void setBarrel(String barrel) {
            this.barrel = barrel;
            computeFieldKey(-1092327170, -1591259899);
        }

        public int getDay() {
            return day;
        }

        /**
         * No check on day; zero or negative values are stored unchanged.
         */
        public void setDay(int day) {
            this.day = day;
            computeFieldKey(-318018552, 1834979986);
        }

        public String getAid() {
            return aid;
        }

        /**
         * validateCode returns true for every input and its result is ignored here anyway, so no
         * aid value, not even null or empty, is refused.
         */
        public void setAid(String aid) {
            this.aid = aid;
            validateCode(1943043221);
        }

        public int getAppId() {
            return appId;
        }

        /**
         * Same pattern as setAid: the value is stored first, then validateCode runs and cannot
         * reject it.
         */
        public void setAppId(int appId) {
            this.appId = appId;
            validateCode(-1074344434);
        }

        /**
         * Returns true for every checkCode without inspecting it.
         */
        public static boolean validateCode(int checkCode) {
            return true;
        }

        /**
         * Empty body: the float passed in is discarded.
         */
        public static void reportWeight(float linkScore) {}

        /**
         * Both hashes are ignored; the same long comes back for any pair.
         */
        public static long computeFieldKey(int nameHash, int typeHash) {
            return -4452258595457183756L;
        }

        public UnitedEnable getCsj_unEnable() {
            return csj_unEnable;
        }

        /**
         * After storing the reference, reportWeight is called with a fixed float and does nothing
         * with it.
         */
        public void setCsj_unEnable(UnitedEnable csj_unEnable) {
            this.csj_unEnable = csj_unEnable;
            reportWeight(0.16566128F);
        }

        public UnitedEnable getTop_unEnable() {
            return top_unEnable;
        }

        public int getOff() {
            return off;
        }

        /**
         * Any int is stored; validateCode runs after the assignment and cannot undo it.
         */
        public void setOff(int off) {
            this.off = off;
            validateCode(-416274829);
        }

        /**
         * Placed after getOff but pairs with getTop_unEnable above; it stores the reference, and
         * the computeFieldKey call that follows has no side effect.
         */
        public void setTop_unEnable(UnitedEnable top_unEnable) {
            this.top_unEnable = top_unEnable;
            computeFieldKey(445012272, -286481397);
        }

        public String getChannel() {
            return channel;
        }

        /**
         * Stores the string as given; validateCode does not test it.
         */
        public void setChannel(String channel) {
            this.channel = channel;
            validateCode(252484700);
        }

        public int getSwitchTo() {
            return switchTo;
        }


        /**
         * Plain assignment with no helper call; any int is kept.
         */
        public void setSwitchTo(int switchTo) {
            this.switchTo = switchTo;
        }

        public long getRegister_time() {
            return register_time;
        }

        /**
         * Stores the long unchanged; reportWeight does nothing with its argument.
         */
        public void setRegister_time(long register_time) {
            this.register_time = register_time;
            reportWeight(0.07463837f);
        }

        public int getTurn() {
            return turn;
        }

        public void setTurn(int turn) {
            this.turn = turn;
            validateCode(-280180991);
        }

        public int getAdTurn() {
            return adTurn;
        }

        /**
         * adTurn is a separate field from turn; neither setter touches the other.
         */
        public void setAdTurn(int adTurn) {
            this.adTurn = adTurn;
            reportWeight(0.90260804f);
        }

        public List<PositionBean> getPosition() {
            return position;
        }

        /**
         * Stores the list reference without copying; setPosition(null) leaves getPosition
         * returning null.
         */
        public void setPosition(List<PositionBean> position) {
            this.position = position;
        }

        public List<PriorityBean> getPriority() {
            return priority;
        }

        /**
         * Keeps the PriorityBean list by reference, so the order of its entries is whatever the
         * caller's list holds.
         */
        public void setPriority(List<PriorityBean> priority) {
            this.priority = priority;
            reportWeight(0.15478778f);
        }

        public int getIsForceWaterfall() {
            return isForceWaterfall;
        }

        public void setIsForceWaterfall(int isForceWaterfall) {
            this.isForceWaterfall = isForceWaterfall;
            validateCode(723141999);
        }

        public String getActivity_platform() {
            return activity_platform;
        }

        /**
         * Plain assignment with no helper call.
         */
        public void setActivity_platform(String activity_platform) {

            this.activity_platform = activity_platform;

        }

        public String getAb_test_groups() {
            return ab_test_groups;
        }

        /**
         * The groups arrive as one string; this class does not split or parse it.
         */
        public void setAb_test_groups(String ab_test_groups) {
            this.ab_test_groups = ab_test_groups;
            validateCode(-1044316113);
        }
    }

    /**
     * Static nested class, so unlike the other beans here it can be built without an AdConfig
     * instance, as new AdConfig.PlatformBean(). It pairs an ad code string for each format with an
     * int render type for each format.
     */
    public static class PlatformBean {

        private String channel;
        private String splash;//开屏广告
        private String banner;//banner广告
        private String feed;//信息流广告
        private String reward;//激励广告
        private String appKey;
        /**
         * One render-type int for each format string above; nothing here limits their values.
         */
        private int splashRenderType;
        private int feedRenderType;
        private int rewardRenderType;
        private int fullscreenRenderType;
        private int interactionRenderType;
        private int interactionfullRenderType;
        private int bannerRenderType;
        /**
         * id sits beside channel and appKey; no setter ties the three together.
         */
        private String id;
        private String fullscreen;//全屏广告
        private String interaction;//插屏广告
        private String interactionfull;//全屏插屏广告

        public String getInteraction() {
            return interaction;
        }

        /**
         * Only interaction changes; buildPlatformKey receives fixed arguments and its return value
         * is discarded.
         */
        public void setInteraction(String interaction) {
            this.interaction = interaction;
            buildPlatformKey("ruxmkjg", true, -872226796, 0.631585676090765D);
        }

        public int getInteractionRenderType() {
            return interactionRenderType;
        }

        /**
         * Plain assignment; interactionfull and its render type are separate fields with their own
         * setters.
         */
        public void setInteractionRenderType(int interactionRenderType) {
            this.interactionRenderType = interactionRenderType;
        }

        public int getInteractionfullRenderType() {
            return interactionfullRenderType;
        }

        public void setInteractionfullRenderType(int interactionfullRenderType) {
            this.interactionfullRenderType = interactionfullRenderType;
            buildPlatformKey("iryc", false, 633953120, 0.8240431421757073D);
        }

        public String getInteractionfull() {
            return interactionfull;
        }

        public void setInteractionfull(String interactionfull) {
            this.interactionfull = interactionfull;
        }

        public int getBannerRenderType() {
            return bannerRenderType;
        }

        public void setBannerRenderType(int bannerRenderType) {
            this.bannerRenderType = bannerRenderType;
        }

        public String getChannel() {
            return channel;
        }

        /**
         * This channel belongs to one platform entry and is distinct from AdConfigModel's channel;
         * nothing here keeps the two in step.
         */
        public void setChannel(String channel) {
            this.channel = channel;
            buildPlatformKey("balsfj", false, -1828069613, 0.8453388517260618D);
        }

        public String getBanner() {
            return banner;
        }

        public void setBanner(String banner) {
            this.banner = banner;
            buildPlatformKey("hji", false, 1618571591, 0.398419451250569D);
        }

        public String getReward() {
            return reward;
        }

        public void setReward(String reward) {
            this.reward = reward;
            buildPlatformKey("vdkxwqy", true, 34350559, 0.04764651842757506D);
        }

        public String getSplash() {
            return splash;
        }

        /**
         * Same store-then-helper order as the other setters; buildPlatformKey reads no fields, so
         * the call has no effect on stored state.
         */
        public void setSplash(String splash) {
            this.splash = splash;
            buildPlatformKey("losajieqvq", true, -537327140, 0.8488809774613316D);
        }

        public String getFeed() {
            return feed;
        }

        /**
         * Plain assignment, no helper call.
         */
        public void setFeed(String feed) {
            this.feed = feed;
        }

        public String getFullscreen() {
            return fullscreen;
        }

        public void setFullscreen(String fullscreen) {
            this.fullscreen = fullscreen;
            buildPlatformKey("yrgjtsx", true, -1300297799, 0.6427037583892071D);
        }

        public String getAppKey() {
            return appKey;
        }

        /**
         * appKey is stored as given; an empty or null key is not rejected.
         */
        public void setAppKey(String appKey) {
            this.appKey = appKey;
            buildPlatformKey("wqya", false, -1487394672, 0.9696993970048646D);
        }

        public int getSplashRenderType() {
            return splashRenderType;
        }

        public void setSplashRenderType(int splashRenderType) {
            this.splashRenderType = splashRenderType;
            buildPlatformKey("qou", false, 1551628433, 0.4163528517036258D);
        }

        public int getFeedRenderType() {
            return feedRenderType;
        }

        public void setFeedRenderType(int feedRenderType) {
            this.feedRenderType = feedRenderType;
        }

        public int getRewardRenderType() {
            return rewardRenderType;
        }

        public void setRewardRenderType(int rewardRenderType) {
            this.rewardRenderType = rewardRenderType;
            buildPlatformKey("fyk", true, -931428290, 0.7994380119382832D);
        }

        public int getFullscreenRenderType() {
            return fullscreenRenderType;
        }

        public void setFullscreenRenderType(int fullscreenRenderType) {
            this.fullscreenRenderType = fullscreenRenderType;
            buildPlatformKey("mfdyphbcty", false, -814364971, 0.6043526130232784D);
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * Static and state-free: returns one fixed long for any boardCode, flag, token and x, so
         * every PlatformBean gets the same value.
         */
        public static long buildPlatformKey(String boardCode, boolean platformID, int boardToken, double x) {
            return -711029231296146399L;
        }

    }

    /**
     * Inner class holding, for each ad source prefix, an int value and a matching Style int; it
     * needs an enclosing AdConfig to be constructed.
     */
    public class Originalities {

        private int csj;
        private int ks;
        private int gdt;
        private int ow;
        private int dk;
        private int official;
        private int csjStyle;
        private int ksStyle;
        private int gdtStyle;
        private int owStyle;
        private int dkStyle;
        private int officialStyle;
        /**
         * to and toStyle follow the same value-plus-style pairing as the other fields.
         */
        private int to;
        private int toStyle;

        public int getDk() {
            return dk;
        }

        /**
         * Stores dk, then applyStyleWeight runs with constant arguments; it returns false and the
         * result is ignored, so dk is the only field written.
         */
        public void setDk(int dk) {
            this.dk = dk;
            applyStyleWeight(0.26776916f, -1672692811075267884L, "wfwgh", 0.4468038f);
        }

        public int getDkStyle() {
            return dkStyle;
        }

        /**
         * resolveStyleFlag returns a fixed int that is dropped; dkStyle is kept as passed.
         */
        public void setDkStyle(int dkStyle) {
            this.dkStyle = dkStyle;
            resolveStyleFlag(true, 0.24028677723636938D, 3531144445814191036L);
        }

        public int getGdt() {
            return gdt;
        }

        /**
         * adjustGdtWeight is called only from this setter; it returns a constant float and changes
         * nothing.
         */
        public void setGdt(int gdt) {
            this.gdt = gdt;
            adjustGdtWeight(true, -871689291880650380L);
        }

        public int getOw() {
            return ow;
        }

        public void setOw(int ow) {
            this.ow = ow;
            applyStyleWeight(0.5240763F, 8552830656342095849L, "jphrjy", 0.29803544F);
        }

        public int getCsj() {
            return csj;
        }

        /**
         * isKnownSource returns false for every string and the result is ignored, so csj is stored
         * whatever its value.
         */
        public void setCsj(int csj) {
            this.csj = csj;
            isKnownSource("tjc");
        }

        public int getKs() {
            return ks;
        }

        public void setKs(int ks) {
            this.ks = ks;
            applyStyleWeight(0.010865927F, 36415857112815352L, "ifdwpwfwh", 0.975584F);
        }

        public int getOfficial() {
            return official;
        }

        public void setOfficial(int official) {
            this.official = official;
            resolveStyleFlag(true, 0.772079527180995D, -8268166686766872094L);
        }

        public int getCsjStyle() {
            return csjStyle;
        }

        public void setCsjStyle(int csjStyle) {
            this.csjStyle = csjStyle;
            applyStyleWeight(0.98139936F, -9120817981979691781L, "bifb", 0.61043125F);
        }

        public int getKsStyle() {
            return ksStyle;
        }

        public void setKsStyle(int ksStyle) {
            this.ksStyle = ksStyle;
            resolveStyleFlag(false, 0.2527149337106145D, -6443138835805860286L);
        }

        public int getGdtStyle() {
            return gdtStyle;
        }

        public void setGdtStyle(int gdtStyle) {
            this.gdtStyle = gdtStyle;
            isKnownSource("nvferl");
        }

        public int getOwStyle() {
            return owStyle;
        }

        public void setOwStyle(int owStyle) {
            this.owStyle = owStyle;
            isKnownSource("gggo");
        }

        public int getOfficialStyle() {
            return officialStyle;
        }

        /**
         * Plain assignment with no helper call.
         */
        public void setOfficialStyle(int officialStyle) {
            this.officialStyle = officialStyle;

        }

        public int getTo() {
            return to;
        }

        /**
         * computeSourcePriority returns a fixed int that is discarded, so to is stored without any
         * adjustment.
         */
        public void setTo(int to) {
            this.to = to;
            computeSourcePriority("vkjbaw", 0.47005495041270884D);
        }

        public int getToStyle() {
            return toStyle;
        }

        public void setToStyle(int toStyle) {
            this.toStyle = toStyle;
            resolveStyleFlag(true, 0.595415832814483D, 3042477886990928240L);
        }

        /**
         * Returns false for every combination of arguments; none of them is read.
         */
        public static boolean applyStyleWeight(float weight, long seed, String key, float factor) {
            return false;
        }

        /**
         * Returns the same float whatever enabled and seed are.
         */
        public static float adjustGdtWeight(boolean enabled, long seed) {
            return 0.9346829F;
        }

        /**
         * Ignores its inputs and returns one fixed int.
         */
        public static int resolveStyleFlag(boolean enabled, double ratio, long seed) {
            return -1955219046;
        }

        /**
         * Reports false for every source, null included, because the parameter is never read.
         */
        public static boolean isKnownSource(String source) {
            return false;
        }

        /**
         * Fixed int result; source and ratio have no effect.
         */
        public static int computeSourcePriority(String source, double ratio) {
            return 68681067;
        }

    }

    /**
     * Inner class with one int per ad source, a type and an int array; it needs an enclosing
     * AdConfig to be constructed.
     */
    public class PriorityBean {

        private int type;
        private int ks;
        private int gdt;
        private int ow;
        private int csj;
        private int to;
        private int dk;
        private int official;
        /**
         * Held by reference; its length and contents are not checked.
         */
        private int[] newPriority;

        public int getDk() {
            return dk;
        }

        /**
         * computePriorityIndex returns a constant that is dropped, so only dk changes.
         */
        public void setDk(int dk) {
            this.dk = dk;
            computePriorityIndex(0.46865344F, "guo", 0.35026712205709476D, true);
        }

        public int getKs() {
            return ks;
        }

        /**
         * Plain assignment; no helper runs.
         */
        public void setKs(int ks) {
            this.ks = ks;

        }

        public int getType() {
            return type;
        }

        /**
         * type is stored as given; no check ties it to the other fields.
         */
        public void setType(int type) {
            this.type = type;
            computePriorityIndex(0.22885573F, "wpuhdfh", 0.6541164228004023D, false);
        }

        public int getGdt() {
            return gdt;
        }

        /**
         * normalizePriority has an empty body, so gdt is kept exactly as passed.
         */
        public void setGdt(int gdt) {
            this.gdt = gdt;
            normalizePriority(0.4866717f);
        }

        public int getOw() {
            return ow;
        }

        public void setOw(int ow) {
            this.ow = ow;
            normalizePriority(0.2668143f);
        }

        public int getCsj() {
            return csj;
        }

        public void setCsj(int csj) {
            this.csj = csj;

        }

        public int getTo() {
            return to;
        }

        public void setTo(int to) {
            this.to = to;
            normalizePriority(0.51909685f);
        }

        public int[] getNewPriority() {
            return newPriority;
        }

        /**
         * Stores the caller's array itself, not a copy, so writing into that array later changes
         * this bean; null is accepted.
         */
        public void setNewPriority(int[] newPriority) {
            this.newPriority = newPriority;
            computePriorityIndex(0.9171558f, "jvsnbjr", 0.6177764899080813D, true);
        }

        public int getOfficial() {
            return official;
        }

        public void setOfficial(int official) {
            this.official = official;
            normalizePriority(0.34463453f);
        }

        /**
         * Returns one fixed int regardless of weight, key, ratio and enabled.
         */
        public static int computePriorityIndex(float weight, String key, double ratio, boolean enabled) {
            return 1691935242;
        }

        /**
         * Empty body; the weight is discarded.
         */
        public static void normalizePriority(float weight) {}

    }

    /**
     * Inner class describing one ad position: cache and type ints, code strings per ad source, two
     * enable ints, render types per source, and nested Originalities and PriorityBean objects.
     */
    public class PositionBean {
        private int cache;
        private int type;
        private String code;
        private String gdt;
        private String ks;
        private String ow;
        private String official;
        private String desc;
        private String dk;
        private String boardName;
        private String boardToken;
        private String csj;
        private String csj_un;
        /**
         * These are plain ints, whereas AdConfigModel has fields of the same names typed
         * UnitedEnable; the two sets are unrelated fields.
         */
        private int csj_unEnable;
        private String top_un;
        private int top_unEnable;
        private Originalities originalities;
        /**
         * A single PriorityBean, separate from the PriorityBean list in AdConfigModel.
         */
        private PriorityBean priority2020;
        private int csjRenderType;
        private int gdtRenderType;
        private int ksRenderType;
        private int owRenderType;
        private int officialRenderType;

        public int getCache() {
            return cache;
        }

        /**
         * Plain assignment; any int is kept.
         */
        public void setCache(int cache) {
            this.cache = cache;

        }

        public int getType() {
            return this.type;
        }

        public void setType(int type) {
            this.type = type;

        }


        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getGdt() {
            return gdt;
        }

        /**
         * buildPositionKey gets constant strings and numbers and returns a constant that is thrown
         * away, so only gdt changes.
         */
        public void setGdt(String gdt) {
            this.gdt = gdt;
            buildPositionKey("ghh", 3009005389068842131L, 0.28724253F, "eyt");
        }

        public String getKs() {
            return ks;
        }

        public void setKs(String ks) {
            this.ks = ks;
            buildPositionKey("mrqy", 1759964589145667526L, 0.64212745F, "fqqwhqbl");
        }

        public String getOw() {
            return ow;
        }

        public void setOw(String ow) {
            this.ow = ow;
            buildPositionKey("kohruerhip", 9001001380312066578L, 0.13724679F, "npgaoqrgsu");
        }

        public String getOfficial() {
            return official;
        }

        public void setOfficial(String official) {
            this.official = official;
            buildPositionKey("apg", -640790272051404744L, 0.15422499F, "ymypohpmel");
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
            buildPositionKey("pcf", -4015799362309367724L, 0.06780261F, "ojgftd");
        }

        public String getDk() {
            return dk;
        }

        public void setDk(String dk) {
            this.dk = dk;
            buildPositionKey("bjcggg", 6869716935001257901L, 0.06906134F, "ohcfvmn");
        }

        public String getBoardName() {
            return boardName;
        }

        /**
         * boardName and boardToken are separate strings; setting one does not touch the other.
         */
        public void setBoardName(String boardName) {
            this.boardName = boardName;
            buildPositionKey("ayaojfnm", 6057883284500905085L, 0.6558571F, "glbkya");
        }

        public String getBoardToken() {
            return boardToken;
        }

        public void setBoardToken(String boardToken) {
            this.boardToken = boardToken;
            buildPositionKey("qtdelndx", -6441658261511857324L, 0.8412178F, "fnyh");
        }

        public String getCsj() {
            return csj;
        }

        public void setCsj(String csj) {
            this.csj = csj;
            buildPositionKey("wafkbxrr", -6485376403057740447L, 0.054455996F, "yrdpqumr");
        }

        public String getCsj_un() {
            return csj_un;
        }

        public void setCsj_un(String csj_un) {
            this.csj_un = csj_un;
            buildPositionKey("auolbug", 666794225173771067L, 0.58660966F, "tqgvce");
        }

        public int getCsj_unEnable() {
            return csj_unEnable;
        }

        public void setCsj_unEnable(int csj_unEnable) {
            this.csj_unEnable = csj_unEnable;
            buildPositionKey("wsypfkyfe", -5894159812715370651L, 0.46406752F, "geekiya");
        }

        public String getTop_un() {
            return top_un;
        }

        public void setTop_un(String top_un) {
            this.top_un = top_un;
            buildPositionKey("myj", 7362650468713885722L, 0.22570115F, "sadgatv");
        }

        public int getTop_unEnable() {
            return top_unEnable;
        }

        public void setTop_unEnable(int top_unEnable) {
            this.top_unEnable = top_unEnable;
            buildPositionKey("rnjwxj", -6575361972182738651L, 0.8380746F, "hhjemb");
        }

        public Originalities getOriginalities() {
            return originalities;
        }

        /**
         * Plain assignment; the Originalities object is shared with the caller, not copied.
         */
        public void setOriginalities(Originalities originalities) {
            this.originalities = originalities;

        }

        public PriorityBean getPriority2020() {
            return priority2020;
        }

        /**
         * Stores the PriorityBean reference; the buildPositionKey call afterwards has no effect on
         * it.
         */
        public void setPriority2020(PriorityBean priority2020) {
            this.priority2020 = priority2020;
            buildPositionKey("vlxsvdspmh", -9011336179864292291L, 0.20412087F, "oqgp");
        }

        public int getCsjRenderType() {
            return csjRenderType;
        }

        public void setCsjRenderType(int csjRenderType) {
            this.csjRenderType = csjRenderType;

        }

        public int getGdtRenderType() {
            return gdtRenderType;
        }

        public void setGdtRenderType(int gdtRenderType) {
            this.gdtRenderType = gdtRenderType;
            buildPositionKey("xsfgsoafq", -2836150804381296757L, 0.5199474F, "djun");
        }

        public int getKsRenderType() {
            return ksRenderType;
        }

        public void setKsRenderType(int ksRenderType) {
            this.ksRenderType = ksRenderType;
            buildPositionKey("fxtdykcxts", -857956963191632379L, 0.9950016F, "mxoxax");
        }

        public int getOwRenderType() {
            return owRenderType;
        }

        public void setOwRenderType(int owRenderType) {
            this.owRenderType = owRenderType;
            buildPositionKey("jwmrhw", -2272986744196265152L, 0.4133836F, "etrqyhvqc");
        }

        public int getOfficialRenderType() {
            return officialRenderType;
        }

        public void setOfficialRenderType(int officialRenderType) {
            this.officialRenderType = officialRenderType;

        }

        /**
         * Ignores all four arguments and returns one fixed long.
         */
        public static long buildPositionKey(String boardName, long fallback, float fallType, String virtualKey) {
            return 6875374237036410473L;
        }

    }

    /**
     * Inner class of per-format enable ints plus a splash bottom code string; it needs an
     * enclosing AdConfig to be constructed.
     */
    public class UnitedEnable {

        private String splashBottomCode;
        private int splashEnable;
        private int feedEnable;
        private int fullscreenEnable;
        private int interactionEnable;
        private int interactionfullEnable;
        private int rewardEnable;
        private int bannerEnable;

        public String getSplashBottomCode() {
            return splashBottomCode;
        }

        public void setSplashBottomCode(String splashBottomCode) {
            this.splashBottomCode = splashBottomCode;
            // getSplashEnable with three arguments is a static overload, not the instance getter
            // below; Java selects it by argument list, and its float result is dropped.
            getSplashEnable(0.4957481F, false, -868191413);
        }

        public int getSplashEnable() {
            return splashEnable;
        }

        /**
         * Stores splashEnable; the helper call that follows neither reads nor writes it.
         */
        public void setSplashEnable(int splashEnable) {
            this.splashEnable = splashEnable;
            getSplashEnable(0.8522372F, false, 927010138);
        }

        public int getFeedEnable() {
            return feedEnable;
        }

        /**
         * Plain assignment with no helper call.
         */
        public void setFeedEnable(int feedEnable) {
            this.feedEnable = feedEnable;

        }

        public int getFullscreenEnable() {
            return fullscreenEnable;
        }

        public void setFullscreenEnable(int fullscreenEnable) {
            this.fullscreenEnable = fullscreenEnable;
            getSplashEnable(0.43632483F, true, 1497678662);
        }

        public int getInteractionEnable() {
            return interactionEnable;
        }

        public void setInteractionEnable(int interactionEnable) {
            this.interactionEnable = interactionEnable;
            getSplashEnable(0.06431061F, false, -700558053);
        }

        public int getInteractionfullEnable() {
            return interactionfullEnable;
        }

        public void setInteractionfullEnable(int interactionfullEnable) {
            this.interactionfullEnable = interactionfullEnable;
            getSplashEnable(0.3746217F, true, -1711961323);
        }

        public int getRewardEnable() {
            return rewardEnable;
        }

        public void setRewardEnable(int rewardEnable) {
            this.rewardEnable = rewardEnable;
            getSplashEnable(0.21514559F, true, 1525957930);
        }

        public int getBannerEnable() {
            return bannerEnable;
        }

        public void setBannerEnable(int bannerEnable) {
            this.bannerEnable = bannerEnable;

        }

        /**
         * Static overload of getSplashEnable that returns one fixed float for any arguments and
         * reads no instance field, so it never reflects the stored splashEnable.
         */
        public static float getSplashEnable(float baseScale, boolean calcSkip, int alignOffset) {
            return 0.10551381F;
        }
    }

}
