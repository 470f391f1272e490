/*
 * Body history reply with two lists: report rows (id, update time, weight and BMI) and weight
 * entries each with an eCode. Both lists start null, so a getter returns null until filled.
 */
package com.fenmetix.gymax.bean;

import java.util.List;

public class BodyHistoryBean {
    private List<WeightFatReportDtosBean> weightFatReportDtos;
    private List<WeightFatListBean> weightFatList;

    public List<WeightFatReportDtosBean> getWeightFatReportDtos() {
        return weightFatReportDtos;
    }

    public List<WeightFatListBean> getWeightFatList() {
        return weightFatList;
    }

    public static class WeightFatReportDtosBean {
        private int id;
        private String updateTime;
        /**
         * Weight and BMI are strings here, while WeightFatListBean keeps weight as a double, so
         * parse before comparing the two.
         */
        private String weight;
        private String bmi;

        public int getId() {
            return id;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getWeight() {
            return weight;
        }

        public String getBmi() {
            return bmi;
        }
    }

    public static class WeightFatListBean {
        private int eCode;
        private double weight;

        public int getECode() {
            return eCode;
        }

        public double getWeight() {
            return weight;
        }
    }
}
