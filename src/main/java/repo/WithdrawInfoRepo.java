package repo;

import app.user.UserCenter;

/**
 * The withdraw overview the user centre holds (the debug page shows it).
 */
public class WithdrawInfoRepo {
    private static final WithdrawInfoRepo INSTANCE = new WithdrawInfoRepo();

    public interface Callback {
        void onInfo(Object info);
    }

    public static WithdrawInfoRepo getInstance() {
        return INSTANCE;
    }

    /**
     * Delivers the last loaded withdraw overview, null before it has loaded.
     */
    public void fetchInfo(Callback callback) {
        callback.onInfo(UserCenter.getInstance().getWalletLiveData().getValue());
    }
}
