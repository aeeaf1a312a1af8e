/*
 * Declares the member lookup contract. The presenter takes one search string, and the view gets
 * the answer through refreshVip as the full response or as null.
 */
package com.quamevan.damai.phone.todo.member.query;

import com.pelmemex.commonbase.bean.http.SelectMemberResponse;
import com.pelmemex.commonbase.mvp.BasePresenter;
import com.pelmemex.commonbase.mvp.BaseView;

/**
 * 会员查询
 */
public class MemberQueryContract {

    public static abstract class Presenter extends BasePresenter<View> {

        abstract void searchMember(String mobile);
    }

    public interface View extends BaseView {

        /**
         * null when no member was found.
         */
        void refreshVip(SelectMemberResponse vpInfo);
    }
}
