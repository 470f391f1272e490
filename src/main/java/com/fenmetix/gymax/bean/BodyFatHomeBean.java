/*
 * Carries body-weight data for one view: two weight-related strings, a numeric target weight, a
 * standard weight string, and a nested WeightFatDtoBean with the detailed readings. The outer
 * class only holds a reference to the nested object, which starts null and is supplied through
 * setWeightFatDto. The nested class pairs most readings with an int flag. Everything sits in plain
 * fields with no checks, so callers must parse the string readings and interpret the flags
 * themselves.
 */
package com.fenmetix.gymax.bean;

public class BodyFatHomeBean {
    /**
     * These are strings, not numbers, so a missing or non-numeric value passes through unchanged,
     * and callers must parse them before doing arithmetic.
     */
    private String weightLastTime;
    private String weightLastWeek;
    /**
     * Unlike the weight strings beside it, this is a double, so an unset target reads as 0.0
     * rather than null.
     */
    private double targetWeight;
    /**
     * This is null until setWeightFatDto runs, so getWeightFatDto can return null and callers
     * should check it before reading nested values.
     */
    private WeightFatDtoBean weightFatDto;
    private String standardWeight;

    public String getWeightLastTime() {
        return weightLastTime;
    }

    public void setWeightLastTime(String weightLastTime) {
        this.weightLastTime = weightLastTime;
    }

    public String getWeightLastWeek() {
        return weightLastWeek;
    }

    public void setWeightLastWeek(String weightLastWeek) {
        this.weightLastWeek = weightLastWeek;
    }

    public double getTargetWeight() {
        return targetWeight;
    }

    public void setTargetWeight(double targetWeight) {
        this.targetWeight = targetWeight;
    }

    public WeightFatDtoBean getWeightFatDto() {
        return weightFatDto;
    }

    /**
     * Stores the given object itself, so later changes made through the caller's reference also
     * show up here.
     */
    public void setWeightFatDto(WeightFatDtoBean weightFatDto) {
        this.weightFatDto = weightFatDto;
    }

    public String getStandardWeight() {
        return standardWeight;
    }

    public void setStandardWeight(String standardWeight) {
        this.standardWeight = standardWeight;
    }

    /**
     * Static, so it can be built without an outer BodyFatHomeBean and filled on its own before
     * being attached.
     */
    public static class WeightFatDtoBean {
        private String userId;
        /**
         * Age, sex and height are strings while weight is a double, so only weight can be used in
         * arithmetic without parsing.
         */
        private String age;
        private String sex;
        private double weight;
        private String height;
        private String er;
        private String bmi;
        /**
         * Each reading from bmi through bage is a string followed by an int field named after it
         * plus Flag. A flag that was never set reads 0, so 0 cannot be told apart from a flag that
         * was never assigned.
         */
        private int bmiFlag;
        private String bfr;
        private int bfrFlag;
        private String bwr;
        private int bwrFlag;
        private String bbr;
        private int bbrFlag;
        private String bmr;
        private int bmrFlag;
        private String vfdata;
        private int vfdataFlag;
        private String protein;
        private int proteinFlag;
        private String muscle;
        private int muscleFlag;
        private String bage;
        private int bageFlag;

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getAge() {
            return age;
        }

        public void setAge(String age) {
            this.age = age;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        /**
         * Returns 0.0 when setWeight was never called.
         */
        public double getWeight() {
            return weight;
        }

        public void setWeight(double weight) {
            this.weight = weight;
        }

        public String getHeight() {
            return height;
        }

        public void setHeight(String height) {
            this.height = height;
        }

        public String getEr() {
            return er;
        }

        public void setEr(String er) {
            this.er = er;
        }

        public String getBmi() {
            return bmi;
        }

        public void setBmi(String bmi) {
            this.bmi = bmi;
        }

        public int getBmiFlag() {
            return bmiFlag;
        }

        public void setBmiFlag(int bmiFlag) {
            this.bmiFlag = bmiFlag;
        }

        public String getBfr() {
            return bfr;
        }

        public void setBfr(String bfr) {
            this.bfr = bfr;
        }

        public int getBfrFlag() {
            return bfrFlag;
        }

        public void setBfrFlag(int bfrFlag) {
            this.bfrFlag = bfrFlag;
        }

        public String getBwr() {
            return bwr;
        }

        public void setBwr(String bwr) {
            this.bwr = bwr;
        }

        public int getBwrFlag() {
            return bwrFlag;
        }

        public void setBwrFlag(int bwrFlag) {
            this.bwrFlag = bwrFlag;
        }

        public String getBbr() {
            return bbr;
        }

        public void setBbr(String bbr) {
            this.bbr = bbr;
        }

        public int getBbrFlag() {
            return bbrFlag;
        }

        public void setBbrFlag(int bbrFlag) {
            this.bbrFlag = bbrFlag;
        }

        public String getBmr() {
            return bmr;
        }

        public void setBmr(String bmr) {
            this.bmr = bmr;
        }

        public int getBmrFlag() {
            return bmrFlag;
        }

        public void setBmrFlag(int bmrFlag) {
            this.bmrFlag = bmrFlag;
        }

        public String getVfdata() {
            return vfdata;
        }

        public void setVfdata(String vfdata) {
            this.vfdata = vfdata;
        }

        public int getVfdataFlag() {
            return vfdataFlag;
        }

        public void setVfdataFlag(int vfdataFlag) {
            this.vfdataFlag = vfdataFlag;
        }

        public String getProtein() {
            return protein;
        }

        public void setProtein(String protein) {
            this.protein = protein;
        }

        public int getProteinFlag() {
            return proteinFlag;
        }

        public void setProteinFlag(int proteinFlag) {
            this.proteinFlag = proteinFlag;
        }

        public String getMuscle() {
            return muscle;
        }

        public void setMuscle(String muscle) {
            this.muscle = muscle;
        }

        public int getMuscleFlag() {
            return muscleFlag;
        }

        public void setMuscleFlag(int muscleFlag) {
            this.muscleFlag = muscleFlag;
        }

        public String getBage() {
            return bage;
        }

        public void setBage(String bage) {
            this.bage = bage;
        }

        public int getBageFlag() {
            return bageFlag;
        }

        /**
         * The nested class has only the implicit no-argument constructor, so every field starts at
         * its default until its setter runs.
         */
        public void setBageFlag(int bageFlag) {
            this.bageFlag = bageFlag;
        }
    }
}
