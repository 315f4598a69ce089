/*
 * Shows a list of WorkAddAnalysisDataBean records as editable form rows in a RecyclerView, with an
 * optional header view at position 0 and an optional footer view at the last position.
 * getItemCount and getItemViewType reserve the extra slots, onCreateViewHolder reuses the supplied
 * header and footer views or inflates a row layout, and onBindViewHolder maps adapter positions
 * back to list indexes. Text typed into a row is written straight back into its bean through
 * TextWatchers kept in the view tags, so the list passed to the constructor is changed in place.
 * Footer, time-field and delete taps are reported through ViewClickListener.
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

public class ConfinedSpaceAddAnalysisDataAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Receives footer, time and delete taps; it can be replaced later through setOnClickListener.
     */
    private ViewClickListener listener;
    /**
     * Backing list shared with the caller; row edits are stored into these beans, and its size
     * drives getItemCount.
     */
    private List<WorkAddAnalysisDataBean> workAddAnalysisDataBeans;
    /**
     * Optional views placed before and after the data rows; a null view means no slot is reserved
     * for it.
     */
    private View mHeaderView;
    private View mFooterView;
    /**
     * View type ids returned by getItemViewType and checked again in onCreateViewHolder and
     * onBindViewHolder.
     */
    public static final int TYPE_HEADER = 0;
    public static final int TYPE_FOOTER = 1;
    public static final int TYPE_NORMAL = 2;

    public ConfinedSpaceAddAnalysisDataAdapter(Context context, List<WorkAddAnalysisDataBean> workAddAnalysisDataBeans, ViewClickListener listener) {
        this.context =context ;
        this.listener=listener;
        this.workAddAnalysisDataBeans=workAddAnalysisDataBeans;
    }
    //定义接口
    public interface ViewClickListener{
        void onAddItem();
        /**
         * Receives the list index of the row, already adjusted for the header, not the adapter
         * position.
         */
        void onAddTime(int position);
        void onDelete(View view, int position);
    }
    //定义方法，并给控件注册监听器
    public void setOnClickListener(ViewClickListener listener){
        this.listener=listener;
    }
    public View getHeaderView() {
        return mHeaderView;
    }
    public void setHeaderView(View headerView) {
        mHeaderView = headerView;
        // Announces the new slot at position 0 so the RecyclerView shifts every data row down by
        // one.
        notifyItemInserted(0);
    }
    public View getFooterView() {
        return mFooterView;
    }
    public void setFooterView(View footerView) {
        mFooterView = footerView;
        // getItemCount is read after the field is set, so it already counts the footer and
        // getItemCount()-1 is the footer's new position; e.g. 3 rows and no header give 4 items,
        // so the insert is at position 3.
        notifyItemInserted(getItemCount()-1);
    }
    @Override
    public int getItemViewType(int position) {
        if(mHeaderView == null && mFooterView == null){
            return TYPE_NORMAL;
        }
        if(position == 0){
            //第一个item应该加载Header
            if (mHeaderView != null) {
                return TYPE_HEADER;
            }
        }
        if(position == getItemCount()-1){
            //最后一个,应该加载Footer
            if (mFooterView != null) {
                return TYPE_FOOTER;
            }
        }
        return TYPE_NORMAL;

    }



    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Header and footer holders wrap the same single view instance rather than a freshly
        // inflated one.
        if ( mHeaderView != null && viewType == TYPE_HEADER) {
            return new ListHolder(mHeaderView);
        }
        if (mFooterView != null && viewType == TYPE_FOOTER) {
            return new ListHolder(mFooterView);
        }
        // Inflates with attachToRoot false so the RecyclerView attaches the row itself while the
        // parent's layout params still apply.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_confined_space_add_analysis_data, parent, false);
        return new ListHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        if (getItemViewType(position) == TYPE_NORMAL) {
            // Skips the header slot to reach the list index; with a header, position 3 maps to
            // bean 2, and without one it maps to bean 3. The footer needs no adjustment because it
            // always follows the last row.
            final int index = mHeaderView != null ? position - 1 : position;
            // Edit mode shows the delete icon and makes the text fields focusable. Read mode hides
            // the icon with INVISIBLE, which keeps its space, disables the time field and makes
            // the other fields unfocusable so they cannot be typed into. The time field stays
            // unfocusable in both modes, so a tap goes to its click listener instead of opening a
            // keyboard.
            if (workAddAnalysisDataBeans.get(index).isEdit()){
                ((ListHolder)holder).ivDelete.setVisibility(View.VISIBLE);

                ((ListHolder)holder).etTime.setClickable(true);
                ((ListHolder)holder).etTime.setEnabled(true);
                ((ListHolder)holder).etTime.setFocusable(false);
                ((ListHolder)holder).etTime.setFocusableInTouchMode(false);

                ((ListHolder)holder).etJiezhi.setFocusable(true);
                ((ListHolder)holder).etJiezhi.setFocusableInTouchMode(true);
                ((ListHolder)holder).etKeranqi.setFocusable(true);
                ((ListHolder)holder).etKeranqi.setFocusableInTouchMode(true);
                ((ListHolder)holder).etYangqihanliang.setFocusable(true);
                ((ListHolder)holder).etYangqihanliang.setFocusableInTouchMode(true);
                ((ListHolder)holder).etbuwei.setFocusable(true);
                ((ListHolder)holder).etbuwei.setFocusableInTouchMode(true);
                ((ListHolder)holder).etPeople.setFocusable(true);
                ((ListHolder)holder).etPeople.setFocusableInTouchMode(true);
            }else {

                ((ListHolder)holder).ivDelete.setVisibility(View.INVISIBLE);

                ((ListHolder)holder).etTime.setEnabled(false);
                ((ListHolder)holder).etTime.setClickable(false);
                ((ListHolder)holder).etTime.setFocusable(false);
                ((ListHolder)holder).etTime.setFocusableInTouchMode(false);
                ((ListHolder)holder).etJiezhi.setFocusable(false);
                ((ListHolder)holder).etJiezhi.setFocusableInTouchMode(false);
                ((ListHolder)holder).etKeranqi.setFocusable(false);
                ((ListHolder)holder).etKeranqi.setFocusableInTouchMode(false);
                ((ListHolder)holder).etYangqihanliang.setFocusable(false);
                ((ListHolder)holder).etYangqihanliang.setFocusableInTouchMode(false);
                ((ListHolder)holder).etbuwei.setFocusable(false);
                ((ListHolder)holder).etbuwei.setFocusableInTouchMode(false);
                ((ListHolder)holder).etPeople.setFocusable(false);
                ((ListHolder)holder).etPeople.setFocusableInTouchMode(false);
            }
            ((ListHolder)holder).etTime.setText(workAddAnalysisDataBeans.get(index).getAnalysisTime());
            ((ListHolder)holder).tvTitle.setText("分析数据");

            // A recycled holder still carries the watcher from its previous bind, stored in the
            // view tag. Removing it before setText stops the previously shown bean from being
            // overwritten with this row's text. The same sequence of remove, set text, add and tag
            // repeats for every field below.
            if( ((ListHolder)holder).etJiezhi.getTag() instanceof TextWatcher){
                ((ListHolder)holder).etJiezhi.removeTextChangedListener((TextWatcher) ((ListHolder)holder).etJiezhi.getTag());
            }
            ((ListHolder)holder).etJiezhi.setText(workAddAnalysisDataBeans.get(index).getAnalysisJieZhi());
            // Captures this bind's index and holder, so typing updates the bean currently shown in
            // this row.
            TextWatcher etJiezhWatcher= new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Reads the EditText and trims it, so leading and trailing spaces never reach
                    // the bean.
                    workAddAnalysisDataBeans.get(index).setAnalysisJieZhi(((ListHolder)holder).etJiezhi.getText().toString().trim());
                }
            };
            ((ListHolder)holder).etJiezhi.addTextChangedListener(etJiezhWatcher);
            ((ListHolder)holder).etJiezhi.setTag(etJiezhWatcher);

            if( ((ListHolder)holder).etKeranqi.getTag() instanceof TextWatcher){
                ((ListHolder)holder).etKeranqi.removeTextChangedListener((TextWatcher) ((ListHolder)holder).etKeranqi.getTag());
            }
            ((ListHolder)holder).etKeranqi.setText(workAddAnalysisDataBeans.get(index).getAnalysisKeRanQi());
            TextWatcher etKeranqiWatcher= new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Same pattern as the first field, storing into the bean's KeRanQi value.
                    workAddAnalysisDataBeans.get(index).setAnalysisKeRanQi(((ListHolder)holder).etKeranqi.getText().toString().trim());
                }
            };
            ((ListHolder)holder).etKeranqi.addTextChangedListener(etKeranqiWatcher);
            ((ListHolder)holder).etKeranqi.setTag(etKeranqiWatcher);


            if( ((ListHolder)holder).etYangqihanliang.getTag() instanceof TextWatcher){
                ((ListHolder)holder).etYangqihanliang.removeTextChangedListener((TextWatcher) ((ListHolder)holder).etYangqihanliang.getTag());
            }
            ((ListHolder)holder).etYangqihanliang.setText(workAddAnalysisDataBeans.get(index).getAnalysisYangQiHanLiang());
            TextWatcher etYangqihanliangWatcher= new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Same pattern, storing into the bean's YangQiHanLiang value.
                    workAddAnalysisDataBeans.get(index).setAnalysisYangQiHanLiang(((ListHolder)holder).etYangqihanliang.getText().toString().trim());
                }
            };
            ((ListHolder)holder).etYangqihanliang.addTextChangedListener(etYangqihanliangWatcher);
            ((ListHolder)holder).etYangqihanliang.setTag(etYangqihanliangWatcher);

            if( ((ListHolder)holder).etbuwei.getTag() instanceof TextWatcher){
                ((ListHolder)holder).etbuwei.removeTextChangedListener((TextWatcher) ((ListHolder)holder).etbuwei.getTag());
            }
            ((ListHolder)holder).etbuwei.setText(workAddAnalysisDataBeans.get(index).getAnalysisBuwei());
            TextWatcher etbuweiWatcher= new TextWatcher() {
                @SuppressLint("SetTextI18n")
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Same pattern, storing into the bean's Buwei value.
                    workAddAnalysisDataBeans.get(index).setAnalysisBuwei(((ListHolder)holder).etbuwei.getText().toString().trim());
                }
            };
            ((ListHolder)holder).etbuwei.addTextChangedListener(etbuweiWatcher);
            ((ListHolder)holder).etbuwei.setTag(etbuweiWatcher);

            if( ((ListHolder)holder).etPeople.getTag() instanceof TextWatcher){
                ((ListHolder)holder).etPeople.removeTextChangedListener((TextWatcher) ((ListHolder)holder).etPeople.getTag());
            }
            ((ListHolder)holder).etPeople.setText(workAddAnalysisDataBeans.get(index).getAnalysisUser());
            TextWatcher etPeopleWatcher= new TextWatcher() {
                @SuppressLint("SetTextI18n")
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @SuppressLint("SetTextI18n")
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @SuppressLint("SetTextI18n")
                @Override
                public void afterTextChanged(Editable s) {
                    // Same pattern, storing the trimmed text as the bean's analysis user.
                    workAddAnalysisDataBeans.get(index).setAnalysisUser(((ListHolder)holder).etPeople.getText().toString().trim());
                }
            };
            ((ListHolder)holder).etPeople.addTextChangedListener(etPeopleWatcher);
            ((ListHolder)holder).etPeople.setTag(etPeopleWatcher);

            ((ListHolder)holder).ivDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the list index captured at bind time. The caller decides what to remove
                    // and how to notify.
                    listener.onDelete(v, index);
                }
            });
            ((ListHolder)holder).etTime.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only reports the index and does not change the EditText here, so a new time
                    // appears once this row is bound again from its bean.
                    listener.onAddTime(index);
                }
            });
        } else if(getItemViewType(position) == TYPE_HEADER) {
            // The header view arrives already filled by whoever supplied it, so there is nothing
            // row-specific to bind.
            return;
        } else if(getItemViewType(position) == TYPE_FOOTER) {
            // The footer click is wired only if a listener exists at bind time. The listener field
            // is read when the click happens, so a later setOnClickListener still takes effect.
            if (listener != null) {
                ((ListHolder)holder).linearLayoutFooter.setOnClickListener(new View.OnClickListener(){
                    @Override
                    public void onClick(View v) {
                        listener.onAddItem();
                    }
                });
            }
        }
    }

    @Override
    public int getItemCount() {
        // Adds one slot for each header or footer that is set; e.g. 4 beans with both views give 6
        // items, with only one give 5, and an empty list with neither gives 0.
        if(mHeaderView == null && mFooterView == null){
            return workAddAnalysisDataBeans.size();
        }else if(mHeaderView == null && mFooterView != null){
            return workAddAnalysisDataBeans.size() + 1 ;
        }else if(mHeaderView != null && mFooterView == null){
            return workAddAnalysisDataBeans.size() + 1 ;
        }else {
            return workAddAnalysisDataBeans.size() + 2 ;
        }
    }

    /**
     * One holder class serves header, footer and data rows. The constructor compares the item view
     * by identity with mHeaderView and mFooterView to decide which child views to look up, and
     * leaves the others null.
     */
    public class ListHolder extends RecyclerView.ViewHolder {


        EditText etPeople;
        EditText etTime;
        EditText etbuwei;
        EditText etJiezhi;
        EditText etKeranqi;
        EditText etYangqihanliang;
        TextView tvTitle;

        LinearLayout linearLayoutFooter;
        LinearLayout llDelete;
        ImageView ivDelete;
        LinearLayout llPeople;
        LinearLayout llTime;
        LinearLayout llBuwei;
        View vPeople;
        View vTime;
        View vBuwei;

        public ListHolder(View itemView) {
            super(itemView);
            if (itemView == mHeaderView) {
                // Header holders keep no child references, which matches onBindViewHolder doing
                // nothing for the header.
                return;
            }
            if (itemView == mFooterView){
                // A footer holder needs only the add-item container that carries the onAddItem
                // click.
                linearLayoutFooter =  itemView.findViewById(R.id.item_cl_footer_add_item);
            }else {
                etPeople=itemView.findViewById(R.id.et_people);
                etTime=itemView.findViewById(R.id.et_time);
                tvTitle=itemView.findViewById(R.id.tv_title);
                etbuwei=itemView.findViewById(R.id.et_buwei);
                etJiezhi=itemView.findViewById(R.id.et_jiezhi);
                etKeranqi=itemView.findViewById(R.id.et_keranqi);
                etYangqihanliang=itemView.findViewById(R.id.et_yangqihanliang);

                llDelete = itemView.findViewById(R.id.ll_delete);
                ivDelete = itemView.findViewById(R.id.iv_delete);
                llPeople = itemView.findViewById(R.id.ll_people);
                llTime = itemView.findViewById(R.id.ll_time);
                llBuwei = itemView.findViewById(R.id.ll_buwei);
                vPeople = itemView.findViewById(R.id.v_people);
                vTime = itemView.findViewById(R.id.v_time);
                vBuwei = itemView.findViewById(R.id.v_buwei);

                // Makes the time field tap-only from creation; onBindViewHolder repeats this for
                // both edit states.
                etTime.setFocusable(false);
                etTime.setFocusableInTouchMode(false);

            }

        }
    }
}
