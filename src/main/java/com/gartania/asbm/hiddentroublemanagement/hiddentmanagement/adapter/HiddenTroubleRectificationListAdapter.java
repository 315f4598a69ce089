/*
 * Shows a list of reform records as two kinds of row, chosen by each record's type. Type 1 gets a
 * rectification row with measure, time and user text. Type 2 gets an accept row with result,
 * validity, time and user text plus a read-only three-column photo grid. getItemViewType maps the
 * record type to a view type, onCreateViewHolder inflates the layout for that type, and
 * onBindViewHolder fills the holder after checking its class. The constructor stores the caller's
 * list reference, and each photo tap opens a preview that depends on the media kind.
 */
package com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.gartania.asbm.R;
import com.gartania.asbm.base.customview.pictureselect.FullyGridLayoutManager;
import com.gartania.asbm.base.customview.pictureselect.GridImageAdapter;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.bean.ResponseHiddenTroubleInfoBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 整改通用RV
 */
public class HiddenTroubleRectificationListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * getItemViewType returns this for records whose getType() is 1, and onCreateViewHolder
     * compares against the same value.
     */
    public static final int TYPE_RECIFICATION  = 1;
    public static final int TYPE_ACCEPT  = 2;
    /**
     * A new grid adapter replaces this field on every accept-row bind, so the field only refers to
     * the grid of the most recently bound row.
     */
    private GridImageAdapter adapter;

    private Context context;
    private List<ResponseHiddenTroubleInfoBean.DataBean.ReformBean> reformBeanList;
    /**
     * Each accept-row bind points this field at a fresh list. The click listener reads its own
     * captured list instead, so a row keeps previewing its own photos after later binds replace
     * this field.
     */
    private List<LocalMedia> selectList = new ArrayList<>();

    public HiddenTroubleRectificationListAdapter(Context context, List<ResponseHiddenTroubleInfoBean.DataBean.ReformBean> reformBeanList) {
        this.context=context;
        this.reformBeanList=reformBeanList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if(viewType == TYPE_RECIFICATION) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_hidden_trouble_retification_refom,parent,false);
            RetificationViewHolder retificationViewHolder=new RetificationViewHolder(view);
            return retificationViewHolder;
        } else if(viewType == TYPE_ACCEPT){
            View view = LayoutInflater.from(context).inflate(R.layout.item_hidden_trouble_accept_refom,parent,false);
            AcceptViewHolder acceptViewHolder=new AcceptViewHolder(view);
            return acceptViewHolder;
        }

        return null;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The holder's class is decided by the position's view type when the holder is created, so
        // an instanceof check selects the same branch that getItemViewType chose.
        if(holder instanceof RetificationViewHolder) {
            RetificationViewHolder retificationViewHolder=(RetificationViewHolder)holder;
            retificationViewHolder.itemTvMeasure.setText(reformBeanList.get(position).getMeasure());
            retificationViewHolder.itemTvRetificationTime.setText(reformBeanList.get(position).getCreate_time());
            retificationViewHolder.itemTvRetificationPeople.setText(reformBeanList.get(position).getCreate_user());
        } else if(holder instanceof AcceptViewHolder){
            AcceptViewHolder acceptViewHolder=(AcceptViewHolder)holder;
            acceptViewHolder.itemTvAcceptResult.setText(reformBeanList.get(position).getMeasure_result());
            acceptViewHolder.itemTvAcceptTime.setText(reformBeanList.get(position).getCreate_time());
            acceptViewHolder.itemTvAcceptValid.setText(reformBeanList.get(position).getMeasure_valid());
            acceptViewHolder.itemTvAcceptPeople.setText(reformBeanList.get(position).getCreate_user());
            //显示照片
            // 每个条目使用自己的照片列表
            final List<LocalMedia> itemMediaList = new ArrayList<>();
            selectList = itemMediaList;

            // Copies picture paths into media entries and stops at the first empty string. For
            // example, paths ["a.jpg", "", "b.jpg"] give a grid holding only a.jpg.
            for (int j=0;j<reformBeanList.get(position).getPic().size();j++) {
                if (reformBeanList.get(position).getPic().get(j).equals("")) {
                    break;
                }
                LocalMedia media = new LocalMedia();
                media.setPath(reformBeanList.get(position).getPic().get(j));
                selectList.add(media);
            }
            // The grid has three columns and scrolls vertically, so five photos fill two rows.
            FullyGridLayoutManager manager = new FullyGridLayoutManager(context, 3 , GridLayoutManager.VERTICAL, false);
            acceptViewHolder.itemRvAcceptPic.setLayoutManager(manager);
            // 去掉照片删除按钮---只读
            adapter = new GridImageAdapter(context, null);
            adapter.setList(selectList);
            adapter.setSelectMax(selectList.size());
            adapter.isShowDelete(false);

            acceptViewHolder.itemRvAcceptPic.setAdapter(adapter);
            // Inside this listener, position is the index of the tapped grid cell, not the row
            // position, and it indexes the captured per-row list.
            adapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int position, View v) {
                    if (itemMediaList.size() > 0) {
                        LocalMedia media = itemMediaList.get(position);
                        String pictureType = media.getPictureType();
                        // pictureToVideo turns the media's type string into a kind code, and the
                        // cases below handle 1, 2 and 3 as image, video and audio; any other code
                        // does nothing.
                        int mediaType = PictureMimeType.pictureToVideo(pictureType);
                        switch (mediaType) {
                            case 1:
                                // 预览图片
                                PictureSelector.create((Activity) context).themeStyle(R.style.picture_default_style).openExternalPreview(position, itemMediaList);
                                break;
                            case 2:
                                // 预览视频
                                PictureSelector.create((Activity) context).externalPictureVideo(media.getPath());
                                break;
                            case 3:
                                // 预览音频
                                PictureSelector.create((Activity) context).externalPictureAudio(media.getPath());
                                break;
                        }
                    }
                }
            });

        }
    }

    @Override
    public int getItemViewType(int position) {
        // Type 1 maps to a rectification row and type 2 to an accept row. Any other value falls
        // back to the superclass's view type, which matches neither constant.
        if(reformBeanList.get(position).getType()==1) {
            return TYPE_RECIFICATION;
        } else if(reformBeanList.get(position).getType()==2) {
            return TYPE_ACCEPT;
        }

        return super.getItemViewType(position);
    }

    /**
     * 整改
     */
    public class RetificationViewHolder  extends RecyclerView.ViewHolder {
        /**
         * Unlike AcceptViewHolder, these fields are filled by plain findViewById calls in the
         * constructor, so a missing id leaves the field null instead of failing.
         */
        TextView itemTvMeasure;
        TextView itemTvRetificationTime;
        TextView itemTvRetificationPeople;

        public RetificationViewHolder(@NonNull View itemView) {
            super(itemView);
            itemTvMeasure = itemView.findViewById(R.id.item_tv_measure);
            itemTvRetificationPeople = itemView.findViewById(R.id.item_tv_rectification_people);
            itemTvRetificationTime = itemView.findViewById(R.id.item_tv_rectification_time);

        }
    }

    /**
     * 验收
     */
    public class AcceptViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_tv_accept_result)
        TextView itemTvAcceptResult;
        @BindView(R.id.tv_pic)
        TextView tvPic;
        @BindView(R.id.item_rv_accept_pic)
        RecyclerView itemRvAcceptPic;
        @BindView(R.id.item_tv_accept_valid)
        TextView itemTvAcceptValid;
        @BindView(R.id.item_tv_accept_people)
        TextView itemTvAcceptPeople;
        @BindView(R.id.item_tv_accept_time)
        TextView itemTvAcceptTime;
        public AcceptViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the @BindView fields through the binding class. It throws if any of the six
            // ids is missing from the inflated accept layout.
            ButterKnife.bind(this,itemView);
        }
    }

    @Override
    public int getItemCount() {
        return reformBeanList.size();
    }
}
