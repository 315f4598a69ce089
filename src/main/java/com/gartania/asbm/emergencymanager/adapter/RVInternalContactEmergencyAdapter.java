/*
 * Edits a list of internal emergency contacts in a RecyclerView, where each contact row slides
 * left to reveal a delete button and an optional footer row adds a contact. Edits to a row's role
 * field are written straight back into the list passed to the constructor, so the caller reads its
 * results from that list. The adapter is the slide listener of every contact row and remembers the
 * last opened row in mMenu. It closes that row when another row is touched or a contact name is
 * tapped. Taps on a name, a delete button or the footer go to IonSlidingViewClickListener with the
 * row position, and removeItem drops the data.
 */
package com.gartania.asbm.emergencymanager.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.gartania.asbm.R;
import com.gartania.asbm.base.customview.LeftSlideView;
import com.gartania.asbm.base.utils.SrceenUtils;
import com.gartania.asbm.emergencymanager.bean.RequestSubmitEmergencyBean;

import java.util.List;

public class RVInternalContactEmergencyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>implements LeftSlideView.IonSlidingButtonListener{
    private IonSlidingViewClickListener listener;
    private List<RequestSubmitEmergencyBean.linkBean> linkBeanList;
    private Context context;
    /**
     * A null mMenu means no row is open, and both menuIsOpen and closeMenu rely on that.
     */
    private LeftSlideView mMenu = null;//用于记录用户滑出的view
    // 正常
    public static final int TYPE_NORMAL = 2;
    /**
     * TYPE_FOOTER is returned only for the last position, and only while a footer view is set;
     * every other position is TYPE_NORMAL.
     */
    public static final int TYPE_FOOTER = 1;//footView,底部
    private View mFooterView;
    private View mHeaderView;

    public RVInternalContactEmergencyAdapter(Context context, List<RequestSubmitEmergencyBean.linkBean> linkBeanList, IonSlidingViewClickListener listener){
        this.context=context;
        this.linkBeanList=linkBeanList;
        this.listener=listener;
    }


    //创建新view，被LayoutManager所调用
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The footer holder wraps the one mFooterView instance given to setFooterView instead of
        // inflating a layout.
        if (mFooterView!=null&&viewType==TYPE_FOOTER)
            return new ListHolder(mFooterView);
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.item_internal_contact_emergency_edit, parent,false);
        ListHolder holder= new ListHolder(view);
        return holder;
    }

    //数据绑定view
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        if (getItemViewType(position) == TYPE_NORMAL) {
            ListHolder listHolder=(ListHolder)holder;
            // Sizes the content block to the width SrceenUtils.getScreenWidth returns, so the
            // content fills that width and the delete button lies beyond it until the row slides.
            listHolder.layoutContent.getLayoutParams().width= SrceenUtils.getScreenWidth(context);
            listHolder.tvContact.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // While a row's menu is open, a tap on a name only closes that menu, so no
                    // item click is delivered at the same time.
                    if (menuIsOpen()) {
                        closeMenu();
                    } else {
                        listener.onClickItem(position);
                    }
                }
            });
            listHolder.itemDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onDeleteBtnCilck(v,position);
                }
            });
            //绑定数据到控件上
            listHolder.tvContact.setText(linkBeanList.get(position).getNikeName());
            //解决item type EditText不同步bug
            if(listHolder.etType.getTag() instanceof TextWatcher){
                listHolder.etType.removeTextChangedListener((TextWatcher)  listHolder.etType.getTag());
            }
            TextWatcher watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Stores the trimmed text, so "  x " is saved as "x"; the setText calls below
                    // also fire this watcher and write the shown value back into the bean.
                    linkBeanList.get(position).setLink_type(((ListHolder) holder).etType.getText().toString().trim());
                }
            };
            listHolder.etType.addTextChangedListener(watcher);
            listHolder.etType.setTag(watcher);
            // Rows 0 and 1 are fixed roles: the field is locked, delete is hidden, and a fixed
            // label is forced into the bean on every bind, overwriting whatever the list held
            // there.
            if (position==0) {
                ((ListHolder) holder).etType.setEnabled(false);
                ((ListHolder) holder).itemDelete.setVisibility(View.GONE);
                linkBeanList.get(position).setLink_type("车间主任");
                ((ListHolder) holder).etType.setText(linkBeanList.get(position).getLink_type());
            }else if (position==1){
                ((ListHolder) holder).etType.setEnabled(false);
                ((ListHolder) holder).itemDelete.setVisibility(View.GONE);
                linkBeanList.get(position).setLink_type("班组长");
                ((ListHolder) holder).etType.setText(linkBeanList.get(position).getLink_type());
            }else{
                ((ListHolder) holder).etType.setText(linkBeanList.get(position).getLink_type());
                ((ListHolder) holder).etType.setEnabled(true);
                ((ListHolder) holder).itemDelete.setVisibility(View.VISIBLE);
            }
        } else if(getItemViewType(position) == TYPE_FOOTER && listener != null) {
            ((ListHolder) holder).constraintLayoutFooter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The footer passes its own position, which equals the number of contacts when
                    // no header is set.
                    listener.onAddItem(position);
                }
            });
        }
    }

    /**
     * The list is changed before the notification, so the count RecyclerView reads afterwards
     * already matches; position must be a valid index into linkBeanList.
     */
    public void removeItem(int position) {
        linkBeanList.remove(position);//删除数据源,移除集合中当前下标的数据
        notifyItemRemoved(position);//刷新被删除的地方
    }

    public  class ListHolder extends RecyclerView.ViewHolder {
        EditText etType;
        TextView tvContact;
        LinearLayout constraintLayoutFooter;
        ViewGroup layoutContent;
        TextView itemDelete;

        public ListHolder(View itemView) {
            super(itemView);
            if(itemView == mHeaderView){
                return ;
            }
            // Rows are told apart by view identity: the footer instance only looks up its add
            // button, while any other view must have a LeftSlideView root, as the cast assumes,
            // and registers this adapter for its slide events.
            if (itemView == mFooterView) {
                constraintLayoutFooter=itemView.findViewById(R.id.item_cl_footer_add_item);
            }else {
                etType=itemView.findViewById(R.id.item_et_type);
                tvContact = itemView.findViewById(R.id.item_tv_contact);
                layoutContent = itemView.findViewById(R.id.layout_content);
                itemDelete=itemView.findViewById(R.id.item_tv_delete);
                ((LeftSlideView) itemView).setSlidingButtonListener(RVInternalContactEmergencyAdapter.this);
            }
        }
    }

    @Override
    public void onMenuIsOpen(View view) {
        // Called when a row finishes opening; remembering it lets the next touch on another row
        // close it.
        mMenu = (LeftSlideView) view;
    }

    @Override
    public void onDownOrMove(LeftSlideView slideView) {
        if(menuIsOpen()){
            // Touching the open row itself leaves it open, so its delete button stays reachable.
            if(mMenu != slideView){
                closeMenu();
            }
        }
    }

    /**
     * Needs mMenu to be non-null, so callers check menuIsOpen first; clearing mMenu afterwards
     * returns the adapter to the no-open-row state.
     */
    public void closeMenu() {
        mMenu.closeMenu();
        mMenu = null;
    }

    public Boolean menuIsOpen() {
        if(mMenu != null){
            return true;
        }
        return false;
    }

    @Override
    public int getItemCount() {
        // Adds one slot for each of header and footer that is set; with three contacts and a
        // footer this returns 4.
        if(mHeaderView == null && mFooterView == null){
            return linkBeanList.size();
        }else if(mHeaderView == null && mFooterView != null) {
            return linkBeanList.size() + 1;
        }else if(mHeaderView != null && mFooterView == null) {
            return linkBeanList.size() + 1;
        }else {
            return linkBeanList.size() + 2;
        }
    }

    public interface IonSlidingViewClickListener {
        void onClickItem(int position);

        void onDeleteBtnCilck(View view, int position);

        void onAddItem(int position);
    }
    public View getHeaderView() {
        return mHeaderView;
    }

    public void setHeaderView(View mHeaderView) {
        this.mHeaderView = mHeaderView;
        notifyItemInserted(0);
    }

    public View getFooterView() {
        return mFooterView;
    }

    public void setFooterView(View footerView) {
        this.mFooterView = footerView;
        // The field is set before counting, so with three contacts the insert is reported at
        // position 3, the new last slot.
        notifyItemInserted(getItemCount() - 1);
    }

    @Override
    public int getItemViewType(int position) {
        if (mHeaderView == null && mFooterView == null) {
            return TYPE_NORMAL;
        }

        // With three contacts and a footer, getItemCount is 4, so position 3 is the footer and
        // positions 0 to 2 are contacts.
        if (position == getItemCount() - 1&&mFooterView != null) {
            return TYPE_FOOTER;
        } else {
            return TYPE_NORMAL;
        }
    }


    /**
     * Replaces the listener given to the constructor; footer clicks are wired only if a listener
     * is set when the footer is bound.
     */
    public void setOnClickListener(IonSlidingViewClickListener listener){
        this.listener=listener;
    }
}
