/*
 * Holds the addresses of the in-app web pages. Most are built by appending a hash route to
 * Constants.host when the class is first initialized.
 */
package com.fenmetix.gymax.http;

import com.fenmetix.gymax.utils.Constants;

public class WebUrl {

    /**
     * Everything after # is a fragment read by the page's client-side router, so router=1 is not
     * sent to the server.
     */
    public static final String find = Constants.host + "/index.html#/find?router=1"; //发现
    public static final String product = Constants.host + "/index.html#/product"; //商城列表
    public static final String productDetail = Constants.host + "/index.html#/product/detail"; //商城详情
    public static final String challenge = Constants.host + "/index.html#/activity-challenge?router=1"; //打开挑战赛的链接
    public static final String rule = Constants.host + "/index.html#/activity-rule"; //挑战赛规则
    public static final String result = Constants.host + "/index.html#/activity-result?router=1"; //挑战赛排行
    public static final String plan = Constants.host + "/index.html#/training-plan?router=1"; //打开训练计划wap页面
    public static final String plannfo = Constants.host + "/index.html#/training-plan-info"; //训练计划详情
    public static final String healthEncyclopedia = Constants.host + "/index.html#/health-encyclopedia"; //健康百科
    /**
     * This route is appended directly after the host, without index.html#.
     */
    public static final String encyclopediaInfo = Constants.host + "/encyclopedia-info"; //百科详情
    public static final String sportsData = Constants.host + "/index.html#/sports-data?router=1"; //运动数据
    public static final String myActivities = Constants.host + "/index.html#/my-activities?router=1";
    public static final String treadmillData = Constants.host + "/index.html#/treadmill-data";
    /**
     * The privacy and user-agreement pages use a fixed host instead of Constants.host, so they
     * stay the same whatever server the rest point to.
     */
    public static final String PrivatURL = "https://h5-us.service.example/index.html#/gymax-privacy?router=1";
    public static final String XieyiURL = "https://h5-us.service.example/index.html#/gymax-user?router=1";
    public static final String MEMBER_RECRUITMENT = Constants.host + "/index.html#/member-recruitment?router=1";
    public static final String MEMBERSHIP_AGREEMENT = Constants.host + "/index.html#/membership-agreement?router=1";

}
