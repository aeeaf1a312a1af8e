package com.quamevan.damai.phone.todo.retail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.quamevan.damai.phone.R;
import com.quamevan.damai.phone.utils.MyTopBar;

import dagger.android.support.DaggerFragment;

/**
 * 补单入会 for the bill in the "BILL_NO" argument. For now the screen shows only its title.
 */
public class SupplementMemberFragment extends DaggerFragment {

    @BindView(R.id.top_bar)
    MyTopBar topBar;
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_supplement_member, container, false);
        unbinder = ButterKnife.bind(this, view);
        topBar.getTvTitle().setText(R.string.title_supplement_member);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
