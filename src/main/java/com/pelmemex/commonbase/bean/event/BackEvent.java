package com.pelmemex.commonbase.bean.event;

/**
 * Description : 连续点击返回的事件
 */
public class BackEvent {
}
