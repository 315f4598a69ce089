/*
 * Declares the app's HTTP API as a Retrofit interface: each method names a verb, a path and how
 * its arguments travel (query map, single query value, path segment, request body or multipart
 * parts), and Retrofit builds the implementation at runtime. Each call returns an RxJava 1
 * Observable of the bean the JSON response is parsed into, so this needs an RxJava call adapter
 * and a body converter registered on the Retrofit instance. Paths with a leading slash resolve
 * from the host root of the base URL; paths without one resolve beneath the base URL's own path.
 * Several methods share one path and differ only in response type, for example /V1/companySpread,
 * /V1/userTiJianCardsDetailList/ and /V1/meetingAnalysis. For those, the method the caller picks
 * decides which bean the same response is parsed into. The interface holds no state, and a request
 * runs only when its Observable is subscribed.
 */
package com.gartania.asbm.base.networkrequests;

import com.gartania.asbm.base.basebean.ResponseDefaultBean;
import com.gartania.asbm.base.basemvp.mvp.bean.ResponseOnePictureBean;
import com.gartania.asbm.emergencymanager.bean.EmergencyCardModel;
import com.gartania.asbm.emergencymanager.bean.EmergencyCompanysModel;
import com.gartania.asbm.emergencymanager.bean.EmergencyContentModel;
import com.gartania.asbm.emergencymanager.bean.EmergencyMaterialModel;
import com.gartania.asbm.emergencymanager.bean.EmergencyPlanFileModel;
import com.gartania.asbm.emergencymanager.bean.EmergencyPlanModel;
import com.gartania.asbm.emergencymanager.bean.EmergencyRecordModel;
import com.gartania.asbm.emergencymanager.bean.JobListModel;
import com.gartania.asbm.emergencymanager.bean.RequestEditEmergencyBean;
import com.gartania.asbm.emergencymanager.bean.RequestSubmitEmergencyBean;
import com.gartania.asbm.emergencymanager.bean.ResponseContactsListBean;
import com.gartania.asbm.emergencymanager.bean.ResponseEmergenciesListBean;
import com.gartania.asbm.emergencymanager.bean.ResponseViewEmergencyBean;
import com.gartania.asbm.enterprisedistributionstatistics.bean.ResponseCountyCompanyBean;
import com.gartania.asbm.enterprisedistributionstatistics.bean.ResponseTwonCompanyBean;
import com.gartania.asbm.hiddentroublemanagement.equipmentmanagement.analysis.ResponseStaticAnalysisEquipmentBean;
import com.gartania.asbm.hiddentroublemanagement.equipmentmanagement.manager.bean.ResponseEquipmentManagerBean;
import com.gartania.asbm.hiddentroublemanagement.equipmentmanagement.manager.bean.ResponseViewEquipmentBean;
import com.gartania.asbm.hiddentroublemanagement.hiddendangerdisposalanalysis.bean.ResponseDangerDispoaslBean;
import com.gartania.asbm.hiddentroublemanagement.hiddendangerdisposalanalysis.bean.ResponseOverviewBean;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.bean.RequestHiddenTroubleAcceptBean;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.bean.RequestHiddenTroubleRectificationBean;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.bean.ResponseHiddenTroubleBean;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.bean.ResponseHiddenTroubleInfoBean;
import com.gartania.asbm.hiddentroublemanagement.postsafetyriskmanagement.ResponsePostSafetyRiskManageBean;
import com.gartania.asbm.hiddentroublemanagement.safeproduction.bean.ResponseStaticAnalysisBean;
import com.gartania.asbm.hiddentroublemanagement.statisticanalysis.bean.ResponseAccidentBean;
import com.gartania.asbm.hiddentroublemanagement.statisticanalysis.bean.ResponseHiddenBean;
import com.gartania.asbm.meetingmanager.GovernmentSide.bean.RequestSubCompanyBean;
import com.gartania.asbm.meetingmanager.GovernmentSide.bean.ResponseGetTownsListBean;
import com.gartania.asbm.meetingmanager.GovernmentSide.bean.ResponseSubCompanysBean;
import com.gartania.asbm.meetingmanager.bean.ResponseGetMeetingBean;
import com.gartania.asbm.meetingmanager.bean.ResponseGetMeetingListBean;
import com.gartania.asbm.meetingmanager.bean.ResponseVerificationConflictsBean;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.bean.ResopnsePreMeetingTplsByIDBean;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.bean.ResponseAddressBean;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.bean.ResponseCheckContentLibraryChooseBean;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.bean.ResponseGetEmployeesBean;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.bean.ResponseGetItemBean;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.bean.ResponseGetPreMeetingDateBean;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.bean.ResponsePreMeetingTplsBean;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.bean.ResponseTeachingPlans;
import com.gartania.asbm.meetingmanager.scheduling.bean.DeleteMeetingArrangementsBean;
import com.gartania.asbm.meetingmanager.scheduling.bean.RequestMeetingArrangementsBean;
import com.gartania.asbm.meetingmanager.scheduling.bean.ResponseClassesBean;
import com.gartania.asbm.meetingmanager.scheduling.bean.ResponseGetMeetingArrangementsBean;
import com.gartania.asbm.meetingmanager.scheduling.bean.ResponseGetUnEditableDateBean;
import com.gartania.asbm.meetingmanager.scheduling.bean.ResponseShowScheduleTimeBean;
import com.gartania.asbm.personmanage.bean.RequestLoginBean;
import com.gartania.asbm.personmanage.bean.ResponseGetClassIDByUserBean;
import com.gartania.asbm.personmanage.bean.ResponseGetPreWarnCountBean;
import com.gartania.asbm.personmanage.bean.ResponseGetVerificationCodeBean;
import com.gartania.asbm.personmanage.bean.ResponseGetVersionBean;
import com.gartania.asbm.personmanage.bean.ResponseIndexBean;
import com.gartania.asbm.personmanage.bean.ResponseLoginBean;
import com.gartania.asbm.personmanage.bean.ResponseMainNavigationBean;
import com.gartania.asbm.personmanage.bean.ResponseNewSessionBean;
import com.gartania.asbm.personmanage.bean.ResponseNoticeBean;
import com.gartania.asbm.personmanage.bean.ResponsePreWarnListBean;
import com.gartania.asbm.personmanage.bean.ResponseVerficationVerificationCodeBean;
import com.gartania.asbm.personmanage.bean.ResponseVersionBean;
import com.gartania.asbm.personmanage.bean.ResponseVersionUpdateBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.JobPhysicalManagerModel;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.PhysicaCotentlListModel;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.PhysicalListModel;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.RequestAddPostPhysicalExaminationCardBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.RequestCardTemplatesBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.RequestEditPostPhysicalExaminationCardBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ResponseAdminPhysicalExaminationCardsBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ResponseCardTemplatesBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ResponseCompanyDevicesBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ResponseDeteailsPhysicalExaminationCardDayListBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ResponseDeteailsPhysicalExaminationCardMonthListBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ResponseDeteailsPhysicalExaminationCardSeasonListBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ResponseDeteailsPhysicalExaminationCardWeekListBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ResponseDeteailsPhysicalExaminationCardYearListBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ResponsePhysicalExaminationCardInfoBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ResponsePhysicalExaminationContentLibraryBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ResponseShowRolesListBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.UserSingleModel;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.bean.RequestPhysicalExaminationCardPostBean;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.bean.ResponseCardListBean;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.bean.ResponsePhysicalExaminationCardEditInfoBean;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.bean.ResponsePhysicalExaminationCardListBean;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.bean.ResponsePhysicalExaminationCardPostInfoBean;
import com.gartania.asbm.startupcard.report.bean.RequestAddAnalysisDataBean;
import com.gartania.asbm.startupcard.report.bean.RequestCheckAndAcceptBean;
import com.gartania.asbm.startupcard.report.bean.RequestNickNameBean;
import com.gartania.asbm.startupcard.report.bean.RequestStartUpSaveBean;
import com.gartania.asbm.startupcard.report.bean.ResponseAuditDetailsBean;
import com.gartania.asbm.startupcard.report.bean.ResponseCheckAcceptContentBean;
import com.gartania.asbm.startupcard.report.bean.ResponseDepartmentBean;
import com.gartania.asbm.startupcard.report.bean.ResponseDepartmentWorkerBean;
import com.gartania.asbm.startupcard.report.bean.ResponseLeadPersonInfoBean;
import com.gartania.asbm.startupcard.report.bean.ResponseNickNamesBean;
import com.gartania.asbm.startupcard.report.bean.ResponsePostStartUpCardBean;
import com.gartania.asbm.startupcard.report.bean.ResponseProjectReportStartUpCardBean;
import com.gartania.asbm.startupcard.report.bean.ResponseSafetyMeasuresBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpCardListBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpCardRecordBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpThirdCompanyBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpThirdCompanyWorkerBean;
import com.gartania.asbm.startupcard.review.bean.ResponseStartUpCardExamineBean;
import com.gartania.asbm.startupcard.review.bean.ResponseStartUpCardReviewListBean;
import com.gartania.asbm.statisticalanalysis.emergencycard.bean.ResponseEmergencyCardStaticalCompanyBean;
import com.gartania.asbm.statisticalanalysis.meetingmanage.bean.ResponseMeetingStaticalCompanyBean;
import com.gartania.asbm.statisticalanalysis.physicalexaminationcard.bean.ResponsePhysicalExaminationCardStaticalCompanyBean;
import com.gartania.asbm.statisticalanalysis.physicalexaminationcard.bean.ResponseStaticalTownPhysicalCardRoleListBean;
import com.gartania.asbm.statisticalanalysis.publicclass.bean.ResponseMainStaticalCountyEmergencyBean;
import com.gartania.asbm.statisticalanalysis.publicclass.bean.ResponseMainStaticalCountyMeetingBean;
import com.gartania.asbm.statisticalanalysis.publicclass.bean.ResponseMainStaticalCountyPhysicalBean;
import com.gartania.asbm.statisticalanalysis.publicclass.bean.ResponseMainStaticalCountyStartUpCardBean;
import com.gartania.asbm.statisticalanalysis.publicclass.bean.ResponseMainStaticalTownEmergencyCardBean;
import com.gartania.asbm.statisticalanalysis.publicclass.bean.ResponseMainStaticalTownEmergencyCardCompanyListBean;
import com.gartania.asbm.statisticalanalysis.publicclass.bean.ResponseMainStaticalTownMeetingCardBean;
import com.gartania.asbm.statisticalanalysis.publicclass.bean.ResponseMainStaticalTownPhysicalBean;
import com.gartania.asbm.statisticalanalysis.publicclass.bean.ResponseMainStaticalTownPhysicalCardCompanyListBean;
import com.gartania.asbm.statisticalanalysis.publicclass.bean.ResponseMainStaticalTownPostCardCardCompanyListBean;
import com.gartania.asbm.statisticalanalysis.publicclass.bean.ResponseMainStaticalTownStartCardBean;
import com.gartania.asbm.statisticalanalysis.startupcard.bean.ResponseStartCardStaticalCompanyBean;
import com.gartania.asbm.workearlywarningreminder.bean.RequestWorkEarlyWariningReminderBean;
import com.gartania.asbm.workearlywarningreminder.bean.ResponseViewWorkEarlyWaringReminderBean;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * 专门处理网络请求的行为
 */
public interface RetrofitService {

    /**
     * 检查所有组件更新
     * @param params
     * @return
     */
    @GET("runbayunapi/version/getApkVersion")
    Observable<ResponseGetVersionBean> getVersionInfo(@QueryMap Map<String, String> params);
    /**
     * This no-argument overload of getVersionInfo sits beside the Map overload above, and Java
     * picks between them by argument list. They reach different places: this path starts with a
     * slash, so it resolves from the host root of the base URL. The other path,
     * runbayunapi/version/getApkVersion, has no leading slash and is appended beneath the base
     * URL's own path. Both overloads parse their response into the same ResponseGetVersionBean.
     */
    @GET("/V1/version")
    Observable<ResponseGetVersionBean> getVersionInfo();

    /**
     * 检查升级
     * @param params
     * @return
     */
    @GET("/V3/versionForceFlag")
    Observable<ResponseVersionUpdateBean> getVersionUpdate(@QueryMap Map<String, String> params);

    /**
     * 获取版本信息
     * @param params
     * @return
     */
    @GET("runbayunapi/version/queryVersionForceFlag")
    Observable<ResponseVersionBean> getVersion(@QueryMap Map<String, String> params);

    /**
     * 跳转webview自动登录
     * @param params
     * @return
     */
    @GET("/Home/AppLogin/synCheckLogin")
    Observable<ResponseDefaultBean> webViewLogin(@QueryMap Map<String, String> params);

    /****************************************通用接口***************************************************/
    /**
     * 登陆
     * @param requestLoginBean
     * @return
     */
    @POST("/V1/userAccount")
    Observable<ResponseLoginBean> login(@Body RequestLoginBean requestLoginBean);
    /**
     * 获取验证码
     * @param params
     * @return
     */
    @POST("/V1/findPasswordSendPhoneCode")
    Observable<ResponseGetVerificationCodeBean> getVerificationCode(@Body Map<String, String> params);
    /**
     * 验证验证码是否正确
     * @param params
     * @return
     */
    @POST("/V1/findPasswordVerifyCode")
    Observable<ResponseVerficationVerificationCodeBean> verificationVerificationCode(@Body Map<String, String> params);
    /**
     * 重置密码
     * @param params
     * @return
     */
    @POST("/V1/findPasswordSave")
    Observable<ResponseDefaultBean> resetPassword(@Body Map<String, String> params);
    /**
     * 获取主界面布局
     */
    @POST("/V1/layout")
    Observable<ResponseMainNavigationBean> getNavigation(@Body Map<String, String> params);
    /**
     * 登录成功时返回得首页信息
     */
    @POST("/V1/index")
    Observable<ResponseIndexBean> getIndex(@Body Map<String, String> params);
    /**
     * 预警提醒List
     * @param params
     * @return
     */
    @GET("/V1/preWarnInfo")
    Observable<ResponsePreWarnListBean> preWarnList(@QueryMap Map<String, String> params);
    /**
     * 消息通知
     * @return
     */
    @GET("/V1/transfer/notice")
    Observable<ResponseNoticeBean> getTransferNotice(@QueryMap Map<String, String> params);
    /**
     * 修改信息状态
     * @param ID
     * @return
     */
    @GET("/V1/infoStatus")
    Observable<ResponseDefaultBean> getChangeInfoStatus(@Query("id") String ID);
    /**
     * 分中心切换公司
     * @param params
     * @return
     */
    @POST("/V1/newSession")
    Observable<ResponseNewSessionBean> getNewSession(@Body Map<String, String> params);
    /**
     * 获取预警数量
     * @param userId
     * @return
     */
    @GET("/V1/preWarnCount")
    Observable<ResponseGetPreWarnCountBean> getPreWarnCount(@Query("user_id") String userId);

    /****************************************安全隐患管理***************************************************/
    /**
     * 隐患列表
     * @param params
     * @return
     */
    @POST("/V1/threats")
    Observable<ResponseHiddenTroubleBean> showHiddenTroubleListList(@Body Map<String, String> params);
    /**
     * 隐患信息详情
     * @param params
     * @return
     */
    @GET("/V1/threats")
    Observable<ResponseHiddenTroubleInfoBean> getHiddenTroubleRectificationInfo(@QueryMap Map<String, String> params);
    /**
     * 隐患整改
     * @param body
     * @return
     */
    @PUT("/V1/threats")
    Observable<ResponseDefaultBean> hiddenTroubleRectification(@Body RequestHiddenTroubleRectificationBean body);
    /**
     * 隐患整改验收
     * @param params
     * @return
     */
    @PUT("/V1/threatsLast")
    Observable<ResponseDefaultBean> hiddenTroubleAccept(@Body RequestHiddenTroubleAcceptBean params);
    /**
     * 设备管理
     * @param params
     * @return
     */
    @GET("/V1/deviceInfos")
    Observable<ResponseEquipmentManagerBean> equipmentManager(@QueryMap Map<String, String> params);
    /**
     * 设备详情
     * @param ID
     * @return
     */
    @GET("/V1/deviceInfos/{ID}")
    Observable<ResponseViewEquipmentBean> viewEquipment(@Path("ID") String ID);

    /****************************************平台隐患处理分析***************************************************/
    /**
     * 隐患整改概览
     * @return
     */
    @GET("/v2/companyRiskStatistics")
    Observable<ResponseOverviewBean> showOverview(@QueryMap Map<String, String> params);

    /**
     * Unlike the neighbouring statistics calls, which send their map as query parameters, this one
     * POSTs it as the request body. The registered converter serialises the map into that body, so
     * each entry becomes a field of the body rather than part of the URL. A null map is not a
     * valid body.
     */
    @POST("/V1/threatsStatics")
    Observable<ResponseDangerDispoaslBean> showHiddenDanger(@Body Map<String,String> params);


    /****************************************安全隐患统计分析***************************************************/
    /**
     * 获取隐患统计
     * @param params
     * @return
     */
    @GET("/v2/")
    Observable<ResponseHiddenBean> showHiddenStatistics(@QueryMap Map<String, String> params);
    /**
     * 获取事故统计
     * @param params
     * @return
     */
    @GET("/v2/companyRiskStatistics")
    Observable<ResponseAccidentBean> showAccidentStatistics(@QueryMap Map<String, String> params);

    /****************************************安全生产统计分析***************************************************/
    /**
     * 安全生产分析
     * @return
     */
    @GET("/v2/companySafetyWorkerStatistics")
    Observable<ResponseStaticAnalysisBean> showStatisticsAnalysis(@QueryMap Map<String, String> params);
    /**
     * 企业分布统计
     * @param params
     * @return
     */
    @Multipart
    @POST("/V1/companySpread")
    Observable<ResponseCountyCompanyBean> countyCompanyDistributionStatical(@Part List<MultipartBody.Part> params);

    /**
     * 乡镇企业分布统计
     * @param params
     * @return
     */
    @Multipart
    @POST("/V1/companySpread")
    Observable<ResponseTwonCompanyBean> townCompanyDistributionStatical(@Part List<MultipartBody.Part> params);

    /****************************************公司端：会议管理***************************************************/
    /**
     * 下级公司
     * @param params
     * @return
     */
    @POST("/V1/subCompanys")
    Observable<ResponseSubCompanysBean> getSubCompanys(@Body RequestSubCompanyBean params);
    /**
     * 下级乡镇
     * @param params
     * @return
     */
    @POST("/V1/subTowns")
    Observable<ResponseGetTownsListBean> getSubTowns(@Body Map<String, String> params);
    /**
     * 会议管理-获取班组列表
     * @return
     */
    @GET("/V1/classes/type/fuzzy")
    Observable<ResponseClassesBean> getClassesFuzzy(@QueryMap Map<String, String> params);
    /**
     * 会议管理-获取班组列表 v2
     * @return
     */
    @GET("/V2/classes")
    Observable<ResponseClassesBean> getClasses(@QueryMap Map<String, String> params);
    /**
     * 根据用户获取班组
     * @param params
     * @return
     */
    @GET("/V1/classes/type/user")
    Observable<ResponseGetClassIDByUserBean> getClassIDSuccessResult(@QueryMap Map<String, String> params);
    /**
     * 会议管理-班组类型人员
     * @param params
     * @return
     */
    @GET("/V1/employees/type/company")
    Observable<ResponseGetEmployeesBean> getEmployeesTypeCompany(@QueryMap Map<String, String> params);
    /**
     * 获取会议历史列表
     * @param params
     * @return
     */
    @GET("/V1/meetings")
    Observable<ResponseGetMeetingListBean> getMeetingsList(@QueryMap Map<String, String> params);
    /**
     * 判断是否有修改权
     * @param params
     * @return
     */
    @GET("/V1/meetingArrangements")
    Observable<ResponseGetMeetingArrangementsBean> getMeetingArrangements(@QueryMap Map<String, String> params);
    /**
     * 会议管理-获取未排期之前的日期
     * @param params
     * @return
     */
    @GET("/V1/notEditableDate")
    Observable<ResponseGetUnEditableDateBean> getUnEditableDate(@QueryMap Map<String, String> params);
    /**
     * 评分会议安排
     * @param params
     * @return
     */
    @POST("/V1/meetingArrangements")
    Observable<ResponseDefaultBean> meetingArrangements(@Body RequestMeetingArrangementsBean params);

    /**
     * 公司端获取排班时间
     * @return
     */
    @GET("/V1/meetingTime")
    Observable<ResponseShowScheduleTimeBean> getScheduleMeetingTime(@Query("company_id") String company_id);

    /**
     * 会议管理-冲突验证
     * @param params
     * @return
     */
    @POST("/V1/meetingArrangements/check")
    Observable<ResponseVerificationConflictsBean> verificationConflicts(@Body RequestMeetingArrangementsBean params);
    /**
     * 今日编辑排班
     * @return
     */
    @POST("/V1/meetingArrangements/check")
    Observable<ResponseVerificationConflictsBean> verificationConflictsEditToday(@Body ResponseGetMeetingArrangementsBean.DateBean dateBean);

    @HTTP(hasBody = true, method = "DELETE", path = "/V1/meetingArrangements/1")
    Observable<ResponseDefaultBean> deleteMeetingArrangements(@Body DeleteMeetingArrangementsBean item_id);

    /**
     * The update is sent as a PUT to the same path that getMeetingArrangements reads with GET and
     * meetingArrangements creates with POST. Its body is
     * ResponseGetMeetingArrangementsBean.DateBean, the nested type from the GET response, so an
     * entry read from that response can be changed and sent back as is.
     * verificationConflictsEditToday takes the same DateBean type and posts it to
     * /V1/meetingArrangements/check. That lets one instance be checked for conflicts and then
     * saved here.
     */
    @PUT("/V1/meetingArrangements")
    Observable<ResponseDefaultBean> editMeetingArrangements(@Body ResponseGetMeetingArrangementsBean.DateBean params);
    /****************************************企业端：会议管理***************************************************/
    /**
     * 班前会信息
     * @param ID
     * @return
     */
    @GET("/V1/meetings/{ID}")
    Observable<ResponseGetMeetingBean> getMeetings(@Path("ID") String ID);
    /**
     * 教学计划列表
     * @param params
     * @return
     */
    @GET("/V1/teachingPlans")
    Observable<ResponseTeachingPlans> getTeacheringPlans(@QueryMap Map<String, String> params);

    /**
     * 教学计划删除
     * @param ID
     * @return
     */
    @HTTP(method = "DELETE", path = "/V1/teachingPlans/{ID}")
    Observable<ResponseDefaultBean> deleteTeachingPlans(@Path("ID")String ID);

    /**
     * 班前会图片提交
     * @return
     */
    @Multipart
    @POST("/V1/pics/type/meeting")
    Observable<ResponseOnePictureBean> preMeetingPostPic(@Part List<MultipartBody.Part> params);
    /**
     * 班前会课程添加
     * @param params
     * @return
     */
    @Multipart
    @POST("/V1/meetings")
    Observable<ResponseDefaultBean> addPreMeetingTeamLeader(@Part List<MultipartBody.Part> params);

    /**
     * 班前会删除
     * @param ID
     * @return
     */
    @HTTP(hasBody = true, method = "DELETE", path = "/V1/meetings")
    Observable<ResponseDefaultBean> deleteMeetingArrangements(@Query("id") String ID);
    /**
     * 班前会隐患内容列表
     * @param params
     * @return
     */
    @GET("/V1/checkItems")
    Observable<ResponseCheckContentLibraryChooseBean> getcheckContent(@QueryMap Map<String, String> params);

    /**
     * 班前会课程列表
     * @param params
     * @return
     */
    @GET("/V1/tijianItems")
    Observable<ResponsePhysicalExaminationContentLibraryBean> showPhysicalExaminationCardContentNoSort(@QueryMap Map<String, String> params);

    /**
     * 班前会安排课程时间
     * @param params
     * @return
     */
    @GET("/V1/meetings/type/date")
    Observable<ResponseGetPreMeetingDateBean> getPreMeetingAddDate(@QueryMap Map<String, String> params);

    /**
     * 班前会安排时间
     * @param params
     * @return
     */
    @POST("/V1/meetingTime")
    Observable<ResponseDefaultBean> addPreMeetingTimeSetting(@Body Map<String, String> params);
    /**
     * 班前会课程列表
     * @param params
     * @return
     */
    @GET("/V1/meetingTpls")
    Observable<ResponsePreMeetingTplsBean> getPreMeetingTpls(@QueryMap Map<String, String> params);
    /**
     * 班前会课程详情
     * @param ID
     * @return
     */
    @GET("/V1/meetingTpls/{ID}")
    Observable<ResopnsePreMeetingTplsByIDBean> getPreMeetingTplsByID(@Path("ID") String ID);
    /**
     * 地址列表
     * @param params
     * @return
     */
    @GET("/V1/addresses")
    Observable<ResponseAddressBean> getAllAddresses(@QueryMap Map<String, String> params);
    /**
     * 地址新增
     * @param params
     * @return
     */
    @POST("/V1/addresses")
    Observable<ResponseDefaultBean> addAddresses(@Body Map<String, String> params);
    /**
     * 地址编辑
     * @param params
     * @return
     */
    @PUT("/V1/addresses")
    Observable<ResponseDefaultBean> editAddresses(@Body Map<String, String> params);
    /**
     * 地址删除
     * @param ID
     * @return
     */
    @HTTP(method = "DELETE", path = "/V1/addresses/{ID}")
    Observable<ResponseDefaultBean> deleteAddresses(@Path("ID") String ID);

    /****************************************安全隐患处理分析***************************************************/
    /**
     * 人员初始化
     * @param params
     * @return
     */
    @POST("/Aqsc/V1/setField")
    Observable<ResponseDefaultBean> setField(@Body Map<String, String> params);

    /**
     * 填写单位
     * @param params
     * @return
     */
    @POST("/V1/subCompanys")
    Observable<EmergencyCompanysModel> getEmergencyCompanys(@Body Map<String, String> params);
    /**
     * 下级乡镇
     * @param params
     * @return
     */
    @POST("/V1/subTowns")
    Observable<ResponseGetTownsListBean> getEmergencyTowns(@Body Map<String, String> params);
    /**
     * 应急卡列表
     * @param params
     * @return
     */
    @GET("/V1/emergency_disposal")
    Observable<EmergencyCardModel> getEmergencyList(@QueryMap Map<String, String> params);
    /**
     * 应急预案列表-团队负责人
     * @param params
     * @return
     */
    @GET("/V1/emergency_plan")
    Observable<EmergencyPlanModel> getEmergencyPlanList(@QueryMap Map<String, String> params);
    /**
     * 应急预案附件列表-团队负责人
     * @param params
     * @return
     */
    @GET("/V1/emergency_planItem")
    Observable<EmergencyPlanFileModel> getEmergencyPlanFileList(@QueryMap Map<String, String> params);
    /**
     * 应急预案删除--团队负责人
     * @param ID
     * @param params
     * @return
     */
    @HTTP(hasBody = true, method = "DELETE", path = "/V1/emergency_plan/0{ID}" )
    Observable<ResponseDefaultBean> deleteEmergencyPlan(@Path("ID") String ID, @Body Map<String, String> params);
    /**
     * 应急预案附件删除-团队负责人
     * @param ID
     * @param params
     * @return
     */
    @HTTP(hasBody = true, method = "DELETE", path = "/V1/emergency_planItem/{ID}" )
    Observable<ResponseDefaultBean> deleteEmergencyPlanFile(@Path("ID") String ID, @Body Map<String, String> params);

    /**
     * 近期演练记录列表-团队负责人
     * @param params
     * @return
     */
    @GET("/V1/emergency_record")
    Observable<EmergencyRecordModel> getEmergencyRecordList(@QueryMap Map<String, String> params);
    /**
     * 近期演练记录附件列表-团队负责人
     * @param params
     * @return
     */
    @GET("/V1/emergency_recordItem")
    Observable<EmergencyRecordModel> getEmergencyRecordFileList(@QueryMap Map<String, String> params);
    /**
     * 近期演练记录删除-团队负责人
     * @param ID
     * @param params
     * @return
     */
    @HTTP(hasBody = true, method = "DELETE", path = "/V1/emergency_record/{ID}" )
    Observable<ResponseDefaultBean> deleteEmergencyRecord(@Path("ID") String ID, @Body Map<String, String> params);
    /**
     * 近期演练记录附件删除-团队负责人
     * @param ID
     * @param params
     * @return
     */
    @HTTP(hasBody = true, method = "DELETE", path = "/V1/emergency_recordItem/{ID}" )
    Observable<ResponseDefaultBean> deleteEmergencyRecordFile(@Path("ID") String ID, @Body Map<String, String> params);
    /**
     * 岗位列表
     * @param params
     * @return
     */
    @GET("/V1/emergency_disposalDept")
    Observable<JobListModel> getJobList(@QueryMap Map<String, String> params);
    /**
     * 应急卡查看
     * @param ID
     * @return
     */
    @GET("/V1/emergency_disposalDetail")
    Observable<ResponseViewEmergencyBean> getViewEmergency(@Query("id") String ID);
    /**
     * 应急卡
     * @param params
     * @return
     */
    @PUT("/V2/emergency_disposal")
    Observable<ResponseDefaultBean> editEmergency(@Body RequestEditEmergencyBean params);
    /**
     * 应急处置联系人
     * @param params
     * @return
     */
    @POST("/V2/emergency_disposal")
    Observable<ResponseDefaultBean> submitEmergency(@Body RequestSubmitEmergencyBean params);
    /**
     * 应急卡删除
     * @param ID
     * @param params
     * @return
     */
    @HTTP(hasBody = true, method = "DELETE", path = "/V1/emergency_disposal/{ID}" )
    Observable<ResponseDefaultBean> deleteEmergency(@Path("ID") String ID, @Body Map<String, String> params);
    /**
     * Excel列表
     * @param params
     * @return
     */
    @GET("/V1/emergency_disposaldb")
    Observable<EmergencyContentModel> getEmergencyContentList(@QueryMap Map<String, String> params);
    /**
     * 应急处置内容新增
     * @param params
     * @return
     */
    @POST("/V1/emergency_disposaldb")
    Observable<ResponseDefaultBean> addEmergencyContent(@Body Map<String, String> params);
    /**
     * 应急处置内容编辑
     * @param params
     * @return
     */
    @PUT("/V1/emergency_disposaldb")
    Observable<ResponseDefaultBean> editEmergencyContent(@Body Map<String, String> params);
    /**
     * 应急处置内容删除
     * @param ID
     * @param params
     * @return
     */
    @HTTP(hasBody = true, method = "DELETE", path = "/V1/emergency_disposaldb/0{ID}" )
    Observable<ResponseDefaultBean> deleteEmergencyContent(@Path("ID") String ID, @Body Map<String, String> params);
    /**
     * 应急处置联系人列表
     * @param params
     * @return
     */
    @GET("/V2/emergency_disposaldb")
    Observable<ResponseEmergenciesListBean> getEmergenciesList(@QueryMap Map<String, String> params);
    /**
     * 应急物资列表-团队负责人
     * @return
     */
    @GET("/V1/emergency_supplies")
    Observable<EmergencyMaterialModel> getEmergencyMaterialList(@QueryMap Map<String, String> params);
    /**
     * 应急物资编辑-团队负责人
     * @param params
     * @return
     */
    @PUT("/V1/emergency_supplies")
    Observable<ResponseDefaultBean> editEmergencyMaterial(@Body Map<String, String> params);
    /**
     * 应急物资删除-团队负责人
     * @param ID
     * @param params
     * @return
     */
    @HTTP(hasBody = true, method = "DELETE", path = "/V1/emergency_supplies/{ID}" )
    Observable<ResponseDefaultBean> deleteEmergencyMaterial(@Path("ID") String ID, @Body Map<String, String> params);

    /****************************************班前会模块***************************************************/
    /**
     *  上传照片
     * @param images
     * @return
     */
    @Multipart
    @POST("/V1/pics")
    Observable<ResponseOnePictureBean> postPicture(@Part List<MultipartBody.Part> images);

    /**
     * 删除照片
     * @return
     */
    @HTTP(method = "DELETE",hasBody = true,path = "/V1/pics")
    Observable<ResponseDefaultBean> deletePicture(@Body Map<String, String> params);

    /**
     * 隐患内容新增
     * @return
     */
    @POST("/V1/checkItems")
    Observable<ResponseDefaultBean> addCheckContent(@Body Map<String, String> params);
    /**
     * 隐患内容编辑
     * @return
     */
    @PUT("/V1/checkItems")
    Observable<ResponseDefaultBean> editCheckContent(@Body Map<String, String> params);
    /**
     * 隐患内容删除
     * @return
     */
    @HTTP(method = "DELETE", path = "/V1/checkItems/{ID}")
    Observable<ResponseDefaultBean> deleteCheckItem(@Path("ID")String ID);
    /**
     * 课程删除
     * @param ID
     * @return
     */
    @HTTP(method = "DELETE", path = "/V1/items/{ID}")
    Observable<ResponseDefaultBean> deleteItem(@Path("ID")String ID);
    /**
     * 课程提交
     * @param params
     * @return
     */
    @POST("/V1/items")
    Observable<ResponseDefaultBean> addItem(@Body Map<String, String> params);
    /**
     * 课程更新
     * @param params
     * @return
     */
    @PUT("/V1/items")
    Observable<ResponseDefaultBean> editItem(@Body Map<String, String> params);
    /**
     * 获取名字
     * @param params
     * @return
     */
    @GET("/V1/items")
    Observable<ResponseGetItemBean> getItem(@QueryMap Map<String, String> params);

    /****************************************设备安全管理***************************************************/
    /**
     * 公司设备列表
     * @param params
     * @return
     */
    @POST("/V1/companyDevices")
    Observable<ResponseCompanyDevicesBean> showCompanyDevices(@Body Map<String, String> params);
    /**
     * 设备统计分析
     * @param company_id
     * @return
     */
    @GET("/V1/deviceInfos/type/analysis")
    Observable<ResponseStaticAnalysisEquipmentBean> statisticalAnalysisEquipment(@Query("company_id") String company_id);

    /****************************************体检卡管理***************************************************/
    /**
     * 新增体检卡
     * @return
     */
    @POST("/V1/tijianItems")
    Observable<ResponseDefaultBean> addPhysicalExaminationContent(@Body Map<String, String> params);
    /**
     * 编辑体检卡
     * @return
     */
    @PUT("/V1/tijianItems")
    Observable<ResponseDefaultBean> editPhysicalExaminationContent(@Body Map<String, String> params);
    /**
     * 体检卡列表
     * @param params
     * @return
     */
    @GET("/V1/tijianItems")
    Observable<ResponsePhysicalExaminationContentLibraryBean> showPhysicalExaminationCardContentLibrary(@QueryMap Map<String, String> params);
    /**
     * 体检卡删除
     * @param ID
     * @return
     */
    @HTTP(method = "DELETE", path = "/V1/checkItems/{ID}")
    Observable<ResponseDefaultBean> deletePhysicalExaminationCardContent(@Path("ID") String ID);
    /**
     * 岗位角色列表-公司
     * @param params
     * @return
     */
    @GET("/V1/adminTijianCardRoles")
    Observable<JobPhysicalManagerModel> getJobPhysicalList(@QueryMap Map<String, String> params);

    /**
     * 岗位角色列表-班组
     * @param params
     * @return
     */
    @POST("/V1/notAdminTijianCardRoles")
    Observable<JobPhysicalManagerModel> getJobPhysicalListGangwei(@Body Map<String, String> params);
    /**
     * 体检卡列表-公司
     * @param params
     * @return
     */
    @GET("/V1/adminTijianCards")
    Observable<ResponseAdminPhysicalExaminationCardsBean> getAdminPhysicalExaminationCards(@QueryMap Map<String, String> params);
    /**
     * 体检卡添加
     * @param params
     * @return
     */
    @POST("/V1/adminTijianCards")
    Observable<ResponseDefaultBean> addPostPhysicalExamination(@Body RequestAddPostPhysicalExaminationCardBean params);
    /**
     * 体检卡模板
     * @param params
     * @return
     */
    @POST("/V1/cardTemplates")
    Observable<ResponseCardTemplatesBean> getPhysicalExaminationCardName(@Body RequestCardTemplatesBean params);
    /**
     * 获取体检卡内容详情
     * @param ID
     * @return
     */
    @GET("/V1/adminTijianCardsInfo/{ID}")
    Observable<ResponsePhysicalExaminationCardInfoBean> getPhysicalExaminationCardInfo(@Path("ID") String ID);
    /**
     * 体检卡详情-个人
     * @param ID
     * @return
     */
    @HTTP(method = "GET", path = "/V1/adminTijianCardsInfo/{ID}")
    Observable<ResponsePhysicalExaminationCardPostInfoBean> physicalExaminationCardInfo(@Path("ID") String ID);
    /**
     * 编辑体检卡
     * @param params
     * @return
     */
    @PUT("/V1/adminTijianCards")
    Observable<ResponseDefaultBean> editPhysicalExaminationCard(@Body RequestEditPostPhysicalExaminationCardBean params);
    /**
     * 体检卡删除
     * @param ID
     * @return
     */
    @HTTP(method = "DELETE", path = "/V1/adminTijianCards/{ID}")
    Observable<ResponseDefaultBean> deleteAdminPhysicalExaminationCards(@Path("ID")String ID);

    /**
     * 体检卡列表-个人
     * @param params
     * @return
     */
    @POST("/V1/userTiJianCardsList")
    Observable<ResponsePhysicalExaminationCardListBean> physicalExaminationCardList(@Body Map<String, String> params);
    /**
     * 体检卡内容单项编辑-个人
     * @param params
     * @return
     */
    @POST("/V1/userTiJianCardsDetail")
    Observable<ResponsePhysicalExaminationCardEditInfoBean> physicalExaminationCardEditInfo(@Body Map<String, String> params);
    /**
     * 体检卡内容编辑-个人
     * @param params
     * @return
     */
    @PUT("/V1/userTiJianCards")
    Observable<ResponseDefaultBean> physicalExaminationCardEdit(@Body RequestPhysicalExaminationCardPostBean params);
    /**
     * 体检卡详情-全部-公司
     * @param ID
     * @return
     */
    @HTTP(method = "GET", path = "/V1/adminTijianCardsInfo/{ID}")
    Observable<PhysicaCotentlListModel> getPhysicalContentUnsubmit(@Path("ID") String ID);
    /**
     * 体检卡删除
     * @param ID
     * @return
     */
    @HTTP(method = "DELETE", path = "/V1/adminTijianCards/{ID}")
    Observable<ResponseDefaultBean> deletePhysicalExaminationCard(@Path("ID")String ID);
    /**
     * 体检卡内容列表-提交-班组
     * @param params
     * @return
     */
    @POST("/V1/adminTiJianCardsList")
    Observable<PhysicalListModel> getPhysicalListBuyManager(@Body Map<String, String> params);
    /**
     * 体检卡内容列表-未提交-班组
     * @param params
     * @return
     */
    @POST("/V1/userTiJianCardsList")
    Observable<PhysicalListModel> getPhysicalListBuyJob(@Body Map<String, String> params);
    /**
     * 体检卡内容单项编辑-班组
     * @param params
     * @return
     */
    @POST("/V1/userTiJianCardsDetail")
    Observable<PhysicaCotentlListModel> getPhysicalContentsubmit(@Body Map<String, String> params);
    /**
     * 体检卡内容单项编辑-卡内容-班组
     * @param params
     * @return
     */
    @POST("/V1/userTiJianCards")
    Observable<ResponseDefaultBean> physicalExaminationCardPost(@Body RequestPhysicalExaminationCardPostBean params);
    /**
     * 体检卡内容单项编辑-周-班组
     * @param params
     * @return
     */
    @POST("/V1/userTiJianCardsDetailList/")
    Observable<ResponseDeteailsPhysicalExaminationCardWeekListBean> physicalExaminationCardWeekList(@Body Map<String, String> params);

    /**
     * 体检卡内容单项编辑-月-班组
     * @param params
     * @return
     */
    @POST("/V1/userTiJianCardsDetailList/")
    Observable<ResponseDeteailsPhysicalExaminationCardMonthListBean> physicalExaminationCardMonthList(@Body Map<String, String> params);
    /**
     * 公司角色体检卡统计
     * @param params
     * @return
     */
    @POST("/V1/companyRoleStatics")
    Observable<ResponsePhysicalExaminationCardStaticalCompanyBean> physicalExaminationCardStaticalCompany(@Body Map<String, String> params);

    /**
     * 体检卡内容单项编辑-季度-班组
     * @param params
     * @return
     */
    @POST("/V1/userTiJianCardsDetailList/")
    Observable<ResponseDeteailsPhysicalExaminationCardSeasonListBean> physicalExaminationCardSeasonList(@Body Map<String, String> params);
    /**
     * 体检卡内容单项编辑-年-班组
     * @param params
     * @return
     */
    @POST("/V1/userTiJianCardsDetailList/")
    Observable<ResponseDeteailsPhysicalExaminationCardYearListBean> physicalExaminationCardYearList(@Body Map<String, String> params);
    /**
     * 体检卡内容单项编辑-日-班组
     * @param params
     * @return
     */
    @POST("/V1/userTiJianCardsDetailList/")
    Observable<ResponseDeteailsPhysicalExaminationCardDayListBean> physicalExaminationCardDayList(@Body Map<String, String> params);
    /**
     *岗位信息  -角色列表
     * @param params
     * @return
     */
    @POST("/V1/userSingleRoles")
    Observable<UserSingleModel> getUserSingleRoles(@Body Map<String, String> params);
    /**
     *体检卡模块角色
     * @param params
     * @return
     */
    @POST("/V1/companyStatics")
    Observable<ResponseStaticalTownPhysicalCardRoleListBean> physicalExaminationCardStaticalRole(@Body Map<String, String> params);

    /**
     *体检卡被延迟角色
     * @param params
     * @return
     */
    @POST("/V1/userTiJianCardLists")
    Observable<ResponseCardListBean> showPhysicalExaminationCardList(@Body Map<String, String> params);
    /**
     *部门及人员列表
     * @param params
     * @return
     */
    @POST("/V1/departmentAndUsers")
    Observable<ResponseShowRolesListBean> showRolesList(@Body Map<String, String> params);
    /**
     *乡镇政府端体检卡统计List
     * @param params
     * @return
     */
    @POST("/V1/countryStatics")
    Observable<ResponseMainStaticalCountyPhysicalBean> mainStaticalCountyPhysicalExamination(@Body Map<String, String> params);
    /**
     *安监局端体检卡统计List
     * @param params
     * @return
     */
    @POST("/V1/countryStatics")
    Observable<ResponseMainStaticalTownPhysicalBean> mainStaticalTownPhysicalExamination(@Body Map<String, String> params);
    /**
     *安监局端应急卡的企业统计List
     * @param params
     * @return
     */
    @GET("/V1/emergency_countyStatisticsLink")
    Observable<ResponseMainStaticalTownEmergencyCardCompanyListBean> mainStaticalTownEmergencyCardCompanyList(@QueryMap Map<String, String> params);
    /**
     *安监局端体检卡的企业统计List
     * @param params
     * @return
     */
    @POST("/V1/townCompanyStatics")
    Observable<ResponseMainStaticalTownPhysicalCardCompanyListBean> mainStaticalTownPhysicalCardCompanyList(@Body Map<String, String> params);

    /****************************************应急卡管理***************************************************/
    /**
     * 应急处置联系人列表-团队负责人
     * @param params
     * @return
     */
    @GET("/V1/emergency_disposalLink")
    Observable<ResponseContactsListBean> getContactsList(@QueryMap Map<String, String> params);
    /****************************************作业预警提醒***************************************************/
    /**
     * 作业预警提醒
     * @param params
     * @return
     */
    @POST("/V1/preWarn")
    Observable<ResponseDefaultBean> workerEarlyWarningReminder(@Body RequestWorkEarlyWariningReminderBean params);
    /**
     * 获取作业预警提醒内容
     * @param param
     * @return
     */
    @GET("/V1/preWarn")
    Observable<ResponseViewWorkEarlyWaringReminderBean> viewWorkerEarlyWarningReminder(@QueryMap Map<String, String> param);
    /****************************************动工卡***************************************************/
    /**
     * 动工卡列表
     * @param param
     * @return
     */
    @GET("/Aqsc/V1/tszys")
    Observable<ResponseStartUpCardListBean> getStartUpCardPostList(@QueryMap Map<String, String> param);
    /**
     * 动工卡信息树形化
     * @param param
     * @return
     */
    @GET("/Aqsc/Tszy/getTszyInfoTree")
    Observable<ResponseStartUpCardRecordBean> getStartUpCardRecord(@QueryMap Map<String, String> param);
    /**
     * 动工卡复制
     * @param param
     * @return
     */
    @GET("/Aqsc//V1/copy")
    Observable<ResponseDefaultBean> getStartUpCardCopy(@QueryMap Map<String, String> param);

    /****************************************乡镇政府政端的动工卡***************************************************/
    /**
     *修改状态
     * @param param
     * @return
     */
    @POST("/Aqsc/V1/changeStatus")
    Observable<ResponseDefaultBean> startUpCardChangeStatus(@Body Map<String, String> param);

    /**
     *获取动工卡审核列表
     * @param param
     * @return
     */
    @GET("/Aqsc/V1/examineList")
    Observable<ResponseStartUpCardReviewListBean> getStartUpCardReviewList(@QueryMap Map<String, String> param);

    /**
     *动工卡审核获取水印
     * @param param
     * @return
     */
    @POST("/Examine/V1/projectExamine")
    Observable<ResponseStartUpCardExamineBean> getStartUpCardExamine(@Body Map<String, String> param);
    /**
     *动工卡审核isExist
     * @param param
     * @return
     */
    @POST("/Examine/V1/examineExist")
    Observable<ResponseDefaultBean> examineExist(@Body Map<String, String> param);
    /**
     *动工卡审核详情
     * @param param
     * @return
     */
    @GET("/Examine/V1/projectLog")
    Observable<ResponseAuditDetailsBean> auditDetails(@QueryMap Map<String, String> param);

    /**
     *动工卡-外包单位
     * @param param
     * @return
     */
    @GET("/Aqsc/V1/thirdcompanys")
    Observable<ResponseStartUpThirdCompanyBean> getThirdCompany(@QueryMap Map<String, String> param);

    /**
     *动工卡填报-部门人员
     * @param param
     * @return
     */
    @GET("/V1/departmentUsers")
    Observable<ResponseDepartmentWorkerBean> getDepartmentWorker(@QueryMap Map<String, String> param);
    /**
     *动工卡填报-公司人员
     * @param param
     * @return
     */
    @GET("/Aqsc/V1/companytszypersons")
    Observable<ResponseStartUpThirdCompanyWorkerBean> getCompanyWorker(@QueryMap Map<String, String> param);

    /**
     *动工卡填报-安措
     * @param param
     * @return
     */
    @POST("/Aqsc/Tszy/getSafetyMeasure")
    Observable<ResponseSafetyMeasuresBean> safetyMeasures(@Body Map<String, String> param);
    /**
     *动工卡提交时的部门数据
     * @param param
     * @return
     */
    @GET("/V1/allDepartments")
    Observable<ResponseDepartmentBean> getDepartment(@QueryMap Map<String, String> param);

    /**
     *获取验收内容
     * @param param
     * @return
     */
    @GET("/Aqsc//Tszy/getDongGongKaCheck")
    Observable<ResponseCheckAcceptContentBean> checkAcceptContent(@QueryMap Map<String, String> param);
    /**
     *获取负责人信息
     * @param param
     * @return
     */
    @POST("/Aqsc//Tszy/getLeadPersonInfo")
    Observable<ResponseLeadPersonInfoBean> leaderPersonInfo(@Body Map<String, String> param);
    /**
     *验收
     * @param body
     * @return
     */
    @POST("Aqsc//Tszy/saveDongGongKaCheck")
    Observable<ResponseDefaultBean> checkAndAccept(@Body RequestCheckAndAcceptBean body);
    /**
     *修改带验收内容
     * @param body
     * @return
     */
    @PUT("/Aqsc//Tszy/saveAnalysisData")
    Observable<ResponseDefaultBean> addAnalysisData(@Body RequestAddAnalysisDataBean body);
    /**
     *获取昵称
     * @param param
     * @return
     */
    @POST("/V1/nicknames")
    Observable<ResponseNickNamesBean> nicknames(@Body RequestNickNameBean param);
    /**
     *动工卡保存
     * @param body
     * @return
     */
    @POST("/Aqsc/V1/save")
    Observable<ResponsePostStartUpCardBean> postSaveStartUpCard(@Body RequestStartUpSaveBean body);
    /**
     *动工卡修改状态
     * @param body
     * @return
     */
    @PUT("/Aqsc/V1/save")
    Observable<ResponsePostStartUpCardBean> putSaveStartUpCard(@Body RequestStartUpSaveBean body);
    /**
     *动工卡保存时危险
     * @param param
     * @return
     */
    @POST("/Examine/V1/projectReport")
    Observable<ResponseProjectReportStartUpCardBean> postProjectReport(@Body Map<String, String> param);
    /****************************************创新模块***************************************************/
    /**
     *创新模块作业流程岗位列表
     * @param param
     * @return
     */
    @GET("/V1/roles/")
    Observable<ResponsePostSafetyRiskManageBean> postSafetyRiskManage(@QueryMap Map<String, String> param);


    /*****************************************统计分析-公司端******************************/
    //会议管理
    /**
     * 公司端会议统计
     * @param params
     * @return
     */
    @GET("/V1/meetingAnalysis")
    Observable<ResponseMeetingStaticalCompanyBean> meetingStaticalCompany(@QueryMap Map<String, String> params);

    //应急卡管理
    /**
     * 公司端应急卡管理
     * @param company_id
     * @return
     */
    @GET("/V1/emergency_companyStatistics")
    Observable<ResponseEmergencyCardStaticalCompanyBean> emergencyCardStaticalCompany(@Query("company_id") String company_id);

    //乡镇政府品的统计分析
    /**
     *乡镇政府端应急卡统计
     * @param param
     * @return
     */
    @GET("/V2/emergency_countyStatistics")
    Observable<ResponseMainStaticalCountyEmergencyBean> mainStaticalCountyEmergencyCard(@QueryMap Map<String, String> param);

    /**
     *乡镇政府端动工卡统计
     * @param param
     * @return
     */
    @GET("/V3/DongGongKaXianStatistics")
    Observable<ResponseMainStaticalCountyStartUpCardBean> mainStaticalCountyStartCard(@QueryMap Map<String, String> param);

    /**
     *乡镇政府端会议统计
     * @param param
     * @return
     */
    @GET("/V1/meetingAnalysis")
    Observable<ResponseMainStaticalCountyMeetingBean> mainStaticalCountyMeeting(@QueryMap Map<String, String> param);

    //安监局端的统计分析
    /**
     *安监局端应急卡统计
     * @param param
     * @return
     */
    @GET("/V1/emergency_townStatistics")
    Observable<ResponseMainStaticalTownEmergencyCardBean> mainStaticalTownEmergencyCard(@QueryMap Map<String, String> param);

    /**
     *安监局端动工卡统计
     * @param param
     * @return
     */
    @GET("/V3/DongGongKaZhenStatistics")
    Observable<ResponseMainStaticalTownStartCardBean> mainStaticalTownStartCard(@QueryMap Map<String, String> param);

    /**
     *安监局端动工卡的企业统计List
     * @param param
     * @return
     */
    @GET("/V3/DongGongKaZhenCompanyStatistics")
    Observable<ResponseMainStaticalTownPostCardCardCompanyListBean> mainStaticalTownStartCardCompanyList(@QueryMap Map<String, String> param);

    /**
     *安监局端会议统计
     * @param param
     * @return
     */
    @GET("/V1/meetingAnalysis")
    Observable<ResponseMainStaticalTownMeetingCardBean> mainStaticalTownMeeting(@QueryMap Map<String, String> param);

    /*****************************************统计分析-企业端******************************/


    @GET("/V3/DongGongKaCompanyStatistics")
    Observable<ResponseStartCardStaticalCompanyBean> startCardStaticalCompany(@QueryMap Map<String, String> param);

}
