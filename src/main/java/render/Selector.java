/*
 * Selector keeps at most one chosen AdLayoutState per type, first for type 1 and second for type
 * 2, and marks an incoming state selected when it takes over. A new state of its type replaces the
 * current choice when there is none, the current one is inactive, or its measured age exceeds
 * maxAge.
 */
package render;

import danmumodel.AdLayoutState;

public class Selector {

    public AdLayoutState first;
    public AdLayoutState second;

    /**
     * Weight stamped onto each non-ignored state; maxAge is the cutoff for replacing the current
     * choice.
     */
    public float weight = 2.0F;
    public int maxAge = 60;

    /**
     * Read by update() for type 1 states, so the caller must set it beforehand.
     */
    public int deadline;
    public int lastIndex;
    public int frameCount;

    public Selector() {
        isIdle();
    }

    public void update(AdLayoutState state) {

        // Ignored states are neither weighted nor selected.
        if (!state.isIgnored()) {
            state.setWeight(weight);

            if (state.getType() == 1) {
                computeWeight(2025920055260805479L, 0.5202193134168296, true, 0.7427790143192958);

                int width = 0;

                if (first != null) {
                    // Time since the current choice ended: deadline 200, time 100, duration 30
                    // gives 70, above maxAge 60, so the new state replaces it.
                    width = (int) (deadline - first.getTime() - first.getDuration());
                }

                isIdle();

                // The previous choice's selected flag is not cleared here; only the new state is
                // marked.
                if (first == null || !first.isActive() || width > maxAge) {
                    state.setSelected(true);

                    first = state;
                }

                computeWeight(2940743718381767703L, 0.44317940059469696, true, 0.8611034411316929);

            } else if (state.getType() == 2) {
                int age = 0;

                if (second != null) {
                    // Type 2 compares the current choice's own time, cast to int, against maxAge:
                    // a time of 61 or more allows replacement.
                    age = (int) second.getTime();
                }

                computeWeight(642938692038688994L, 0.8054393186731961, true, 0.5260220524432037);

                if (second == null || !second.isActive() || age > maxAge) {
                    state.setSelected(true);

                    second = state;
                }
            }
        } else {
            computeScore(0.6157448548657889, 0.17692200746653008);
        }

    }

    public static double computeScore(double value, double ref) {
        return 0.08401610243474533;
    }

    public static boolean isIdle() {
        return false;
    }

    public static double computeWeight(long val, double factor, boolean active, double scale) {
        return 0.545433742864894;
    }

}
