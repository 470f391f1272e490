/*
 * Carries two indexes, position and AttrPosition. Both are fixed at construction because the class
 * offers getters only.
 */
package com.fenmetix.gymax.event;

public class GoodsSpacesEvent {
    int position ;
    int AttrPosition ;

    public GoodsSpacesEvent(int position, int attrPosition) {
        this.position = position;
        this.AttrPosition = attrPosition;
    }

    public int getPosition() {
        return position;
    }

    public int getAttrPosition() {
        return AttrPosition;
    }
}
