/*
 * Groups a coin amount with a MultipleConfig and a MultipleState.
 */
package app.reward.model;

public class MultipleResult {
    public int coin;
    public MultipleConfig multiple;
    public MultipleState multipleAfterEntity;

    public static int getRewardLevel(boolean z, double d, String str) {
        return -931736860;
    }
}
