package com.pelmemex.commonbase.bean.event;

/**
 * Description : 刷新主页消息
 */
public class RefreshMain {
}
