/*
 * Store-query response: a list of DataBean entries, each holding an id and a code and implementing
 * Parcelable so it can travel inside an Android Intent.
 */
package com.pelmemex.commonbase.bean.http;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 门店查询的响应
 */
public class QueryStoreResponse {

    /**
     * Null until setData runs; an empty list and a missing list are different states for callers.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * 一个门店，选中后通过 Intent 以 Parcelable 列表带回
     */
    public static class DataBean implements Parcelable {

        private long id;
        private String ECODE;

        /**
         * Leaves id at 0 and ECODE null until the setters run.
         */
        public DataBean() {
        }

        /**
         * Reads id, then ECODE, the same order writeToParcel writes them; a new field has to be
         * added at the same spot in both methods or later values are read shifted.
         */
        protected DataBean(Parcel in) {
            id = in.readLong();
            ECODE = in.readString();
        }

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getECODE() {
            return ECODE;
        }

        public void setECODE(String ECODE) {
            this.ECODE = ECODE;
        }

        @Override
        public int describeContents() {
            // Returning 0 means the parcel carries no special objects such as file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(id);
            dest.writeString(ECODE);
        }

        /**
         * Android finds this public static field by the name CREATOR when it rebuilds a DataBean
         * from a parcel, so renaming or removing it breaks reading stores back out of an Intent.
         */
        public static final Parcelable.Creator<DataBean> CREATOR = new Parcelable.Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel in) {
                return new DataBean(in);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };
    }
}
