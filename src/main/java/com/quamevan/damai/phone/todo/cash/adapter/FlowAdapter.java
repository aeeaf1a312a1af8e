/*
 * Shows a list of spec options as text chips. Each chip is drawn in one of three states: disabled
 * grey when it cannot be chosen, highlighted when selected, or plain. A tap does not change the
 * spec. It reports the position and the opposite of the current selection to the listener, which
 * must update the data and call setList again. setList copies the given items into the adapter's
 * own list and redraws.
 */
package com.quamevan.damai.phone.todo.cash.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quamevan.damai.phone.R;
import com.pelmemex.commonbase.bean.http.SelectProductResponse;

import java.util.ArrayList;
import java.util.List;

public class FlowAdapter extends RecyclerView.Adapter<FlowAdapter.MyHolder> {

    /**
     * Owned by the adapter; setList replaces its contents rather than the reference.
     */
    private List<SelectProductResponse.Spec> list = new ArrayList<>();

    private Context context;

    public FlowAdapter(Context context) {
        this.context = context;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent, so the root layout parameters from the item layout are not
        // applied.
        return new MyHolder(View.inflate(context, R.layout.product_size_color, null));
    }

    @Override
    public void onBindViewHolder(MyHolder holder, final int position) {
        final SelectProductResponse.Spec spec = list.get(position);
        // Selectable chips are enabled and coloured by their selection state, and the rest are
        // disabled and grey.
        if (spec.isCanSelect()) {
            holder.tvItem.setEnabled(true);
            if (spec.isSelect()) {
                holder.tvItem.setBackground(context.getResources().getDrawable(R.drawable.product_color_size_check_bg));
                holder.tvItem.setTextColor(context.getResources().getColor(R.color.color_FF7490D8));
            } else {
                holder.tvItem.setBackground(context.getResources().getDrawable(R.drawable.product_color_size_uncheck_bg));
                holder.tvItem.setTextColor(context.getResources().getColor(R.color.color_FF666666));
            }
        } else {
            holder.tvItem.setEnabled(false);
            holder.tvItem.setBackground(context.getResources().getDrawable(R.drawable.product_color_size_cantcheck_bg));
            holder.tvItem.setTextColor(context.getResources().getColor(R.color.color_B6B6B6));
        }

        holder.tvItem.setText(spec.getENAME());


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemClick != null) {
                    // Reports the toggled state, e.g. a chip that is selected now reports false.
                    boolean selected = !spec.isSelect();
                    // position is the value captured when the row was bound.
                    mItemClick.onListItemPartClick(position, selected);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class MyHolder extends RecyclerView.ViewHolder {
        public TextView tvItem;

        public MyHolder(View itemView) {
            super(itemView);
            tvItem = (TextView) itemView.findViewById(com.quamevan.damai.phone.R.id.tv_item);
        }
    }

    /**
     * Clears before copying, so the adapter holds only the new items even if the caller later
     * changes its own list.
     */
    public void setList(List<SelectProductResponse.Spec> list) {
        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }


    private OnListItemPartClickListener mItemClick;

    public void setItemClick(OnListItemPartClickListener mItemClick) {
        this.mItemClick = mItemClick;
    }

    /**
     * Lets the owner decide how a toggle affects the other specs before it pushes a new list back.
     */
    public interface OnListItemPartClickListener {
        /**
         * 条目Item中某一部分(自定义)的点击事件
         *
         * @param position position
         * @param isSelect isSelect
         */
        void onListItemPartClick(int position, boolean isSelect);
    }

}
