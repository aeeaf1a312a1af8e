package com.quamevan.damai.phone.todo.member.addaddress;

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
 * 新增地址. For now the screen shows only its title.
 */
public class MemberAddAddressFragment extends DaggerFragment {

    @BindView(R.id.top_bar)
    MyTopBar topBar;
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_member_add_address, container, false);
        unbinder = ButterKnife.bind(this, view);
        topBar.getTvTitle().setText(R.string.title_member_add_address);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
