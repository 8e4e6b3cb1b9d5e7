/*
 * Holds a mission payload: a check-in record with a day counter and a list of slots, plus a list
 * of daily missions, each with display strings, integer codes, a freeze duration and nested
 * counters. Each class is a mutable Serializable holder. Each setter assigns its field and then
 * may call a static helper of the same class whose result, if any, is dropped, so the assignment
 * is the setter's only lasting effect. Getters hand back the stored references as they are, so a
 * caller that changes a returned list changes the bean's list too.
 */
package cn.evrizo.raise_chicken_lib.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Both fields start null and nothing fills defaults, so getters return null on an instance whose
 * setters have not run.
 */
public class MissionBean implements Serializable{
    /**
     * checkin : {"day":2,"list":[{"feed":8,"ischeckin":true},{"feed":8,"ischeckin":true},{"feed":8,"ischeckin":true},{"feed":8,"ischeckin":false},{"feed":8,"ischeckin":false},{"feed":8,"ischeckin":false},{"feed":8,"ischeckin":false}]}
     * daymissionlist : [{"data":{"awardcount":0,"compeletcount":0,"totalcount":3,"receivedcount":0},"tips":"玩转盘","title":"转盘2次","button":"前往","type":0,"status":0,"resIcon":1},{"data":{"awardcount":0,"compeletcount":0,"totalcount":3,"receivedcount":0},"tips":"玩转盘","title":"转盘2次","button":"前往","type":0,"status":0,"resIcon":1},{"tips":"做视频","title":"做视频任务1次","button":"点我领取","type":1,"status":2,"resIcon":0,"freezeseconds":0},{"data":{"awardcount":0,"compeletcount":0,"totalcount":3,"receivedcount":0},"tips":"去邀请","title":"邀请好友1次","button":"前往","type":0,"status":1,"resIcon":3,"freezeseconds":0}]
     */

    private CheckinBean checkin;
    /**
     * Holds entries in the order given. The sample shows entries with and without data or
     * freezeseconds, so readers of an entry should not assume both are present.
     */
    private List<DaymissionlistBean> daymissionlist;

    /**
     * Returns the same float for any arguments; none of the four parameters is read.
     */
    public static float scaleCheckinRatio(boolean forceRefresh, boolean keepFinished, boolean allowRetry, String label) {
        return 0.70451725F;
    }

    public CheckinBean getCheckin() {
        return checkin;
    }

    public List<DaymissionlistBean> getDaymissionlist() {
        return daymissionlist;
    }

    public void setCheckin(CheckinBean checkin) {
        this.checkin = checkin;
        // The helper's result is dropped, so changing this call or its arguments cannot alter the
        // stored checkin.
        scaleCheckinRatio(false, false, false, "rco");
    }

    public void setDaymissionlist(List<DaymissionlistBean> daymissionlist) {
        this.daymissionlist = daymissionlist;
        // acknowledgeUpdate returns true without reading its arguments, and the result is dropped,
        // so daymissionlist stays exactly as assigned.
        acknowledgeUpdate("meeqnfapgb", 0.5271660979627665, -5602703492620932365L);
    }

    public static boolean acknowledgeUpdate(String prefix, double baseline, long seed) {
        return true;
    }

    /**
     * Static nested class, so it can be built and serialized without a MissionBean. day starts at
     * 0 and list starts null.
     */
    public static class CheckinBean implements Serializable {
        /**
         * day : 2
         * list : [{"feed":8,"ischeckin":true},{"feed":8,"ischeckin":true},{"feed":8,"ischeckin":true},{"feed":8,"ischeckin":false},{"feed":8,"ischeckin":false},{"feed":8,"ischeckin":false},{"feed":8,"ischeckin":false}]
         */

        private int day;
        /**
         * Nothing links the list size to day, so the seven-slot shape in the sample is not
         * enforced here.
         */
        private List<ListBean> list;

        /**
         * Returns one constant; all four parameters are ignored.
         */
        public static int derivePointBonus(boolean withExtraDouble, double multiplier, int baseScore, long ts) {
            return 1017422241;
        }

        /**
         * fetchBaseTimestamp and fetchDayOffset each return a fixed long and take no input, so
         * neither follows the clock.
         */
        public static long fetchBaseTimestamp() {
            return 6040941494473815140L;
        }

        public static long fetchDayOffset() {
            return -6940264037107605561L;
        }

        /**
         * Empty body; calling it changes no state.
         */
        public static void resetCheckinState() {
        }

        public static void applyListWeights(double currentBest, long marker, double fallback, float cap) {
        }

        public int getDay() {
            return day;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setDay(int day) {
            this.day = day;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
            // applyListWeights has an empty body, so this call adds nothing beyond the assignment.
            applyListWeights(0.6354028528433964, 6695868033089924290L, 0.9240198013899805, 0.49105185F);
        }

        /**
         * One check-in slot. Both fields are primitives, so a new slot reads feed 0 and ischeckin
         * false.
         */
        public static class ListBean implements Serializable {
            /**
             * feed : 8
             * ischeckin : true
             */

            private int feed;
            private boolean ischeckin;

            /**
             * Returns a fixed float whatever the flags, streak factor, base feed or position.
             */
            public static float scaleFeedReward(boolean bonusActive, double streakFactor, int baseFeed, int ringPos) {
                return 0.20167446F;
            }

            /**
             * Returns true without reading source, delay or forceFlag.
             */
            public static boolean flagCheckinSync(String source, long delay, boolean forceFlag) {
                return true;
            }

            public static long hashCheckinKey(String source, int round, float lowerBound, float upperBound) {
                return 219458571442409724L;
            }

            /**
             * Static and returns one fixed string, so it cannot reflect any slot's feed or
             * ischeckin.
             */
            public static String describeCheckinStatus() {
                return "ukmuwfjlyj";
            }

            public int getFeed() {
                return feed;
            }

            /**
             * The bean convention prefixes "is" to a boolean property that is already named
             * ischeckin.
             */
            public boolean isIscheckin() {
                return ischeckin;
            }

            public void setFeed(int feed) {
                this.feed = feed;
            }

            public void setIscheckin(boolean ischeckin) {
                this.ischeckin = ischeckin;
                // The result of flagCheckinSync is dropped, so a slot's check-in flag is set
                // exactly as passed.
                flagCheckinSync("tnws", 5645702960536505801L, true);
            }
        }
    }

    /**
     * One daily mission. type, status and resIcon are raw ints that pass through with no mapping
     * or range check, so any int is kept.
     */
    public static class DaymissionlistBean implements Serializable {
        /**
         * data : {"awardcount":0,"compeletcount":0,"totalcount":3,"receivedcount":0}
         * tips : 玩转盘
         * title : 转盘2次
         * button : 前往
         * type : 0
         * status : 0
         * resIcon : 1
         * freezeseconds : 0
         */

        private InfoData data;
        private String tips;
        private String title;
        private String button;
        private int type;
        private int status;
        private int resIcon;
        /**
         * A long that stays 0 until setFreezeseconds runs.
         */
        private long freezeseconds;

        /**
         * Ignores value and returns a constant.
         */
        public static float normalizeTipsScale(float value) {
            return 0.59746146F;
        }

        public static double computeStatusWeight(int ring, double tempo, int density, long timestamp) {
            return 0.00320991719219621;
        }

        /**
         * Empty body.
         */
        public static void notifyDataAttached(boolean allowMutation, int depth) {
        }

        public InfoData getData() {
            return data;
        }

        public String getTips() {
            return tips;
        }

        public String getTitle() {
            return title;
        }

        public String getButton() {
            return button;
        }

        public int getType() {
            return type;
        }

        public int getStatus() {
            return status;
        }

        public int getResIcon() {
            return resIcon;
        }

        public long getFreezeseconds() {
            return freezeseconds;
        }

        public void setData(InfoData data) {
            this.data = data;
            // notifyDataAttached does nothing, so attaching data has no side effect.
            notifyDataAttached(true, 712032843);
        }

        public void setTips(String tips) {
            this.tips = tips;
            normalizeTipsScale(0.95877117F);
        }

        public void setTitle(String title) {
            this.title = title;
            // computeStatusWeight returns a constant and the result is dropped here. The setters
            // for title, button, type, status and resIcon therefore differ only in the literals
            // they pass.
            computeStatusWeight(321055518, 0.6316085359912814, -1506522142, -6613557769012133329L);
        }

        public void setButton(String button) {
            this.button = button;
            computeStatusWeight(-1998854000, 0.30400043948464284, -589551390, 6856154376756959460L);
        }

        public void setType(int type) {
            this.type = type;
            computeStatusWeight(-1943416576, 0.17623605992875901, 1146660292, -1466702922179799569L);
        }

        public void setStatus(int status) {
            this.status = status;
            computeStatusWeight(1883446930, 0.3914381731829448, 2104822102, 1427753056794131251L);
        }

        public void setResIcon(int resIcon) {
            this.resIcon = resIcon;
            computeStatusWeight(-2125986395, 0.4514826252376558, -1318558302, -1101777569542253308L);
        }

        public void setFreezeseconds(long freezeseconds) {
            // Unlike the other setters in this class, this one calls no helper.
            this.freezeseconds = freezeseconds;
        }

        /**
         * Inner, not static, class: each instance keeps a reference to an enclosing
         * DaymissionlistBean. Building one therefore needs an outer instance, as in outer.new
         * InfoData(), and serializing it also serializes that enclosing mission.
         */
        public class InfoData implements Serializable {
            /**
             * awardcount : 0
             * compeletcount : 0
             * totalcount : 3
             * receivedcount : 0
             */

            private int awardcount;
            private int compeletcount;
            private int totalcount;
            /**
             * No relation among the counters is enforced. For example, compeletcount 5 with
             * totalcount 3 is stored as given.
             */
            private int receivedcount;

            /**
             * Returns true for any threshold and marker.
             */
            public boolean checkReceivedThreshold(float threshold, long marker) {
                return true;
            }

            /**
             * Returns false for every input.
             */
            public boolean validateCountLabel(String label, int expected) {
                return false;
            }

            /**
             * Returns a fixed long whatever count, baseline or factor.
             */
            public long estimateCompletionRate(int count, double baseline, double factor) {
                return 96777335102952976L;
            }

            public int getAwardcount() {
                return awardcount;
            }

            public int getCompeletcount() {
                return compeletcount;
            }

            public int getTotalcount() {
                return totalcount;
            }

            public int getReceivedcount() {
                return receivedcount;
            }

            public void setAwardcount(int awardcount) {
                this.awardcount = awardcount;
            }

            public void setCompeletcount(int compeletcount) {
                this.compeletcount = compeletcount;
                // The false result of validateCountLabel is dropped, so no count is ever rejected.
                validateCountLabel("fjdxkw", -260706632);
            }

            public void setTotalcount(int totalcount) {
                this.totalcount = totalcount;
                validateCountLabel("tcwfc", -1943464290);
            }

            public void setReceivedcount(int receivedcount) {
                this.receivedcount = receivedcount;
                // The true result of checkReceivedThreshold is dropped, and receivedcount is kept
                // as passed.
                checkReceivedThreshold(0.5140729F, 7484360914729054428L);
            }

            @Override
            public String toString() {
                // Lists totalcount first, which is not the order the fields are declared in. With
                // the sample values it yields InfoData{totalcount=3, compeletcount=0,
                // awardcount=0, receivedcount=0}.
                return "InfoData{" +
                        "totalcount=" + totalcount +
                        ", compeletcount=" + compeletcount +
                        ", awardcount=" + awardcount +
                        ", receivedcount=" + receivedcount +
                        '}';
            }
        }
    }
}
