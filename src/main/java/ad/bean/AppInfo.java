package ad.bean;

import java.io.Serializable;
import java.util.Date;

/**
 * The signed-in user's session as handed out by AdService.getSession.
 */
public class AppInfo implements Serializable {

    private int coin;
    private String id;
    private boolean newMember;
    private Date registTime;

    public int getCoin() {
        return coin;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNewMember(boolean newMember) {
        this.newMember = newMember;
    }

    public void setRegistTime(Date registTime) {
        this.registTime = registTime;
    }
}
