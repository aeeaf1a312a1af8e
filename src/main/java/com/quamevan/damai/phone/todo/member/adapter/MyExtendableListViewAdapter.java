/*
 * Drives an ExpandableListView of consumption records. Each group row is a bean summarising one
 * record (date, total amount and item count), and its children are the beans at the same index in
 * mChildList. Group and child rows are recycled through view holders kept in the view tag, and
 * both view methods read their beans back through getGroup and getChild. The lists are held by
 * reference, so changes to them show only after the caller notifies the adapter.
 */
package com.quamevan.damai.phone.todo.member.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.TimeUtils;
import com.quamevan.damai.phone.R;
import com.pelmemex.commonbase.bean.http.ConsumeRecordResponse;
import com.pelmemex.commonbase.utils.BigDecimalUtils;
import com.pelmemex.commonbase.utils.DecimalFormatUtils;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class MyExtendableListViewAdapter extends BaseExpandableListAdapter {

    private Context mContext;
    /**
     * Index i here must match index i of mChildList; otherwise getChildrenCount and getChild read
     * the wrong sublist or one that does not exist.
     */
    List<ConsumeRecordResponse.DLBRETAILITEMBean> mGroupList;
    List<List<ConsumeRecordResponse.DLBRETAILITEMBean>> mChildList;
    /**
     * Shared formatter for group dates: a four-digit year, then a two-digit month and a two-digit
     * day, separated by dots.
     */
    SimpleDateFormat sf = new SimpleDateFormat("yyyy.MM.dd", Locale.ENGLISH);

    public MyExtendableListViewAdapter(Context context, List<ConsumeRecordResponse.DLBRETAILITEMBean> groupList, List<List<ConsumeRecordResponse.DLBRETAILITEMBean>> childList) {
        mContext = context;
        mGroupList = groupList;
        mChildList = childList;
    }

    @Override
    public int getGroupCount() {
        return mGroupList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return mChildList.get(groupPosition).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return mGroupList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return mChildList.get(groupPosition).get(childPosition);
    }

    /**
     * Ids are plain positions. A group id equals its group index and a child id equals its index
     * within its group, so children of different groups share ids.
     */
    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder holder;
        // A null convertView means no recycled row is available: inflate item_parent_member and
        // cache its views in a GroupViewHolder tag. Otherwise the tag is reused, which assumes
        // every recycled group row was built by this branch.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_parent_member, parent, false);
            holder = new GroupViewHolder();
            holder.tvAllMoney = convertView.findViewById(R.id.tv_all_money);
            holder.tvAllNum = convertView.findViewById(R.id.tv_all_num);
            holder.tvDate = convertView.findViewById(R.id.tv_date);
            holder.ivArrow = convertView.findViewById(R.id.iv_arrow);
            convertView.setTag(holder);
        } else {
            holder = (GroupViewHolder) convertView.getTag();
        }
        ConsumeRecordResponse.DLBRETAILITEMBean parentBean = (ConsumeRecordResponse.DLBRETAILITEMBean) getGroup(groupPosition);
        holder.tvDate.setText(TimeUtils.millis2String(parentBean.getCREATIONDATE(), sf));
        // The group total is prefixed with "¥" and no space, unlike the child amounts.
        holder.tvAllMoney.setText("¥" + DecimalFormatUtils.deformat(parentBean.getSUM_AMT_ACTUAL()));
        holder.tvAllNum.setText(String.valueOf(parentBean.getAllNum()));
        // The arrow is set on every bind, because a recycled row keeps whatever image it showed
        // last.
        if (isExpanded) {
            holder.ivArrow.setImageResource(R.drawable.dropup_small);

        } else {
            holder.ivArrow.setImageResource(R.drawable.dropdown_small);
        }
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_child_member, parent, false);
            holder = new ChildViewHolder();
            holder.tvBillNo = convertView.findViewById(R.id.tv_bill_no);
            holder.tvContent = convertView.findViewById(R.id.tv_content);
            holder.tvIntegral = convertView.findViewById(R.id.tv_integral);
            holder.tvMoney = convertView.findViewById(R.id.tv_money);
            holder.tvCode = convertView.findViewById(R.id.tv_code);
            holder.tvNum = convertView.findViewById(R.id.tv_num);
            holder.tvSpecs = convertView.findViewById(R.id.tv_specs);
            holder.tvAllMoney = convertView.findViewById(R.id.tv_all_money);
            convertView.setTag(holder);
        } else {
            holder = (ChildViewHolder) convertView.getTag();
        }
        ConsumeRecordResponse.DLBRETAILITEMBean childBean = (ConsumeRecordResponse.DLBRETAILITEMBean) getChild(groupPosition, childPosition);
        holder.tvBillNo.setText(childBean.getBILL_NO());
        holder.tvContent.setText(childBean.getPS_C_PRO_ENAME());
        // The points text is the localized integral label, then ": ", then VIP_SCORE.
        holder.tvIntegral.setText(mContext.getString(R.string.integral)+": "+childBean.getVIP_SCORE());
        holder.tvMoney.setText("¥ " + DecimalFormatUtils.deformat(childBean.getPRICE_ACTUAL()));
        holder.tvCode.setText(childBean.getPS_C_PRO_ECODE());
        holder.tvNum.setText("x"+childBean.getQTY_BILL());
        // Joins the specs_ label with the PS_C_CLR_ENAME and PS_C_SIZE_ENAME values, separated by
        // "; ".
        holder.tvSpecs.setText(mContext.getString(R.string.specs_)+childBean.getPS_C_CLR_ENAME()+"; "+childBean.getPS_C_SIZE_ENAME());
        // BigDecimalUtils.mulIntAll is called with QTY_BILL, PRICE_ACTUAL and 2, and its string
        // result is parsed back to a double. Double.valueOf throws NumberFormatException if that
        // string is not a number.
        double allMoney = Double.valueOf(BigDecimalUtils.mulIntAll(childBean.getQTY_BILL(), childBean.getPRICE_ACTUAL(), 2));
        holder.tvAllMoney.setText("¥ " + DecimalFormatUtils.deformat(allMoney));
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Caches the group row's views so findViewById runs only when a row is first inflated.
     */
    class GroupViewHolder {
        TextView tvDate;
        TextView tvAllMoney;
        TextView tvAllNum;
        ImageView ivArrow;
    }

    /**
     * The same caching for child rows; tvAllMoney here holds the line total, not the group total.
     */
    class ChildViewHolder {
        TextView tvBillNo;
        TextView tvContent;
        TextView tvIntegral;
        TextView tvMoney;
        TextView tvCode;
        TextView tvNum;
        TextView tvSpecs;
        TextView tvAllMoney;
    }
}
