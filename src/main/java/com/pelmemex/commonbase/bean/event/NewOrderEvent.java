package com.pelmemex.commonbase.bean.event;

/**
 * Description : 新的业绩(在关单后)
 */
public class NewOrderEvent {
}
