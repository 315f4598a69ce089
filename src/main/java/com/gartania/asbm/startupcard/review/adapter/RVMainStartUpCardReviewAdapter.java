/*
 * Binds a list of review entries into rows of a RecyclerView. Each row shows the entry's type,
 * working start and end, report time and update time, plus two coloured status badges. Its action
 * links are shown or hidden in a fixed sequence: first by permission checks and the stored "level"
 * value, then by the entry's status code, then by its examine status. Each later step can override
 * what an earlier one set. Every visible link starts a detail or edit activity through an Intent,
 * carrying the entry's "ID" and, for most links, "company_id" or "type_id".
 */
package com.gartania.asbm.startupcard.review.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gartania.asbm.R;
import com.gartania.asbm.base.utils.EmptyUtils;
import com.gartania.asbm.base.utils.SpUtils;
import com.gartania.asbm.base.utils.UserPermissionUtil;
import com.gartania.asbm.startupcard.report.mvp.activity.AuditDetailsActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.CheckAcceptContentActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.CheckAndAcceptActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.CheckTheReportFormActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.ConfinedSpaceAddAnalysisDataActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.HotWorkAddAnalysisDataActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.StartUpCardReviewCheckActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.ViewingThirdPartyQualificationsActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.checkworktickets.BlindPlateCongestionCheckActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.checkworktickets.BreakGroundCheckActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.checkworktickets.ConfinedSpaceCheckActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.checkworktickets.ElectricCheckActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.checkworktickets.HighWorkCheckActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.checkworktickets.HoistingCheckActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.checkworktickets.HotWorkCheckActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.checkworktickets.OpenCircuitCheckActivity;
import com.gartania.asbm.startupcard.review.bean.ResponseStartUpCardReviewListBean;

import java.util.List;

/**
 * Adapter over a caller-supplied list; every bind and click reads the entry at the bound index
 * straight from that list.
 */
public class RVMainStartUpCardReviewAdapter extends RecyclerView.Adapter<RVMainStartUpCardReviewAdapter.ViewHolder> {
    /**
     * Used both to inflate rows and to start every activity launched from a click, so it must be
     * able to call startActivity.
     */
    private Context context;
    /**
     * Stored as the reference given, not copied; getItemCount and every bind read it, so the
     * caller's changes to this list are what the rows show.
     */
    private List<ResponseStartUpCardReviewListBean.DataBean.ListBean> listBeans;
    /**
     * Set by the constructor and replaceable through setOnClickListener; its onClickCopy callback
     * takes a row position.
     */
    private OnClickListener listener;

    /**
     * All three arguments are kept as given; a null list would make getItemCount throw when the
     * RecyclerView first queries the size.
     */
    public RVMainStartUpCardReviewAdapter(Context context, List<ResponseStartUpCardReviewListBean.DataBean.ListBean> listBeans, OnClickListener listener) {
        this.context = context;
        this.listBeans = listBeans;
        this.listener = listener;
    }

    /**
     * Replaces the callback given to the constructor.
     */
    public void setOnClickListener(OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public RVMainStartUpCardReviewAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the parent so the row gets the RecyclerView's layout params, but
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view1 = LayoutInflater.from(context).inflate(R.layout.item_main_start_up_card_review, parent, false);
        return new RVMainStartUpCardReviewAdapter.ViewHolder(view1);
    }

    /**
     * Sets text first, then settles visibility in a fixed order: audit log by permission, then
     * review and check links by level and permission, then status badge, then task badge, then
     * report links. Finally it attaches click handlers that capture this bind's position.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(RVMainStartUpCardReviewAdapter.ViewHolder holder, int position) {
        //类型
        holder.tvType.setText(listBeans.get(position).getType());
        //开始时间
        holder.tvStartTime.setText(listBeans.get(position).getWorking_start());
        //结束时间
        holder.tvEndTime.setText(listBeans.get(position).getWorking_end());


        //上报日期
        holder.tvReportDate.setText(listBeans.get(position).getReport_time());
        //更新时间
        holder.tvUpdateDate.setText(listBeans.get(position).getUpdate_time());


        //审核日志权限查看
        if (UserPermissionUtil.getPermission(context, "AQSC", "TSZYEXAMINE",
                "VIEWEXAMINELOG")) {
            // The audit-log link and its paired view are toggled together under one permission,
            // whatever the entry's status.
            holder.tvDetails.setVisibility(View.VISIBLE);
            holder.VDetails.setVisibility(View.VISIBLE);
        } else {
            holder.tvDetails.setVisibility(View.GONE);
            holder.VDetails.setVisibility(View.GONE);
        }
        //项目管理员审核
        if (SpUtils.getString(context, "level", "").equals("6")) {
            //项目管理员审核权限查看
            if (UserPermissionUtil.getPermission(context, "AQSC", "TSZYEXAMINE", "PROJECTEXAMINE")) {
                // Only when the stored "level" equals "6" do the review and check links get a
                // permission-based first value. The examine-status switch below re-decides review
                // on every bind, and the status switch re-decides check for codes "1" to "5".
                holder.tvReview.setVisibility(View.VISIBLE);
                holder.vReview.setVisibility(View.VISIBLE);
            } else {
                holder.tvReview.setVisibility(View.GONE);
                holder.vReview.setVisibility(View.GONE);
            }

            // This CHECK result survives only when the status is empty or not one of "1" to "5".
            // Otherwise the status switch replaces it.
            if (UserPermissionUtil.getPermission(context, "AQSC", "TSZYEXAMINE", "CHECK")) {
                holder.tvCheck.setVisibility(View.VISIBLE);
                holder.VCheck.setVisibility(View.VISIBLE);
            } else {
                holder.tvCheck.setVisibility(View.GONE);
                holder.VCheck.setVisibility(View.GONE);
            }
        } else {
            // For any other level, including the "" default when nothing is stored, both links
            // start hidden. Review can still be shown later by the examine-status switch.
            holder.tvReview.setVisibility(View.GONE);
            holder.vReview.setVisibility(View.GONE);
            holder.tvCheck.setVisibility(View.GONE);
            holder.VCheck.setVisibility(View.GONE);
        }


        //状态
        if (EmptyUtils.isNotEmpty(listBeans.get(position).getStatusX())) {
            // Only the codes "1" to "5" have a case. An empty or unmatched status leaves tvStates,
            // tvCheckContent, vCheckContent and tvAdd as the layout or an earlier bind of this
            // recycled holder left them, because nothing else in this method sets them.
            switch (listBeans.get(position).getStatusX()) {
                case "1":
                    //待审核
                    holder.tvStates.setBackgroundResource(R.drawable.background_text_view_orange);
                    holder.tvStates.setTextColor(context.getResources().getColor(R.color.pink_1));
                    holder.tvStates.setText("待审核");
                    // For "1", "2" and "4" the check, check-content and add links are all hidden;
                    // the three cases differ only in badge colour and label.
                    holder.tvCheck.setVisibility(View.GONE);
                    holder.VCheck.setVisibility(View.GONE);
                    holder.tvCheckContent.setVisibility(View.GONE);
                    holder.vCheckContent.setVisibility(View.GONE);
                    holder.tvAdd.setVisibility(View.GONE);
                    break;
                case "2":
                    //审核中
                    holder.tvStates.setBackgroundResource(R.drawable.background_text_view_orange);
                    holder.tvStates.setTextColor(context.getResources().getColor(R.color.pink_1));
                    holder.tvStates.setText("审核中");
                    holder.tvCheck.setVisibility(View.GONE);
                    holder.VCheck.setVisibility(View.GONE);
                    holder.tvCheckContent.setVisibility(View.GONE);
                    holder.vCheckContent.setVisibility(View.GONE);
                    holder.tvAdd.setVisibility(View.GONE);
                    break;
                case "4":
                    //审核未通过
                    holder.tvStates.setBackgroundResource(R.drawable.background_text_view_red);
                    holder.tvStates.setTextColor(context.getResources().getColor(R.color.color_EC3C2C));
                    holder.tvStates.setText("审核未通过");
                    holder.tvCheck.setVisibility(View.GONE);
                    holder.VCheck.setVisibility(View.GONE);
                    holder.tvCheckContent.setVisibility(View.GONE);
                    holder.vCheckContent.setVisibility(View.GONE);
                    holder.tvAdd.setVisibility(View.GONE);
                    break;
                case "3":
                    //审核通过
                    holder.tvStates.setBackgroundResource(R.drawable.background_text_view_green);
                    holder.tvStates.setTextColor(context.getResources().getColor(R.color.color_79B09A));
                    holder.tvStates.setText("审核通过");
                    // Status "3" re-checks CHECK regardless of level. For example, level "5" with
                    // status "3" hides check in the level block, and this branch then shows it if
                    // the permission is granted.
                    if (UserPermissionUtil.getPermission(context, "AQSC", "TSZYEXAMINE", "CHECK")) {
                        holder.tvCheck.setVisibility(View.VISIBLE);
                        holder.VCheck.setVisibility(View.VISIBLE);
                    } else {
                        holder.tvCheck.setVisibility(View.GONE);
                        holder.VCheck.setVisibility(View.GONE);
                    }
                    holder.tvCheckContent.setVisibility(View.GONE);
                    holder.vCheckContent.setVisibility(View.GONE);
                    //添加作业分析数据
                    if (("动火作业".equals(listBeans.get(position).getType()) || "受限空间作业".equals(listBeans.get(position).getType())) && UserPermissionUtil.getPermission(context, "AQSC", "TSZYEXAMINE", "ADDANALYSISDATA")) {
                        // Status "3" is the only case that can show tvAdd. It needs the type to be
                        // exactly "动火作业" or "受限空间作业" and the ADDANALYSISDATA permission, so any
                        // other type with status "3" keeps the link hidden.
                        holder.tvAdd.setVisibility(View.VISIBLE);
                    } else {
                        holder.tvAdd.setVisibility(View.GONE);
                    }
                    break;
                case "5":
                    //验收完成
                    holder.tvStates.setBackgroundResource(R.drawable.background_text_view_green);
                    holder.tvStates.setTextColor(context.getResources().getColor(R.color.color_79B09A));
                    holder.tvStates.setText("验收完成");
                    holder.tvCheck.setVisibility(View.GONE);
                    holder.VCheck.setVisibility(View.GONE);
                    //验收内容
                    if (UserPermissionUtil.getPermission(context, "AQSC", "TSZYEXAMINE", "VIEWCHECK")) {
                        // Status "5" is the only case that can show the check-content link, and
                        // only under the VIEWCHECK permission. Check and add are hidden here.
                        holder.tvCheckContent.setVisibility(View.VISIBLE);
                        holder.vCheckContent.setVisibility(View.VISIBLE);
                    } else {
                        holder.tvCheckContent.setVisibility(View.GONE);
                        holder.vCheckContent.setVisibility(View.GONE);
                    }
                    holder.tvAdd.setVisibility(View.GONE);
                    break;
            }
        }

        //任务处理状态
        switch (String.valueOf(listBeans.get(position).getExamine_status())) {
            // String.valueOf lets this match whatever type the getter returns. For example, a
            // numeric 0 becomes "0" and takes this case. Here review is decided by permission
            // alone, overriding the level block, so a user whose level is not "6" still sees
            // review when PROJECTEXAMINE is granted.
            case "0":
                holder.tvTaskStates.setBackgroundResource(R.drawable.background_text_view_orange);
                holder.tvTaskStates.setTextColor(context.getResources().getColor(R.color.pink_1));
                holder.tvTaskStates.setText("待处理");
                if (UserPermissionUtil.getPermission(context, "AQSC", "TSZYEXAMINE", "PROJECTEXAMINE")) {
                    holder.tvReview.setVisibility(View.VISIBLE);
                    holder.vReview.setVisibility(View.VISIBLE);
                } else {
                    holder.tvReview.setVisibility(View.GONE);
                    holder.vReview.setVisibility(View.GONE);
                }
                break;
            default:
                // Any value other than "0", including a null getter result (which becomes "null"),
                // counts as handled and hides review.
                holder.tvTaskStates.setText("已处理");
                holder.tvTaskStates.setBackgroundResource(R.drawable.background_text_view_green);
                holder.tvTaskStates.setTextColor(context.getResources().getColor(R.color.color_79B09A));
                holder.tvReview.setVisibility(View.GONE);
                holder.vReview.setVisibility(View.GONE);
                break;
        }


        //报表查看权限
        if (UserPermissionUtil.getPermission(context, "AQSC", "TSZYEXAMINE", "AJAXVIEWTSZY")) {
            // One permission controls all three report links, so they are always shown or hidden
            // together.
            holder.tvReportForm.setVisibility(View.VISIBLE);
            holder.tvThirdPartyQualification.setVisibility(View.VISIBLE);
            holder.tvHomeworkTicket.setVisibility(View.VISIBLE);
        } else {
            holder.tvReportForm.setVisibility(View.GONE);
            holder.tvThirdPartyQualification.setVisibility(View.GONE);
            holder.tvHomeworkTicket.setVisibility(View.GONE);
        }

        //验收内容
        holder.tvCheckContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The handler reads the list at the position captured in this bind, so it opens
                // the entry that was at that index when it was bound.
                Intent intent = new Intent(context, CheckAcceptContentActivity.class);
                intent.putExtra("ID", listBeans.get(position).getId());
                intent.putExtra("company_id", listBeans.get(position).getCompany_id());
                context.startActivity(intent);
            }
        });
        //查看第三方的资质
        holder.tvThirdPartyQualification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike most links, only the entry ID is passed here, with no company_id.
                Intent intent = new Intent(context, ViewingThirdPartyQualificationsActivity.class);
                intent.putExtra("ID", listBeans.get(position).getId());
                context.startActivity(intent);

            }
        });
        //审核日志
        holder.tvDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the audit log with the same ID and company_id extras as the check-content
                // link.
                Intent intent = new Intent(context, AuditDetailsActivity.class);
                intent.putExtra("ID", listBeans.get(position).getId());
                intent.putExtra("company_id", listBeans.get(position).getCompany_id());
                context.startActivity(intent);
            }
        });
        //查看作业票
        holder.tvHomeworkTicket.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = null;
                // Picks the ticket screen from type_id "1" to "8", one activity per code. For
                // example, type_id "3" opens HotWorkCheckActivity. Any other code leaves intent
                // null.
                switch (listBeans.get(position).getType_id()) {
                    case "1":
                        intent = new Intent(context, HighWorkCheckActivity.class);
                        break;
                    case "2":
                        intent = new Intent(context, ElectricCheckActivity.class);
                        break;
                    case "3":
                        intent = new Intent(context, HotWorkCheckActivity.class);
                        break;
                    case "4":
                        intent = new Intent(context, ConfinedSpaceCheckActivity.class);
                        break;
                    case "5":
                        intent = new Intent(context, HoistingCheckActivity.class);
                        break;
                    case "6":
                        intent = new Intent(context, BreakGroundCheckActivity.class);
                        break;
                    case "7":
                        intent = new Intent(context, BlindPlateCongestionCheckActivity.class);
                        break;
                    case "8":
                        intent = new Intent(context, OpenCircuitCheckActivity.class);
                        break;
                }
                // Both extras are added after the switch so every ticket screen receives the same
                // "ID" and "company_id" keys.
                intent.putExtra("ID", listBeans.get(position).getId());
                intent.putExtra("company_id", listBeans.get(position).getCompany_id());
                context.startActivity(intent);
            }
        });
        //报表查看
        holder.tvReportForm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The report screen receives only "ID".
                Intent intent = new Intent(context, CheckTheReportFormActivity.class);
                intent.putExtra("ID", listBeans.get(position).getId());
                context.startActivity(intent);
            }
        });
        //项目管理员审核
        holder.tvReview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The review screen gets ID, type_id and company_id, so it knows both the entry
                // and its ticket type.
                Intent intent = new Intent(context, StartUpCardReviewCheckActivity.class);
                intent.putExtra("ID", listBeans.get(position).getId());
                intent.putExtra("type_id", listBeans.get(position).getType_id());
                intent.putExtra("company_id", listBeans.get(position).getCompany_id());
                context.startActivity(intent);

            }
        });
        //验收
        holder.tvCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Acceptance receives ID and type_id but no company_id.
                Intent intent = new Intent(context, CheckAndAcceptActivity.class);
                intent.putExtra("ID", listBeans.get(position).getId());
                intent.putExtra("type_id", listBeans.get(position).getType_id());
                context.startActivity(intent);
            }
        });
        //添加作业分析数据
        holder.tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switches on the display type string, matching exactly the two types the status
                // "3" branch allows to show this link. Both targets receive type_id under the key
                // "type" and the status code under "status".
                switch (listBeans.get(position).getType()) {
                    case "动火作业":
                        Intent intent = new Intent(context, HotWorkAddAnalysisDataActivity.class);
                        intent.putExtra("ID", listBeans.get(position).getId());
                        intent.putExtra("type", listBeans.get(position).getType_id());
                        intent.putExtra("status", listBeans.get(position).getStatusX());
                        context.startActivity(intent);
                        break;
                    case "受限空间作业":
                        intent = new Intent(context, ConfinedSpaceAddAnalysisDataActivity.class);
                        intent.putExtra("ID", listBeans.get(position).getId());
                        intent.putExtra("type", listBeans.get(position).getType_id());
                        intent.putExtra("status", listBeans.get(position).getStatusX());
                        context.startActivity(intent);
                        break;
                }


            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count is the live size of the shared list.
        return listBeans.size();
    }

    /**
     * Looks up every row view once when the holder is created, so binds only set text, colours and
     * visibility.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        //类型
        TextView tvType;
        //状态
        TextView tvStates;
        //审核
        TextView tvReview;
        //待处理
        TextView tvTaskStates;
        //开始时间
        TextView tvStartTime;
        //结束时间
        TextView tvEndTime;
        //上报日期
        TextView tvReportDate;
        //更新时间
        TextView tvUpdateDate;
        //报表查看
        TextView tvReportForm;
        //第三方资质
        TextView tvThirdPartyQualification;
        //查看作业票
        TextView tvHomeworkTicket;
        //查看审核日志
        TextView tvDetails;
        //验收
        TextView tvCheck;
        //添加
        TextView tvAdd;
        //验收内容
        TextView tvCheckContent;

        /**
         * Each plain View here pairs with a link of the same purpose (details, check, review,
         * check content). The bind logic always sets a pair to the same visibility.
         */
        View VDetails;
        View VCheck;
        View vReview;
        View vCheckContent;

        /**
         * All lookups use ids from item_main_start_up_card_review. Any id missing from that layout
         * leaves its field null, and the first bind that touches it fails.
         */
        public ViewHolder(View itemview) {
            super(itemview);
            tvType = itemview.findViewById(R.id.item_tv_type);
            tvStates = itemview.findViewById(R.id.tv_states);
            tvReview = itemview.findViewById(R.id.item_tv_review);
            tvTaskStates = itemview.findViewById(R.id.tv_task_states);
            tvStartTime = itemview.findViewById(R.id.tv_start_time);
            tvEndTime = itemview.findViewById(R.id.tv_end_time);
            tvReportDate = itemview.findViewById(R.id.item_tv_report_date);
            tvUpdateDate = itemview.findViewById(R.id.item_tv_update_date);
            tvReportForm = itemview.findViewById(R.id.item_tv_report_form);
            tvThirdPartyQualification = itemview.findViewById(R.id.item_tv_third_party_qualification);
            tvHomeworkTicket = itemview.findViewById(R.id.item_tv_homework_ticket);
            tvDetails = itemview.findViewById(R.id.item_tv_details);
            tvCheck = itemview.findViewById(R.id.item_tv_check);
            tvAdd = itemview.findViewById(R.id.item_tv_add);
            tvCheckContent = itemview.findViewById(R.id.item_tv_check_content);

            VDetails = itemview.findViewById(R.id.v_details);
            VCheck = itemview.findViewById(R.id.v_check);
            vReview = itemview.findViewById(R.id.v_review);
            vCheckContent = itemview.findViewById(R.id.v_check_content);
        }
    }

    /**
     * Callback type stored by the adapter; it receives a row position.
     */
    public interface OnClickListener {
        void onClickCopy(int position);
    }

}
