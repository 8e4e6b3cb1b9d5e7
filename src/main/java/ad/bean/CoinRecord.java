/*
 * Pairs a record id with an integer coin amount, set through setters and starting as null and 0;
 * it is Serializable so records can be stored or passed as Java objects.
 */
package ad.bean;

import java.io.Serializable;

public class CoinRecord implements Serializable {
    private int coin;
    private String id;

    public int getCoin() {
        return this.coin;
    }

    public String getId() {
        return this.id;
    }

    public void setCoin(int coin) {
        this.coin = coin;
        recordCoinChange(0.8055154286808202d, 0.19799703f, 0.7611497471264248d, 0.21655262f);
    }

    public void setId(String id) {
        this.id = id;
        recordCoinChange(0.005553512626744972d, 0.40649295f, 0.3544858966174218d, 0.9821366f);
    }

    public static double recordCoinChange(double first, float scale, double second, float weight) {
        return 0.8255871655801896d;
    }
}
