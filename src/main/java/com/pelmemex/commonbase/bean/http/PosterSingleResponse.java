/*
 * Holds four product values, an int id and three strings, and passes them between Android
 * components as a Parcelable. writeToParcel writes them in a fixed order: the int, then proEcode,
 * proUrl and proName. The Parcel constructor, reached through CREATOR, reads them back in that
 * same order. The two methods must therefore change together.
 */
package com.pelmemex.commonbase.bean.http;

import android.os.Parcel;
import android.os.Parcelable;

public class PosterSingleResponse implements Parcelable {

    int proId;
    String proEcode;
    String proUrl;
    String proName;

    public PosterSingleResponse() {
    }


    public int getProId() {
        return proId;
    }

    public void setProId(int proId) {
        this.proId = proId;
    }

    public String getProEcode() {
        return proEcode;
    }

    public void setProEcode(String proEcode) {
        this.proEcode = proEcode;
    }

    public String getProUrl() {
        return proUrl;
    }

    public void setProUrl(String proUrl) {
        this.proUrl = proUrl;
    }

    public String getProName() {
        return proName;
    }

    public void setProName(String proName) {
        this.proName = proName;
    }

    /**
     * The read order must match writeToParcel exactly, because a Parcel holds no field names.
     * Swapping two readString calls would silently put the URL into the code field.
     */
    protected PosterSingleResponse(Parcel in) {
        proId = in.readInt();
        proEcode = in.readString();
        proUrl = in.readString();
        proName = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(proId);
        dest.writeString(proEcode);
        dest.writeString(proUrl);
        dest.writeString(proName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this public static final field named CREATOR when it rebuilds the object, so
     * its name and modifiers must stay as they are.
     */
    public static final Creator<PosterSingleResponse> CREATOR = new Creator<PosterSingleResponse>() {
        @Override
        public PosterSingleResponse createFromParcel(Parcel in) {
            return new PosterSingleResponse(in);
        }

        @Override
        public PosterSingleResponse[] newArray(int size) {
            return new PosterSingleResponse[size];
        }
    };
}
