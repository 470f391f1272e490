/*
 * Holds one ranking record with ranking, face, mileage and account strings plus a list of
 * HomeRankUserBean entries. Extending LitePalSupport lets the LitePal library save and query it.
 */
package com.fenmetix.gymax.bean;

import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.LitePalSupport;

public class HomeRankBean extends LitePalSupport{
    private String ranking;
    private String face;
    private String mileage;
    private String account;
    /**
     * Starts as an empty list, so getUsers does not return null unless setUsers is given null.
     */
    private List<HomeRankUserBean> users=new ArrayList<>();

    public String getRanking() {
        return ranking;
    }

    public void setRanking(String ranking) {
        this.ranking = ranking;
    }

    public String getFace() {
        return face;
    }

    public void setFace(String face) {
        this.face = face;
    }

    public String getMileage() {
        return mileage;
    }

    public void setMileage(String mileage) {
        this.mileage = mileage;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public List<HomeRankUserBean> getUsers() {
        return users;
    }

    public void setUsers(List<HomeRankUserBean> users) {
        this.users = users;
    }

    @Override
    public String toString() {
        // Prints users through the list's own toString, which calls each HomeRankUserBean's
        // toString.
        return "HomeRankBean{" +
                "ranking='" + ranking + '\'' +
                ", face='" + face + '\'' +
                ", mileage='" + mileage + '\'' +
                ", account='" + account + '\'' +
                ", users=" + users +
                '}';
    }
}
