/*
 * Pairs a view that can refresh a POS package with a presenter that looks one up by version.
 */
package com.quamevan.damai.phone.todo.mine;

import com.pelmemex.commonbase.mvp.BasePresenter;
import com.pelmemex.commonbase.mvp.BaseView;

public class MineContract {


    public interface View extends BaseView {

        void updatePosPackage();
    }

    public static abstract class Presenter extends BasePresenter<View> {


        abstract void selectUpdatePosPackage(String version);
    }
}
