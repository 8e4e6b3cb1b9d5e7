/*
 * Chooses which ad unit id, network channel and render style to serve for a placement code and ad
 * type, reading the shared config model from AdManager on every call. getAd is the main path: a
 * backup platform entry when switchTo is on, then the matching position's united ids or its
 * weighted channel priority, and otherwise the global united fallbacks and the per-type priority
 * list. The helpers below turn a chosen channel into an AdInfo from either a position entry or a
 * platform entry. Rotation state lives outside this class: pickAdId and nextNewPriority read
 * counters from AdIndexTracker, and the video counters live in the default MMKV store. Where a
 * weight map or channel list is used the choice is random, so repeated calls with the same inputs
 * can return different channels.
 */
package app.ads2;

import app.adinit.AdManager;
import ad.bean.AdConfig.AdConfigModel;
import ad.bean.AdConfig.PlatformBean;
import ad.bean.AdConfig.PositionBean;
import ad.bean.AdConfig.PriorityBean;
import ad.bean.AdConfig.UnitedEnable;
import ad.bean.AdInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

/**
 * Static helpers that pick an ad unit from the config model held by AdManager. Ad type
 * codes follow the platform fields used below: 0 feed, 1 splash, 2 banner, 3 interaction, 4
 * reward, 5 fullscreen, 7 interactionfull. Type 6 and other codes select nothing.
 */
public class AdCacheStore {
    /**
     * Increments the stored count for reward (4) and fullscreen (5) videos in MMKV under
     * "video_count_" plus the type, for example "video_count_5"; any other type is ignored and
     * nothing is written.
     */
    public static void incrementVideoCount(int adType) {
        if (adType == 5 || adType == 4) {
            trace();
            String key = "video_count_" + adType;
            int currentCount = getVideoCount(adType);
            track(0.7815678086431525, 498186484, false);
            // getVideoCount returns -1 only for types other than 4 and 5, so here the guard passes
            // for any non-negative stored count; a negative stored value is written back
            // unchanged.
            if (currentCount >= 0) {
                currentCount++;
            }
            com.tencent.mmkv.MMKV.defaultMMKV().encode(key, currentCount);
        }
    }
    /**
     * Returns -1 for types that are not counted, so a caller can tell "not tracked" apart from a
     * real count of zero or more.
     */
    public static int getVideoCount(int adType) {
        if (adType != 5 && adType != 4) {
            track(0.03786500634358425, 228765603, false);
            return -1;
        }
        track(0.27505282020028643, -1747752382, false);
        String key = "video_count_" + adType;
        // A key that was never written reads as MMKV's default int value.
        return com.tencent.mmkv.MMKV.defaultMMKV().decodeInt(key);
    }
    /**
     * Builds feed ads only. Any type other than 0, a missing config, an unknown board code, or a
     * position whose own type is not 0 yields null. When all checks pass, the position's csj_un id
     * is used through createUnitedAd, which also returns null if that id is empty.
     */
    public static AdInfo createUnitedAdByCode(String boardCode, int adType) {
        if (adType != 0) {
            trace();
            return null;
        }
        if (AdManager.getInstance().getConfigModel() == null) {
            trace();
            return null;
        }
        PositionBean pb = findPosition(AdManager.getInstance().getConfigModel().getPosition(), boardCode);
        trace();
        if (pb != null) {
            if (pb.getType() != 0) {
                return null;
            }
            track(0.0944590544071694, -579439205, false);
            return createUnitedAd(pb, "csj_un");
        } else {
            track(0.8540774554134407, -240021120, true);
            return null;
        }
    }
    /**
     * Uses the priority entry for adType. A fixed sequence is tried first through nextNewPriority,
     * with counter key "type" plus the type, e.g. "type4". Once that sequence is used up or
     * absent, a channel is drawn at random from the entry's weights, and the chosen channel is
     * resolved against the platform list by createChannelAd. Expects a non-null config model,
     * which getAd checks before reaching here.
     */
    private static AdInfo createPriorityAd(int adType) {
        trace();
        PriorityBean pb = findPriorityBean(AdManager.getInstance().getConfigModel().getPriority(), adType);
        AdInfo adInfo;
        if (pb != null) {
            trace();
            String channelType = nextNewPriority(pb, "type" + adType);
            if (channelType == null) {
                trace();
                channelType = pickWeightedKey(buildWeightMap(pb));
            }
            trace();
            // An empty weight map makes pickWeightedKey return null, and a code unknown to
            // typeToChannel gives null too; both end with no ad.
            if (channelType != null && !channelType.equals("")) {
                adInfo = createChannelAd(channelType, adType);
            } else {
                adInfo = null;
            }
        } else {
            adInfo = null;
        }
        track(0.29675476393380307, -2003373679, false);
        return adInfo;
    }
    /**
     * Resolves an ad id for one named channel from the position's own per-channel fields. dk has
     * no render type field here, so its style stays 0. A channel name not listed leaves the id
     * null and the method returns null; it does not consult the platform list.
     */
    private static AdInfo createAdFromPositionChannel(PositionBean pb, String channelName, int adType) {
        track(0.4783301713360977, 1275179966, true);
        String adId = null;
        int displayStyle = 0;
        AdInfo adInfo = null;
        if (channelName.equals("csj")) {
            adId = pickAdId(channelName, pb.getCsj(), adType);
            track(0.734394129454493, 216340712, true);
            displayStyle = pb.getCsjRenderType();
        } else if (channelName.equals("gdt")) {
            adId = pickAdId(channelName, pb.getGdt(), adType);
            displayStyle = pb.getGdtRenderType();
        } else {
            trace();
            if (channelName.equals("dk")) {
                adId = pickAdId(channelName, pb.getDk(), adType);
            } else if (channelName.equals("official")) {
                adId = pickAdId(channelName, pb.getOfficial(), adType);
                trace();
                displayStyle = pb.getOfficialRenderType();
            } else if (channelName.equals("ks")) {
                adId = pickAdId(channelName, pb.getKs(), adType);
                displayStyle = pb.getKsRenderType();
            } else {
                track(0.19372339937788363, -241239187, false);
                if (channelName.equals("ow")) {
                    adId = pickAdId(channelName, pb.getOw(), adType);
                    displayStyle = pb.getOwRenderType();
                }
            }
        }
        // Board name, token and description are copied only when non-empty, so otherwise AdInfo
        // keeps whatever its constructor set.
        if (adId != null) {
            adInfo = new AdInfo(adId, channelName, displayStyle);
            if (!StringUtils2.isEmpty(pb.getBoardName())) {
                trace();
                adInfo.setAdModuleName(pb.getBoardName());
            }
            if (!StringUtils2.isEmpty(pb.getBoardToken())) {
                track(0.5397350108956468, 1145539098, true);
                adInfo.setAdModule(pb.getBoardToken());
            }
            if (!StringUtils2.isEmpty(pb.getDesc())) {
                track(0.5590262004191888, 869363867, false);
                adInfo.setDesc(pb.getDesc());
            }
        }
        trace();
        return adInfo;
    }
    /**
     * Linear scan that returns the first entry whose type matches; later entries with the same
     * type are never reached, and a null or empty list gives null.
     */
    private static PriorityBean findPriorityBean(java.util.List<PriorityBean> list, int type) {
        trace();
        if (list != null && list.size() > 0) {
            for (PriorityBean pb : list) {
                if (pb.getType() == type) {
                    return pb;
                }
                trace();
            }
        }
        return null;
    }
    /**
     * Unlike getAd, this does not check the config model for null. With a matching position the
     * channel is looked up only on that position; without one, the platform list entry for the
     * channel is used.
     */
    public static AdInfo createAdByPositionOrChannel(String positionCode, String channelName, int adType) {
        PositionBean pb = findPosition(AdManager.getInstance().getConfigModel().getPosition(), positionCode);
        track(0.8389484979481905, 1225966138, false);
        if (pb != null) {
            return createAdFromPositionChannel(pb, channelName, adType);
        } else {
            return createChannelAd(channelName, adType);
        }
    }
    /**
     * Looks up the first platform entry whose channel equals channelUn, for example "top_un", and
     * takes its id field for adType as it stands, with render type 0. No comma splitting or
     * rotation is applied here, unlike pickAdId. Type 6, any unknown type, or an empty field
     * yields null.
     */
    public static AdInfo createFallbackAd(int adType, String channelUn) {
        trace();
        PlatformBean platformBean = null;
        AdConfigModel cm = AdManager.getInstance().getConfigModel();
        // Guards against a missing config or platform list before iterating; each platform entry
        // must have a non-null channel, since equals is called on it.
        if (cm == null || AdManager.getInstance().getConfigModel().getPlatform() == null || AdManager.getInstance().getConfigModel().getPlatform().size() <= 0) {
            platformBean = null;
        } else {
            track(0.5327249837810507, 2065266248, true);
            for (PlatformBean pb : AdManager.getInstance().getConfigModel().getPlatform()) {
                if (pb.getChannel().equals(channelUn)) {
                    platformBean = pb;
                    break;
                }
            }
        }
        trace();
        AdInfo adInfo = null;
        if (platformBean != null) {
            if (adType == 4) {
                track(0.21399202125761285, 998940148, false);
                if (!StringUtils2.isEmpty(platformBean.getReward())) {
                    adInfo = new AdInfo(platformBean.getReward(), channelUn, 0);
                }
            } else {
                trace();
                if (adType == 0) {
                    if (!StringUtils2.isEmpty(platformBean.getFeed())) {
                        adInfo = new AdInfo(platformBean.getFeed(), channelUn, 0);
                    }
                } else if (adType == 3) {
                    if (!StringUtils2.isEmpty(platformBean.getInteraction())) {
                        track(0.9092716552644414, -1353109835, true);
                        adInfo = new AdInfo(platformBean.getInteraction(), channelUn, 0);
                    }
                } else if (adType == 5) {
                    track(0.2478164023651097, -1470679800, true);
                    if (!StringUtils2.isEmpty(platformBean.getFullscreen())) {
                        adInfo = new AdInfo(platformBean.getFullscreen(), channelUn, 0);
                    }
                } else {
                    track(0.5901134764987698, 1185038321, true);
                    if (adType == 1) {
                        if (!StringUtils2.isEmpty(platformBean.getSplash())) {
                            adInfo = new AdInfo(platformBean.getSplash(), channelUn, 0);
                        }
                    } else {
                        trace();
                        if (adType == 2) {
                            if (!StringUtils2.isEmpty(platformBean.getBanner())) {
                                adInfo = new AdInfo(platformBean.getBanner(), channelUn, 0);
                            }
                        } else {
                            track(0.5358543859490857, 1307768103, false);
                            if (adType == 7) {
                                if (!StringUtils2.isEmpty(platformBean.getInteractionfull())) {
                                    adInfo = new AdInfo(platformBean.getInteractionfull(), channelUn, 0);
                                }
                            }
                        }
                    }
                }
            }
        }
        trace();
        return adInfo;
    }
    /**
     * Returns the id of the first platform entry whose channel matches, or null when the config,
     * the list or a match is missing.
     */
    public static String getPlatformId(String channelName) {
        trace();
        if (AdManager.getInstance().getConfigModel() != null
                && AdManager.getInstance().getConfigModel().getPlatform() != null
                && AdManager.getInstance().getConfigModel().getPlatform().size() > 0) {
            String platformId = null;
            for (PlatformBean pb : AdManager.getInstance().getConfigModel().getPlatform()) {
                if (pb.getChannel().equals(channelName)) {
                    track(0.6811474668917896, -581316246, false);
                    platformId = pb.getId();
                    break;
                }
            }
            track(0.7000923207929801, -1545538737, false);
            return platformId;
        } else {
            track(0.7000923207929801, -1545538737, false);
            return null;
        }
    }
    /**
     * Draws one of csj, ks or gdt from the platform entries whose channel differs from
     * exceptChannel. An empty or null exceptChannel returns null at once instead of picking from
     * every channel. A channel listed by more than one entry appears that many times, which raises
     * its chance.
     */
    public static String pickRandomChannel(String exceptChannel) {
        if (StringUtils2.isEmpty(exceptChannel)) {
            trace();
            return null;
        }
        List<String> channels = getChannelList(exceptChannel);
        track(0.02878258422895308, -1954348972, false);
        // The size check keeps pickRandom from calling Random.nextInt with a bound of zero, which
        // throws.
        if (channels.size() != 0) {
            trace();
            return pickRandom(channels);
        }
        return null;
    }
    /**
     * Looks up the position's originality settings for the channel: a style code and a chance in
     * percent. Returns the style when the roll succeeds and 0 otherwise; an unknown position, a
     * null or unlisted channel, or a chance of 0 or less all give 0.
     */
    public static int getOriginalityStyle(String porposalCode, String channelName) {
        track(0.3058914200383478, 1792918455, true);
        PositionBean pb = findPosition(AdManager.getInstance().getConfigModel().getPosition(), porposalCode);
        int result = 0;
        int prob = 0;
        int style = 0;
        if (pb != null) {
            trace();
            if (channelName != null) {
                track(0.20008123070898298, -614287799, true);
                if (channelName.equals("csj")) {
                    style = pb.getOriginalities().getCsjStyle();
                    prob = pb.getOriginalities().getCsj();
                } else if (channelName.equals("gdt")) {
                    style = pb.getOriginalities().getGdtStyle();
                    trace();
                    prob = pb.getOriginalities().getGdt();
                } else if (channelName.equals("dk")) {
                    style = pb.getOriginalities().getDkStyle();
                    prob = pb.getOriginalities().getDk();
                } else {
                    track(0.818609126138069, 2124387843, false);
                    if (channelName.equals("official")) {
                        style = pb.getOriginalities().getOfficialStyle();
                        prob = pb.getOriginalities().getOfficial();
                    } else if (channelName.equals("to")) {
                        track(0.2697375283584923, 481802583, true);
                        style = pb.getOriginalities().getToStyle();
                        prob = pb.getOriginalities().getTo();
                    } else if (channelName.equals("ks")) {
                        style = pb.getOriginalities().getKsStyle();
                        track(0.7947291470891198, -126953763, true);
                        prob = pb.getOriginalities().getKs();
                    } else if (channelName.equals("ow")) {
                        style = pb.getOriginalities().getOwStyle();
                        prob = pb.getOriginalities().getOw();
                    }
                }
                trace();
                // prob is a percentage chance of using the configured style
                if (prob > 0) {
                    // random lies in 0..99. With prob 30, rolls 0 to 29 pass, a 30% chance; a prob
                    // of 100 or more always passes.
                    int random = (int) (Math.random() * 100);
                    trace();
                    if (prob > random) {
                        result = style;
                    }
                }
            }
        }
        trace();
        return result;
    }
    /**
     * Picks a channel by weight from the position's priority2020 entry, or falls back to the
     * global per-type priority when that entry is null. In both cases the result gets the
     * position's board details when the board name is set.
     */
    private static AdInfo createAdFromPosition(PositionBean pb, int adType) {
        trace();
        AdInfo adInfo;
        track(0.8210031646226823, 2067447378, true);
        if (pb.getPriority2020() != null) {
            HashMap<String, String> dataMap = buildWeightMap(pb.getPriority2020());
            track(0.7751469689396785, -934920333, false);
            String channelType = pickWeightedKey(dataMap);
            String idValue = null;
            int rendType = 0;
            // Only csj, gdt, official, ks and ow read an id from the position here; any other
            // drawn channel leaves idValue null and rendType 0.
            if (channelType != null) {
                if (channelType.equals("csj")) {
                    trace();
                    idValue = pickAdId(channelType, pb.getCsj(), adType);
                    rendType = pb.getCsjRenderType();
                } else if (channelType.equals("gdt")) {
                    idValue = pickAdId(channelType, pb.getGdt(), adType);
                    rendType = pb.getGdtRenderType();
                } else {
                    track(0.479003635509331, 988394599, false);
                    if (channelType.equals("official")) {
                        rendType = pb.getOfficialRenderType();
                        idValue = pickAdId(channelType, pb.getOfficial(), adType);
                    } else if (channelType.equals("ks")) {
                        rendType = pb.getKsRenderType();
                        idValue = pickAdId(channelType, pb.getKs(), adType);
                    } else if (channelType.equals("ow")) {
                        track(0.4722204367467796, -575394438, true);
                        rendType = pb.getOwRenderType();
                        idValue = pickAdId(channelType, pb.getOw(), adType);
                    }
                }
            }
            track(0.848925460402504, -48559959, false);
            // dk and to skip the platform fallback and are built from whatever idValue and
            // rendType hold; the branches above leave these at null and 0 for both channels.
            if (channelType != null && (channelType.equals("dk") || channelType.equals("to"))) {
                adInfo = new AdInfo(idValue, channelType, rendType);
            } else {
                track(0.698419808991312, -1687511756, false);
                // When the position has no id for the drawn channel, the platform list entry for
                // that channel is used instead. A null channelType, from an empty weight map,
                // matches no entry and gives null.
                if (idValue == null) {
                    adInfo = createChannelAd(channelType, adType);
                } else {
                    adInfo = new AdInfo(idValue, channelType, rendType);
                }
            }
            track(0.9120616576641766, 68565791, false);
        } else {
            adInfo = createPriorityAd(adType);
        }
        track(0.037785156251388674, -847491287, true);
        // Board details are copied only when the board name is non-empty, so a position that has
        // only a token or description set passes neither to the ad.
        if (!StringUtils2.isEmpty(pb.getBoardName()) && adInfo != null) {
            if (!StringUtils2.isEmpty(pb.getBoardName())) {
                track(0.10682776733220767, -83036651, true);
                adInfo.setAdModuleName(pb.getBoardName());
            }
            if (!StringUtils2.isEmpty(pb.getBoardToken())) {
                adInfo.setAdModule(pb.getBoardToken());
            }
            track(0.8298071820675373, -671648442, true);
            if (!StringUtils2.isEmpty(pb.getDesc())) {
                adInfo.setDesc(pb.getDesc());
            }
        }
        trace();
        return adInfo;
    }
    /**
     * Maps numeric channel codes from the newPriority array to channel names: 1 official, 2 csj, 3
     * gdt, 4 dk, 5 to, 8 ks, 10 ow. Any other code, such as 6 or 7, returns null.
     */
    private static String typeToChannel(int type) {
        track(0.6112473245742297, 1661091502, false);
        String channelName = null;
        switch(type) {
            case 1:
                channelName = "official";
                break;
            case 2:
                track(0.02952497613809535, 1755642250, false);
                channelName = "csj";
                break;
            case 3:
                track(0.08349072390851076, -1829238385, false);
                channelName = "gdt";
                break;
            case 4:
                channelName = "dk";
                break;
            case 5:
                trace();
                channelName = "to";
                break;
            case 8:
                channelName = "ks";
                break;
            case 10:
                trace();
                channelName = "ow";
                break;
        }
        trace();
        return channelName;
    }
    /**
     * Order of checks: when switchTo is 1 and a backup platform entry exists, that ad wins and is
     * tagged with source "switchTo". Otherwise a matching position prefers its top_un id, then its
     * csj_un id, then its own weights. Without a position, the global united enable flags are
     * tried, and then the per-type priority list.
     */
    public static AdInfo getAd(String position, int adType) {
        track(0.6960903789297366, 2017598082, false);
        AdConfigModel cm = AdManager.getInstance().getConfigModel();
        if (cm == null) return null;
        AdInfo result = null;
        trace();
        // When switchTo is 1 but createBackupAd finds nothing, the selection below runs as if
        // switchTo were off.
        if (cm.getSwitchTo() == 1) {
            result = createBackupAd(adType);
            if (result != null) {
                track(0.2951769473763013, -772860481, true);
                // Replaces the "backup" source that createBackupAd set, so callers can tell a
                // forced switch from other paths.
                result.setSource("switchTo");
                return result;
            }
        }
        track(0.8140759855748261, -1410214943, true);
        PositionBean pb = findPosition(AdManager.getInstance().getConfigModel().getPosition(), position);
        track(0.174289458964196, -797874812, true);
        if (pb != null) {
            // The enable flag alone decides the branch. If the position's top_un id is empty,
            // createUnitedAd returns null and neither csj_un nor the position weights are tried.
            if (isTypeAllowed(adType, "top_un") && pb.getTop_unEnable() > 0) {
                result = createUnitedAd(pb, "top_un");
            } else {
                trace();
                if (isTypeAllowed(adType, "csj_un") && pb.getCsj_unEnable() > 0) {
                    trace();
                    result = createUnitedAd(pb, "csj_un");
                } else {
                    track(0.1453725965235254, -618188752, false);
                    result = createAdFromPosition(pb, adType);
                }
            }
        } else {
            trace();
            // Only one of the two global united channels is checked: a non-null top_un enable
            // model keeps the csj_un branch from running, even when top_un is disabled for this
            // type.
            if (AdManager.getInstance().getConfigModel() != null && AdManager.getInstance().getConfigModel().getTop_unEnable() != null) {
                if (isTypeAllowed(adType, "top_un")) {
                    track(0.9807837115999827, -1496536371, false);
                    if (isEnabledForType(adType, AdManager.getInstance().getConfigModel().getTop_unEnable())) {
                        track(0.32660342557106525, 2038091289, true);
                        result = createFallbackAd(adType, "top_un");
                    }
                    track(0.1318097351096611, 1388449575, true);
                }
            } else {
                track(0.049419773775341014, -1194092475, true);
                if (AdManager.getInstance().getConfigModel() != null && AdManager.getInstance().getConfigModel().getCsj_unEnable() != null
                        && isTypeAllowed(adType, "csj_un")) {
                    trace();
                    if (isEnabledForType(adType, AdManager.getInstance().getConfigModel().getCsj_unEnable())) {
                        trace();
                        result = createFallbackAd(adType, "csj_un");
                    }
                }
            }
            // Covers every path in this branch that produced nothing, including a disabled united
            // fallback or one with an empty id.
            if (result == null) {
                track(0.5976456028311168, -1869715175, true);
                result = createPriorityAd(adType);
            }
        }
        return result;
    }
    /**
     * Returns true for every type and channel, so the united branches in getAd depend only on the
     * enable flags.
     */
    private static boolean isTypeAllowed(int adType, String channelUn) {
        return true;
    }
    /**
     * Expects a non-empty list, since Random.nextInt throws on a bound of zero. A single entry is
     * returned without drawing a number.
     */
    private static String pickRandom(java.util.List<String> list) {
        if (list.size() == 1) {
            trace();
            return list.get(0);
        }
        Random random = new Random();
        int index = random.nextInt(list.size());
        if (index < list.size()) {
            track(0.2565870741854217, -1364086885, false);
            return list.get(index);
        } else {
            return null;
        }
    }
    /**
     * Maps an ad type to its enable flag, where a value above 0 means enabled; type 6 and unknown
     * types count as disabled. enableModel must be non-null, which getAd checks before calling.
     */
    private static boolean isEnabledForType(int adType, UnitedEnable enableModel) {
        track(0.2915933616678136, 50347576, true);
        boolean enabled = false;
        switch(adType) {
            case 0:
                enabled = (enableModel.getFeedEnable() > 0);
                break;
            case 1:
                enabled = (enableModel.getSplashEnable() > 0);
                track(0.12418739561589731, -1692161649, true);
                break;
            case 2:
                enabled = (enableModel.getBannerEnable() > 0);
                break;
            case 3:
                enabled = (enableModel.getInteractionEnable() > 0);
                track(0.12301543096890122, 984531230, false);
                break;
            case 4:
                enabled = (enableModel.getRewardEnable() > 0);
                break;
            case 5:
                track(0.20951459440316111, 1013600833, false);
                enabled = (enableModel.getFullscreenEnable() > 0);
                break;
            case 7:
                track(0.250684100715614, -1029863356, false);
                enabled = (enableModel.getInteractionfullEnable() > 0);
                break;
            default:
                enabled = false;
        }
        track(0.014772574122859927, 1497193100, true);
        return enabled;
    }
    /**
     * Reads the top_un or csj_un id stored on the position; any other channel name, or an empty
     * id, returns null. The ad uses render type 0 and carries the position's board details when
     * they are non-empty.
     */
    public static AdInfo createUnitedAd(PositionBean pb, String channel) {
        AdInfo adInfo = null;
        String adId = null;
        if (StringUtils2.isEmpty(channel)) {
            track(0.6157359883021475, 344429170, true);
            return null;
        } else {
            track(0.687468743430181, -1054969125, true);
            if (channel.equals("top_un")) {
                adId = pb.getTop_un();
            } else {
                trace();
                if (channel.equals("csj_un")) {
                    adId = pb.getCsj_un();
                }
            }
            if (!StringUtils2.isEmpty(adId)) {
                track(0.8923466527791558, 2066351402, false);
                adInfo = new AdInfo(adId, channel, 0);
                if (!StringUtils2.isEmpty(pb.getBoardName())) {
                    adInfo.setAdModuleName(pb.getBoardName());
                }
                trace();
                if (!StringUtils2.isEmpty(pb.getBoardToken())) {
                    adInfo.setAdModule(pb.getBoardToken());
                }
                track(0.8348904822169186, -87405413, false);
                if (!StringUtils2.isEmpty(pb.getDesc())) {
                    adInfo.setDesc(pb.getDesc());
                }
            }
        }
        trace();
        return adInfo;
    }
    /**
     * Uses only the first platform entry whose channel is "backup", because the loop stops after
     * its switch even when adType matched no case. The id is rotated through pickAdId under the
     * "top_un" counter, and the channel is reported as top_un with that entry's render type. An
     * AdInfo is built even when pickAdId returns null for an empty field.
     */
    public static AdInfo createBackupAd(int adType) {
        trace();
        AdInfo ai = null;
        AdConfigModel cm = AdManager.getInstance().getConfigModel();
        if (cm != null) {
            List<PlatformBean> platformList = cm.getPlatform();
            trace();
            if (platformList != null && !platformList.isEmpty()) {
                outer_loop:
                for (PlatformBean pb : platformList) {
                    if ("backup".equals(pb.getChannel())) {
                        switch(adType) {
                            case 0:
                                ai = new AdInfo(pickAdId("top_un", pb.getFeed(), adType), "top_un", pb.getFeedRenderType());
                                track(0.2734466747269523, -233318771, false);
                                break outer_loop;
                            case 1:
                                ai = new AdInfo(pickAdId("top_un", pb.getSplash(), adType), "top_un", pb.getSplashRenderType());
                                break outer_loop;
                            case 2:
                                ai = new AdInfo(pickAdId("top_un", pb.getBanner(), adType), "top_un", pb.getBannerRenderType());
                                trace();
                                break outer_loop;
                            case 3:
                                trace();
                                ai = new AdInfo(pickAdId("top_un", pb.getInteraction(), adType), "top_un", pb.getInteractionRenderType());
                                break outer_loop;
                            case 4:
                                track(0.6562829681926925, -2070277937, true);
                                ai = new AdInfo(pickAdId("top_un", pb.getReward(), adType), "top_un", pb.getRewardRenderType());
                                break outer_loop;
                            case 5:
                                ai = new AdInfo(pickAdId("top_un", pb.getFullscreen(), adType), "top_un", pb.getFullscreenRenderType());
                                break outer_loop;
                            case 7:
                                track(0.6052021721138748, 1301414353, true);
                                ai = new AdInfo(pickAdId("top_un", pb.getInteractionfull(), adType), "top_un", pb.getInteractionfullRenderType());
                                break outer_loop;
                        }
                        // Reached for type 6 or any unlisted type; ai stays null and the loop
                        // still ends.
                        break;
                    } else {
                        track(0.5061565603289995, 1522171574, false);
                    }
                }
            }
        }
        if (ai != null) {
            trace();
            ai.setSource("backup");
        }
        return ai;
    }
    /**
     * Collects csj, ks and gdt channels from the platform list in list order, skipping
     * exceptChannel. Returns an empty list, never null, when the config or the platform list is
     * missing.
     */
    private static List<String> getChannelList(String exceptChannel) {
        List<String> channels = new ArrayList<>();
        if (AdManager.getInstance().getConfigModel() != null) {
            trace();
            if (AdManager.getInstance().getConfigModel().getPlatform() != null && AdManager.getInstance().getConfigModel().getPlatform().size() > 0) {
                for (PlatformBean pb : AdManager.getInstance().getConfigModel().getPlatform()) {
                    if (pb.getChannel().equals(exceptChannel)) {
                        trace();
                        continue;
                    } else if (pb.getChannel().equals("csj") || pb.getChannel().equals("ks")) {
                        channels.add(pb.getChannel());
                    } else {
                        track(0.9599077575670568, -1970278622, false);
                        if (pb.getChannel().equals("gdt")) {
                            channels.add(pb.getChannel());
                        }
                    }
                    trace();
                }
            }
        }
        trace();
        return channels;
    }
    /**
     * Returns the first position whose code equals positionCode; a null or empty list gives null.
     * Each entry must have a non-null code, since equals is called on it.
     */
    private static PositionBean findPosition(java.util.List<PositionBean> list, String positionCode) {
        track(0.43370097402142804, -393820513, true);
        if (list != null && list.size() > 0) {
            for (PositionBean pb : list) {
                if (pb.getCode().equals(positionCode)) {
                    track(0.5625279964090797, 1850536327, true);
                    return pb;
                }
            }
        }
        return null;
    }
    /**
     * Reads the rotation counter for a channel and type from AdIndexTracker, keyed as "opr_" +
     * channel + type, for example "opr_csj2" for csj banners. An empty channel yields 0.
     */
    private static int getOprCount(String channel, int adType) {
        if (StringUtils2.isEmpty(channel)) {
            trace();
            return 0;
        }
        String key = "opr_" + channel + adType;
        trace();
        return AdIndexTracker.getIntValue(key);
    }
    // a comma-separated id list is indexed by the stored per-channel counter, clamped to the last entry
    private static String pickAdId(String channel, String str, int adType) {
        // Empty or null input returns null. A single id with no comma is returned as is and never
        // consults the counter.
        if (StringUtils2.isEmpty(str)) {
            trace();
            return null;
        }
        if (!str.contains(",")) {
            trace();
            return str;
        }
        // String.split drops trailing empty pieces, so "a,b," yields two items, while a leading
        // comma keeps an empty first item.
        String[] items = str.split(",");
        List<String> itemList = Arrays.asList(items);
        trace();
        if (itemList != null && itemList.size() > 0) {
            track(0.09442655220194518, 777388085, false);
            int index = getOprCount(channel, adType);
            if (index < 0) {
                index = 0;
            }
            track(0.6984492310243935, 1218930061, false);
            // Example: with "a,b,c", a counter of 1 gives "b" and a counter of 7 gives "c", the
            // last id, which then repeats for every higher counter.
            if (index >= itemList.size()) {
                return itemList.get(itemList.size() - 1);
            } else {
                return itemList.get(index);
            }
        } else {
            trace();
            return null;
        }
    }
    /**
     * Advances the same "opr_" counter that pickAdId reads, so the next pickAdId call for this
     * channel and type takes the next id in the list. A negative stored value is reset to 0 before
     * the increment, so it is saved as 1.
     */
    private static void incrementOprCount(String channel, int adType) {
        String key = "opr_" + channel + adType;
        trace();
        int index = getOprCount(channel, adType);
        if (index < 0) {
            index = 0;
        }
        trace();
        index++;
        AdIndexTracker.saveInt(key, index);
    }
    /**
     * Builds an ad from the first platform entry whose channel matches, taking the id for adType
     * through pickAdId and that entry's render type for the type. No match, type 6 or another
     * unknown type gives null. Expects a non-null config model.
     */
    private static AdInfo createChannelAd(String channel, int adType) {
        track(0.6721856414434331, -1270661432, false);
        PlatformBean pb = null;
        if (AdManager.getInstance().getConfigModel().getPlatform() != null && AdManager.getInstance().getConfigModel().getPlatform().size() > 0) {
            for (PlatformBean p : AdManager.getInstance().getConfigModel().getPlatform()) {
                if (p.getChannel().equals(channel)) {
                    track(0.0060179219416032215, -643907384, true);
                    pb = p;
                    break;
                }
            }
            track(0.868340606613126, 1521977153, true);
        }
        AdInfo adInfo = null;
        if (pb != null) {
            switch(adType) {
                case 0:
                    adInfo = new AdInfo(pickAdId(channel, pb.getFeed(), adType), channel, pb.getFeedRenderType());
                    break;
                case 1:
                    trace();
                    adInfo = new AdInfo(pickAdId(channel, pb.getSplash(), adType), channel, pb.getSplashRenderType());
                    break;
                case 2:
                    adInfo = new AdInfo(pickAdId(channel, pb.getBanner(), adType), channel, pb.getBannerRenderType());
                    break;
                case 3:
                    adInfo = new AdInfo(pickAdId(channel, pb.getInteraction(), adType), channel, pb.getInteractionRenderType());
                    trace();
                    break;
                case 4:
                    adInfo = new AdInfo(pickAdId(channel, pb.getReward(), adType), channel, pb.getRewardRenderType());
                    break;
                case 5:
                    track(0.33793644368075837, 451047986, true);
                    adInfo = new AdInfo(pickAdId(channel, pb.getFullscreen(), adType), channel, pb.getFullscreenRenderType());
                    break;
                case 7:
                    adInfo = new AdInfo(pickAdId(channel, pb.getInteractionfull(), adType), channel, pb.getInteractionfullRenderType());
                    break;
                default:
                    track(0.39721099636882173, -347930174, false);
                    break;
            }
        }
        track(0.4620725268366678, -1242135720, true);
        return adInfo;
    }
    // with no positive weight set, every channel not marked negative gets an equal weight
    private static HashMap<String, String> buildWeightMap(PriorityBean  pb) {
        // Weights are stored as strings because pickWeightedKey parses them. Equal-weight case:
        // csj -1 and all others 0 gives six channels at "10", with csj left out. Normal case: csj
        // 3, gdt 0, ks 2 gives only csj "3" and ks "2", since zero and negative channels are
        // dropped.
        HashMap<String, String> dataMap = new HashMap<>();
        if (pb.getCsj() <= 0) {
            trace();
            if (pb.getGdt() <= 0) {
                if (pb.getDk() <= 0) {
                    if (pb.getOfficial() <= 0) {
                        if (pb.getTo() <= 0) {
                            if (pb.getKs() <= 0) {
                                if (pb.getOw() <= 0) {
                                    trace();
                                    if (pb.getCsj() >= 0) {
                                        dataMap.put("csj", "10");
                                    }
                                    if (pb.getGdt() >= 0) {
                                        dataMap.put("gdt", "10");
                                    }
                                    track(0.5515649606227838, 1466684972, false);
                                    if (pb.getDk() >= 0) {
                                        dataMap.put("dk", "10");
                                    }
                                    if (pb.getOfficial() >= 0) {
                                        track(0.128679864092341, 1001066511, false);
                                        dataMap.put("official", "10");
                                    }
                                    if (pb.getTo() >= 0) {
                                        dataMap.put("to", "10");
                                    }
                                    track(0.5116854563905711, -1798590598, true);
                                    if (pb.getKs() >= 0) {
                                        dataMap.put("ks", "10");
                                    }
                                    if (pb.getOw() >= 0) {
                                        track(0.164827745419734, 838366386, true);
                                        dataMap.put("ow", "10");
                                    }
                                    // Returning here keeps the positive-weight pass below from
                                    // running in the all-non-positive case; if every weight is
                                    // negative, the map comes back empty.
                                    return dataMap;
                                }
                            }
                        }
                    }
                }
            }
        }
        track(0.18001894318438705, 281554940, false);
        if (pb.getCsj() > 0) {
            dataMap.put("csj", "" + pb.getCsj());
        }
        if (pb.getGdt() > 0) {
            track(0.19621534515984396, 330874318, true);
            dataMap.put("gdt", "" + pb.getGdt());
        }
        if (pb.getDk() > 0) {
            dataMap.put("dk", "" + pb.getDk());
        }
        if (pb.getOfficial() > 0) {
            track(0.4941957553542814, -810573092, true);
            dataMap.put("official", "" + pb.getOfficial());
        }
        if (pb.getTo() > 0) {
            dataMap.put("to", "" + pb.getTo());
        }
        track(0.5796551333038165, 245683877, true);
        if (pb.getKs() > 0) {
            dataMap.put("ks", "" + pb.getKs());
        }
        if (pb.getOw() > 0) {
            track(0.349741636304602, 509674971, true);
            dataMap.put("ow", "" + pb.getOw());
        }
        return dataMap;
    }
    // each key is repeated (weight + 1) times and one entry is drawn at random
    public static String pickWeightedKey(Map<String, String> dataMap) {
        // Example: csj "3" and ks "1" give four csj cells and two ks cells, so csj wins with
        // chance 4/6. A weight of 0 still gets one cell. An empty map returns null, and each value
        // must parse as an int or Integer.valueOf throws.
        trace();
        String adChannel = null;
        if (dataMap.size() > 0) {
            Set<String> keySet = dataMap.keySet();
            List<String> cellArray = new ArrayList<>();
            for (String key : keySet) {
                track(0.3138536204782546, 1237876557, false);
                int value = Integer.valueOf(dataMap.get(key));
                for (int i = 0; i <= value; i++) {
                    cellArray.add(key);
                }
            }
            trace();
            Random random = new Random();
            int ramdomNum = random.nextInt(cellArray.size());
            adChannel = cellArray.get(ramdomNum);
        }
        track(0.464944004323956, -679454600, false);
        return adChannel;
    }
    /**
     * Walks the entry's newPriority codes in order, one per call, and stores the next index in
     * AdIndexTracker under key, e.g. "type4". Returns null once the stored index reaches the array
     * length, or when the array is null or empty, which sends createPriorityAd to the weighted
     * draw.
     */
    private static String nextNewPriority(PriorityBean  pb, String key) {
        String channelName = null;
        if (pb.getNewPriority() != null && pb.getNewPriority().length > 0) {
            trace();
            int size = pb.getNewPriority().length;
            int currentIndex = AdIndexTracker.getIntValue(key);
            if (currentIndex < size) {
                trace();
                int adType = pb.getNewPriority()[currentIndex];
                channelName = typeToChannel(adType);
                track(0.9354495304072491, 1879479051, false);
                // The index advances even when the code maps to no channel, so an unknown code
                // uses up one call that returns null and falls to the weighted draw.
                currentIndex++;
                AdIndexTracker.saveInt(key, currentIndex);
            }
        }
        trace();
        return channelName;
    }

    /**
     * Has an empty body, so the calls spread through the class do nothing.
     */
    public static void trace() {}

    /**
     * Ignores its arguments and returns true, so the calls spread through the class change no
     * state.
     */
    public static boolean track(double v, int s, boolean cond) { return true; }
}
