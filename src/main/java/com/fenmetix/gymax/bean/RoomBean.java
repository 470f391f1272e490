/*
 * Describes one room, with its settings, countdown values and participant list, and lets Android
 * pass it between components as a Parcel. writeToParcel writes the fields in one fixed order and
 * RoomBean(Parcel) reads them back in that same order, so the format is positional and both sides
 * must change together. The participant list goes through writeList and readList, which hand each
 * PersonListBean to its own writeToParcel and CREATOR. PersonListBean is also Comparable and
 * orders participants by rank.
 */
package com.fenmetix.gymax.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class RoomBean implements Parcelable {
    private long createTime;
    private int isStorage;
    private String name;
    /**
     * Set on its own; nothing in this class keeps it equal to the size of personList.
     */
    private int participantNumber;
    private String roomId;
    private String size;
    private int status;
    /**
     * Stored as a string even though it holds a count, so it must be parsed before it can be
     * compared with participantNumber.
     */
    private String target;  //房间人数达到多少开始比赛
    private String type;   //房间类型
    /**
     * Null on an instance made with the no-argument constructor until setPersonList runs. An
     * unparcelled instance always gets a fresh ArrayList instead.
     */
    private List<PersonListBean> personList;
    private int countdown;//抢跑时间
    private int countdownSum;//预赛倒计时；
    private int raceCountdown;//比赛抢跑倒计时
    private int raceTime;//预赛总时常

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public int getIsStorage() {
        return isStorage;
    }

    public void setIsStorage(int isStorage) {
        this.isStorage = isStorage;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getParticipantNumber() {
        return participantNumber;
    }

    public void setParticipantNumber(int participantNumber) {
        this.participantNumber = participantNumber;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Returns the stored list itself, so adding to or sorting the result changes this room.
     */
    public List<PersonListBean> getPersonList() {
        return personList;
    }

    public void setPersonList(List<PersonListBean> personList) {
        this.personList = personList;
    }

    public int getCountdown() {
        return countdown;
    }

    public void setCountdown(int countdown) {
        this.countdown = countdown;
    }

    public int getCountdownSum() {
        return countdownSum;
    }

    public void setCountdownSum(int countdownSum) {
        this.countdownSum = countdownSum;
    }

    public int getRaceCountdown() {
        return raceCountdown;
    }

    public void setRaceCountdown(int raceCountdown) {
        this.raceCountdown = raceCountdown;
    }

    public int getRaceTime() {
        return raceTime;
    }

    public void setRaceTime(int raceTime) {
        this.raceTime = raceTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the parcel layout: long, int, string, int, string, string, int, string,
        // string, list, int, int, int, int. Add any new field at the same position here and in
        // RoomBean(Parcel).
        dest.writeLong(this.createTime);
        dest.writeInt(this.isStorage);
        dest.writeString(this.name);
        dest.writeInt(this.participantNumber);
        dest.writeString(this.roomId);
        dest.writeString(this.size);
        dest.writeInt(this.status);
        dest.writeString(this.target);
        dest.writeString(this.type);
        // Writes the list size and then each element. PersonListBean entries are written as
        // Parcelables, so their own writeToParcel runs here.
        dest.writeList(this.personList);
        dest.writeInt(this.countdown);
        dest.writeInt(this.countdownSum);
        dest.writeInt(this.raceCountdown);
        dest.writeInt(this.raceTime);
    }

    /**
     * Leaves every field at its default: numbers are 0, and strings and personList are null.
     */
    public RoomBean() {
    }

    /**
     * Called by CREATOR, and it must read in exactly the order writeToParcel wrote.
     */
    protected RoomBean(Parcel in) {
        this.createTime = in.readLong();
        this.isStorage = in.readInt();
        this.name = in.readString();
        this.participantNumber = in.readInt();
        this.roomId = in.readString();
        this.size = in.readString();
        this.status = in.readInt();
        this.target = in.readString();
        this.type = in.readString();
        // readList fills an existing list rather than returning one, so a new list must exist
        // first.
        this.personList = new ArrayList<PersonListBean>();
        // PersonListBean's class loader lets the Parcel find that class and its CREATOR when it
        // rebuilds each entry.
        in.readList(this.personList, PersonListBean.class.getClassLoader());
        this.countdown = in.readInt();
        this.countdownSum = in.readInt();
        this.raceCountdown = in.readInt();
        this.raceTime = in.readInt();
    }

    /**
     * Android looks up this public static field named CREATOR to rebuild RoomBean objects,
     * including arrays of them through newArray.
     */
    public static final Parcelable.Creator<RoomBean> CREATOR = new Parcelable.Creator<RoomBean>() {
        @Override
        public RoomBean createFromParcel(Parcel source) {
            return new RoomBean(source);
        }

        @Override
        public RoomBean[] newArray(int size) {
            return new RoomBean[size];
        }
    };

    /**
     * A participant in the room. It is Parcelable so it can travel inside RoomBean's personList,
     * and Comparable so a list of participants can be sorted by rank.
     */
    public static class PersonListBean implements Parcelable, Comparable<PersonListBean> {
        private String averageSpeed;
        private String calorie;
        private String face;
        private int isFinish;//是否完成了训练，1完成，0未完成
        private String mileage;
        private String nickName;
        private String roomId;
        private String sex;
        private String totalTime;
        private String userId;
        /**
         * Set by the caller, not computed here. compareTo relies on it, so an unset rank of 0
         * sorts ahead of every positive rank.
         */
        private int rank;
        private String sportId;//跑步的一条数据id

        public int getRank() {
            return rank;
        }

        public void setRank(int rank) {
            this.rank = rank;
        }

        public String getAverageSpeed() {
            return averageSpeed;
        }

        public void setAverageSpeed(String averageSpeed) {
            this.averageSpeed = averageSpeed;
        }

        public String getCalorie() {
            return calorie;
        }

        public void setCalorie(String calorie) {
            this.calorie = calorie;
        }

        public String getFace() {
            return face;
        }

        public void setFace(String face) {
            this.face = face;
        }

        public int getIsFinish() {
            return isFinish;
        }

        public void setIsFinish(int isFinish) {
            this.isFinish = isFinish;
        }

        public String getMileage() {
            return mileage;
        }

        public void setMileage(String mileage) {
            this.mileage = mileage;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getRoomId() {
            return roomId;
        }

        public void setRoomId(String roomId) {
            this.roomId = roomId;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getTotalTime() {
            return totalTime;
        }

        public void setTotalTime(String totalTime) {
            this.totalTime = totalTime;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        /**
         * Leaves every field null or 0.
         */
        public PersonListBean() {
        }

        /**
         * Reads averageSpeed through userId as strings, with isFinish as an int between them, then
         * rank and sportId. This must stay in step with writeToParcel.
         */
        protected PersonListBean(Parcel in) {
            this.averageSpeed = in.readString();
            this.calorie = in.readString();
            this.face = in.readString();
            this.isFinish = in.readInt();
            this.mileage = in.readString();
            this.nickName = in.readString();
            this.roomId = in.readString();
            this.sex = in.readString();
            this.totalTime = in.readString();
            this.userId = in.readString();
            this.rank = in.readInt();
            this.sportId = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Keeps the same order as the Parcel constructor above. A field added here must be read at
         * the same position there, or every later value is read into the wrong field.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.averageSpeed);
            dest.writeString(this.calorie);
            dest.writeString(this.face);
            dest.writeInt(this.isFinish);
            dest.writeString(this.mileage);
            dest.writeString(this.nickName);
            dest.writeString(this.roomId);
            dest.writeString(this.sex);
            dest.writeString(this.totalTime);
            dest.writeString(this.userId);
            dest.writeInt(this.rank);
            dest.writeString(this.sportId);
        }

        /**
         * Used by Parcel, including from RoomBean's readList, to rebuild entries.
         */
        public static final Parcelable.Creator<PersonListBean> CREATOR = new Parcelable.Creator<PersonListBean>() {
            @Override
            public PersonListBean createFromParcel(Parcel source) {
                return new PersonListBean(source);
            }

            @Override
            public PersonListBean[] newArray(int size) {
                return new PersonListBean[size];
            }
        };

        @Override
        public int compareTo(PersonListBean other) {
            // Subtracts ranks, so a lower rank sorts first. For example, rank 2 against rank 5
            // gives -3, so the rank-2 entry comes first. Equal ranks give 0 and keep their order
            // under a stable sort such as Collections.sort.
            return this.getRank() - other.getRank();
        }

        public String getSportId() {
            return sportId;
        }

        public void setSportId(String sportId) {
            this.sportId = sportId;
        }
    }
}
