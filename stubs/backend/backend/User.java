// Stand-in for the app's backend server, which cannot be had here: one user account and what it owns.
package backend;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** A guest (type 0, made by appInit) or a bound account (type 1, with an identity). */
public final class User {
    public final long userId;
    public String nickName;
    /** "" until the user sets one. */
    public String headImg = "";
    /** 0 guest, 1 bound account. */
    public int type;
    /** The account a bound user signed in with; null for a guest. */
    public String identity;
    public int coins;
    /** VIP days left; 0 means not VIP. */
    public int memberExpireDay;

    /** Collected series ids, in the order they were added. */
    public final List<Long> collections = new ArrayList<>();
    /** Liked series ids, in the order they were added. */
    public final List<Long> likes = new ArrayList<>();
    /** Watched series id -> videoId last watched, least recent first. */
    public final LinkedHashMap<Long, String> history = new LinkedHashMap<>();
    /** videoIds of locked episodes this user has unlocked. */
    public final Set<String> unlocked = new HashSet<>();

    /** Coins spent (getCoinHistory). */
    public final List<Record> coinRecords = new ArrayList<>();
    /** Purchases (getTransactionHistory). */
    public final List<Record> transactions = new ArrayList<>();
    /** Check-in rewards (getCheckinRewardHistory). */
    public final List<Record> checkins = new ArrayList<>();
    /** Task rewards (getMessionRewardHistory). */
    public final List<Record> tasks = new ArrayList<>();
    /** Orders by orderNo, in the order they were made. */
    public final Map<String, Order> orders = new LinkedHashMap<>();

    User(long userId) {
        this.userId = userId;
        this.nickName = "Guest" + userId;
    }

    /** One line of a coin, purchase, check-in or task history; its fields are the reply's keys. */
    public static final class Record {
        public String eventName;
        public int changeCoin;
        /** Epoch seconds. */
        public long eventTime;
        /** Left out of the reply when null. */
        public Long eventId;

        public Record(String eventName, int changeCoin, long eventTime, Long eventId) {
            this.eventName = eventName;
            this.changeCoin = changeCoin;
            this.eventTime = eventTime;
            this.eventId = eventId;
        }
    }

    /** An order made by getAndroidPayRequest. */
    public static final class Order {
        public final String orderNo;
        /** The key of the coin or VIP item ordered. */
        public final String paymentKey;
        /** Epoch seconds. */
        public final long createTime;
        public boolean paid;
        /** The Play purchase token that finished it; null until then. */
        public String purchaseToken;

        public Order(String orderNo, String paymentKey, long createTime) {
            this.orderNo = orderNo;
            this.paymentKey = paymentKey;
            this.createTime = createTime;
        }
    }
}
