/*
 * Holds a set of page link strings in package-private fields, each with a getter and setter and no
 * checks, so any field the source leaves out stays null. By name, the links fall into groups:
 * discover, sport data and history result; challenge-activity links in general, bike and running
 * forms; plan links in all, bike and running forms; and cashback, recommend, hot goods and
 * moonlight links.
 */
package com.fenmetix.gymax.bean;

public class MoreUrlBean {
    /**
     * Package-private, so code in the same package can read or change it without going through the
     * getter.
     */
    String discoverHomeUrl;
    String sportDataUrl;
    /**
     * Named without a Url suffix, unlike its neighbours, but read and written the same way through
     * getHistoryActivityResult and setHistoryActivityResult.
     */
    String historyActivityResult;
    /**
     * The three challenge-activity fields are separate values; setting the general one does not
     * fill the bike or running ones.
     */
    String moreChallengeActivityUrl;
    String moreBikeChallengeActivityUrl;
    String moreRunningChallengeActivityUrl;
    String moreMyActivityUrl;
    /**
     * The plan fields work the same way: all, bike and running are each set and read on their own.
     */
    String moreAllPlanUrl;
    String moreBikePlanUrl;
    String moreRunningPlanUrl;
    String moreCashbackActivityUrl;
    String moreRecommendUrl;
    String moreHotsGoodsUrl;
    String moonlightUrl;//月光跑步页面

    /**
     * The accessors are not in field order, since hot goods, running plan and other later fields
     * come first, so look members up by name.
     */
    public String getMoreHotsGoodsUrl() {
        return moreHotsGoodsUrl;
    }

    public void setMoreHotsGoodsUrl(String moreHotsGoodsUrl) {
        this.moreHotsGoodsUrl = moreHotsGoodsUrl;
    }

    public String getMoreRunningPlanUrl() {
        return moreRunningPlanUrl;
    }

    public void setMoreRunningPlanUrl(String moreRunningPlanUrl) {
        this.moreRunningPlanUrl = moreRunningPlanUrl;
    }

    public String getMoreRecommendUrl() {
        return moreRecommendUrl;
    }

    public void setMoreRecommendUrl(String moreRecommendUrl) {
        this.moreRecommendUrl = moreRecommendUrl;
    }

    public String getMoreCashbackActivityUrl() {
        return moreCashbackActivityUrl;
    }

    public void setMoreCashbackActivityUrl(String moreCashbackActivityUrl) {
        this.moreCashbackActivityUrl = moreCashbackActivityUrl;
    }

    public String getMoreBikePlanUrl() {
        return moreBikePlanUrl;
    }

    public void setMoreBikePlanUrl(String moreBikePlanUrl) {
        this.moreBikePlanUrl = moreBikePlanUrl;
    }

    public String getMoreChallengeActivityUrl() {
        return moreChallengeActivityUrl;
    }

    public void setMoreChallengeActivityUrl(String moreChallengeActivityUrl) {
        this.moreChallengeActivityUrl = moreChallengeActivityUrl;
    }

    public String getMoreMyActivityUrl() {
        return moreMyActivityUrl;
    }

    public void setMoreMyActivityUrl(String moreMyActivityUrl) {
        this.moreMyActivityUrl = moreMyActivityUrl;
    }

    public String getMoreAllPlanUrl() {
        return moreAllPlanUrl;
    }

    public void setMoreAllPlanUrl(String moreAllPlanUrl) {
        this.moreAllPlanUrl = moreAllPlanUrl;
    }

    public String getMoreRunningChallengeActivityUrl() {
        return moreRunningChallengeActivityUrl;
    }

    public void setMoreRunningChallengeActivityUrl(String moreRunningChallengeActivityUrl) {
        this.moreRunningChallengeActivityUrl = moreRunningChallengeActivityUrl;
    }

    public String getMoreBikeChallengeActivityUrl() {
        return moreBikeChallengeActivityUrl;
    }

    public void setMoreBikeChallengeActivityUrl(String moreBikeChallengeActivityUrl) {
        this.moreBikeChallengeActivityUrl = moreBikeChallengeActivityUrl;
    }

    public String getDiscoverHomeUrl() {
        return discoverHomeUrl;
    }

    public void setDiscoverHomeUrl(String discoverHomeUrl) {
        this.discoverHomeUrl = discoverHomeUrl;
    }

    public String getSportDataUrl() {
        return sportDataUrl;
    }

    public void setSportDataUrl(String sportDataUrl) {
        this.sportDataUrl = sportDataUrl;
    }

    public String getHistoryActivityResult() {
        return historyActivityResult;
    }

    public void setHistoryActivityResult(String historyActivityResult) {
        this.historyActivityResult = historyActivityResult;
    }


    public String getMoonlightUrl() {
        return moonlightUrl;
    }

    public void setMoonlightUrl(String moonlightUrl) {
        this.moonlightUrl = moonlightUrl;
    }
}
