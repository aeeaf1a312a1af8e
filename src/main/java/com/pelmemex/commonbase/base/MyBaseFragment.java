/*
 * Fragment base that adds an injected adapter to the presenter-holding BaseDaggerFragment and
 * requires its subclasses to meet the BaseView contract.
 */
package com.pelmemex.commonbase.base;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelmemex.commonbase.mvp.BasePresenter;
import com.pelmemex.commonbase.mvp.BaseView;

import javax.inject.Inject;

public abstract class MyBaseFragment<T extends BasePresenter> extends BaseDaggerFragment<T>
    implements BaseView{

    @Inject protected BaseQuickAdapter mAdapter;
}
