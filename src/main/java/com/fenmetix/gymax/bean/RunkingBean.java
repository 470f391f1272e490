/*
 * Holds a ranking reply: a top-level ranking string and the ranked Users. Users sort by mileage in
 * descending order, so sorting the list puts the longest distance first. ranking, mileage and show
 * have setters, so a screen can renumber or mark entries after sorting.
 */
package com.fenmetix.gymax.bean;

import java.util.List;

public class RunkingBean {
    private String ranking;
    private List<Users> users;

    public String getRanking() {
        return ranking;
    }

    public List<Users> getUsers() {
        return users;
    }

    /**
     * One ranked user; sorts by mileage (whole metres), the longest first.
     */
    public static class Users implements Comparable<Users> {
        private String userId;
        private String nickName;
        private String ranking;
        private String mileage;
        private String face;
        /**
         * A display flag only; it plays no part in the sort order.
         */
        private boolean show;

        public String getUserId() {
            return userId;
        }

        public String getNickName() {
            return nickName;
        }

        public String getRanking() {
            return ranking;
        }

        public void setRanking(String ranking) {
            this.ranking = ranking;
        }

        public String getMileage() {
            return mileage;
        }

        public void setMileage(String mileage) {
            this.mileage = mileage;
        }

        public String getFace() {
            return face;
        }

        public boolean isShow() {
            return show;
        }

        public void setShow(boolean show) {
            this.show = show;
        }

        @Override
        public int compareTo(Users other) {
            // Both mileages are parsed on every comparison, with the arguments swapped for
            // descending order: 5000 against 3200 gives a negative result, so 5000 sorts first. A
            // null or decimal mileage such as "12.5" throws NumberFormatException.
            return Integer.compare(Integer.parseInt(other.mileage), Integer.parseInt(mileage));
        }
    }
}
