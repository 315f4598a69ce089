/*
 * Binds a list of start-up card records into RecyclerView rows. Each row shows the record's type,
 * its dates and a coloured status badge, and shows or hides action links according to the stored
 * user level, the record's status and UserPermissionUtil checks. onCreateViewHolder inflates the
 * row layout, and ViewHolder looks up its views once. onBindViewHolder then sets the visibility of
 * most links on every bind, so a recycled row does not keep the links of the record it showed
 * before. Each link starts an activity with the record's ID and related extras, except the copy
 * link, which hands the row position back to the owner's OnClickListener.
 */
package com.gartania.asbm.startupcard.report.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.gartania.asbm.R;
import com.gartania.asbm.base.utils.SpUtils;
import com.gartania.asbm.base.utils.UserPermissionUtil;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpCardListBean;
import com.gartania.asbm.startupcard.report.mvp.activity.AuditDetailsActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.CheckAcceptContentActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.CheckAndAcceptActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.CheckTheReportFormActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.ConfinedSpaceAddAnalysisDataActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.HotWorkAddAnalysisDataActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.ReportFormActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.ViewingThirdPartyQualificationsActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.checkworktickets.BlindPlateCongestionCheckActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.checkworktickets.BreakGroundCheckActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.checkworktickets.ConfinedSpaceCheckActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.checkworktickets.ElectricCheckActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.checkworktickets.HighWorkCheckActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.checkworktickets.HoistingCheckActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.checkworktickets.HotWorkCheckActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.checkworktickets.OpenCircuitCheckActivity;

import java.util.List;

/**
 * Row visibility follows one of two branches chosen by the stored "level" value. Levels "3" and
 * "4" are checked against the TSZYMANAGER permission group, and every other level against
 * TSZYENTERPRISE.
 */
public class RVMainStartUpCardAdapter extends RecyclerView.Adapter<RVMainStartUpCardAdapter.ViewHolder> {

    /**
     * Used to inflate rows, read preferences and permissions, resolve colours and start
     * activities. startActivity is called on it with no FLAG_ACTIVITY_NEW_TASK, so it is expected
     * to be an Activity context.
     */
    private Context context;
    /**
     * Rows are read directly from this list by adapter position. The owner changes the same list
     * and then notifies the adapter, and getItemCount reports its size.
     */
    private List<ResponseStartUpCardListBean.DataBean.ListBean> listBeans;
    /**
     * Receives copy clicks. The copy handler calls it with no null check, so a listener must be
     * set before any copy link can be tapped.
     */
    private OnClickListener listener;

    /**
     * Callback for the one row action that the adapter hands to its owner instead of opening an
     * activity itself.
     */
    public interface OnClickListener {
        void onClickCopy(int position);
    }

    /**
     * The copy handlers read this field when clicked, not when bound, so a new listener takes
     * effect on rows that are already bound without rebinding them.
     */
    public void setOnClickListener(OnClickListener listener) {
        this.listener = listener;
    }

    /**
     * Keeps references to all three arguments. Nothing is bound until RecyclerView asks for
     * holders.
     */
    public RVMainStartUpCardAdapter(Context context, List<ResponseStartUpCardListBean.DataBean.ListBean> listBeans, OnClickListener listener) {
        this.context = context;
        this.listBeans = listBeans;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false so the parent's layout params apply to the row, while RecyclerView
        // attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_main_start_up_card, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The five text fields come straight from the bean getters with no formatting, so the row
        // shows the server strings exactly as they are.
        holder.tvType.setText(listBeans.get(position).getType());
        holder.tvStartTime.setText(listBeans.get(position).getWorking_start());
        holder.tvEndTime.setText(listBeans.get(position).getWorking_end());
        holder.tvReportDate.setText(listBeans.get(position).getReport_time());
        holder.tvUpdateDate.setText(listBeans.get(position).getUpdate_time());

        //判断用户级别
        if (!SpUtils.getString(context, "level", "").equals("3")
                && !SpUtils.getString(context, "level", "").equals("4")) {
            // This branch covers levels other than "3" and "4". Details and copy visibility are
            // set first from TSZYENTERPRISE permissions, and each status case below then copies
            // them onto VDetails and VCopy.
            if (UserPermissionUtil.getPermission(context, "AQSC", "TSZYENTERPRISE", "VIEWEXAMINELOG")) {
                holder.tvDetails.setVisibility(View.VISIBLE);
                holder.VDetails.setVisibility(View.VISIBLE);
            } else {
                holder.tvDetails.setVisibility(View.GONE);
                holder.VDetails.setVisibility(View.GONE);
            }
            // PROJECTCOPY controls the copy link for every status in this branch. The status
            // switch never changes tvCopy.
            if (UserPermissionUtil.getPermission(context, "AQSC", "TSZYENTERPRISE", "PROJECTCOPY")) {
                holder.tvCopy.setVisibility(View.VISIBLE);
                holder.VCopy.setVisibility(View.VISIBLE);
            } else {
                holder.tvCopy.setVisibility(View.GONE);
                holder.VCopy.setVisibility(View.GONE);
            }
            // Status codes "0" to "5" each set the badge and the status-dependent links. Any other
            // value matches no case, which leaves the badge, edit, check, check-content and add
            // links as the layout or the previous bind left them.
            switch (listBeans.get(position).getStatusX()) {
                // Pending submission is the only status in which edit depends on EDITTSZY alone,
                // with no is_reback condition.
                case "0"://待提报
                    holder.tvStates.setBackgroundResource(R.drawable.background_text_view_orange);
                    holder.tvStates.setTextColor(context.getResources().getColor(R.color.pink_1));
                    //编辑相关权限
                    //判断有无编辑权限
                    if (UserPermissionUtil.getPermission(context, "AQSC", "TSZYENTERPRISE", "EDITTSZY")) {
                        holder.tvEdit.setVisibility(View.VISIBLE);
                        holder.VEdit.setVisibility(View.VISIBLE);
                    } else {
                        holder.tvEdit.setVisibility(View.GONE);
                        holder.VEdit.setVisibility(View.GONE);
                    }
                    holder.tvStates.setText("待提报");
                    holder.tvCheck.setVisibility(View.GONE);
                    // These lines copy the link visibility already decided above, so a V view
                    // stays paired with its link.
                    holder.VDetails.setVisibility(holder.tvDetails.getVisibility());
                    holder.VCopy.setVisibility(holder.tvCopy.getVisibility());
                    holder.VCheck.setVisibility(View.GONE);
                    holder.tvCheckContent.setVisibility(View.GONE);
                    holder.VCheckContent.setVisibility(View.GONE);
                    holder.tvAdd.setVisibility(View.GONE);
                    break;
                // Statuses "1" and "2" produce the same layout: badge text differs, and edit,
                // check, check content and add are all hidden.
                case "1"://待审核
                    holder.tvStates.setBackgroundResource(R.drawable.background_text_view_orange);
                    holder.tvStates.setTextColor(context.getResources().getColor(R.color.pink_1));
                    holder.tvStates.setText("待审核");
                    holder.tvEdit.setVisibility(View.GONE);
                    holder.tvCheck.setVisibility(View.GONE);
                    holder.VEdit.setVisibility(View.GONE);
                    holder.VDetails.setVisibility(holder.tvDetails.getVisibility());
                    holder.VCopy.setVisibility(holder.tvCopy.getVisibility());
                    holder.VCheck.setVisibility(View.GONE);
                    holder.tvCheckContent.setVisibility(View.GONE);
                    holder.VCheckContent.setVisibility(View.GONE);
                    holder.tvAdd.setVisibility(View.GONE);
                    break;
                case "2"://审核中
                    holder.tvStates.setBackgroundResource(R.drawable.background_text_view_orange);
                    holder.tvStates.setTextColor(context.getResources().getColor(R.color.pink_1));
                    holder.tvStates.setText("审核中");
                    holder.tvEdit.setVisibility(View.GONE);
                    holder.tvCheck.setVisibility(View.GONE);
                    holder.VEdit.setVisibility(View.GONE);
                    holder.VDetails.setVisibility(holder.tvDetails.getVisibility());
                    holder.VCopy.setVisibility(holder.tvCopy.getVisibility());
                    holder.VCheck.setVisibility(View.GONE);
                    holder.tvCheckContent.setVisibility(View.GONE);
                    holder.VCheckContent.setVisibility(View.GONE);
                    holder.tvAdd.setVisibility(View.GONE);
                    break;
                // Approved is the only status that can show the check link, gated by CHECK, and
                // the only one that can show the add link.
                case "3"://审核通过
                    holder.tvStates.setBackgroundResource(R.drawable.background_text_view_green);
                    holder.tvStates.setTextColor(context.getResources().getColor(R.color.color_79B09A));
                    holder.tvStates.setText("审核通过");
                    holder.tvEdit.setVisibility(View.GONE);
                    //判断有无检查及验收的权限
                    if (UserPermissionUtil.getPermission(context, "AQSC", "TSZYENTERPRISE", "CHECK")) {
                        holder.tvCheck.setVisibility(View.VISIBLE);
                        holder.VCheck.setVisibility(View.VISIBLE);
                    } else {
                        holder.tvCheck.setVisibility(View.GONE);
                        holder.VCheck.setVisibility(View.GONE);
                    }
                    holder.VEdit.setVisibility(View.GONE);
                    holder.VDetails.setVisibility(holder.tvDetails.getVisibility());
                    holder.VCopy.setVisibility(holder.tvCopy.getVisibility());
                    holder.tvCheckContent.setVisibility(View.GONE);
                    holder.VCheckContent.setVisibility(View.GONE);
                    //添加相关权限
                    //判断有无动火/受限空间添加数据的权限
                    if (("动火作业").equals(listBeans.get(position).getType())
                            || ("受限空间作业").equals(listBeans.get(position).getType())
                    ) {
                        // The add link needs both an exact type match and ADDANALYSISDATA. For
                        // example, type "动火作业" with the permission shows it, while any other type
                        // hides it even with the permission. The same two strings select the
                        // target in the tvAdd click switch, so both places must stay in sync.
                        if (UserPermissionUtil.getPermission(context, "AQSC", "TSZYENTERPRISE", "ADDANALYSISDATA")) {
                            // tvAdd has no paired V view, so only the link itself is toggled.
                            holder.tvAdd.setVisibility(View.VISIBLE);
                        } else {
                            holder.tvAdd.setVisibility(View.GONE);
                        }
                    } else {
                        holder.tvAdd.setVisibility(View.GONE);
                    }
                    break;
                // For a rejected card, edit appears only when the record allows it. Check, check
                // content and add stay hidden.
                case "4"://审核未通过
                    holder.tvStates.setBackgroundResource(R.drawable.background_text_view_red);
                    holder.tvStates.setTextColor(context.getResources().getColor(R.color.color_EC3C2C));
                    holder.tvStates.setText("审核未通过");
                    holder.tvCheck.setVisibility(View.GONE);
                    holder.VDetails.setVisibility(holder.tvDetails.getVisibility());
                    holder.VCopy.setVisibility(holder.tvCopy.getVisibility());
                    holder.VCheck.setVisibility(View.GONE);
                    holder.tvCheckContent.setVisibility(View.GONE);
                    holder.VCheckContent.setVisibility(View.GONE);
                    //判断是否可以编辑
                    if (listBeans.get(position).getIs_reback().equals("1")
                            && UserPermissionUtil.getPermission(context, "AQSC", "TSZYENTERPRISE", "EDITTSZY")) {
                        //可以编辑
                        holder.VEdit.setVisibility(View.VISIBLE);
                        // Reached only when is_reback equals "1" and EDITTSZY is granted. The same
                        // is_reback value is passed on by the edit click handler.
                        holder.tvEdit.setVisibility(View.VISIBLE);
                    } else {
                        //不可以编辑
                        holder.VEdit.setVisibility(View.GONE);
                        holder.tvEdit.setVisibility(View.GONE);
                    }
                    holder.tvAdd.setVisibility(View.GONE);
                    break;
                // Acceptance complete is the only status in this branch that can show the
                // check-content link, gated by VIEWCHECK.
                case "5"://验收完成
                    holder.tvStates.setBackgroundResource(R.drawable.background_text_view_green);
                    holder.tvStates.setTextColor(context.getResources().getColor(R.color.color_79B09A));
                    holder.tvStates.setText("验收完成");
                    holder.tvEdit.setVisibility(View.GONE);
                    holder.tvCheck.setVisibility(View.GONE);
                    holder.VEdit.setVisibility(View.GONE);
                    holder.VDetails.setVisibility(holder.tvDetails.getVisibility());
                    holder.VCopy.setVisibility(holder.tvCopy.getVisibility());
                    holder.VCheck.setVisibility(View.GONE);
                    //验收内容相关权限
                    //判断有无查看验收内容的权限
                    if (UserPermissionUtil.getPermission(context, "AQSC", "TSZYENTERPRISE", "VIEWCHECK")) {
                        holder.tvCheckContent.setVisibility(View.VISIBLE);
                        holder.VCheckContent.setVisibility(View.VISIBLE);
                    } else {
                        holder.tvCheckContent.setVisibility(View.GONE);
                        holder.VCheckContent.setVisibility(View.GONE);
                    }
                    holder.tvAdd.setVisibility(View.GONE);
                    break;
            }
            //起动卡相关权限
            //判断有无查看起动卡的权限，如果有 显示三项功能
            if (UserPermissionUtil.getPermission(context, "AQSC", "TSZYENTERPRISE", "VIEWTSZY")) {
                // VIEWTSZY shows or hides these three links together, whatever the status. None of
                // them has a paired V view.
                holder.tvReportForm.setVisibility(View.VISIBLE);
                holder.tvThirdPartyQualification.setVisibility(View.VISIBLE);
                holder.tvHomeworkTicket.setVisibility(View.VISIBLE);
            } else {
                holder.tvReportForm.setVisibility(View.GONE);
                holder.tvThirdPartyQualification.setVisibility(View.GONE);
                holder.tvHomeworkTicket.setVisibility(View.GONE);
            }
        } else {
            // For levels "3" and "4", only status "5" can show check content. Details and check
            // content each follow their own TSZYMANAGER permission, and each V view moves with its
            // link.
            if (listBeans.get(position).getStatusX().equals("5")) {
                if (UserPermissionUtil.getPermission(context, "AQSC", "TSZYMANAGER", "VIEWEXAMINELOG")) {
                    holder.VDetails.setVisibility(View.VISIBLE);
                    holder.tvDetails.setVisibility(View.VISIBLE);
                } else {
                    holder.VDetails.setVisibility(View.GONE);
                    holder.tvDetails.setVisibility(View.GONE);
                }
                if (UserPermissionUtil.getPermission(context, "AQSC", "TSZYMANAGER", "VIEWCHECK")) {
                    holder.tvCheckContent.setVisibility(View.VISIBLE);
                    holder.VCheckContent.setVisibility(View.VISIBLE);
                } else {
                    holder.tvCheckContent.setVisibility(View.GONE);
                    holder.VCheckContent.setVisibility(View.GONE);
                }
            } else {
                // Outside status "5", details can still show, but VDetails is always hidden here.
                // This is the one place where a link and its V view can differ.
                if (UserPermissionUtil.getPermission(context, "AQSC", "TSZYMANAGER", "VIEWEXAMINELOG")) {
                    holder.tvDetails.setVisibility(View.VISIBLE);
                } else {
                    holder.tvDetails.setVisibility(View.GONE);
                }
                holder.VDetails.setVisibility(View.GONE);
                holder.tvCheckContent.setVisibility(View.GONE);
                holder.VCheckContent.setVisibility(View.GONE);
            }
            // For these levels, edit, copy, check and add are hidden for every status and
            // permission. This block runs after the status-specific block so those links are
            // always reset on recycled rows.
            holder.tvEdit.setVisibility(View.GONE);
            holder.VEdit.setVisibility(View.GONE);
            holder.tvCopy.setVisibility(View.GONE);
            holder.VCopy.setVisibility(View.GONE);
            holder.tvCheck.setVisibility(View.GONE);
            holder.VCheck.setVisibility(View.GONE);
            holder.tvAdd.setVisibility(View.GONE);
            //状态
            switch (listBeans.get(position).getStatusX()) {
                // Only the badge is set in this switch. There is no case for "0", so a status-"0"
                // row keeps the badge from the layout or the previous bind.
                case "1"://待审核
                    holder.tvStates.setBackgroundResource(R.drawable.background_text_view_orange);
                    holder.tvStates.setTextColor(context.getResources().getColor(R.color.pink_1));
                    holder.tvStates.setText("待审核");
                    break;
                case "2"://审核中
                    holder.tvStates.setBackgroundResource(R.drawable.background_text_view_orange);
                    holder.tvStates.setTextColor(context.getResources().getColor(R.color.pink_1));
                    holder.tvStates.setText("审核中");
                    break;
                case "3"://审核通过
                    holder.tvStates.setBackgroundResource(R.drawable.background_text_view_green);
                    holder.tvStates.setTextColor(context.getResources().getColor(R.color.color_79B09A));
                    holder.tvStates.setText("审核通过");
                    break;
                case "4"://审核未通过
                    holder.tvStates.setBackgroundResource(R.drawable.background_text_view_red);
                    holder.tvStates.setTextColor(context.getResources().getColor(R.color.color_EC3C2C));
                    holder.tvStates.setText("审核未通过");
                    break;
                case "5"://验收完成
                    holder.tvStates.setBackgroundResource(R.drawable.background_text_view_green);
                    holder.tvStates.setTextColor(context.getResources().getColor(R.color.color_79B09A));
                    holder.tvStates.setText("验收完成");
                    break;
            }
            //判断有无查看起动卡的权限，如果有 显示三项功能
            if (UserPermissionUtil.getPermission(context, "AQSC", "TSZYMANAGER", "VIEWTSZY")) {
                // Same three links as in the other branch, but checked against the TSZYMANAGER
                // group.
                holder.tvReportForm.setVisibility(View.VISIBLE);
                holder.tvThirdPartyQualification.setVisibility(View.VISIBLE);
                holder.tvHomeworkTicket.setVisibility(View.VISIBLE);
            } else {
                holder.tvReportForm.setVisibility(View.GONE);
                holder.tvThirdPartyQualification.setVisibility(View.GONE);
                holder.tvHomeworkTicket.setVisibility(View.GONE);
            }
        }

        // Handlers are attached again on every bind. Each one captures the position passed to this
        // bind and reads listBeans at that index when clicked.
        holder.tvCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The copy action is left entirely to the owner, which gets an index into the same
                // list the adapter reads.
                listener.onClickCopy(position);
            }
        });

        holder.tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the report form for this record, passing ID and is_reback. Among the
                // activities started here, only this one receives is_reback.
                Intent intent = new Intent(context, ReportFormActivity.class);
                intent.putExtra("ID", listBeans.get(position).getId());
                intent.putExtra("is_reback", listBeans.get(position).getIs_reback());
                context.startActivity(intent);
            }
        });

        holder.tvThirdPartyQualification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the record ID is passed; no company or type extras.
                Intent intent = new Intent(context, ViewingThirdPartyQualificationsActivity.class);
                intent.putExtra("ID", listBeans.get(position).getId());
                context.startActivity(intent);
            }
        });

        holder.tvCheckContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Check content and audit details both receive ID and company_id.
                Intent intent = new Intent(context, CheckAcceptContentActivity.class);
                intent.putExtra("ID", listBeans.get(position).getId());
                intent.putExtra("company_id", listBeans.get(position).getCompany_id());
                context.startActivity(intent);
            }
        });

        holder.tvDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same extras as the check-content handler, but the target is
                // AuditDetailsActivity.
                Intent intent = new Intent(context, AuditDetailsActivity.class);
                intent.putExtra("ID", listBeans.get(position).getId());
                intent.putExtra("company_id", listBeans.get(position).getCompany_id());
                context.startActivity(intent);
            }
        });

        holder.tvHomeworkTicket.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // type_id picks one of eight check activities. For example, "3" opens
                // HotWorkCheckActivity and "8" opens OpenCircuitCheckActivity; the values "1" to
                // "8" are the only ones mapped.
                Intent intent = null;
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
                // Every check activity receives the same two extras, whichever one type_id chose.
                intent.putExtra("company_id", listBeans.get(position).getCompany_id());
                intent.putExtra("ID", listBeans.get(position).getId());
                context.startActivity(intent);
            }
        });

        holder.tvReportForm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens CheckTheReportFormActivity with only the record ID.
                Intent intent = new Intent(context, CheckTheReportFormActivity.class);
                intent.putExtra("ID", listBeans.get(position).getId());
                context.startActivity(intent);
            }
        });

        holder.tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the work-ticket handler, this one switches on the type text rather than
                // type_id. It passes type_id under the key "type", along with ID and status.
                switch (listBeans.get(position).getType()) {
                    case "动火作业"://添加分析数据
                        Intent intent1 = new Intent(context, HotWorkAddAnalysisDataActivity.class);
                        intent1.putExtra("ID", listBeans.get(position).getId());
                        intent1.putExtra("type", listBeans.get(position).getType_id());
                        intent1.putExtra("status", listBeans.get(position).getStatusX());
                        context.startActivity(intent1);
                        break;
                    case "受限空间作业"://添加分析数据
                        Intent intent2 = new Intent(context, ConfinedSpaceAddAnalysisDataActivity.class);
                        intent2.putExtra("ID", listBeans.get(position).getId());
                        intent2.putExtra("type", listBeans.get(position).getType_id());
                        intent2.putExtra("status", listBeans.get(position).getStatusX());
                        context.startActivity(intent2);
                        break;
                }
            }
        });

        holder.tvCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Here type_id is passed under the key "type_id", while the add handler uses
                // "type" for the same value, so each target activity reads its own key.
                Intent intent = new Intent(context, CheckAndAcceptActivity.class);
                intent.putExtra("ID", listBeans.get(position).getId());
                intent.putExtra("type_id", listBeans.get(position).getType_id());
                context.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        // The row count is the list size, so an empty list shows no rows, and the list must be
        // non-null.
        return listBeans.size();
    }

    /**
     * Holds the row's views, looked up once per holder so that binds don't search the layout
     * again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvType;//作业类型
        TextView tvStates;
        TextView tvStartTime;
        TextView tvEndTime;
        TextView tvReportDate;//提报时间
        TextView tvUpdateDate;
        TextView tvReportForm;
        TextView tvThirdPartyQualification;
        TextView tvHomeworkTicket;
        TextView tvEdit;
        TextView tvDetails;
        TextView tvCopy;
        TextView tvCheck;
        TextView tvCheckContent;
        TextView tvAdd;
        /**
         * Each V view is paired with the link of the same suffix and, in most branches, shares its
         * visibility.
         */
        View VEdit;
        View VDetails;
        View VCopy;
        View VCheck;
        View VCheckContent;

        /**
         * Every id must exist in item_main_start_up_card. A missing id leaves its field null, and
         * the first bind that touches that field then fails.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvType = itemView.findViewById(R.id.item_tv_type);
            tvStates = itemView.findViewById(R.id.tv_states);
            tvStartTime = itemView.findViewById(R.id.tv_start_time);
            tvEndTime = itemView.findViewById(R.id.tv_end_time);
            tvReportDate = itemView.findViewById(R.id.item_tv_report_date);
            tvUpdateDate = itemView.findViewById(R.id.item_tv_update_date);
            tvReportForm = itemView.findViewById(R.id.item_tv_report_form);
            tvThirdPartyQualification = itemView.findViewById(R.id.item_tv_third_party_qualification);
            tvHomeworkTicket = itemView.findViewById(R.id.item_tv_homework_ticket);
            tvEdit = itemView.findViewById(R.id.item_tv_edit);
            tvDetails = itemView.findViewById(R.id.item_tv_details);
            tvCopy = itemView.findViewById(R.id.item_tv_copy);
            tvCheck = itemView.findViewById(R.id.item_tv_check);
            tvCheckContent = itemView.findViewById(R.id.item_tv_check_content);
            tvAdd = itemView.findViewById(R.id.item_tv_add);
            VEdit = itemView.findViewById(R.id.v_edit);
            VDetails = itemView.findViewById(R.id.v_details);
            VCopy = itemView.findViewById(R.id.v_copy);
            VCheck = itemView.findViewById(R.id.v_check);
            VCheckContent = itemView.findViewById(R.id.v_check_content);
        }
    }

}
