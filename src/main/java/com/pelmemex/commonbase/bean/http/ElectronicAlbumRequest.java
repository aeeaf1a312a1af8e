/*
 * Packs three strings into a request bean through its constructor; with no accessors, other
 * classes can read the private fields only by reflection.
 */
package com.pelmemex.commonbase.bean.http;

import com.pelmemex.commonbase.base.BaseRequestBean;

public class ElectronicAlbumRequest extends BaseRequestBean {

    private String sex;
    private String age;
    private String userType;

    public ElectronicAlbumRequest(String sex, String age, String userType) {
        this.sex = sex;
        this.age = age;
        this.userType = userType;
    }
}
