/*
 * Holds a response whose data carries two flags and two lists of row beans, and moves it between
 * Android components as a Parcelable. The outer bean writes the base-class fields and then
 * DataBean. DataBean writes both flags as single bytes and each list with writeTypedList, and each
 * row bean writes its own fields in a fixed order. Reading returns through the CREATOR objects and
 * the protected Parcel constructors in the same order, so the write and read sequences must stay
 * in step. agentArrs lives only in memory and comes back null after a round trip.
 */
package com.synono.trtb.baby.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Wrapper with a single own field, data. Base-class state travels through the super calls in
 * writeToParcel and the Parcel constructor.
 */
public class ResponseTeamBean extends BaseAutoResponseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }
    
    public ResponseTeamBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base fields must come first. The Parcel constructor calls super(in) before reading
        // data, and the two orders must agree.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.data, flags);
    }

    protected ResponseTeamBean(Parcel in) {
        // After super(in) has consumed the base fields, the next value in the parcel is the nested
        // DataBean written by writeParcelable.
        super(in);
        this.data = in.readParcelable(DataBean.class.getClassLoader());
    }

    /**
     * Looked up by the Parcelable machinery under the name CREATOR to rebuild a ResponseTeamBean
     * from a parcel.
     */
    public static final Parcelable.Creator<ResponseTeamBean> CREATOR = new Parcelable.Creator<ResponseTeamBean>() {
        @Override
        public ResponseTeamBean createFromParcel(Parcel source) {
            return new ResponseTeamBean(source);
        }

        @Override
        public ResponseTeamBean[] newArray(int size) {
            return new ResponseTeamBean[size];
        }
    };

    /**
     * The parcel layout is two bytes for the flags, then the elist and the tlist as typed lists.
     * agentArrs is left out.
     */
    public static class DataBean implements Parcelable {

        private boolean selfFyc;
        private boolean selfFlag;
        private List<ElistBean> elist;
        private List<TlistBean> tlist;

        // Not written to the parcel
        private List<List<String>> agentArrs;

        /**
         * getSelfFyc and isSelfFyc both return the same field, so either accessor name reads the
         * same value.
         */
        public boolean getSelfFyc() {
            return selfFyc;
        }

        public void setSelfFyc(boolean selfFyc) {
            this.selfFyc = selfFyc;
        }

         public boolean isSelfFyc() {
            return selfFyc;
        }

        /**
         * Like selfFyc, this flag has both a get and an is accessor, and both return selfFlag.
         */
        public boolean getSelfFlag() {
            return selfFlag;
        }

        public void setSelfFlag(boolean selfFlag) {
            this.selfFlag = selfFlag;
        }

         public boolean isSelfFlag() {
            return selfFlag;
        }

        public List<ElistBean> getElist() {
            return elist;
        }

        public void setElist(List<ElistBean> elist) {
            this.elist = elist;
        }

        public List<TlistBean> getTlist() {
            return tlist;
        }

        public void setTlist(List<TlistBean> tlist) {
            this.tlist = tlist;
        }

        public List<List<String>> getAgentArrs() {
            return agentArrs;
        }

        public void setAgentArrs(List<List<String>> agentArrs) {
            this.agentArrs = agentArrs;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Each boolean becomes one byte, 1 for true and 0 for false. On reading, any non-zero
            // byte counts as true, so a stored 1 gives back true and a stored 0 gives back false.
            dest.writeByte(this.selfFyc ? (byte) 1 : (byte) 0);
            dest.writeByte(this.selfFlag ? (byte) 1 : (byte) 0);
            // writeTypedList writes the element count and then each element's own fields, with no
            // class name. A null list is written with a count of -1 and reads back as null, while
            // an empty list reads back as an empty list.
            dest.writeTypedList(this.elist);
            dest.writeTypedList(this.tlist);
        }

        public DataBean() {
        }

        /**
         * Reads the two flag bytes before the lists, matching writeToParcel. agentArrs is not read
         * and stays null.
         */
        protected DataBean(Parcel in) {
            this.selfFyc = in.readByte() != 0;
            this.selfFlag = in.readByte() != 0;
            // createTypedArrayList calls the element CREATOR directly, since typed lists store no
            // class name. The list must therefore have been written with elements of this exact
            // type, and the result is a new ArrayList.
            this.elist = in.createTypedArrayList(ElistBean.CREATOR);
            this.tlist = in.createTypedArrayList(TlistBean.CREATOR);
        }

        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel source) {
                return new DataBean(source);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };

        /**
         * Row bean with seven strings, written and read in the order month, direct, underJuris,
         * directFyc, underJurisFyc, totalNumberT, benchPremium.
         */
        public static class TlistBean implements Parcelable {

            private String month;
            private String direct;
            private String underJuris;
            private String directFyc;
            private String underJurisFyc;

            private String totalNumberT;
            private String benchPremium;

            public String getMonth() {
                return month;
            }

            public void setMonth(String month) {
                this.month = month;
            }

            public String getDirect() {
                return direct;
            }

            public void setDirect(String direct) {
                this.direct = direct;
            }

            public String getUnderJuris() {
                return underJuris;
            }

            public void setUnderJuris(String underJuris) {
                this.underJuris = underJuris;
            }

            public String getDirectFyc() {
                return directFyc;
            }

            public void setDirectFyc(String directFyc) {
                this.directFyc = directFyc;
            }

            public String getUnderJurisFyc() {
                return underJurisFyc;
            }

            public void setUnderJurisFyc(String underJurisFyc) {
                this.underJurisFyc = underJurisFyc;
            }

            public String getTotalNumberT() {
                return totalNumberT;
            }

            public void setTotalNumberT(String totalNumberT) {
                this.totalNumberT = totalNumberT;
            }

            public String getBenchPremium() {
                return benchPremium;
            }

            public void setBenchPremium(String benchPremium) {
                this.benchPremium = benchPremium;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // The last two writes omit the this prefix but still write the fields, at
                // positions six and seven. The Parcel constructor reads them at the same
                // positions.
                dest.writeString(this.month);
                dest.writeString(this.direct);
                dest.writeString(this.underJuris);
                dest.writeString(this.directFyc);
                dest.writeString(this.underJurisFyc);
                dest.writeString(totalNumberT);
                dest.writeString(benchPremium);
            }

            public TlistBean() {
            }

            /**
             * Reads the seven strings back in write order. A null written earlier returns as null.
             */
            protected TlistBean(Parcel in) {
                this.month = in.readString();
                this.direct = in.readString();
                this.underJuris = in.readString();
                this.directFyc = in.readString();
                this.underJurisFyc = in.readString();
                this.totalNumberT = in.readString();
                this.benchPremium = in.readString();
            }

            public static final Creator<TlistBean> CREATOR = new Creator<TlistBean>() {
                @Override
                public TlistBean createFromParcel(Parcel source) {
                    return new TlistBean(source);
                }

                @Override
                public TlistBean[] newArray(int size) {
                    return new TlistBean[size];
                }
            };
        }

        /**
         * Row bean whose parcel layout is six strings, then hasNew as a single byte, then newNum
         * as an int.
         */
        public static class ElistBean implements Parcelable {

            /**
             * Leaves the strings null, hasNew false and newNum 0 until the setters are called.
             */
            public ElistBean() {
            }

            private String level;
            private String effective;
            private String effort;
            private String fyc;
            private String receivePremium;
            private String benchPremium;
            private boolean hasNew;
            private int newNum;

            public boolean isHasNew() {
                return hasNew;
            }

            public void setHasNew(boolean hasNew) {
                this.hasNew = hasNew;
            }

            public int getNewNum() {
                return newNum;
            }

            public void setNewNum(int newNum) {
                this.newNum = newNum;
            }

            public String getLevel() {
                return level;
            }

            public void setLevel(String level) {
                this.level = level;
            }

            public String getEffective() {
                return effective;
            }

            public void setEffective(String effective) {
                this.effective = effective;
            }

            public String getEffort() {
                return effort;
            }

            public void setEffort(String effort) {
                this.effort = effort;
            }

            public String getFyc() {
                return fyc;
            }

            public String getReceivePremium() {
                return receivePremium;
            }

            public void setReceivePremium(String receivePremium) {
                this.receivePremium = receivePremium;
            }

            public void setFyc(String fyc) {
                this.fyc = fyc;
            }

            public String getBenchPremium() {
                return benchPremium;
            }

            public void setBenchPremium(String benchPremium) {
                this.benchPremium = benchPremium;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // The order here must match the Parcel constructor, with the six strings first,
                // then the byte and then the int. Writing newNum before hasNew on only one side
                // would misread both values.
                dest.writeString(level);
                dest.writeString(effective);
                dest.writeString(effort);
                dest.writeString(fyc);
                dest.writeString(receivePremium);
                dest.writeString(benchPremium);
                // Same encoding as the DataBean flags: true becomes 1, false becomes 0, and it is
                // read back as non-zero.
                dest.writeByte(hasNew ? (byte) 1 : (byte) 0);
                dest.writeInt(newNum);
            }

            /**
             * Reads the values in write order. hasNew is true for any non-zero byte, and newNum
             * keeps the full int written, including negative values.
             */
            protected ElistBean(Parcel in) {
                level = in.readString();
                effective = in.readString();
                effort = in.readString();
                fyc = in.readString();
                receivePremium = in.readString();
                benchPremium = in.readString();
                hasNew = in.readByte() != 0;
                newNum = in.readInt();
            }

            /**
             * Used by createTypedArrayList in DataBean to build each elist element. Renaming or
             * removing this field would break reading of the enclosing DataBean.
             */
            public static final Creator<ElistBean> CREATOR = new Creator<ElistBean>() {
                @Override
                public ElistBean createFromParcel(Parcel in) {
                    return new ElistBean(in);
                }

                @Override
                public ElistBean[] newArray(int size) {
                    return new ElistBean[size];
                }
            };
        }
    }
}
