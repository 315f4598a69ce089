/*
 * Shows an editable list of safety-measure beans in a RecyclerView, with an optional header view
 * at position 0 and an optional footer view at the end. Each normal row writes its name, person
 * and type edits straight into the list passed to the constructor, through text watchers and a
 * spinner listener. Row taps, delete taps and footer taps go to IonSlidingViewClickListener, and
 * row callbacks carry the list index, which is the adapter position minus one. The adapter is also
 * the LeftSlideView listener of every row, so it tracks the one open slide menu and closes it when
 * another row is touched or a row is tapped.
 */
package com.gartania.asbm.startupcard.report.adapter;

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
import com.gartania.asbm.startupcard.report.bean.ResponseSafetyMeasuresBean;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

import org.angmarch.views.NiceSpinner;
import org.angmarch.views.OnSpinnerItemSelectedListener;

public class SafetyMeasuresEditAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements LeftSlideView.IonSlidingButtonListener {
    /**
     * View type codes returned by getItemViewType; the header and footer types only occur while
     * the matching view is set.
     */
    public static final int TYPE_HEADER = 0;
    public static final int TYPE_FOOTER = 1;
    public static final int TYPE_NORMAL = 2;
    private Context context;
    private IonSlidingViewClickListener listener;
    /**
     * The caller's list, shared rather than copied: rows edit its beans in place and removeItem
     * deletes from it.
     */
    private List<ResponseSafetyMeasuresBean.DataBean> safetyMeasuresBeanList;
    //表示当前打开的菜单
    private LeftSlideView mMenu = null;

    /**
     * Single view instances that the holders wrap directly; null means that extra row is absent
     * and is not counted.
     */
    private View mHeaderView;
    private View mFooterView;

    //设置条目点击和按钮点击接口
    public interface IonSlidingViewClickListener {
        void onClickItem(int position);

        void onDeleteBtnCilck(View view, int position);

        void onAddItem();
    }

    public void setOnClickListener(IonSlidingViewClickListener listener) {
        this.listener = listener;
    }

    public SafetyMeasuresEditAdapter(Context context, List<ResponseSafetyMeasuresBean.DataBean> safetyMeasuresBeanList, IonSlidingViewClickListener listener) {
        this.context = context;
        this.safetyMeasuresBeanList = safetyMeasuresBeanList;
        this.listener = listener;
    }


    public View getHeaderView() {
        return mHeaderView;
    }


    /**
     * Everything shifts down by one, and normal rows then read bean position-1.
     */
    public void setHeaderView(View headerView) {
        mHeaderView = headerView;
        notifyItemInserted(0);
    }

    public View getFooterView() {
        return mFooterView;
    }

    public void setFooterView(View footerView) {
        mFooterView = footerView;
        // getItemCount already counts the new footer, so this is the footer's own position; e.g. 3
        // beans with a header give a count of 5 and an insert at 4.
        notifyItemInserted(getItemCount() - 1);
    }

    /**
     * @param position
     * @return item的type类型
     */
    @Override
    public int getItemViewType(int position) {
        // With neither extra view, every position is a normal row.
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

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Header and footer holders wrap the stored view objects instead of inflating a layout.
        if (mHeaderView != null && viewType == TYPE_HEADER) {
            return new ListHolder(mHeaderView);
        }
        if (mFooterView != null && viewType == TYPE_FOOTER) {
            return new ListHolder(mFooterView);
        }
        ListHolder holder;
        // attachToRoot is false because RecyclerView attaches the row itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_safety_measures_edit, parent, false);
        holder = new ListHolder(v);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Binding reads the bean at position minus one (the header sits at 0). Listeners read the
        // holder's current adapter position when they fire, so they stay right after rows move.
        if (getItemViewType(position) == TYPE_NORMAL) {
            final ListHolder listHolder = (ListHolder) holder;
            //将条目宽度设置为屏幕宽度
            listHolder.layoutContent.getLayoutParams().width = SrceenUtils.getScreenWidth(context);
            // While a slide menu is open, a tap only closes it; otherwise the list index is sent
            // to the listener.
            listHolder.layoutContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //判断菜单是否打开
                    if (menuIsOpen()) {
                        //关闭菜单
                        closeMenu();
                    } else {
                        int pos = listHolder.getAdapterPosition();
                        // NO_POSITION occurs while the holder is being removed or a layout is
                        // pending, so the tap is dropped.
                        if (pos == RecyclerView.NO_POSITION) {
                            return;
                        }
                        listener.onClickItem(pos - 1);
                    }
                }
            });
            // The spinner offers two entries, and the index mapping below depends on their order.
            String[] result = {"是", "否"};
            LinkedList<String> dataset = new LinkedList<>(Arrays.asList(result));
            // Type "1" selects index 0 and any other value selects index 1; getType() must not be
            // null here.
            listHolder.spinner.attachDataSource(dataset);
            //是定义为1，否定义为0
            listHolder.spinner.setSelectedIndex(safetyMeasuresBeanList.get(position-1).getType().equals("1") ? 0 : 1);
            //监听选中状态改变
            listHolder.spinner.setOnSpinnerItemSelectedListener(new OnSpinnerItemSelectedListener() {
                @Override
                public void onItemSelected(NiceSpinner parent, View view, int index, long id) {
                    int pos = listHolder.getAdapterPosition();
                    if (pos == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // The chosen entry is written back as "1" or "0" into the bean at the holder's
                    // current position.
                    safetyMeasuresBeanList.get(pos - 1).setType(parent.getItemAtPosition(index).equals("是") ? "1" : "0");
                }
            });
            // The previous bind's watcher is removed before setText, so filling a recycled row
            // writes nothing into a bean and watchers don't pile up; the view's tag holds that
            // watcher.
            if (listHolder.etSecurityMeasures.getTag() instanceof TextWatcher) {
                listHolder.etSecurityMeasures.removeTextChangedListener((TextWatcher) listHolder.etSecurityMeasures.getTag());
            }
            listHolder.etSecurityMeasures.setText(safetyMeasuresBeanList.get(position-1).getName());
            // The stored value is trimmed, so spaces at either end stay visible in the field but
            // are not saved to the bean.
            TextWatcher tw_safety_name = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    int pos = listHolder.getAdapterPosition();
                    if (pos == RecyclerView.NO_POSITION) {
                        return;
                    }
                    safetyMeasuresBeanList.get(pos - 1).setName(listHolder.etSecurityMeasures.getText().toString().trim());
                }
            };
            listHolder.etSecurityMeasures.addTextChangedListener(tw_safety_name);
            // The tag lets the next bind of this recycled view find and remove this watcher.
            listHolder.etSecurityMeasures.setTag(tw_safety_name);

            // Same remove, fill, re-add order as the measure name field, here for the person
            // field.
            if (listHolder.etResultPeople.getTag() instanceof TextWatcher) {
                listHolder.etResultPeople.removeTextChangedListener((TextWatcher) listHolder.etResultPeople.getTag());
            }
            listHolder.etResultPeople.setText(safetyMeasuresBeanList.get(position-1).getPerson());
            TextWatcher tw_safety_person = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    int pos = listHolder.getAdapterPosition();
                    if (pos == RecyclerView.NO_POSITION) {
                        return;
                    }
                    safetyMeasuresBeanList.get(pos - 1).setPerson(listHolder.etResultPeople.getText().toString().trim());
                }
            };
            listHolder.etResultPeople.addTextChangedListener(tw_safety_person);
            listHolder.etResultPeople.setTag(tw_safety_person);

            // Only reports the list index; nothing is removed here, and removeItem keeps the list
            // and adapter in step.
            listHolder.delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int pos = listHolder.getAdapterPosition();
                    if (pos == RecyclerView.NO_POSITION) {
                        return;
                    }
                    listener.onDeleteBtnCilck(view, pos - 1);
                }
            });
        } else if (getItemViewType(position) == TYPE_HEADER) {
            return;
        } else if (getItemViewType(position) == TYPE_FOOTER) {
            // The listener is checked at bind time, so a footer bound while the listener was null
            // gets no click handler until it is bound again.
            if (listener != null) {
                ((ListHolder) holder).linearLayoutFooter.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        listener.onAddItem();
                    }
                });
            }
        }
    }


    /**
     * Takes a list index and converts it to an adapter position; e.g. with a header, removeItem(2)
     * removes bean 2 and notifies position 3.
     */
    public void removeItem(int position) {
        safetyMeasuresBeanList.remove(position);
        notifyItemRemoved(mHeaderView != null ? position + 1 : position);

    }

    @Override
    public int getItemCount() {
        // The list size plus one for each extra view; e.g. 4 beans with both header and footer
        // give 6.
        if (mHeaderView == null && mFooterView == null) {
            return safetyMeasuresBeanList.size();
        } else if (mHeaderView == null && mFooterView != null) {
            return safetyMeasuresBeanList.size() + 1;
        } else if (mHeaderView != null && mFooterView == null) {
            return safetyMeasuresBeanList.size() + 1;
        } else {
            return safetyMeasuresBeanList.size() + 2;
        }
    }

    /**
     * One holder class serves all three types; only the fields for its kind are looked up, and the
     * rest stay null.
     */
    public class ListHolder extends RecyclerView.ViewHolder {
        EditText etSecurityMeasures;
        EditText etResultPeople;
        NiceSpinner spinner;
        TextView delete;
        ViewGroup layoutContent;
        LinearLayout linearLayoutFooter;

        public ListHolder(View itemView) {
            super(itemView);
            // The kind is decided by identity against the stored header and footer views.
            if (itemView == mHeaderView) {
                return;
            }
            if (itemView == mFooterView) {
                linearLayoutFooter = (LinearLayout) itemView.findViewById(R.id.item_cl_footer_add_item);
                return;
            }
            // Normal rows need these ids, and the root of the inflated row must be a LeftSlideView
            // for the cast below that registers this adapter.
            etSecurityMeasures = (EditText) itemView.findViewById(R.id.et_security_measures);
            etResultPeople = (EditText) itemView.findViewById(R.id.et_result_people);
            spinner= (NiceSpinner)itemView.findViewById(R.id.item_spinner);
            layoutContent = (ViewGroup) itemView.findViewById(R.id.layout_content);
            delete = (TextView) itemView.findViewById(R.id.item_tv_delete);
            ((LeftSlideView) itemView).setSlidingButtonListener(SafetyMeasuresEditAdapter.this);
        }
    }

    //记录当前打开的菜单
    @Override
    public void onMenuIsOpen(View view) {
        // Remembers the row whose menu just opened, so later touches can close it.
        mMenu = (LeftSlideView) view;
    }

    //在down或者move的时候判断是否有菜单打开
    @Override
    public void onDownOrMove(LeftSlideView leftSlideView) {
        //如果有菜单打开且不是当前触摸的View，就关闭该菜单
        if (menuIsOpen() && mMenu != leftSlideView) {
            // Closing the other row's menu keeps at most one menu open.
            closeMenu();
        }
    }

    //关闭菜单
    public void closeMenu() {
        // mMenu must be non-null, so callers check menuIsOpen first.
        mMenu.closeMenu();
        mMenu = null;
    }

    //判断是否有菜单打开
    public Boolean menuIsOpen() {
        // Returns a boxed Boolean that is never null.
        if (mMenu != null) {
            return true;
        }
        return false;
    }
}
