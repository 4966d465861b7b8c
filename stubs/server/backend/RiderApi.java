// Backend replacement server (test-side, not part of the app): the rider API endpoints. Each method
// computes its answer {code, msg, data} from RiderState and the request; callers hold the state lock.
package backend;

import backend.RiderState.Broker;
import backend.RiderState.Cash;
import backend.RiderState.Evaluation;
import backend.RiderState.Order;
import backend.RiderState.Rider;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class RiderApi {
    static final String[] STATUS_CN = {"待接单", "待取货", "配送中", "已完成"};
    static final String[] SCORE_CN = {"", "非常不满意", "不满意", "一般", "满意", "非常满意"};

    private final RiderState st;
    private final String base;

    RiderApi(RiderState st, String base) {
        this.st = st;
        this.base = base;
    }

    /** Answers one call of a logged-in rider; null when the path is unknown. */
    Map<String, Object> call(String path, Rider me, JsonObject req) {
        switch (path) {
            case "/api/run/rider/info": return ok("获取成功", accountInfo(me));
            case "/api/run/rider/pwd/modify": return modifyPassword(me, req);
            case "/api/run/rider/work": return work(me, req);
            case "/api/run/rider/order/list": return orderList(me, req);
            case "/api/run/rider/order/receive": return move(me, req, 0, 1);
            case "/api/run/rider/order/take": return move(me, req, 1, 2);
            case "/api/run/rider/order/giveUpTake": return move(me, req, 1, 0);
            case "/api/run/rider/order/end": return move(me, req, 2, 3);
            case "/api/run/rider/order/info": return orderInfo(me, req);
            case "/api/run/rider/order/map": return orderMap(me, req);
            case "/api/run/rider/cash/apply": return cashApply(me, req);
            case "/api/run/rider/cash/list": return cashList(me, req);
            case "/api/run/rider/broker/list": return brokerList(me, req);
            case "/api/run/rider/evaluate/list": return evaluateList(me, req);
            case "/api/app/version": return version(req);
            default: return null;
        }
    }

    Map<String, Object> accountInfo(Rider me) {
        LocalDate today = LocalDate.now();
        String day = today.toString();
        String month = day.substring(0, 7);
        int todayNum = 0, monthNum = 0, allNum = 0;
        double frozen = 0;
        for (Order o : st.orders) {
            if (o.rider != me.id || o.receive_time == null) continue;
            allNum++;
            if (o.receive_time.startsWith(month)) monthNum++;
            if (o.receive_time.startsWith(day)) todayNum++;
            if (o.status == 1 || o.status == 2) frozen += o.rider_amount;
        }
        return map("name", me.name, "is_working", me.is_working, "balance", RiderState.round2(me.balance),
                "frozen_balance", RiderState.round2(frozen), "cash_ing_amount", RiderState.round2(me.cash_ing_amount),
                "cash_amount", RiderState.round2(me.cash_amount), "cumulative_amount", RiderState.round2(me.cumulative_amount),
                "today_receive_num", todayNum, "month_receive_num", monthNum, "all_receive_num", allNum);
    }

    Map<String, Object> modifyPassword(Rider me, JsonObject req) {
        String old = str(req, "old_password");
        String neu = str(req, "new_password");
        if (!me.password.equals(old)) return fail("原密码错误");
        if (neu.length() < 6) return fail("新密码不能少于6位");
        if (neu.equals(old)) return fail("新密码不能与原密码相同");
        me.password = neu;
        return ok("密码修改成功", null);
    }

    Map<String, Object> work(Rider me, JsonObject req) {
        Double lat = num(req, "lat");
        Double lng = num(req, "lng");
        if (lat != null && lng != null) {
            me.lat = lat;
            me.lng = lng;
        }
        me.is_working = me.is_working == 1 ? 0 : 1;
        return ok(me.is_working == 1 ? "开工成功" : "收工成功", map("is_working", me.is_working));
    }

    Map<String, Object> orderList(Rider me, JsonObject req) {
        Double tag = num(req, "tagFlag");
        if (tag == null || tag < 0 || tag > 3) return fail("tagFlag错误");
        final int status = tag.intValue();
        Double lat = num(req, "latitude");
        Double lng = num(req, "longitude");
        if (lat == null || lng == null) {
            lat = me.lat;
            lng = me.lng;
        }
        List<Order> found = new ArrayList<>();
        for (Order o : st.orders) {
            if (o.status == status && (status == 0 || o.rider == me.id)) found.add(o);
        }
        found.sort(Comparator.comparing((Order o) -> sortTime(o, status)).thenComparingInt(o -> o.id).reversed());
        List<Object> rows = new ArrayList<>();
        for (Order o : found) {
            String toStart = lat == null ? "未知"
                    : RiderState.distanceText(RiderState.km(lat, lng, o.start_latitude, o.start_longitude));
            rows.add(map("id", o.id, "service_type_cn", o.service_type_cn, "rider_amount", o.rider_amount,
                    "pay_amount", st.payAmount(o), "distance_cn", distanceCn(o), "start_distance_cn", toStart,
                    "remark", o.remark, "start_address_detail", o.start_address_detail, "goods_name", o.goods_name,
                    "start_formatted_addresse", o.start_formatted_addresse,
                    "end_formatted_addresse", o.end_formatted_addresse, "end_address_detail", o.end_address_detail));
        }
        return ok("获取成功", page(rows, req, "/api/run/rider/order/list"));
    }

    private static String sortTime(Order o, int status) {
        String t = status == 1 ? o.receive_time : status == 2 ? o.take_time : status == 3 ? o.end_time : o.created_at;
        return t == null ? "" : t;
    }

    /** Moves an order from one status to the next: receive 0→1, take 1→2, give up 1→0, end 2→3. */
    Map<String, Object> move(Rider me, JsonObject req, int from, int to) {
        Order o = order(req);
        if (o == null) return fail("订单不存在");
        if (from != 0 && o.rider != me.id) return fail("不是您的订单");
        if (o.status != from) return fail("订单状态已变更");
        String now = RiderState.now();
        o.status = to;
        if (to == 1) {
            o.rider = me.id;
            o.receive_time = now;
            return ok("接单成功", null);
        } else if (to == 2) {
            o.take_time = now;
            return ok("取货成功", null);
        } else if (to == 0) {
            o.rider = 0;
            o.receive_time = null;
            return ok("已放弃该订单", null);
        }
        o.end_time = now;
        me.balance = RiderState.round2(me.balance + o.rider_amount);
        me.cumulative_amount = RiderState.round2(me.cumulative_amount + o.rider_amount);
        Broker b = new Broker();
        b.rider = me.id;
        b.order_id = o.id;
        b.order_no = o.order_no;
        b.amount = o.rider_amount;
        b.status_cn = "已入账";
        b.mod_cn = "配送佣金";
        b.created_at = now;
        st.broker.add(b);
        return ok("订单已送达", null);
    }

    private Order order(JsonObject req) {
        Double id = num(req, "order_id");
        return id == null ? null : st.order(id.intValue());
    }

    /** Why the rider may not see the order, or null when they may (a waiting one, or one of theirs). */
    private static Map<String, Object> refuse(Rider me, Order o) {
        if (o == null) return fail("订单不存在");
        if (o.status != 0 && o.rider != me.id) return fail("不是您的订单");
        return null;
    }

    Map<String, Object> orderInfo(Rider me, JsonObject req) {
        Order o = order(req);
        Map<String, Object> no = refuse(me, o);
        if (no != null) return no;
        Map<String, Object> d = map("id", o.id, "order_no", o.order_no, "status", o.status,
                "status_cn", STATUS_CN[o.status], "remark", o.remark, "distance_cn", distanceCn(o),
                "start_formatted_addresse", o.start_formatted_addresse, "start_address_detail", o.start_address_detail,
                "end_formatted_addresse", o.end_formatted_addresse, "end_address_detail", o.end_address_detail,
                "pay_amount", st.payAmount(o), "distance_amount", o.distance_amount, "basic_amount", o.basic_amount,
                "weight_amount", o.weight_amount, "coupon_dis_amount", o.coupon_dis_amount,
                "goods_amount", o.goods_amount, "tip_amount", o.tip_amount, "weather_amount", o.weather_amount,
                "time_amount", o.time_amount, "festival_amount", o.festival_amount,
                "buy_near_amount", o.buy_near_amount, "special_area_amount", o.special_area_amount,
                "preminum_amount", o.preminum_amount, "pay_way", o.pay_way, "created_at", o.created_at,
                "receive_time", o.receive_time, "take_time", o.take_time, "end_time", o.end_time,
                "rider_amount", RiderState.money(o.rider_amount), "weight", o.weight, "goods_name", o.goods_name,
                "weight_cn", o.weight + "公斤", "start_name", o.start_name, "end_name", o.end_name,
                "start_phone", o.start_phone, "end_phone", o.end_phone, "is_nearbuy", o.is_nearbuy,
                "start_latitude", o.start_latitude, "start_longitude", o.start_longitude,
                "end_latitude", o.end_latitude, "end_longitude", o.end_longitude);
        Rider r = st.rider(o.rider);
        d.put("rider", r == null ? null : map("name", r.name, "phone", r.phone, "score", averageScore(r)));
        d.put("eva", null);
        for (Evaluation e : st.evaluations) {
            if (e.order_id == o.id) {
                d.put("eva", map("score", String.valueOf(e.score), "score_cn", scoreCn(e.score), "des", e.msg));
            }
        }
        return ok("获取成功", d);
    }

    Map<String, Object> orderMap(Rider me, JsonObject req) {
        Order o = order(req);
        Map<String, Object> no = refuse(me, o);
        if (no != null) return no;
        List<Object> marks = new ArrayList<>();
        marks.add(mark("起点", o.start_latitude, o.start_longitude, "start"));
        marks.add(mark("终点", o.end_latitude, o.end_longitude, "end"));
        boolean known = me.lat != null && me.lng != null;
        if (known) marks.add(mark("骑手", me.lat, me.lng, "rider"));
        return ok("获取成功", map("riderLat", known ? me.lat : o.start_latitude,
                "riderLon", known ? me.lng : o.start_longitude,
                "color", o.status == 2 ? "#FA6400" : "#3385FF", "width", 8, "locationMarks", marks));
    }

    private Map<String, Object> mark(String title, double lat, double lng, String icon) {
        return map("title", title, "latitude", lat, "longitude", lng, "iconPath", base + "/icon/" + icon + ".png");
    }

    Map<String, Object> cashApply(Rider me, JsonObject req) {
        Double amount = num(req, "amount");
        if (amount == null || amount <= 0) return fail("提现金额必须大于0");
        amount = RiderState.round2(amount);
        if (amount > RiderState.round2(me.balance)) return fail("提现金额超过可提现余额");
        me.balance = RiderState.round2(me.balance - amount);
        me.cash_ing_amount = RiderState.round2(me.cash_ing_amount + amount);
        Cash c = new Cash();
        c.id = st.nextCashId();
        c.rider = me.id;
        c.amount = amount;
        c.created_at = RiderState.now();
        c.way_cn = me.cash_way;
        c.account_name = me.cash_account;
        c.audit_status_cn = "待审核";
        c.arrival_status_cn = "未到账";
        st.cash.add(c);
        return ok("提现申请已提交", map("id", c.id));
    }

    Map<String, Object> cashList(Rider me, JsonObject req) {
        List<Cash> mine = new ArrayList<>();
        for (Cash c : st.cash) if (c.rider == me.id) mine.add(c);
        mine.sort(Comparator.comparing((Cash c) -> c.created_at).thenComparingInt(c -> c.id).reversed());
        List<Object> rows = new ArrayList<>();
        for (Cash c : mine) {
            rows.add(map("id", c.id, "amount", RiderState.money(c.amount), "created_at", c.created_at,
                    "way_cn", c.way_cn, "account_name", c.account_name,
                    "audit_status_cn", c.audit_status_cn, "arrival_status_cn", c.arrival_status_cn));
        }
        return ok("获取成功", page(rows, req, "/api/run/rider/cash/list"));
    }

    Map<String, Object> brokerList(Rider me, JsonObject req) {
        List<Broker> mine = new ArrayList<>();
        for (Broker b : st.broker) if (b.rider == me.id) mine.add(b);
        mine.sort(Comparator.comparing((Broker b) -> b.created_at).reversed());
        List<Object> rows = new ArrayList<>();
        for (Broker b : mine) {
            rows.add(map("order_no", b.order_no, "amount", RiderState.money(b.amount), "status_cn", b.status_cn,
                    "mod_cn", b.mod_cn, "created_at", b.created_at));
        }
        return ok("获取成功", page(rows, req, "/api/run/rider/broker/list"));
    }

    Map<String, Object> evaluateList(Rider me, JsonObject req) {
        List<Evaluation> mine = new ArrayList<>();
        for (Evaluation e : st.evaluations) if (e.rider == me.id) mine.add(e);
        mine.sort(Comparator.comparing((Evaluation e) -> e.created_at).reversed());
        List<Object> rows = new ArrayList<>();
        for (Evaluation e : mine) {
            rows.add(map("msg", e.msg, "score", e.score, "score_cn", scoreCn(e.score), "created_at", e.created_at));
        }
        return ok("获取成功", page(rows, req, "/api/run/rider/evaluate/list"));
    }

    Map<String, Object> version(JsonObject req) {
        if (!st.app_package.equals(str(req, "package"))) return fail("未知的应用");
        String sent = str(req, "version");
        if (sent.isEmpty()) return fail("缺少版本号");
        boolean newer = compareVersions(st.latest_version.version, sent) > 0;
        return ok("获取成功", map("need_update", newer, "app_info",
                map("url", base + "/download/app.apk", "content", st.latest_version.content)));
    }

    /** Compares dotted versions part by part as numbers ("1.10.0" > "1.9.3"). */
    static int compareVersions(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? leadingNumber(x[i]) : 0;
            int q = i < y.length ? leadingNumber(y[i]) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }

    private static int leadingNumber(String s) {
        int n = 0;
        for (char c : s.toCharArray()) {
            if (c < '0' || c > '9') break;
            n = n * 10 + (c - '0');
        }
        return n;
    }

    String distanceCn(Order o) {
        return RiderState.distanceText(RiderState.km(o.start_latitude, o.start_longitude, o.end_latitude, o.end_longitude));
    }

    private int averageScore(Rider r) {
        int sum = 0, n = 0;
        for (Evaluation e : st.evaluations) {
            if (e.rider == r.id) {
                sum += e.score;
                n++;
            }
        }
        return n == 0 ? 5 : Math.round((float) sum / n);
    }

    private static String scoreCn(int score) {
        return score >= 1 && score <= 5 ? SCORE_CN[score] : "";
    }

    /** One page of rows with the paging fields of BasePageBean; page comes from the request. */
    Map<String, Object> page(List<Object> rows, JsonObject req, String path) {
        Double p = num(req, "page");
        int per = st.per_page;
        int total = rows.size();
        int last = Math.max(1, (total + per - 1) / per);
        int current = p == null || p < 1 ? 1 : p.intValue();
        int from = (current - 1) * per;
        int to = Math.min(total, from + per);
        List<Object> data = from < total ? rows.subList(from, to) : new ArrayList<>();
        String url = base + path;
        return map("current_page", current, "first_page_url", url + "?page=1",
                "from", data.isEmpty() ? 0 : from + 1, "last_page", last, "last_page_url", url + "?page=" + last,
                "next_page_url", current < last ? url + "?page=" + (current + 1) : null, "path", url,
                "per_page", per, "prev_page_url", current > 1 ? url + "?page=" + (current - 1) : null,
                "to", data.isEmpty() ? 0 : to, "total", total, "data", data);
    }

    static Map<String, Object> ok(String msg, Object data) {
        return map("code", 0, "msg", msg, "data", data);
    }

    static Map<String, Object> fail(String msg) {
        return map("code", 1, "msg", msg, "data", null);
    }

    /** An ordered JSON object from key, value pairs. */
    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    /** A request value as text; "" when absent. */
    static String str(JsonObject req, String key) {
        JsonElement e = req.get(key);
        return e == null || e.isJsonNull() || !e.isJsonPrimitive() ? "" : e.getAsString();
    }

    /** A request value as a number, sent either as a JSON number or as numeric text; null otherwise. */
    static Double num(JsonObject req, String key) {
        JsonElement e = req.get(key);
        if (e == null || !e.isJsonPrimitive()) return null;
        JsonPrimitive p = e.getAsJsonPrimitive();
        if (p.isNumber()) return p.getAsDouble();
        try {
            return Double.parseDouble(p.getAsString().trim());
        } catch (NumberFormatException ex) {
            return null;
        }
    }
}
