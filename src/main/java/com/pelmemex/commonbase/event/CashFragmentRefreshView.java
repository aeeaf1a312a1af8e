package com.pelmemex.commonbase.event;

/**
 * Description : 收银页重新获取输入焦点
 */
public class CashFragmentRefreshView {
}
