package com.pelmemex.commonbase.bean.event;

/**
 * Description :应该弹出选择营业员的Dialog的提示
 */
public class ShowSelectSalerDialog {
}
