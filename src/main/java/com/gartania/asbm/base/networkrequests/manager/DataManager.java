/*
 * Gives presenters one object through which every server request goes. The constructor picks a
 * base address from a tag and builds a Retrofit proxy of RetrofitService on an OkHttpClient that
 * all instances share; each public method hands its arguments to a proxy method and returns the
 * Observable it yields. Requests are sent only when something subscribes. Because the adapter is
 * the plain RxJava one, they run on the subscribing thread, so callers choose the schedulers.
 * Besides the proxy, only getPhysicalList reads state: a stored preference, read on each call,
 * picks between two endpoints. The Map overloads at the end pull the record id out of the map the
 * presenters already build.
 */
package com.gartania.asbm.base.networkrequests.manager;

import android.content.Context;

import com.gartania.asbm.base.basebean.ResponseDefaultBean;
import com.gartania.asbm.base.basemvp.mvp.bean.ResponseOnePictureBean;
import com.gartania.asbm.base.constant.NetContants;
import com.gartania.asbm.base.networkrequests.RetrofitService;
import com.gartania.asbm.base.utils.SpUtils;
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

import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;

import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Observable;

/**
 * The presenters' way to the server: builds RetrofitService on the base address that the tag
 * picks and forwards each call.
 */
public class DataManager {

    /**
     * One client serves every DataManager, whatever its base address, so all instances share
     * OkHttp's connection pool and dispatcher. A connect that takes longer than 15 seconds, or a
     * read that waits longer than 30 seconds for data, fails the request, and the IOException
     * reaches the subscriber through onError. The write timeout stays at OkHttp's default.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build();

    /**
     * Used only by getPhysicalList, to read a stored preference; no other method touches it.
     */
    private final Context mContext;
    /**
     * Built once in the constructor and never replaced, so one instance talks to one server for
     * its whole life. Reaching another server means building another DataManager with a different
     * tag.
     */
    private final RetrofitService mRetrofitService;

    public DataManager(Context context) {
        // A missing tag is null, and null matches none of the tags below, so this form always
        // builds against NetContants.BASE_ADDRESS.
        this(context, null);
    }

    /**
     * @param tag "aqsc" for the start-up card server, "BASE_ADDRESS_GS" for its examine server,
     *            "RUN_BA_YUN_COMPANY_UPDATE_VERSION" for the update server; anything else for the
     *            main server
     */
    public DataManager(Context context, String tag) {
        this.mContext = context;
        // The main server is the default. Each equals is called on the literal, so a null tag is
        // allowed and falls through to it. Matching is exact and case-sensitive: "AQSC" or "aqsc "
        // also lands on the main server.
        String baseUrl = NetContants.BASE_ADDRESS;
        if ("aqsc".equals(tag)) {
            baseUrl = NetContants.BASE_ADDRESS_AQSC;
        } else if ("BASE_ADDRESS_GS".equals(tag)) {
            baseUrl = NetContants.BASE_ADDRESS_GS;
        } else if ("RUN_BA_YUN_COMPANY_UPDATE_VERSION".equals(tag)) {
            baseUrl = NetContants.RUN_BA_YUN_COMPANY_UPDATE_VERSION;
        }
        // Retrofit's baseUrl throws IllegalArgumentException for an address it cannot parse, or
        // for one whose path does not end in "/". A bad NetContants value therefore fails here, in
        // the constructor, not on the first request. A faulty annotation in RetrofitService only
        // shows up the first time that method is called. Gson reads every response body and writes
        // every bean body. A non-2xx status reaches onError as an HttpException.
        mRetrofitService = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(CLIENT)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build()
                .create(RetrofitService.class);
    }

    /**
     * The two getVersionInfo overloads reach different RetrofitService methods. This one passes
     * the caller's map on; the one below sends nothing from the caller.
     */
    public Observable<ResponseGetVersionBean> getVersionInfo(Map<String, String> params) {
        return mRetrofitService.getVersionInfo(params);
    }

    /**
     * Nothing is added here, so whatever this request carries comes from RetrofitService's own
     * declaration of the method.
     */
    public Observable<ResponseGetVersionBean> getVersionInfo() {
        return mRetrofitService.getVersionInfo();
    }

    /**
     * Paths resolve against this instance's base address. For example, new DataManager(ctx,
     * "RUN_BA_YUN_COMPANY_UPDATE_VERSION") sends this to
     * NetContants.RUN_BA_YUN_COMPANY_UPDATE_VERSION, while new DataManager(ctx) sends the same
     * call to NetContants.BASE_ADDRESS.
     */
    public Observable<ResponseVersionUpdateBean> getVersionUpdate(Map<String, String> params) {
        return mRetrofitService.getVersionUpdate(params);
    }

    /**
     * The map is handed on unchanged and no keys are added, so any value the server needs, such as
     * a user or company id, must already be in it.
     */
    public Observable<ResponseMainNavigationBean> getNavigation(Map<String, String> params) {
        return mRetrofitService.getNavigation(params);
    }

    public Observable<ResponsePreWarnListBean> preWarnList(Map<String, String> params) {
        return mRetrofitService.preWarnList(params);
    }

    public Observable<ResponseNoticeBean> getTransferNotice(Map<String, String> params) {
        return mRetrofitService.getTransferNotice(params);
    }

    /**
     * The id is passed on as given; an empty or null ID is not checked here.
     */
    public Observable<ResponseDefaultBean> getChangeInfoStatus(String ID) {
        return mRetrofitService.getChangeInfoStatus(ID);
    }

    /**
     * Each subscription makes a new HTTP call, so subscribing twice to one returned Observable
     * sends this request twice.
     */
    public Observable<ResponseNewSessionBean> getNewSession(Map<String, String> params) {
        return mRetrofitService.getNewSession(params);
    }

    public Observable<ResponseGetPreWarnCountBean> getPreWarnCount(String userId) {
        return mRetrofitService.getPreWarnCount(userId);
    }

    public Observable<ResponseOverviewBean> showOverview(Map<String, String> params) {
        return mRetrofitService.showOverview(params);
    }

    /**
     * Unlike its neighbours this call takes a bean, which Gson turns into JSON. With Gson's
     * default settings a field that is null in the bean is left out of the JSON altogether.
     */
    public Observable<ResponseSubCompanysBean> getSubCompanys(RequestSubCompanyBean params) {
        return mRetrofitService.getSubCompanys(params);
    }

    /**
     * Shares ResponseGetTownsListBean with getEmergencyTowns, though the two reach different
     * service methods, so one parsing path can serve both screens.
     */
    public Observable<ResponseGetTownsListBean> getSubTowns(Map<String, String> params) {
        return mRetrofitService.getSubTowns(params);
    }

    /**
     * getClassesFuzzy and getClasses both return ResponseClassesBean but go to separate service
     * methods; the caller picks one by which method it calls, not by a flag in the map.
     */
    public Observable<ResponseClassesBean> getClassesFuzzy(Map<String, String> params) {
        return mRetrofitService.getClassesFuzzy(params);
    }

    public Observable<ResponseClassesBean> getClasses(Map<String, String> params) {
        return mRetrofitService.getClasses(params);
    }

    public Observable<ResponseGetClassIDByUserBean> getClassIDSuccessResult(Map<String, String> params) {
        return mRetrofitService.getClassIDSuccessResult(params);
    }

    public Observable<ResponseGetEmployeesBean> getEmployeesTypeCompany(Map<String, String> params) {
        return mRetrofitService.getEmployeesTypeCompany(params);
    }

    public Observable<ResponseGetMeetingListBean> getMeetingsList(Map<String, String> params) {
        return mRetrofitService.getMeetingsList(params);
    }

    /**
     * The DateBean items nested in this response are sent back as request bodies by
     * verificationConflictsEditToday and editMeetingArrangements, so a field added to DateBean
     * also goes out in those two requests.
     */
    public Observable<ResponseGetMeetingArrangementsBean> getMeetingArrangements(Map<String, String> params) {
        return mRetrofitService.getMeetingArrangements(params);
    }

    public Observable<ResponseGetUnEditableDateBean> getUnEditableDate(Map<String, String> params) {
        return mRetrofitService.getUnEditableDate(params);
    }

    /**
     * verificationConflicts takes the same bean type, so one object can be checked for conflicts
     * and then saved. The two Observables are independent and nothing here orders them; if the
     * save must follow the check, the caller chains them, for example with flatMap.
     */
    public Observable<ResponseDefaultBean> meetingArrangements(RequestMeetingArrangementsBean params) {
        return mRetrofitService.meetingArrangements(params);
    }

    /**
     * Only the company id is sent, as a single string, unlike most calls here, which take a map.
     */
    public Observable<ResponseShowScheduleTimeBean> getScheduleMeetingTime(String company_id) {
        return mRetrofitService.getScheduleMeetingTime(company_id);
    }

    public Observable<ResponseVerificationConflictsBean> verificationConflicts(RequestMeetingArrangementsBean params) {
        return mRetrofitService.verificationConflicts(params);
    }

    /**
     * Sends a DateBean read from a getMeetingArrangements response back to the server. Gson writes
     * it with the same field mapping it used to read it.
     */
    public Observable<ResponseVerificationConflictsBean> verificationConflictsEditToday(ResponseGetMeetingArrangementsBean.DateBean dateBean) {
        return mRetrofitService.verificationConflictsEditToday(dateBean);
    }

    /**
     * Overloaded with the String form below, which reaches a different RetrofitService method.
     * Java picks the overload by the argument's static type, so a bare null argument does not
     * compile without a cast.
     */
    public Observable<ResponseDefaultBean> deleteMeetingArrangements(DeleteMeetingArrangementsBean item_id) {
        return mRetrofitService.deleteMeetingArrangements(item_id);
    }

    public Observable<ResponseDefaultBean> editMeetingArrangements(ResponseGetMeetingArrangementsBean.DateBean params) {
        return mRetrofitService.editMeetingArrangements(params);
    }

    public Observable<ResponseGetMeetingBean> getMeetings(String ID) {
        return mRetrofitService.getMeetings(ID);
    }

    public Observable<ResponseTeachingPlans> getTeacheringPlans(Map<String, String> params) {
        return mRetrofitService.getTeacheringPlans(params);
    }

    /**
     * The caller builds the parts, names and content types included; this class adds no part and
     * no header. postPicture returns the same single-picture bean type.
     */
    public Observable<ResponseOnePictureBean> preMeetingPostPic(List<MultipartBody.Part> params) {
        return mRetrofitService.preMeetingPostPic(params);
    }

    /**
     * The whole record goes as multipart parts, so plain text fields have to be wrapped as parts
     * by the caller too.
     */
    public Observable<ResponseDefaultBean> addPreMeetingTeamLeader(List<MultipartBody.Part> params) {
        return mRetrofitService.addPreMeetingTeamLeader(params);
    }

    /**
     * deletePreMeetings further down forwards to this same service method with the same argument,
     * so the two send identical requests.
     */
    public Observable<ResponseDefaultBean> deleteMeetingArrangements(String ID) {
        return mRetrofitService.deleteMeetingArrangements(ID);
    }

    public Observable<ResponseCheckContentLibraryChooseBean> getcheckContent(Map<String, String> params) {
        return mRetrofitService.getcheckContent(params);
    }

    /**
     * Returns the same bean type as showPhysicalExaminationCardContentLibrary, but reaches a
     * different service method, so the two responses can be parsed alike.
     */
    public Observable<ResponsePhysicalExaminationContentLibraryBean> showPhysicalExaminationCardContentNoSort(Map<String, String> params) {
        return mRetrofitService.showPhysicalExaminationCardContentNoSort(params);
    }

    public Observable<ResponseGetPreMeetingDateBean> getPreMeetingAddDate(Map<String, String> params) {
        return mRetrofitService.getPreMeetingAddDate(params);
    }

    public Observable<ResponseDefaultBean> addPreMeetingTimeSetting(Map<String, String> params) {
        return mRetrofitService.addPreMeetingTimeSetting(params);
    }

    public Observable<ResponseAddressBean> getAllAddresses(Map<String, String> params) {
        return mRetrofitService.getAllAddresses(params);
    }

    /**
     * The address calls split two ways: add and edit take a map of fields, while deleteAddresses
     * takes only the id string.
     */
    public Observable<ResponseDefaultBean> addAddresses(Map<String, String> params) {
        return mRetrofitService.addAddresses(params);
    }

    public Observable<ResponseDefaultBean> editAddresses(Map<String, String> params) {
        return mRetrofitService.editAddresses(params);
    }

    public Observable<ResponseDefaultBean> deleteAddresses(String ID) {
        return mRetrofitService.deleteAddresses(ID);
    }

    public Observable<ResponseDefaultBean> setField(Map<String, String> params) {
        return mRetrofitService.setField(params);
    }

    /**
     * The emergency module mostly returns its own Model types rather than Response beans. Each
     * type is parsed by Gson from the JSON of its own endpoint.
     */
    public Observable<EmergencyCardModel> getEmergencyList(Map<String, String> params) {
        return mRetrofitService.getEmergencyList(params);
    }

    public Observable<EmergencyPlanModel> getEmergencyPlanList(Map<String, String> params) {
        return mRetrofitService.getEmergencyPlanList(params);
    }

    public Observable<EmergencyPlanFileModel> getEmergencyPlanFileList(Map<String, String> params) {
        return mRetrofitService.getEmergencyPlanFileList(params);
    }

    /**
     * The id is a separate argument here. The map overload near the end reads it from the map's
     * "id" key instead, and both reach the same service method.
     */
    public Observable<ResponseDefaultBean> deleteEmergencyPlan(String ID, Map<String, String> params) {
        return mRetrofitService.deleteEmergencyPlan(ID, params);
    }

    public Observable<ResponseDefaultBean> deleteEmergencyPlanFile(String ID, Map<String, String> params) {
        return mRetrofitService.deleteEmergencyPlanFile(ID, params);
    }

    /**
     * Both record lists, this one and the file list below, parse into EmergencyRecordModel even
     * though they come from separate endpoints.
     */
    public Observable<EmergencyRecordModel> getEmergencyRecordList(Map<String, String> params) {
        return mRetrofitService.getEmergencyRecordList(params);
    }

    public Observable<EmergencyRecordModel> getEmergencyRecordFileList(Map<String, String> params) {
        return mRetrofitService.getEmergencyRecordFileList(params);
    }

    public Observable<ResponseDefaultBean> deleteEmergencyRecord(String ID, Map<String, String> params) {
        return mRetrofitService.deleteEmergencyRecord(ID, params);
    }

    public Observable<ResponseDefaultBean> deleteEmergencyRecordFile(String ID, Map<String, String> params) {
        return mRetrofitService.deleteEmergencyRecordFile(ID, params);
    }

    public Observable<JobListModel> getJobList(Map<String, String> params) {
        return mRetrofitService.getJobList(params);
    }

    public Observable<ResponseViewEmergencyBean> getViewEmergency(String ID) {
        return mRetrofitService.getViewEmergency(ID);
    }

    public Observable<ResponseDefaultBean> editEmergency(RequestEditEmergencyBean params) {
        return mRetrofitService.editEmergency(params);
    }

    /**
     * A retry operator or a second subscription on this Observable sends the submission again,
     * because each subscription makes its own HTTP call.
     */
    public Observable<ResponseDefaultBean> submitEmergency(RequestSubmitEmergencyBean params) {
        return mRetrofitService.submitEmergency(params);
    }

    public Observable<ResponseDefaultBean> deleteEmergency(String ID, Map<String, String> params) {
        return mRetrofitService.deleteEmergency(ID, params);
    }

    public Observable<ResponseEmergenciesListBean> getEmergenciesList(Map<String, String> params) {
        return mRetrofitService.getEmergenciesList(params);
    }

    public Observable<EmergencyMaterialModel> getEmergencyMaterialList(Map<String, String> params) {
        return mRetrofitService.getEmergencyMaterialList(params);
    }

    /**
     * Materials are edited through a flat map, but the emergency itself is edited through a bean;
     * the two methods are not interchangeable.
     */
    public Observable<ResponseDefaultBean> editEmergencyMaterial(Map<String, String> params) {
        return mRetrofitService.editEmergencyMaterial(params);
    }

    public Observable<ResponseDefaultBean> deleteEmergencyMaterial(String ID, Map<String, String> params) {
        return mRetrofitService.deleteEmergencyMaterial(ID, params);
    }

    /**
     * Same part-building rules as preMeetingPostPic, but this reaches a separate service method.
     */
    public Observable<ResponseOnePictureBean> postPicture(List<MultipartBody.Part> images) {
        return mRetrofitService.postPicture(images);
    }

    public Observable<ResponseDefaultBean> editCheckContent(Map<String, String> params) {
        return mRetrofitService.editCheckContent(params);
    }

    /**
     * deleteCheckItem and deleteItem each take only an id but reach different service methods; an
     * id from one list passed to the other goes to the wrong endpoint.
     */
    public Observable<ResponseDefaultBean> deleteCheckItem(String ID) {
        return mRetrofitService.deleteCheckItem(ID);
    }

    public Observable<ResponseDefaultBean> deleteItem(String ID) {
        return mRetrofitService.deleteItem(ID);
    }

    public Observable<ResponseGetItemBean> getItem(Map<String, String> params) {
        return mRetrofitService.getItem(params);
    }

    public Observable<ResponseDefaultBean> addPhysicalExaminationContent(Map<String, String> params) {
        return mRetrofitService.addPhysicalExaminationContent(params);
    }

    public Observable<ResponseDefaultBean> editPhysicalExaminationContent(Map<String, String> params) {
        return mRetrofitService.editPhysicalExaminationContent(params);
    }

    public Observable<ResponsePhysicalExaminationContentLibraryBean> showPhysicalExaminationCardContentLibrary(Map<String, String> params) {
        return mRetrofitService.showPhysicalExaminationCardContentLibrary(params);
    }

    public Observable<ResponseDefaultBean> deletePhysicalExaminationCardContent(String ID) {
        return mRetrofitService.deletePhysicalExaminationCardContent(ID);
    }

    public Observable<JobPhysicalManagerModel> getJobPhysicalList(Map<String, String> params) {
        return mRetrofitService.getJobPhysicalList(params);
    }

    public Observable<ResponseAdminPhysicalExaminationCardsBean> getAdminPhysicalExaminationCards(Map<String, String> params) {
        return mRetrofitService.getAdminPhysicalExaminationCards(params);
    }

    /**
     * The bean goes as a Gson JSON body. The edit form further down, editPhysicalExaminationCard,
     * takes its own bean type, so an add bean cannot be reused for an edit.
     */
    public Observable<ResponseDefaultBean> addPostPhysicalExamination(RequestAddPostPhysicalExaminationCardBean params) {
        return mRetrofitService.addPostPhysicalExamination(params);
    }

    /**
     * Takes RequestCardTemplatesBean and returns ResponseCardTemplatesBean despite the "name" in
     * its method name; the types are what the presenter works with.
     */
    public Observable<ResponseCardTemplatesBean> getPhysicalExaminationCardName(RequestCardTemplatesBean params) {
        return mRetrofitService.getPhysicalExaminationCardName(params);
    }

    /**
     * getPhysicalExaminationCardInfo and physicalExaminationCardInfo, right below, both take an id
     * but return different bean types from different service methods.
     */
    public Observable<ResponsePhysicalExaminationCardInfoBean> getPhysicalExaminationCardInfo(String ID) {
        return mRetrofitService.getPhysicalExaminationCardInfo(ID);
    }

    public Observable<ResponsePhysicalExaminationCardPostInfoBean> physicalExaminationCardInfo(String ID) {
        return mRetrofitService.physicalExaminationCardInfo(ID);
    }

    public Observable<ResponseDefaultBean> editPhysicalExaminationCard(RequestEditPostPhysicalExaminationCardBean params) {
        return mRetrofitService.editPhysicalExaminationCard(params);
    }

    public Observable<ResponseDefaultBean> deleteAdminPhysicalExaminationCards(String ID) {
        return mRetrofitService.deleteAdminPhysicalExaminationCards(ID);
    }

    public Observable<ResponsePhysicalExaminationCardEditInfoBean> physicalExaminationCardEditInfo(Map<String, String> params) {
        return mRetrofitService.physicalExaminationCardEditInfo(params);
    }

    /**
     * physicalExaminationCardPost takes the same bean type but reaches another service method;
     * which one is called decides the endpoint, not any field in the bean.
     */
    public Observable<ResponseDefaultBean> physicalExaminationCardEdit(RequestPhysicalExaminationCardPostBean params) {
        return mRetrofitService.physicalExaminationCardEdit(params);
    }

    /**
     * The Map overload of this method near the end extracts "id" and calls this same service
     * method.
     */
    public Observable<PhysicaCotentlListModel> getPhysicalContentUnsubmit(String ID) {
        return mRetrofitService.getPhysicalContentUnsubmit(ID);
    }

    public Observable<ResponseDefaultBean> deletePhysicalExaminationCard(String ID) {
        return mRetrofitService.deletePhysicalExaminationCard(ID);
    }

    /**
     * The submitted and unsubmitted content lists share PhysicaCotentlListModel. The submitted one
     * takes a map, the unsubmitted one a single id.
     */
    public Observable<PhysicaCotentlListModel> getPhysicalContentsubmit(Map<String, String> params) {
        return mRetrofitService.getPhysicalContentsubmit(params);
    }

    public Observable<ResponseDefaultBean> physicalExaminationCardPost(RequestPhysicalExaminationCardPostBean params) {
        return mRetrofitService.physicalExaminationCardPost(params);
    }

    /**
     * Five list calls, one per period (day, week, month, season and year), each with its own
     * response bean. The period is chosen by which method is called, so adding a period means a
     * new service method and a new wrapper.
     */
    public Observable<ResponseDeteailsPhysicalExaminationCardWeekListBean> physicalExaminationCardWeekList(Map<String, String> params) {
        return mRetrofitService.physicalExaminationCardWeekList(params);
    }

    public Observable<ResponseDeteailsPhysicalExaminationCardMonthListBean> physicalExaminationCardMonthList(Map<String, String> params) {
        return mRetrofitService.physicalExaminationCardMonthList(params);
    }

    public Observable<ResponseDeteailsPhysicalExaminationCardSeasonListBean> physicalExaminationCardSeasonList(Map<String, String> params) {
        return mRetrofitService.physicalExaminationCardSeasonList(params);
    }

    public Observable<ResponseDeteailsPhysicalExaminationCardYearListBean> physicalExaminationCardYearList(Map<String, String> params) {
        return mRetrofitService.physicalExaminationCardYearList(params);
    }

    public Observable<ResponseDeteailsPhysicalExaminationCardDayListBean> physicalExaminationCardDayList(Map<String, String> params) {
        return mRetrofitService.physicalExaminationCardDayList(params);
    }

    public Observable<UserSingleModel> getUserSingleRoles(Map<String, String> params) {
        return mRetrofitService.getUserSingleRoles(params);
    }

    public Observable<ResponseShowRolesListBean> showRolesList(Map<String, String> params) {
        return mRetrofitService.showRolesList(params);
    }

    /**
     * The start-up card calls reach whatever server this instance was built for. Only the
     * constructor's tag picks the server, and nothing here checks that the call and the server
     * match.
     */
    public Observable<ResponseStartUpCardListBean> getStartUpCardPostList(Map<String, String> param) {
        return mRetrofitService.getStartUpCardPostList(param);
    }

    public Observable<ResponseStartUpCardRecordBean> getStartUpCardRecord(Map<String, String> param) {
        return mRetrofitService.getStartUpCardRecord(param);
    }

    /**
     * Returns only ResponseDefaultBean, so any outcome has to be read from that bean or from
     * onError; no method in this class looks inside a result.
     */
    public Observable<ResponseDefaultBean> getStartUpCardCopy(Map<String, String> param) {
        return mRetrofitService.getStartUpCardCopy(param);
    }

    public Observable<ResponseStartUpCardReviewListBean> getStartUpCardReviewList(Map<String, String> param) {
        return mRetrofitService.getStartUpCardReviewList(param);
    }

    public Observable<ResponseStartUpCardExamineBean> getStartUpCardExamine(Map<String, String> param) {
        return mRetrofitService.getStartUpCardExamine(param);
    }

    public Observable<ResponseAuditDetailsBean> auditDetails(Map<String, String> param) {
        return mRetrofitService.auditDetails(param);
    }

    public Observable<ResponseDepartmentWorkerBean> getDepartmentWorker(Map<String, String> param) {
        return mRetrofitService.getDepartmentWorker(param);
    }

    public Observable<ResponseStartUpThirdCompanyWorkerBean> getCompanyWorker(Map<String, String> param) {
        return mRetrofitService.getCompanyWorker(param);
    }

    public Observable<ResponseSafetyMeasuresBean> safetyMeasures(Map<String, String> param) {
        return mRetrofitService.safetyMeasures(param);
    }

    public Observable<ResponseDepartmentBean> getDepartment(Map<String, String> param) {
        return mRetrofitService.getDepartment(param);
    }

    public Observable<ResponseCheckAcceptContentBean> checkAcceptContent(Map<String, String> param) {
        return mRetrofitService.checkAcceptContent(param);
    }

    public Observable<ResponseLeadPersonInfoBean> leaderPersonInfo(Map<String, String> param) {
        return mRetrofitService.leaderPersonInfo(param);
    }

    /**
     * checkAndAccept and addAnalysisData, below, each send a single request bean as a Gson JSON
     * body, not a map.
     */
    public Observable<ResponseDefaultBean> checkAndAccept(RequestCheckAndAcceptBean body) {
        return mRetrofitService.checkAndAccept(body);
    }

    public Observable<ResponseDefaultBean> addAnalysisData(RequestAddAnalysisDataBean body) {
        return mRetrofitService.addAnalysisData(body);
    }

    /**
     * A bean is sent even though a list comes back, so the request fields are JSON, not map
     * entries.
     */
    public Observable<ResponseNickNamesBean> nicknames(RequestNickNameBean param) {
        return mRetrofitService.nicknames(param);
    }

    /**
     * postSaveStartUpCard and putSaveStartUpCard take the same body and return the same type but
     * reach different RetrofitService methods. Picking one selects the endpoint and whatever
     * request method that service method declares.
     */
    public Observable<ResponsePostStartUpCardBean> postSaveStartUpCard(RequestStartUpSaveBean body) {
        return mRetrofitService.postSaveStartUpCard(body);
    }

    public Observable<ResponsePostStartUpCardBean> putSaveStartUpCard(RequestStartUpSaveBean body) {
        return mRetrofitService.putSaveStartUpCard(body);
    }

    /**
     * The emergency statistics take only a company id string, while the start-card statistics just
     * below take a map.
     */
    public Observable<ResponseEmergencyCardStaticalCompanyBean> emergencyCardStaticalCompany(String company_id) {
        return mRetrofitService.emergencyCardStaticalCompany(company_id);
    }

    public Observable<ResponseStartCardStaticalCompanyBean> startCardStaticalCompany(Map<String, String> param) {
        return mRetrofitService.startCardStaticalCompany(param);
    }

    /**
     * The wrapper's name differs from the service method's: addItems forwards to addItem, and
     * editItems to editItem. Search RetrofitService for the singular names.
     */
    public Observable<ResponseDefaultBean> addItems(Map<String, String> params) {
        return mRetrofitService.addItem(params);
    }

    public Observable<ResponseDefaultBean> editItems(Map<String, String> params) {
        return mRetrofitService.editItem(params);
    }

    /**
     * Forwards to getContactsList; the service method name differs from this one.
     */
    public Observable<ResponseContactsListBean> getInternalContact(Map<String, String> params) {
        return mRetrofitService.getContactsList(params);
    }

    /**
     * Forwards to showHiddenDanger, a different name from the wrapper's own.
     */
    public Observable<ResponseDangerDispoaslBean> showHiddenDanagerDisposal(Map<String,String> params) {
        return mRetrofitService.showHiddenDanger(params);
    }

    /**
     * Forwards to showPhysicalExaminationCardList. This is not the same as
     * physicalExaminationCardList further down, which reaches another service method with another
     * result type.
     */
    public Observable<ResponseCardListBean> showPhysicalExaminationCardPostList(Map<String, String> params) {
        return mRetrofitService.showPhysicalExaminationCardList(params);
    }

    /**
     * The cards of one period: the post's own list when the screen was opened for the user's post
     * (menu 2004), the manager's list otherwise.
     */
    public Observable<PhysicalListModel> getPhysicalList(Map<String, String> params) {
        // The preference is read on every call, so a change made between calls takes effect on the
        // next one. Because equals is called on the literal, a missing or null value simply fails
        // the test. For example, a stored "2004" goes to getPhysicalListBuyJob, while "2003" or ""
        // goes to getPhysicalListBuyManager.
        if ("2004".equals(SpUtils.getString(mContext, "physical_id", ""))) {
            return mRetrofitService.getPhysicalListBuyJob(params);
        }
        // Every value other than exactly "2004", empty included, lands here. Both branches return
        // PhysicalListModel, so callers parse the result the same way.
        return mRetrofitService.getPhysicalListBuyManager(params);
    }

    /**
     * Same service call as deleteMeetingArrangements(String); only the wrapper's name differs.
     */
    public Observable<ResponseDefaultBean> deletePreMeetings(String ID) {
        return mRetrofitService.deleteMeetingArrangements(ID);
    }

    /**
     * Returns ResponseVersionBean, not the ResponseGetVersionBean of getVersionInfo, and reaches
     * its own service method.
     */
    public Observable<ResponseVersionBean> getVersion(Map<String, String> params) {
        return mRetrofitService.getVersion(params);
    }

    public Observable<ResponseDefaultBean> webViewLogin(Map<String, String> params) {
        return mRetrofitService.webViewLogin(params);
    }

    /**
     * The login details travel as one bean body. The response is returned as is; nothing here
     * stores a session or token from it.
     */
    public Observable<ResponseLoginBean> login(RequestLoginBean requestLoginBean) {
        return mRetrofitService.login(requestLoginBean);
    }

    /**
     * The verification code, its check and resetPassword are three independent calls. Nothing here
     * carries state from one to the next, so whatever a later request needs from an earlier
     * response must go into its map from the caller.
     */
    public Observable<ResponseGetVerificationCodeBean> getVerificationCode(Map<String, String> params) {
        return mRetrofitService.getVerificationCode(params);
    }

    public Observable<ResponseVerficationVerificationCodeBean> verificationVerificationCode(Map<String, String> params) {
        return mRetrofitService.verificationVerificationCode(params);
    }

    public Observable<ResponseDefaultBean> resetPassword(Map<String, String> params) {
        return mRetrofitService.resetPassword(params);
    }

    public Observable<ResponseIndexBean> getIndex(Map<String, String> params) {
        return mRetrofitService.getIndex(params);
    }

    public Observable<ResponseHiddenTroubleBean> showHiddenTroubleListList(Map<String, String> params) {
        return mRetrofitService.showHiddenTroubleListList(params);
    }

    public Observable<ResponseHiddenTroubleInfoBean> getHiddenTroubleRectificationInfo(Map<String, String> params) {
        return mRetrofitService.getHiddenTroubleRectificationInfo(params);
    }

    /**
     * Rectification and acceptance, below, each take their own request bean, written to JSON by
     * Gson.
     */
    public Observable<ResponseDefaultBean> hiddenTroubleRectification(RequestHiddenTroubleRectificationBean body) {
        return mRetrofitService.hiddenTroubleRectification(body);
    }

    public Observable<ResponseDefaultBean> hiddenTroubleAccept(RequestHiddenTroubleAcceptBean params) {
        return mRetrofitService.hiddenTroubleAccept(params);
    }

    public Observable<ResponseEquipmentManagerBean> equipmentManager(Map<String, String> params) {
        return mRetrofitService.equipmentManager(params);
    }

    /**
     * Only the equipment id is sent; the list call above takes a map.
     */
    public Observable<ResponseViewEquipmentBean> viewEquipment(String ID) {
        return mRetrofitService.viewEquipment(ID);
    }

    public Observable<ResponseHiddenBean> showHiddenStatistics(Map<String, String> params) {
        return mRetrofitService.showHiddenStatistics(params);
    }

    public Observable<ResponseAccidentBean> showAccidentStatistics(Map<String, String> params) {
        return mRetrofitService.showAccidentStatistics(params);
    }

    public Observable<ResponseStaticAnalysisBean> showStatisticsAnalysis(Map<String, String> params) {
        return mRetrofitService.showStatisticsAnalysis(params);
    }

    /**
     * The county and town distribution statistics take multipart parts, not a map, so each filter
     * value has to be built into a part by the caller.
     */
    public Observable<ResponseCountyCompanyBean> countyCompanyDistributionStatical(List<MultipartBody.Part> params) {
        return mRetrofitService.countyCompanyDistributionStatical(params);
    }

    public Observable<ResponseTwonCompanyBean> townCompanyDistributionStatical(List<MultipartBody.Part> params) {
        return mRetrofitService.townCompanyDistributionStatical(params);
    }

    public Observable<ResponseDefaultBean> deleteTeachingPlans(String ID) {
        return mRetrofitService.deleteTeachingPlans(ID);
    }

    /**
     * Templates come two ways: a filtered list from a map here, and a single template by id just
     * below, each with its own bean type.
     */
    public Observable<ResponsePreMeetingTplsBean> getPreMeetingTpls(Map<String, String> params) {
        return mRetrofitService.getPreMeetingTpls(params);
    }

    public Observable<ResopnsePreMeetingTplsByIDBean> getPreMeetingTplsByID(String ID) {
        return mRetrofitService.getPreMeetingTplsByID(ID);
    }

    public Observable<EmergencyCompanysModel> getEmergencyCompanys(Map<String, String> params) {
        return mRetrofitService.getEmergencyCompanys(params);
    }

    public Observable<ResponseGetTownsListBean> getEmergencyTowns(Map<String, String> params) {
        return mRetrofitService.getEmergencyTowns(params);
    }

    /**
     * Emergency content follows the same add, edit and delete shape as the materials: add and edit
     * take maps, delete takes the id plus the map, and a map-only delete appears at the end.
     */
    public Observable<EmergencyContentModel> getEmergencyContentList(Map<String, String> params) {
        return mRetrofitService.getEmergencyContentList(params);
    }

    public Observable<ResponseDefaultBean> addEmergencyContent(Map<String, String> params) {
        return mRetrofitService.addEmergencyContent(params);
    }

    public Observable<ResponseDefaultBean> editEmergencyContent(Map<String, String> params) {
        return mRetrofitService.editEmergencyContent(params);
    }

    public Observable<ResponseDefaultBean> deleteEmergencyContent(String ID, Map<String, String> params) {
        return mRetrofitService.deleteEmergencyContent(ID, params);
    }

    /**
     * The picture to delete is named only through the map; no id argument is split out.
     */
    public Observable<ResponseDefaultBean> deletePicture(Map<String, String> params) {
        return mRetrofitService.deletePicture(params);
    }

    /**
     * editCheckContent further up takes the same kind of map, so the two requests are told apart
     * only by which method is called.
     */
    public Observable<ResponseDefaultBean> addCheckContent(Map<String, String> params) {
        return mRetrofitService.addCheckContent(params);
    }

    public Observable<ResponseCompanyDevicesBean> showCompanyDevices(Map<String, String> params) {
        return mRetrofitService.showCompanyDevices(params);
    }

    /**
     * Only the company id is sent; the shape of the returned analysis depends on
     * ResponseStaticAnalysisEquipmentBean.
     */
    public Observable<ResponseStaticAnalysisEquipmentBean> statisticalAnalysisEquipment(String company_id) {
        return mRetrofitService.statisticalAnalysisEquipment(company_id);
    }

    /**
     * Returns the same JobPhysicalManagerModel as getJobPhysicalList but from a separate service
     * method.
     */
    public Observable<JobPhysicalManagerModel> getJobPhysicalListGangwei(Map<String, String> params) {
        return mRetrofitService.getJobPhysicalListGangwei(params);
    }

    public Observable<ResponsePhysicalExaminationCardListBean> physicalExaminationCardList(Map<String, String> params) {
        return mRetrofitService.physicalExaminationCardList(params);
    }

    public Observable<ResponsePhysicalExaminationCardStaticalCompanyBean> physicalExaminationCardStaticalCompany(Map<String, String> params) {
        return mRetrofitService.physicalExaminationCardStaticalCompany(params);
    }

    /**
     * Town role list statistics take a map of filters and return their own role-list bean.
     */
    public Observable<ResponseStaticalTownPhysicalCardRoleListBean> physicalExaminationCardStaticalRole(Map<String, String> params) {
        return mRetrofitService.physicalExaminationCardStaticalRole(params);
    }

    public Observable<ResponseMainStaticalCountyPhysicalBean> mainStaticalCountyPhysicalExamination(Map<String, String> params) {
        return mRetrofitService.mainStaticalCountyPhysicalExamination(params);
    }

    public Observable<ResponseMainStaticalTownPhysicalBean> mainStaticalTownPhysicalExamination(Map<String, String> params) {
        return mRetrofitService.mainStaticalTownPhysicalExamination(params);
    }

    public Observable<ResponseMainStaticalTownEmergencyCardCompanyListBean> mainStaticalTownEmergencyCardCompanyList(Map<String, String> params) {
        return mRetrofitService.mainStaticalTownEmergencyCardCompanyList(params);
    }

    public Observable<ResponseMainStaticalTownPhysicalCardCompanyListBean> mainStaticalTownPhysicalCardCompanyList(Map<String, String> params) {
        return mRetrofitService.mainStaticalTownPhysicalCardCompanyList(params);
    }

    /**
     * The reminder is written with a request bean and read back further down with a map of
     * parameters; the two use different types.
     */
    public Observable<ResponseDefaultBean> workerEarlyWarningReminder(RequestWorkEarlyWariningReminderBean params) {
        return mRetrofitService.workerEarlyWarningReminder(params);
    }

    public Observable<ResponseViewWorkEarlyWaringReminderBean> viewWorkerEarlyWarningReminder(Map<String, String> param) {
        return mRetrofitService.viewWorkerEarlyWarningReminder(param);
    }

    public Observable<ResponseDefaultBean> startUpCardChangeStatus(Map<String, String> param) {
        return mRetrofitService.startUpCardChangeStatus(param);
    }

    public Observable<ResponseDefaultBean> examineExist(Map<String, String> param) {
        return mRetrofitService.examineExist(param);
    }

    public Observable<ResponseStartUpThirdCompanyBean> getThirdCompany(Map<String, String> param) {
        return mRetrofitService.getThirdCompany(param);
    }

    /**
     * The project report is sent from a flat map, not from the RequestStartUpSaveBean used by the
     * card save calls.
     */
    public Observable<ResponseProjectReportStartUpCardBean> postProjectReport(Map<String, String> param) {
        return mRetrofitService.postProjectReport(param);
    }

    public Observable<ResponsePostSafetyRiskManageBean> postSafetyRiskManage(Map<String, String> param) {
        return mRetrofitService.postSafetyRiskManage(param);
    }

    public Observable<ResponseMeetingStaticalCompanyBean> meetingStaticalCompany(Map<String, String> params) {
        return mRetrofitService.meetingStaticalCompany(params);
    }

    /**
     * The county and town main statistics come as separate calls per module (emergency, start
     * card, meeting and physical examination), each with its own bean type and service method.
     */
    public Observable<ResponseMainStaticalCountyEmergencyBean> mainStaticalCountyEmergencyCard(Map<String, String> param) {
        return mRetrofitService.mainStaticalCountyEmergencyCard(param);
    }

    public Observable<ResponseMainStaticalCountyStartUpCardBean> mainStaticalCountyStartCard(Map<String, String> param) {
        return mRetrofitService.mainStaticalCountyStartCard(param);
    }

    public Observable<ResponseMainStaticalCountyMeetingBean> mainStaticalCountyMeeting(Map<String, String> param) {
        return mRetrofitService.mainStaticalCountyMeeting(param);
    }

    public Observable<ResponseMainStaticalTownEmergencyCardBean> mainStaticalTownEmergencyCard(Map<String, String> param) {
        return mRetrofitService.mainStaticalTownEmergencyCard(param);
    }

    public Observable<ResponseMainStaticalTownStartCardBean> mainStaticalTownStartCard(Map<String, String> param) {
        return mRetrofitService.mainStaticalTownStartCard(param);
    }

    public Observable<ResponseMainStaticalTownPostCardCardCompanyListBean> mainStaticalTownStartCardCompanyList(Map<String, String> param) {
        return mRetrofitService.mainStaticalTownStartCardCompanyList(param);
    }

    public Observable<ResponseMainStaticalTownMeetingCardBean> mainStaticalTownMeeting(Map<String, String> param) {
        return mRetrofitService.mainStaticalTownMeeting(param);
    }

    // hc
    public Observable<PhysicaCotentlListModel> getPhysicalContentUnsubmit(Map<String, String> params) {
        // Only the "id" entry is read and sent through the String form of the service call; every
        // other entry in the map is left out. A null map throws NullPointerException at once, when
        // this method is called rather than on subscription. A map without "id" passes null on.
        return mRetrofitService.getPhysicalContentUnsubmit(params.get("id"));
    }

    // em: the presenters pass the record id inside the map

    public Observable<ResponseDefaultBean> deleteEmergency(Map<String, String> params) {
        // Takes the id from the map's "id" key and also hands over the whole map, so the id
        // travels twice: as the separate argument and as an entry. For example, {"id": "12", "k":
        // "v"} becomes deleteEmergency("12", {"id": "12", "k": "v"}). A null map throws
        // NullPointerException here, before any Observable exists.
        return mRetrofitService.deleteEmergency(params.get("id"), params);
    }

    public Observable<ResponseDefaultBean> deleteEmergencyPlan(Map<String, String> params) {
        // Reaches the same service method as the two-argument deleteEmergencyPlan above, so a
        // caller holding the id separately can use either form.
        return mRetrofitService.deleteEmergencyPlan(params.get("id"), params);
    }

    public Observable<ResponseDefaultBean> deleteEmergencyPlanFile(Map<String, String> params) {
        // Looks the id up with the lowercase key "id", and map keys are case-sensitive, so an id
        // stored under "ID" or "Id" goes out as null.
        return mRetrofitService.deleteEmergencyPlanFile(params.get("id"), params);
    }

    public Observable<ResponseDefaultBean> deleteEmergencyRecord(Map<String, String> params) {
        // Like every delete here, this returns ResponseDefaultBean; success or failure has to be
        // read from that bean or from onError.
        return mRetrofitService.deleteEmergencyRecord(params.get("id"), params);
    }

    public Observable<ResponseDefaultBean> deleteEmergencyRecordFile(Map<String, String> params) {
        // Record files are deleted through their own service method, separate from
        // deleteEmergencyRecord, even though both list calls return EmergencyRecordModel.
        return mRetrofitService.deleteEmergencyRecordFile(params.get("id"), params);
    }

    public Observable<ResponseDefaultBean> deleteEmergencyMaterial(Map<String, String> params) {
        // An empty string stored under "id" is passed on as an empty id, not treated as missing.
        return mRetrofitService.deleteEmergencyMaterial(params.get("id"), params);
    }

    public Observable<ResponseDefaultBean> deleteEmergencyContent(Map<String, String> params) {
        // Adding another map-based delete follows the same shape: read "id", then pass it together
        // with the map to the matching two-argument service method.
        return mRetrofitService.deleteEmergencyContent(params.get("id"), params);
    }
}
