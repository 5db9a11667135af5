/*
 * Holds the completion state of nine tasks plus an all-done flag, nested as response, DataBean and
 * TaskBean, and makes all three levels Parcelable. Writing goes top-down: the response writes code
 * and msg through the base class, then its DataBean with writeParcelable, and the DataBean writes
 * its TaskBean the same way. Reading follows the same path through the Parcel constructors, and
 * each level must read exactly what it wrote, in the same order.
 */
package com.synono.trtb.baby.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 熊猫地图任务完成情况响应结果
 */
public class ReponseTasksBean extends BaseAutoResponseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public ReponseTasksBean() {
    }

    @Override
    public int describeContents() {
        // 0 means none of the fields is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base fields go first because the Parcel constructor below calls super(in) before
        // reading data; swapping the order would misread both.
        super.writeToParcel(dest, flags);
        // writeParcelable also records the class name, so a null data is written as a null marker
        // and reads back as null.
        dest.writeParcelable(this.data, flags);
    }

    protected ReponseTasksBean(Parcel in) {
        super(in);
        // The DataBean class loader is passed so the Parcel can find the nested class when it
        // rebuilds it.
        this.data = in.readParcelable(DataBean.class.getClassLoader());
    }

    /**
     * Android looks up this static CREATOR by name to rebuild a ReponseTasksBean; it hides the
     * base class CREATOR.
     */
    public static final Creator<ReponseTasksBean> CREATOR = new Creator<ReponseTasksBean>() {
        @Override
        public ReponseTasksBean createFromParcel(Parcel source) {
            return new ReponseTasksBean(source);
        }

        @Override
        public ReponseTasksBean[] newArray(int size) {
            return new ReponseTasksBean[size];
        }
    };

    /**
     * DataBean adds one Parcelable level between the response and TaskBean and holds nothing but
     * task.
     */
    public static class DataBean implements Parcelable {

        private TaskBean task;

        public TaskBean getTask() {
            return task;
        }

        public void setTask(TaskBean task) {
            this.task = task;
        }

        public DataBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // A null task is written as a null marker and comes back null.
            dest.writeParcelable(this.task, flags);
        }

        protected DataBean(Parcel in) {
            this.task = in.readParcelable(TaskBean.class.getClassLoader());
        }

        /**
         * With its own CREATOR, the response's readParcelable can rebuild a DataBean.
         */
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
         * 任务1-9是否完成
         */
        public static class TaskBean implements Parcelable {

            /**
             * Each flag is a primitive boolean, so a flag missing from the response reads as
             * false.
             */
            private boolean task1;
            private boolean task2;
            private boolean task3;
            private boolean task4;
            private boolean task5;
            private boolean task6;
            private boolean task7;
            private boolean task8;
            private boolean task9;
            /**
             * 全部完成
             */
            private boolean allDone;

            public boolean isTask1() {
                return task1;
            }

            public void setTask1(boolean task1) {
                this.task1 = task1;
            }

            public boolean isTask2() {
                return task2;
            }

            public void setTask2(boolean task2) {
                this.task2 = task2;
            }

            public boolean isTask3() {
                return task3;
            }

            public void setTask3(boolean task3) {
                this.task3 = task3;
            }

            public boolean isTask4() {
                return task4;
            }

            public void setTask4(boolean task4) {
                this.task4 = task4;
            }

            public boolean isTask5() {
                return task5;
            }

            public void setTask5(boolean task5) {
                this.task5 = task5;
            }

            public boolean isTask6() {
                return task6;
            }

            public void setTask6(boolean task6) {
                this.task6 = task6;
            }

            public boolean isTask7() {
                return task7;
            }

            public void setTask7(boolean task7) {
                this.task7 = task7;
            }

            public boolean isTask8() {
                return task8;
            }

            public void setTask8(boolean task8) {
                this.task8 = task8;
            }

            public boolean isTask9() {
                return task9;
            }

            public void setTask9(boolean task9) {
                this.task9 = task9;
            }

            /**
             * Returns the stored flag as it is; it is not worked out from task1 to task9.
             */
            public boolean isAllDone() {
                return allDone;
            }

            public void setAllDone(boolean allDone) {
                this.allDone = allDone;
            }

            public TaskBean() {
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Each boolean goes out as one byte, 1 for true and 0 for false, making ten bytes
                // in all, with task1 first and allDone last.
                dest.writeByte(this.task1 ? (byte) 1 : (byte) 0);
                dest.writeByte(this.task2 ? (byte) 1 : (byte) 0);
                dest.writeByte(this.task3 ? (byte) 1 : (byte) 0);
                dest.writeByte(this.task4 ? (byte) 1 : (byte) 0);
                dest.writeByte(this.task5 ? (byte) 1 : (byte) 0);
                dest.writeByte(this.task6 ? (byte) 1 : (byte) 0);
                dest.writeByte(this.task7 ? (byte) 1 : (byte) 0);
                dest.writeByte(this.task8 ? (byte) 1 : (byte) 0);
                dest.writeByte(this.task9 ? (byte) 1 : (byte) 0);
                dest.writeByte(this.allDone ? (byte) 1 : (byte) 0);
            }

            protected TaskBean(Parcel in) {
                // Reads the ten bytes back in the order they were written; any nonzero byte counts
                // as true, so the 1 written above becomes true and 0 becomes false.
                this.task1 = in.readByte() != 0;
                this.task2 = in.readByte() != 0;
                this.task3 = in.readByte() != 0;
                this.task4 = in.readByte() != 0;
                this.task5 = in.readByte() != 0;
                this.task6 = in.readByte() != 0;
                this.task7 = in.readByte() != 0;
                this.task8 = in.readByte() != 0;
                this.task9 = in.readByte() != 0;
                this.allDone = in.readByte() != 0;
            }

            /**
             * DataBean's readParcelable rebuilds the TaskBean through this field, which the Parcel
             * finds by the name CREATOR.
             */
            public static final Creator<TaskBean> CREATOR = new Creator<TaskBean>() {
                @Override
                public TaskBean createFromParcel(Parcel source) {
                    return new TaskBean(source);
                }

                @Override
                public TaskBean[] newArray(int size) {
                    return new TaskBean[size];
                }
            };
        }
    }
}
