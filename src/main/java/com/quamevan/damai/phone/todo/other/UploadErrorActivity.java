/*
 * Lists locally stored TemporaryRetail records whose BillStatus is 2 and opens the detail screen
 * for a tapped one. The query runs in onResume, so returning here rebuilds the list. A record that
 * the detail screen deleted, or set to status 3 after a successful upload, then drops out. Views
 * are bound in onCreate, which must come before onResume uses rcvUploadError.
 */
package com.quamevan.damai.phone.todo.other;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quamevan.damai.phone.R;
import com.quamevan.damai.phone.todo.other.adapter.UploadErrorAdapter;
import com.quamevan.damai.phone.utils.MyTopBar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelmemex.commonbase.base.BaseAppCompatActivity;
import com.pelmemex.commonbase.bean.db.TemporaryRetail;
import com.pelmemex.commonbase.service.DaoService;

import gen.dao.TemporaryRetailDao;

import java.util.Collections;
import java.util.List;

import org.greenrobot.greendao.query.WhereCondition;

public class UploadErrorActivity extends BaseAppCompatActivity {
    @BindView(R.id.top_bar)
    MyTopBar topBar;
    @BindView(R.id.rcv_upload_error)
    RecyclerView rcvUploadError;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upload_error);
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        WhereCondition cond = TemporaryRetailDao.Properties.BillStatus.eq(2);
        try {
            List<TemporaryRetail> temporaryRetailList = DaoService.selectDaoBeanWhereCondition(TemporaryRetail.class, cond);
            // Rows follow TemporaryRetail's own natural ordering. The sorted list is the same one
            // the click handler indexes, so adapter positions match list positions.
            Collections.sort(temporaryRetailList);
            UploadErrorAdapter uploadErrorAdapter = new UploadErrorAdapter(R.layout.item_upload_error, temporaryRetailList);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            rcvUploadError.setLayoutManager(linearLayoutManager);
            rcvUploadError.setAdapter(uploadErrorAdapter);
            uploadErrorAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The tapped record is handed over as it was read at this resume; any change
                    // made on the detail screen shows here only after the next query.
                    UploadErrorDetailActivity.launch(UploadErrorActivity.this,temporaryRetailList.get(position));
                }
            });
        } catch (Exception e) {
            // A failure in the query or setup is only printed. The RecyclerView keeps whatever
            // adapter it had before, or none on the first resume.
            e.printStackTrace();
        }
    }

    /**
     * Starts this screen with no extras, because its contents come entirely from the database
     * query.
     */
    public static void launch(Context context) {
        Intent intent = new Intent(context, UploadErrorActivity.class);
        context.startActivity(intent);
    }
}
