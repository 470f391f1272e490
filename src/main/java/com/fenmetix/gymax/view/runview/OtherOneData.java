/*
 * Holds one runner's entry (distance, avatar URL, rank, user id, optional bitmap) and makes it
 * Parcelable so it can be passed in bundles or intents. The constructors leave any fields they
 * omit at defaults: rank 0, userId null, bitmap null until setBitmap is called.
 */
package com.fenmetix.gymax.view.runview;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

public class OtherOneData implements Parcelable {
    private Bitmap bitmap;
    private int distance;
    private String imgUrl;
    private int rank;
    private String userId;

    public OtherOneData(int distance, String imgUrl) {
        this.distance = distance;
        this.imgUrl = imgUrl;
    }

    public OtherOneData(int distance, String imgUrl, int rank) {
        this.distance = distance;
        this.imgUrl = imgUrl;
        this.rank = rank;
    }

    public OtherOneData(int distance, String imgUrl, int rank, String userId) {
        this.distance = distance;
        this.imgUrl = imgUrl;
        this.rank = rank;
        this.userId = userId;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are written in a fixed order (bitmap, distance, imgUrl, rank, userId), and the
        // Parcel constructor must read them back in exactly this order. A null bitmap is written
        // by writeParcelable as null and read back as null.
        dest.writeParcelable(this.bitmap, flags);
        dest.writeInt(this.distance);
        dest.writeString(this.imgUrl);
        dest.writeInt(this.rank);
        dest.writeString(this.userId);
    }

    protected OtherOneData(Parcel in) {

        // Uses Bitmap's class loader so the parcelled bitmap can be rebuilt.
        this.bitmap =in.readParcelable(Bitmap.class.getClassLoader());
        this.distance = in.readInt();
        this.imgUrl = in.readString();
        this.rank = in.readInt();
        this.userId = in.readString();

    }

    /**
     * Required by Parcelable: the framework uses this to rebuild single objects through the Parcel
     * constructor and to allocate typed arrays.
     */
    public static final Creator<OtherOneData> CREATOR = new Creator<OtherOneData>() {
        @Override
        public OtherOneData createFromParcel(Parcel source) {
            return new OtherOneData(source);
        }

        @Override
        public OtherOneData[] newArray(int size) {
            return new OtherOneData[size];
        }
    };
}
