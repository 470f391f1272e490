package com.fenmetix.gymax.bean;

public class BicycleRankingBean {
    private String ranking;//名次
    private String distance;//最优距离

    /**
     * Users is a non-static inner class, so each instance can only be created through an enclosing
     * BicycleRankingBean.
     */
    public class Users {

        private String ranking;//名次
        private String face;//头像
        private String mileage;//里程
        private String account;//账号
        private String calorie;//卡路里
        private String createTime;//记录时间
        private String totalTime;//累计时间
        private String kmH;//速度
        private String nickName;//名字
        private String userId;
    }

}
