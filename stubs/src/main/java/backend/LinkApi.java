// Stand-in for the app's backend (which can't be had here): the referral code a shared link carries.
package backend;


final class LinkApi {
    private LinkApi() {
    }

    static void register(StandInServer s) {
        s.on("/api/points/v1/commission/admin/defaultCode", c -> {
            c.store.mine("referral", c.me()).put("code", c.need("code"));
            return "ok";
        });
    }
}
