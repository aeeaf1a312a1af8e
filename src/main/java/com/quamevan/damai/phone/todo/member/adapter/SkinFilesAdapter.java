/*
 * Shows QuestionBean titles as tiles in a RecyclerView, styles each tile by its isSelect flag and
 * passes taps to an OnListItemPartClickListener. The adapter keeps its own list, filled by
 * setList, and never changes selection itself. The listener must update the beans and refresh the
 * adapter before new styling appears.
 */
package com.quamevan.damai.phone.todo.member.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quamevan.damai.phone.R;
import com.pelmemex.commonbase.bean.QuestionBean;

import java.util.ArrayList;
import java.util.List;

public class SkinFilesAdapter extends RecyclerView.Adapter<SkinFilesAdapter.MyHolder> {

    private Context context;
    private OnListItemPartClickListener mItemClick;

    /**
     * Private copy of the data. It starts empty, so getItemCount returns 0 until setList runs.
     */
    private List<QuestionBean> list = new ArrayList<>();

    public SkinFilesAdapter(Context context) {
        this.context = context;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent means the tile gets no layout params from the RecyclerView.
        return new MyHolder(View.inflate(context, R.layout.item_skin_file, null));
    }

    @Override
    public void onBindViewHolder(MyHolder holder, final int position) {
        final QuestionBean questionBean = list.get(position);
        if (questionBean.isSelect()) {
            holder.tvItem.setBackground(context.getResources().getDrawable(R.drawable.question_check_bg));
            holder.tvItem.setTextColor(context.getResources().getColor(R.color.color_ff7490d8));
        } else {
            holder.tvItem.setBackground(context.getResources().getDrawable(R.drawable.question_uncheck_bg));
            holder.tvItem.setTextColor(context.getResources().getColor(R.color.color_666666));
        }
        holder.tvItem.setText(questionBean.getTitle());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemClick != null) {
                    // position is the value captured at bind time, so it is out of date if items
                    // move without a rebind.
                    mItemClick.onListItemPartClick(questionBean, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Clears this list, copies in the given items, then redraws every row. Later changes to the
     * caller's list are not seen, and a null argument throws from addAll.
     */
    public void setList(List<QuestionBean> list) {
        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    public void setItemClick(OnListItemPartClickListener mItemClick) {
        this.mItemClick = mItemClick;
    }

    class MyHolder extends RecyclerView.ViewHolder {
        public TextView tvItem;
        public MyHolder(View view) {
            super(view);
            this.tvItem = view.findViewById(R.id.tv_item);
        }
    }

    public interface OnListItemPartClickListener {
        void onListItemPartClick(Object item, int pos);
    }
}
