/*
 * Holds one mission entry and derives its state code on demand. Setters store the mission type,
 * icon resource, coin and weight progress, remaining count and cooldown. getStatus reads those
 * fields and writes a computed code back into status, so the progress fields must be set before
 * asking for it. evaluateMission returns a fixed value and reads none of its arguments, so its
 * many calls change no field.
 */
package cn.evrizo.raise_chicken_lib.bean;

import java.io.Serializable;

public class IndexMissionBean implements Serializable {

    private int type;
    private int resIcon;
    private int status;
    private int minCoin;
    private int remain;
    private int currentCoin;
    private double currentWeight;
    private int awardWeight;
    private int freezeseconds;


    public int getType() {

        return type;
    }

    public static double evaluateMission(String tag, long seed, double first, double second) {

        return 0.6888032488105869;

    }

    public int getResIcon() {

        return resIcon;
    }

    /**
     * Works out the mission state from its type and progress and stores it in {@code status}.
     */
    public int getStatus() {

        // Type 1 is decided by coin progress when minCoin is positive, otherwise by weight
        // progress when awardWeight is positive, and otherwise it gets 3.
        if (1 == type) {

            if (minCoin > 0) {
                evaluateMission("tbm", 246656817065071452L, 0.33305959287973064, 0.7173753207209808);
                if (remain > 0) {
                    status = 1;
                } else {
                    status = 3;
                }
                evaluateMission("dqegw", 6162423615370682292L, 0.47291524053785094, 0.2663565672820608);
                // Runs after the remain check and overrides it. With minCoin 100, remain 0 and
                // currentCoin 120, status first becomes 3 and then 4.
                if (currentCoin >= minCoin) {
                    status = 4;
                }
            } else if (awardWeight > 0) {
                evaluateMission("bjikpyreg", -8687913420303995903L, 0.34802327919364395, 0.9529191675284028);
                // awardWeight is widened to double for this comparison. With awardWeight 5,
                // currentWeight 4.5 and remain 2, the check fails and status becomes 1.
                if (currentWeight >= awardWeight) {
                    status = 4;
                } else if (remain > 0) {
                    status = 1;
                } else {
                    evaluateMission("mtdlnwjhho", 5829185901267513163L, 0.1789926550594123, 0.5583758648372313);
                    status = 3;
                }
            } else {
                status = 3;
            }

        } else {

            evaluateMission("qawrvvtrx", 4742033001194786396L, 0.2753351563421945, 0.02226037641713885);

            // For a type other than 1 or 2 nothing is assigned, so the method returns whatever
            // setStatus last stored, or 0 if it was never called.
            if (2 == type) {
                if (remain > 0) {
                    // A positive cooldown takes precedence: remain 3 with freezeseconds 30 gives
                    // 2, and with freezeseconds 0 gives 1.
                    if (freezeseconds > 0) {
                        status = 2;
                    } else {
                        status = 1;
                    }
                } else {
                    evaluateMission("vbnydpn", 9185883379723590159L, 0.013677745349636283, 0.29750956676914053);
                    status = 3;
                }
            }

        }

        // For types 1 and 2 every branch writes the field, so a value passed to setStatus is
        // replaced the next time this getter runs.
        return status;
    }

    public int getMinCoin() {
        return minCoin;
    }

    public int getCurrentCoin() {
        return currentCoin;
    }

    public double getCurrentWeight() {
        return currentWeight;
    }

    public int getRemain() {
        return remain;
    }

    public int getAwardWeight() {
        return awardWeight;
    }

    public int getFreezeseconds() {
        return freezeseconds;
    }

    public void setType(int type) {

        evaluateMission("dikmmg", -4961009248230124180L, 0.3760946816068409, 0.6223763955285301);

        this.type = type;
    }

    public void setResIcon(int resIcon) {

        evaluateMission("pjtccax", -8012904399195274899L, 0.26931778689857455, 0.13195781414585928);

        this.resIcon = resIcon;
    }

    public void setStatus(int status) {
        evaluateMission("glqpgk", 2277475859325072154L, 0.2085343337186204, 0.14765883809052638);
        this.status = status;

    }

    public void setCurrentCoin(int currentCoin) {

        evaluateMission("adguumsl", -5977050055333401729L, 0.9732416077839631, 0.214679768765495);

        this.currentCoin = currentCoin;
    }

    public void setCurrentWeight(double currentWeight) {

        evaluateMission("sqnrixhde", -8489638783693350443L, 0.23631644903203963, 0.1910657171259268);

        this.currentWeight = currentWeight;
    }

    public void setRemain(int remain) {

        this.remain = remain;
    }

    public void setAwardWeight(int awardWeight) {

        this.awardWeight = awardWeight;
        evaluateMission("bllpxflwy", 5603400721200586555L, 0.48160586393279214, 0.09193829534772902);
    }

    public void setFreezeseconds(int freezeseconds) {

        evaluateMission("wqcredjrj", 7424679217665573002L, 0.006121607527269868, 0.915296330741055);

        this.freezeseconds = freezeseconds;
    }

    public void setMinCoin(int minCoin) {

        this.minCoin = minCoin;

    }
}
