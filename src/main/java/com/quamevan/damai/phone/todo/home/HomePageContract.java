/*
 * Declares the home page MVP contract. The View receives results: the third-party login status,
 * achievements and the schedule list. The Presenter, tied to that View through BasePresenter,
 * declares the requests that produce them.
 */
package com.quamevan.damai.phone.todo.home;

import com.pelmemex.commonbase.bean.http.AchieveMentsQueryResponse;
import com.pelmemex.commonbase.bean.http.QueryScheduleResponse;
import com.pelmemex.commonbase.mvp.BasePresenter;
import com.pelmemex.commonbase.mvp.BaseView;

import java.util.List;

/**
 * @描述 : 主页面
 */

public class HomePageContract {
    public interface View extends BaseView {

        void thirdLoginToH5(int status);

        void refreshAchievements(AchieveMentsQueryResponse data);

        void refreshSchedule(List<QueryScheduleResponse> queryScheduleResponses);
    }

    public static abstract class Presenter extends BasePresenter<HomePageContract.View> {
        /**
         * 获取h5登录的url
         */
        public abstract void thirdLogin( String uriType,int from);

        /**
         * These four are package-private abstract methods, so only a presenter in this package can
         * implement or call them, unlike the public thirdLogin.
         */
        abstract void initMaster();

        abstract void posSystemQusery();

        abstract void achievementsQuery();

        /**
         * timestamp is a boxed Long, so callers may pass null.
         */
        abstract void querySchedule( int month,int isLastSchedule,Long timestamp);
    }
}
