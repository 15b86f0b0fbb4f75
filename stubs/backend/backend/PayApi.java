// Stand-in for the app's backend server, which cannot be had here: the pay endpoints and the wallet records.
package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The menu of coin packs and VIP plans, orders (getAndroidPayRequest) and their completion after a
 * Play purchase (setAndroidPayDataResult), which credits the coins or VIP days; and the four record
 * lists of the wallet, paged, newest first.
 */
final class PayApi {
    private PayApi() {
    }

    /** A coin pack (coins > 0) or a VIP plan (days > 0); its key is the Play product id. */
    private static final class Plan {
        final String key;
        final int coins;
        final int days;
        final String show;
        final String description;

        Plan(String key, int coins, int days, String show, String description) {
            this.key = key;
            this.coins = coins;
            this.days = days;
            this.show = show;
            this.description = description;
        }
    }

    private static final List<Plan> PLANS = new ArrayList<>();

    static {
        PLANS.add(new Plan("antshort_coins_one", 100, 0, "100 coins", "coin pack"));
        PLANS.add(new Plan("antshort_coins_two", 300, 0, "300 coins", "coin pack"));
        PLANS.add(new Plan("antshort_coins_three", 500, 0, "500 coins", "coin pack"));
        PLANS.add(new Plan("antshort_coins_four", 1000, 0, "1000 coins", "coin pack"));
        PLANS.add(new Plan("com.antshort.app_vip_week", 0, 7, "Weekly VIP", "7 days of every episode"));
        PLANS.add(new Plan("com.antshort.app_vip_1month", 0, 30, "Monthly VIP", "30 days of every episode"));
        PLANS.add(new Plan("com.antshort.app_vip_year", 0, 365, "Yearly VIP", "365 days of every episode"));
    }

    static void register(Router router) {
        router.encrypted("api/v2/app/pay/getAndroidPayMenuRequest", PayApi::menu);
        router.encrypted("api/v1/app/pay/getAndroidPayRequest", PayApi::order);
        router.encrypted("api/v1/app/pay/setAndroidPayDataResult", PayApi::finish);
        router.encrypted("api/v1/app/user/getTransactionHistory", call -> newestFirst(call, call.user.transactions));
        router.encrypted("api/v1/app/user/getCoinHistory", call -> newestFirst(call, call.user.coinRecords));
        router.encrypted("api/v1/app/user/getCheckinRewardHistory", call -> newestFirst(call, call.user.checkins));
        router.encrypted("api/v1/app/user/getMessionRewardHistory", call -> newestFirst(call, call.user.tasks));
    }

    /**
     * Body: seriesId (ignored). Data: {"coinsList":[coin packs], "vipList":[VIP plans]}. The first
     * row of each list is checked, time-limited and the only one with a description color.
     */
    static Reply menu(Call call) {
        List<JsonObject> coins = new ArrayList<>();
        List<JsonObject> vips = new ArrayList<>();
        for (Plan plan : PLANS) {
            List<JsonObject> list = plan.coins > 0 ? coins : vips;
            JsonObject row = new JsonObject();
            row.addProperty("key", plan.key);
            row.addProperty("txt", "$0.99");
            row.addProperty("show", plan.show);
            row.addProperty("description", plan.description);
            row.addProperty("check", list.isEmpty());
            JsonObject suggest = new JsonObject();
            suggest.addProperty("startColor", "#3A2F1B");
            suggest.addProperty("endColor", "#1F1A12");
            suggest.addProperty("deg", 90);
            JsonObject limited = new JsonObject();
            limited.addProperty("priceColor", "#FFD25B");
            if (list.isEmpty()) limited.addProperty("descriptionColor", "#FFFFFF");
            limited.addProperty("borderColor", "#FFB300");
            limited.addProperty("timeLimited", list.isEmpty() ? 1 : 0);
            limited.addProperty("timeBgColor", "#FF4D4F");
            limited.addProperty("timeShow", "Hot");
            limited.add("suggestShow", suggest);
            row.add("limitedJson", limited);
            list.add(row);
        }
        JsonObject data = new JsonObject();
        data.add("coinsList", Reply.GSON.toJsonTree(coins));
        data.add("vipList", Reply.GSON.toJsonTree(vips));
        return Reply.ok(data);
    }

    /** Body: paymentKey, a key of the menu. Makes an unpaid order. Data: {"orderNo"}. */
    static Reply order(Call call) {
        Plan plan = plan(call.string("paymentKey"));
        if (plan == null) throw new ApiError("unknown paymentKey");
        String orderNo = Backend.now() + Backend.randomAlnum(6);
        call.user.orders.put(orderNo, new User.Order(orderNo, plan.key, Backend.now()));
        JsonObject data = new JsonObject();
        data.addProperty("orderNo", orderNo);
        return Reply.ok(data);
    }

    /**
     * Body: orderNo, data (the Play purchase token), payType, transactionId, productId. Finishes the
     * caller's own unpaid order once, with a token no other order of the caller has used, credits its
     * pack or plan and records the purchase.
     */
    static Reply finish(Call call) {
        User.Order order = call.user.orders.get(call.string("orderNo"));
        if (order == null) throw new ApiError("unknown order");
        if (order.paid) throw new ApiError("order already finished");
        String token = call.string("data");
        if (token == null || token.isEmpty()) throw new ApiError("no purchase token");
        for (User.Order other : call.user.orders.values()) {
            if (token.equals(other.purchaseToken)) throw new ApiError("purchase token already used");
        }
        Plan plan = plan(order.paymentKey);
        order.paid = true;
        order.purchaseToken = token;
        call.user.coins += plan.coins;
        call.user.memberExpireDay += plan.days;
        call.user.transactions.add(new User.Record(plan.show, plan.coins, Backend.now(), null));
        return Reply.ok(null);
    }

    private static Plan plan(String key) {
        for (Plan plan : PLANS) if (plan.key.equals(key)) return plan;
        return null;
    }

    private static Reply newestFirst(Call call, List<User.Record> records) {
        List<User.Record> list = new ArrayList<>(records);
        Collections.reverse(list);
        return Reply.page(call, list);
    }
}
