package stub.backend;

/**
 * Stand-in backend, red-packet group: the money box state (seconds until its next reward, and
 * whether a reward can be taken now). The wait is the setting "moneyBoxWaitSeconds".
 */
final class RedPacketApi {

    private final State s;

    RedPacketApi(State state) {
        this.s = state;
    }

    void register(BackendServer server) {
        server.route("moneybox", r -> {
            int wait = Math.max(0, s.setting("moneyBoxWaitSeconds"));
            return s.ok(Json.obj("countDownTime", wait, "isCanAward", wait == 0));
        });
    }
}
