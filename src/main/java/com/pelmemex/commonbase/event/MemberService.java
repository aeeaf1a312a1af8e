/*
 * Event carrying the phone number given at construction; there is no setter to change it.
 */
package com.pelmemex.commonbase.event;

/**
 * Description : 收银页按手机号查询会员
 */
public class MemberService {

    private String phone;

    public MemberService(String phone) {
        this.phone = phone;
    }

    public String getPhone() {
        return phone;
    }
}
