/*
 * Holds one order's full detail: identity and status, start and end addresses with coordinates,
 * contact names and phones, a fee breakdown, timestamps, goods data, and nested Rider and Eva
 * objects. Fields are exposed through plain accessors with no constructor, validation or derived
 * value, so pay_amount is stored as given rather than computed from the fee parts. Ten fee fields
 * have both a float setter and an int overload that widens to float. The nested classes are inner
 * classes, so each one is tied to an enclosing OrderInfo.
 */
package com.beltanex.rider.entity;

import java.io.Serializable;

/**
 * No constructor is declared, so Java provides the no-argument one and fields start at 0, 0.0f or
 * null until set; Rider and Eva also implement Serializable, so nested objects are written along
 * with the order.
 */
public class OrderInfo implements Serializable {

    private int id;
    private String order_no;
    /**
     * The numeric status and its text status_cn are separate fields; each setter writes only its
     * own field, so updating one leaves the other unchanged.
     */
    private int status;
    private String status_cn;
    private String remark;
    private String distance_cn;
    private String start_formatted_addresse;
    private String start_address_detail;
    private String end_formatted_addresse;
    private String end_address_detail;
    /**
     * All fee parts are float: 12.5f is exact, but 0.1f is stored as 0.100000001490116, so add and
     * compare these values with that rounding in mind.
     */
    private float pay_amount;
    private float distance_amount;
    private float basic_amount;
    private float weight_amount;
    private float coupon_dis_amount;
    private float goods_amount;
    private float tip_amount;
    private float weather_amount;
    private float time_amount;
    private float festival_amount;
    private float buy_near_amount;
    private float special_area_amount;
    /**
     * The payment way and the four timestamps below are kept as raw strings; nothing here parses
     * or orders them.
     */
    private String pay_way;
    private String created_at;
    private String receive_time;
    private String take_time;
    private String end_time;


    public float getPreminum_amount() {
        return preminum_amount;
    }

    public void setPreminum_amount(float preminum_amount) {
        this.preminum_amount = preminum_amount;
    }

    private float preminum_amount;// 保价费

    /**
     * A String, unlike the float fee fields above, so it is passed through as text and is not
     * summed with them.
     */
    private String rider_amount;
    /**
     * weight is an int and weight_cn a separate text field; setWeight does not update weight_cn,
     * and setWeight_cn does not update weight.
     */
    private int weight;
    private String goods_name;
    private String weight_cn;
    private String start_name;
    private String end_name;
    private String start_phone;
    private String end_phone;
    /**
     * Both nested objects stay null until set, so getRider returns null for an order with no Rider
     * assigned.
     */
    private Rider rider;
    private Eva eva;


    public String getWeight_cn() {
        return weight_cn;
    }

    public void setWeight_cn(String weight_cn) {
        this.weight_cn = weight_cn;
    }

    /**
     * A plain int flag with no range check; any value the setter receives is stored.
     */
    private int is_nearbuy ; // 是否 帮买 （接单前端用来显示帮字）

    public float getEnd_latitude() {
        return end_latitude;
    }

    public void setEnd_latitude(float end_latitude) {
        this.end_latitude = end_latitude;
    }

    public float getEnd_longitude() {
        return end_longitude;
    }

    public void setEnd_longitude(float end_longitude) {
        this.end_longitude = end_longitude;
    }

    public float getStart_latitude() {
        return start_latitude;
    }

    public void setStart_latitude(float start_latitude) {
        this.start_latitude = start_latitude;
    }

    public float getStart_longitude() {
        return start_longitude;
    }

    public void setStart_longitude(float start_longitude) {
        this.start_longitude = start_longitude;
    }

    /**
     * Coordinates are float: near longitude 116 the gap between representable values is 2^-17,
     * about 0.0000076 degrees, and near latitude 40 it is 2^-18, so positions are rounded to under
     * a metre.
     */
    private float end_latitude;
    private float end_longitude;
    private float start_latitude;
    private float start_longitude;


    public String getRider_amount() {
        return rider_amount;
    }

    public void setRider_amount(String rider_amount) {
        this.rider_amount = rider_amount;
    }

    public String getEnd_name() {
        return end_name;
    }

    public void setEnd_name(String end_name) {
        this.end_name = end_name;
    }

    public String getStart_name() {
        return start_name;
    }

    public void setStart_name(String start_name) {
        this.start_name = start_name;
    }

    public String getEnd_phone() {
        return end_phone;
    }

    public void setEnd_phone(String end_phone) {
        this.end_phone = end_phone;
    }

    public String getStart_phone() {
        return start_phone;
    }

    public void setStart_phone(String start_phone) {
        this.start_phone = start_phone;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus_cn(String status_cn) {
        this.status_cn = status_cn;
    }

    public String getStatus_cn() {
        return status_cn;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRemark() {
        return remark;
    }

    public void setDistance_cn(String distance_cn) {
        this.distance_cn = distance_cn;
    }

    public String getDistance_cn() {
        return distance_cn;
    }

    public void setStart_formatted_addresse(String start_formatted_addresse) {
        this.start_formatted_addresse = start_formatted_addresse;
    }

    public String getStart_formatted_addresse() {
        return start_formatted_addresse;
    }

    public void setStart_address_detail(String start_address_detail) {
        this.start_address_detail = start_address_detail;
    }

    public String getStart_address_detail() {
        return start_address_detail;
    }

    public void setEnd_formatted_addresse(String end_formatted_addresse) {
        this.end_formatted_addresse = end_formatted_addresse;
    }

    public String getEnd_formatted_addresse() {
        return end_formatted_addresse;
    }

    public void setEnd_address_detail(String end_address_detail) {
        this.end_address_detail = end_address_detail;
    }

    public String getEnd_address_detail() {
        return end_address_detail;
    }

    /**
     * Set on its own; nothing in this class adds up the fee fields, so it can differ from their
     * sum.
     */
    public void setPay_amount(float pay_amount) {
        this.pay_amount = pay_amount;
    }

    public float getPay_amount() {
        return pay_amount;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public String getOrder_no() {
        return order_no;
    }

    /**
     * int overload of the distance fee setter: an int argument such as 5 selects this version by
     * exact match and is widened to 5.0f; ints above 2^24 can lose precision, e.g. 16777217 is
     * stored as 16777216.0f.
     */
    public void setDistance_amount(int distance_amount) {
        this.distance_amount = distance_amount;
    }

    public float getDistance_amount() {
        return distance_amount;
    }

    /**
     * Float version: an argument such as 4.5f selects this one, while a double like 4.5 matches
     * neither overload and does not compile.
     */
    public void setDistance_amount(float distance_amount) {
        this.distance_amount = distance_amount;
    }

    /**
     * basic_amount has only this float setter, so an int argument is widened by the compiler at
     * the call rather than by an overload.
     */
    public void setBasic_amount(float basic_amount) {
        this.basic_amount = basic_amount;
    }

    public float getWeight_amount() {
        return weight_amount;
    }

    public void setWeight_amount(float weight_amount) {
        this.weight_amount = weight_amount;
    }

    public float getCoupon_dis_amount() {
        return coupon_dis_amount;
    }

    public void setCoupon_dis_amount(float coupon_dis_amount) {
        this.coupon_dis_amount = coupon_dis_amount;
    }

    public float getGoods_amount() {
        return goods_amount;
    }

    public void setGoods_amount(float goods_amount) {
        this.goods_amount = goods_amount;
    }

    public float getTip_amount() {
        return tip_amount;
    }

    public void setTip_amount(float tip_amount) {
        this.tip_amount = tip_amount;
    }

    public float getWeather_amount() {
        return weather_amount;
    }

    public void setWeather_amount(float weather_amount) {
        this.weather_amount = weather_amount;
    }

    public float getTime_amount() {
        return time_amount;
    }

    public void setTime_amount(float time_amount) {
        this.time_amount = time_amount;
    }

    public float getFestival_amount() {
        return festival_amount;
    }

    public void setFestival_amount(float festival_amount) {
        this.festival_amount = festival_amount;
    }

    public float getBuy_near_amount() {
        return buy_near_amount;
    }

    public void setBuy_near_amount(float buy_near_amount) {
        this.buy_near_amount = buy_near_amount;
    }

    public float getSpecial_area_amount() {
        return special_area_amount;
    }

    public void setSpecial_area_amount(float special_area_amount) {
        this.special_area_amount = special_area_amount;
    }

    public float getBasic_amount() {
        return basic_amount;
    }

    /**
     * This and the int setters below mirror the float setters above for the weight, coupon_dis,
     * goods, tip, weather, time, festival, buy_near and special_area amounts; each widens its
     * argument, so setTip_amount(3) and setTip_amount(3f) both store 3.0f.
     */
    public void setWeight_amount(int weight_amount) {
        this.weight_amount = weight_amount;
    }

    public void setCoupon_dis_amount(int coupon_dis_amount) {
        this.coupon_dis_amount = coupon_dis_amount;
    }

    public void setGoods_amount(int goods_amount) {
        this.goods_amount = goods_amount;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setTip_amount(int tip_amount) {
        this.tip_amount = tip_amount;
    }

    public void setWeather_amount(int weather_amount) {
        this.weather_amount = weather_amount;
    }

    public void setTime_amount(int time_amount) {
        this.time_amount = time_amount;
    }

    public void setFestival_amount(int festival_amount) {
        this.festival_amount = festival_amount;
    }

    public void setBuy_near_amount(int buy_near_amount) {
        this.buy_near_amount = buy_near_amount;
    }

    public void setSpecial_area_amount(int special_area_amount) {
        this.special_area_amount = special_area_amount;
    }

    public void setPay_way(String pay_way) {
        this.pay_way = pay_way;
    }

    public String getPay_way() {
        return pay_way;
    }


    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setReceive_time(String receive_time) {
        this.receive_time = receive_time;
    }

    public String getReceive_time() {
        return receive_time;
    }

    public void setTake_time(String take_time) {
        this.take_time = take_time;
    }

    public String getTake_time() {
        return take_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public int getWeight() {
        return weight;
    }

    public void setRider(Rider rider) {
        this.rider = rider;
    }

    public Rider getRider() {
        return rider;
    }

    public void setIs_nearbuy(int is_nearbuy) {
        this.is_nearbuy = is_nearbuy;
    }

    public int getIs_nearbuy() {
        return is_nearbuy;
    }

    // 骑手信息
    public class Rider implements Serializable {

        /**
         * Rider is a non-static inner class, so each instance keeps a hidden reference to the
         * OrderInfo that created it; it is built with orderInfo.new Rider(), and serializing it
         * also writes that enclosing order.
         */
        private String name;
        private String phone;
        /**
         * score is an int here, while Eva keeps its score as a String.
         */
        private int score;

        public void setName(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getPhone() {
            return phone;
        }

        public void setScore(int score) {
            this.score = score;
        }

        public int getScore() {
            return score;
        }
    }

    // 骑手评分
    public class Eva implements Serializable {
        /**
         * Eva is also a non-static inner class tied to an enclosing OrderInfo; its score is text,
         * so numeric comparison needs a parse first.
         */
        private String score;
        private String score_cn;
        private String des;

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public String getScore_cn() {
            return score_cn;
        }

        public void setScore_cn(String score_cn) {
            this.score_cn = score_cn;
        }

        public String getDes() {
            return des;
        }

        public void setDes(String des) {
            this.des = des;
        }
    }


}
