// Backend replacement server (test-side, not part of the app): the in-memory state of the rider
// backend, loaded from seed.json, and the small helpers (times, distances, money) the answers use.
package backend;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class RiderState {
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    static class Version {
        String version;
        String content;
    }

    static class Place {
        String key;
        String contact;
        String phone;
        String address;
        String detail;
        double lat;
        double lng;
    }

    static class Rider {
        int id;
        String phone;
        String password;
        String name;
        int is_working;
        double balance;
        double cash_ing_amount;
        double cash_amount;
        double cumulative_amount;
        Double lat;
        Double lng;
        String cash_way;
        String cash_account;
    }

    static class Order {
        int id;
        String order_no;
        int status;
        int rider;
        String service_type_cn;
        int is_nearbuy;
        String goods_name;
        int weight;
        String remark;
        String start;
        String end;
        // contact and address of both ends, filled from the places when the seed names a place key
        String start_name, start_phone, start_formatted_addresse, start_address_detail;
        String end_name, end_phone, end_formatted_addresse, end_address_detail;
        double start_latitude, start_longitude, end_latitude, end_longitude;
        double basic_amount, distance_amount, weight_amount, coupon_dis_amount, goods_amount, tip_amount;
        double weather_amount, time_amount, festival_amount, buy_near_amount, special_area_amount, preminum_amount;
        double rider_amount;
        String pay_way;
        String created_at, receive_time, take_time, end_time;
    }

    static class Cash {
        int id;
        int rider;
        double amount;
        String created_at;
        String way_cn;
        String account_name;
        String audit_status_cn;
        String arrival_status_cn;
    }

    static class Broker {
        int rider;
        int order_id;
        String order_no;
        double amount;
        String status_cn;
        String mod_cn;
        String created_at;
    }

    static class Evaluation {
        int rider;
        int order_id;
        int score;
        String msg;
        String created_at;
    }

    String app_package;
    Version latest_version;
    int per_page;
    List<Place> places = new ArrayList<>();
    List<Rider> riders = new ArrayList<>();
    List<Order> orders = new ArrayList<>();
    List<Cash> cash = new ArrayList<>();
    List<Broker> broker = new ArrayList<>();
    List<Evaluation> evaluations = new ArrayList<>();

    /** Reads the seed (system property rider.seed, else stubs/server/backend/seed.json). */
    static RiderState load() throws IOException {
        Path path = Paths.get(System.getProperty("rider.seed", "stubs/server/backend/seed.json"));
        RiderState s;
        try (Reader in = Files.newBufferedReader(path, StandardCharsets.UTF_8)) {
            s = new Gson().fromJson(in, RiderState.class);
        }
        if (s.per_page <= 0) {
            s.per_page = 5;
        }
        for (Order o : s.orders) {
            o.created_at = time(o.created_at);
            o.receive_time = time(o.receive_time);
            o.take_time = time(o.take_time);
            o.end_time = time(o.end_time);
            s.fill(o, s.place(o.start), s.place(o.end));
        }
        for (Cash c : s.cash) {
            c.created_at = time(c.created_at);
            Rider r = s.rider(c.rider);
            if (c.way_cn == null) c.way_cn = r.cash_way;
            if (c.account_name == null) c.account_name = r.cash_account;
        }
        for (Broker b : s.broker) {
            b.created_at = time(b.created_at);
            if (b.order_id != 0) {
                // a record of a seeded order takes its number and commission from the order
                b.order_no = s.order(b.order_id).order_no;
                b.amount = s.order(b.order_id).rider_amount;
            }
        }
        for (Evaluation e : s.evaluations) {
            e.created_at = time(e.created_at);
        }
        return s;
    }

    /** Copies the places into the order and computes its order number and fees. */
    void fill(Order o, Place start, Place end) {
        if (start != null) {
            o.start_name = start.contact;
            o.start_phone = start.phone;
            o.start_formatted_addresse = start.address;
            o.start_address_detail = start.detail;
            o.start_latitude = start.lat;
            o.start_longitude = start.lng;
        }
        if (end != null) {
            o.end_name = end.contact;
            o.end_phone = end.phone;
            o.end_formatted_addresse = end.address;
            o.end_address_detail = end.detail;
            o.end_latitude = end.lat;
            o.end_longitude = end.lng;
        }
        if (o.remark == null) o.remark = "";
        if (o.pay_way == null) o.pay_way = "微信支付";
        if (o.order_no == null) {
            o.order_no = "BT" + o.created_at.substring(0, 10).replace("-", "") + String.format(Locale.ROOT, "%06d", o.id);
        }
        double km = km(o.start_latitude, o.start_longitude, o.end_latitude, o.end_longitude);
        o.distance_amount = Math.max(0, Math.ceil(km) - 3) * 2;
        o.weight_amount = Math.max(0, o.weight - 5);
        o.rider_amount = round1((o.basic_amount + o.distance_amount + o.weight_amount + o.tip_amount
                + o.weather_amount + o.time_amount + o.festival_amount + o.buy_near_amount
                + o.special_area_amount) * 0.8);
    }

    double payAmount(Order o) {
        return round2(o.basic_amount + o.distance_amount + o.weight_amount + o.goods_amount + o.tip_amount
                + o.weather_amount + o.time_amount + o.festival_amount + o.buy_near_amount
                + o.special_area_amount + o.preminum_amount - o.coupon_dis_amount);
    }

    Place place(String key) {
        for (Place p : places) {
            if (p.key.equals(key)) return p;
        }
        return null;
    }

    Rider rider(int id) {
        for (Rider r : riders) {
            if (r.id == id) return r;
        }
        return null;
    }

    Rider riderByPhone(String phone) {
        for (Rider r : riders) {
            if (r.phone.equals(phone)) return r;
        }
        return null;
    }

    Order order(int id) {
        for (Order o : orders) {
            if (o.id == id) return o;
        }
        return null;
    }

    int nextOrderId() {
        int max = 0;
        for (Order o : orders) max = Math.max(max, o.id);
        return max + 1;
    }

    int nextCashId() {
        int max = 0;
        for (Cash c : cash) max = Math.max(max, c.id);
        return max + 1;
    }

    static String now() {
        return LocalDateTime.now().format(TIME);
    }

    /** A seed time: absolute "yyyy-MM-dd HH:mm:ss", or relative to now like "-30m", "-2h", "-3d". */
    static String time(String t) {
        if (t == null || !t.startsWith("-")) return t;
        long n = Long.parseLong(t.substring(1, t.length() - 1));
        char unit = t.charAt(t.length() - 1);
        LocalDateTime at = LocalDateTime.now();
        at = unit == 'd' ? at.minusDays(n) : unit == 'h' ? at.minusHours(n) : at.minusMinutes(n);
        return at.format(TIME);
    }

    /** Great-circle (haversine) distance in km. */
    static double km(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1))
                * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** "850m" under a kilometre, else "1.2km". */
    static String distanceText(double km) {
        return km < 1 ? Math.round(km * 1000) + "m" : String.format(Locale.ROOT, "%.1fkm", km);
    }

    static double round1(double v) {
        return Math.round(v * 10) / 10.0;
    }

    static double round2(double v) {
        return Math.round(v * 100) / 100.0;
    }

    static String money(double v) {
        return String.format(Locale.ROOT, "%.2f", v);
    }
}
