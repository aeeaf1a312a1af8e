/*
 * Event holding one device address string, set only by the constructor and read through its
 * getter.
 */
package com.pelmemex.commonbase.bean.event;

/**
 * Description : 蓝牙打印机连接成功，带上设备地址
 */
public class ConnectBean {

    private String address;

    public ConnectBean(String address) {
        this.address = address;
    }

    public String getAddress() {
        return address;
    }
}
