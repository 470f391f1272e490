/*
 * Read-only wrapper around one SharingImgBean, which holds an image URL, an activity title,
 * subtitle and context, and a list of partner strings.
 */
package com.fenmetix.gymax.bean;

import java.util.List;

public class SpreadBean {
    private SharingImgBean sharingImg;

    public SharingImgBean getSharingImg() {
        return sharingImg;
    }

    /**
     * Image and texts for a share picture; partners has no initializer, so it stays null unless
     * something fills it, and callers should check before iterating.
     */
    public static class SharingImgBean {
        private String imgUrl;
        private String activityTitle;
        private String acititySubtitle;
        private String acitityContext;
        private List<String> partners;

        public String getImgUrl() {
            return imgUrl;
        }

        public String getActivityTitle() {
            return activityTitle;
        }

        public String getAcititySubtitle() {
            return acititySubtitle;
        }

        public String getAcitityContext() {
            return acitityContext;
        }

        public List<String> getPartners() {
            return partners;
        }
    }
}
