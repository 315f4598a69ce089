/*
 * Shows an editable list of analysis-data rows in a RecyclerView, with an optional header view at
 * position 0 and an optional footer view at the last position. getItemCount and getItemViewType
 * both work out the layout from whether mHeaderView and mFooterView are set, and onBindViewHolder
 * maps each row position back to an index into the bean list. Text typed into the name, data and
 * person fields is written straight back into the matching WorkAddAnalysisDataBean through
 * TextWatchers. Delete, time-picking and add-row taps go to the ViewClickListener, which acts on
 * them. The adapter keeps the caller's list itself rather than a copy, so the caller's changes
 * show up after a notify call.
 */
package com.gartania.asbm.startupcard.report.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.gartania.asbm.R;
import com.gartania.asbm.startupcard.report.bean.WorkAddAnalysisDataBean;

import java.util.List;

public class HotAddAnalysisDataAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View-type codes returned by getItemViewType and switched on in onCreateViewHolder and
     * onBindViewHolder; they only need to differ from one another.
     */
    public static final int TYPE_HEADER = 0;  //头部
    public static final int TYPE_FOOTER = 1;  //底部
    public static final int TYPE_NORMAL = 2;  //普通
    /**
     * Receives the delete, add-time and add-item taps; the constructor sets it and
     * setOnClickListener can replace it.
     */
    private ViewClickListener listener;
    private Context context;
    /**
     * Optional header and footer. When non-null, each adds one position to getItemCount, and the
     * view itself becomes its holder's item view instead of an inflated layout.
     */
    private View mHeaderView;
    private View mFooterView;
    /**
     * Backing rows shared with the caller; the adapter edits beans in place through the watchers
     * but never adds or removes entries.
     */
    private List<WorkAddAnalysisDataBean> workAddAnalysisDataBeans;


    public HotAddAnalysisDataAdapter(Context context, List<WorkAddAnalysisDataBean> workAddAnalysisDataBeans, ViewClickListener listener) {
        this.context = context;
        this.listener = listener;
        this.workAddAnalysisDataBeans = workAddAnalysisDataBeans;

    }

    public void setOnClickListener(ViewClickListener listener) {
        this.listener = listener;
    }


    public View getHeaderView() {
        return mHeaderView;
    }

    /**
     * Reports an insertion at position 0 so RecyclerView shifts the data rows down by one.
     */
    public void setHeaderView(View headerView) {
        mHeaderView = headerView;
        notifyItemInserted(0);

    }

    public View getFooterView() {
        return mFooterView;
    }

    /**
     * The footer is stored before notifying so getItemCount already includes it, making
     * getItemCount() - 1 the footer's own position; with 3 beans and a header the count becomes 5
     * and the insertion is reported at 4.
     */
    public void setFooterView(View footerView) {
        mFooterView = footerView;
        notifyItemInserted(getItemCount() - 1);
    }

    /**
     * With neither extra view every position is a data row; otherwise position 0 is the header
     * when one is set and the last position is the footer when one is set. Example: header, footer
     * and 2 beans give a count of 4, so positions 0, 1, 2, 3 map to header, normal, normal,
     * footer.
     */
    @Override
    public int getItemViewType(int position) {
        if (mHeaderView == null && mFooterView == null) {
            return TYPE_NORMAL;
        }
        if (position == 0 && mHeaderView != null) {
            return TYPE_HEADER;
        }
        if (position == getItemCount() - 1 && mFooterView != null) {
            return TYPE_FOOTER;
        }
        return TYPE_NORMAL;
    }

    /**
     * Header and footer types reuse the single stored view instead of inflating; because of the
     * null checks, a header or footer type with no stored view falls through to the row layout.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        if (mHeaderView != null && viewType == TYPE_HEADER) {
            return new ListHolder(mHeaderView);
        }
        if (mFooterView != null && viewType == TYPE_FOOTER) {
            return new ListHolder(mFooterView);
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_hot_add_analysis_data, parent, false);
        return new ListHolder(view);
    }

    /**
     * Binds a data row by switching edit mode, filling the fields from the bean and re-attaching
     * text watchers and click handlers; for the other types only the footer gets a click handler.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // Data rows skip the header, if any, to get the bean index.
        final int index = mHeaderView != null ? position - 1 : position;
        if (getItemViewType(position) == TYPE_NORMAL) {
            // In edit mode the delete icon shows and the name, data and person fields can take
            // focus. etTime stays non-focusable in both modes, so it acts as a tap target for a
            // time picker rather than a typed field; setEnabled decides whether that tap is
            // delivered at all.
            if (workAddAnalysisDataBeans.get(index).isEdit()) {
                ((ListHolder) holder).ivDelete.setVisibility(View.VISIBLE);//显示删除按钮
                ((ListHolder) holder).etTime.setClickable(true);
                ((ListHolder) holder).etTime.setEnabled(true);
                ((ListHolder) holder).etTime.setFocusable(false);
                ((ListHolder) holder).etTime.setFocusableInTouchMode(false);
                ((ListHolder) holder).tvName.setFocusable(true);
                ((ListHolder) holder).tvName.setFocusableInTouchMode(true);
                ((ListHolder) holder).etData.setFocusable(true);
                ((ListHolder) holder).etData.setFocusableInTouchMode(true);
                ((ListHolder) holder).tvPeople.setFocusable(true);
                ((ListHolder) holder).tvPeople.setFocusableInTouchMode(true);

            } else {


                ((ListHolder) holder).ivDelete.setVisibility(View.INVISIBLE);//隐藏删除按钮
                ((ListHolder) holder).etTime.setEnabled(false);
                ((ListHolder) holder).etTime.setClickable(false);
                ((ListHolder) holder).etTime.setFocusable(false);
                ((ListHolder) holder).etTime.setFocusableInTouchMode(false);
                ((ListHolder) holder).tvName.setFocusable(false);
                ((ListHolder) holder).tvName.setFocusableInTouchMode(false);
                ((ListHolder) holder).etData.setFocusable(false);
                ((ListHolder) holder).etData.setFocusableInTouchMode(false);
                ((ListHolder) holder).tvPeople.setFocusable(false);
                ((ListHolder) holder).tvPeople.setFocusableInTouchMode(false);
            }
            ((ListHolder) holder).etTime.setText(workAddAnalysisDataBeans.get(index).getAnalysisTime());
            ((ListHolder) holder).tvTitle.setText("分析数据");

            // A recycled holder still carries the watcher from its previous bind in the view tag.
            // It has to come off before setText, or filling in the new bean's name would fire the
            // old watcher and write that text into the bean previously shown here.
            if (((ListHolder) holder).tvName.getTag() instanceof TextWatcher) {//tvNameWatcher 有值并且不为空的情况下 移除tv监听。移除自己的监听
                ((ListHolder) holder).tvName.removeTextChangedListener((TextWatcher) ((ListHolder) holder).tvName.getTag());
            }
            ((ListHolder) holder).tvName.setText(workAddAnalysisDataBeans.get(index).getAnalysisName());
            // Captures this bind's index and copies the trimmed text into the bean after every
            // change. It is kept in the tag so the next bind can find and remove it.
            TextWatcher tvNameWatcher = new TextWatcher() {//给tv 添加一个新的watcher
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    workAddAnalysisDataBeans.get(index).setAnalysisName(((ListHolder) holder).tvName.getText().toString().trim());
                }
            };
            ((ListHolder) holder).tvName.addTextChangedListener(tvNameWatcher);
            ((ListHolder) holder).tvName.setTag(tvNameWatcher);//设置新的watcher

            // Same remove, fill, re-attach order as the name field, so filling etData cannot write
            // into another bean.
            if (((ListHolder) holder).etData.getTag() instanceof TextWatcher) {//etDataWatcher 有值并且不为空的情况下 移除tv监听。移除自己的监听
                ((ListHolder) holder).etData.removeTextChangedListener((TextWatcher) ((ListHolder) holder).etData.getTag());
            }
            ((ListHolder) holder).etData.setText(workAddAnalysisDataBeans.get(index).getAnalysisData());
            TextWatcher etDataWatcher = new TextWatcher() {//给tv 添加一个新的watcher
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    workAddAnalysisDataBeans.get(index).setAnalysisData(((ListHolder) holder).etData.getText().toString().trim());
                }
            };
            ((ListHolder) holder).etData.addTextChangedListener(etDataWatcher);
            ((ListHolder) holder).etData.setTag(etDataWatcher);//设置新的watcher

            // Same pattern again for the person field, which writes to the bean's analysis user.
            if (((ListHolder) holder).tvPeople.getTag() instanceof TextWatcher) {//tvPeopleWatcher 有值并且不为空的情况下 移除tv监听。移除自己的监听
                ((ListHolder) holder).tvPeople.removeTextChangedListener((TextWatcher) ((ListHolder) holder).tvPeople.getTag());
            }
            ((ListHolder) holder).tvPeople.setText(workAddAnalysisDataBeans.get(index).getAnalysisUser());
            TextWatcher tvPeopleWatcher = new TextWatcher() {//给tv 添加一个新的watcher
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    workAddAnalysisDataBeans.get(index).setAnalysisUser(((ListHolder) holder).tvPeople.getText().toString().trim());
                }
            };
            ((ListHolder) holder).tvPeople.addTextChangedListener(tvPeopleWatcher);
            ((ListHolder) holder).tvPeople.setTag(tvPeopleWatcher);//设置新的watcher


            //删除
            ((ListHolder) holder).ivDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the list index captured at bind time. The adapter itself removes
                    // nothing from the list.
                    listener.onDelete(v, index);

                }
            });

            //点击选择时间
            ((ListHolder) holder).etTime.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only the index is passed on. The new time appears in etTime only after this
                    // row is bound again, because etTime is filled only during binding.
                    listener.onAddTime(index);
                }
            });



        } else if (getItemViewType(position) == TYPE_HEADER) {

        } else if (getItemViewType(position) == TYPE_FOOTER) {
            // The footer tap asks the listener to add a row; the adapter inserts nothing itself.
            // With no listener the footer gets no handler.
            if (listener != null) {//设置
                ((ListHolder) holder).linearLayoutFooter.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onAddItem();
                    }
                });
            }

        }
    }

    /**
     * Adds one position for each extra view present: n, n + 1, n + 1 or n + 2 across the four
     * header/footer combinations. An empty list with both views gives 2, just the header and the
     * footer.
     */
    @Override
    public int getItemCount() {
        if (mHeaderView == null && mFooterView == null) {
            return workAddAnalysisDataBeans.size();
        } else if (mHeaderView == null && mFooterView != null) {
            return workAddAnalysisDataBeans.size() + 1;
        } else if (mHeaderView != null && mFooterView == null) {
            return workAddAnalysisDataBeans.size() + 1;
        }
        return workAddAnalysisDataBeans.size() + 2;
    }

    /**
     * Holds only the views its row kind needs: nothing for the header, the add-item container for
     * the footer and the field views for a data row. Views not looked up for a kind stay null.
     */
    public class ListHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;
        EditText etTime, tvName, etData, tvPeople;
        LinearLayout llDelete,linearLayoutFooter;
        ImageView ivDelete;

        public ListHolder(View view) {
            super(view);
            // The kind is chosen by comparing the view with the adapter's own header and footer
            // references, which needs this inner class's access to the enclosing adapter.
            if (view == mHeaderView) {

                return;
            }

            if (view == mFooterView) {
                linearLayoutFooter = view.findViewById(R.id.item_cl_footer_add_item);
                return;
            }

            tvPeople=view.findViewById(R.id.tv_people);
            etTime = view.findViewById(R.id.et_time);
            tvName = view.findViewById(R.id.tv_name);
            etData = view.findViewById(R.id.et_data);
            tvTitle = view.findViewById(R.id.tv_title);
            llDelete = view.findViewById(R.id.ll_delete);
            ivDelete = view.findViewById(R.id.iv_delete);
            // Keeps etTime from taking focus, and so from opening the keyboard, as soon as the
            // holder exists; onBindViewHolder sets the same flags again in both modes.
            etTime.setFocusable(false);
            etTime.setFocusableInTouchMode(false);
        }

    }

    /**
     * Callbacks through which the caller changes the list; the positions passed are bean indices
     * with the header already taken off.
     */
    public interface ViewClickListener {
        void onDelete(View v, int position);

        void onAddItem();
        void onAddTime(int position);
    }

}
