/*
 * Holds the fixed strings the networking code is built from: a few absolute root and page
 * addresses, and many relative endpoint paths. Every member is a public static final String set
 * from a literal, so each is a compile-time constant that Java copies into any class that reads
 * it; after changing a value, every class using it must be recompiled or it keeps the old text.
 * Many paths hold the same text under different names, and editing one name's value leaves the
 * others unchanged.
 */
package com.gartania.asbm.base.constant;

/**
 * Only static constants are declared and no constructor is written, so Java supplies a public
 * no-argument one; an instance would carry no state of its own.
 */
public class NetContants {

    /**
     * Absolute roots, each ending in a slash; nothing here joins a path to a root, so the pairing
     * is chosen wherever these are read.
     */
    public static final String BASE_ADDRESS = "http://api.example/";
    public static final String BASE_ADDRESS_AQSC = "http://startcard-api.example/";
    public static final String BASE_ADDRESS_GS = "http://gs-api.example/";
    public static final String Login = "/V1/userAccount";
    /**
     * Full page address ending in a slash, so text appended to it becomes the final path segment.
     */
    public static final String WEB_VIEW_BASE_ADDRESS = "http://mobile-health.example/HealthSurvey/Survey/add/id/1/";
    public static final String RESET_PASSWORD = "/V1/findPasswordSave";
    public static final String GET_NAVIGATION = "/V1/layout";
    public static final String GET_INDEX = "/V1/index";
    public static final String PRE_WARN_LIST = "/V1/preWarnInfo";
    public static final String PHYSICAL_EXAMINATION_CARD_LIST = "/V1/userTiJianCardsList";
    public static final String PHYSICAL_EXAMINATION_CARD = "/V1/userTiJianCardsDetail";
    public static final String PHYSICAL_EXAMINATION_CARD_EDIT = "/V1/userTiJianCards";
    /**
     * These five period-named constants hold the identical slash-ended path, so the string alone
     * cannot tell year, season, month, week or day apart; any difference has to come from what is
     * appended or sent with it.
     */
    public static final String PHYSICAL_EXAMINATION_CARD_YEAR_LIST = "/V1/userTiJianCardsDetailList/";
    public static final String PHYSICAL_EXAMINATION_CARD_SEASON_LIST = "/V1/userTiJianCardsDetailList/";
    public static final String PHYSICAL_EXAMINATION_CARD_MONTH_LIST = "/V1/userTiJianCardsDetailList/";
    public static final String PHYSICAL_EXAMINATION_CARD_WEEK_LIST = "/V1/userTiJianCardsDetailList/";
    public static final String PHYSICAL_EXAMINATION_CARD_DAY_LIST = "/V1/userTiJianCardsDetailList/";
    /**
     * Same text as PHYSICAL_EXAMINATION_CARD_EDIT above.
     */
    public static final String PHYSICAL_EXAMINATION_CARD_POST = "/V1/userTiJianCards";
    public static final String GET_INFO_STATIS = "/V1/infoStatus";
    /**
     * HIDDEN_TROUBLE_INFO, HIDDEN_TROUBLE_RETROFICATION and GET_HIDDEN_TROUBLE_LIST all hold this
     * one path, so nothing in the string separates them.
     */
    public static final String HIDDEN_TROUBLE_INFO = "/V1/threats";
    public static final String HIDDEN_TROUBLE_ACCEPT = "/V1/threatsLast";
    public static final String HIDDEN_TROUBLE_RETROFICATION = "/V1/threats";
    /**
     * POST_PICTURE and DELETE_PICTURE share one path, so nothing in the string separates upload
     * from removal.
     */
    public static final String POST_PICTURE = "/V1/pics";
    public static final String DELETE_PICTURE = "/V1/pics";
    /**
     * A trailing slash marks a prefix, so an identifier appended directly forms the next segment,
     * e.g. "/V1/roles/" + "7" gives "/V1/roles/7".
     */
    public static final String POST_SAFETY_RISK_MANAGE = "/V1/roles/";
    /**
     * Has a trailing slash while GET_TEACHERING_PLANS below does not, so only this one takes an
     * appended identifier as its own segment.
     */
    public static final String DELETE_TEACHERING_PLANS = "/V1/teachingPlans/";
    public static final String GET_TEACHERING_PLANS = "/V1/teachingPlans";
    /**
     * Uses the V2 prefix, while GET_CLASSID_BY_USER and GET_CLASSES_FUZZY further down use V1, so
     * class requests span two version prefixes.
     */
    public static final String GET_CLASSES = "/V2/classes";
    /**
     * These two start with a word rather than a slash, so any separator before them must come from
     * the text they are joined to; e.g. a root ending in "/" supplies exactly one.
     */
    public static final String GET_APK_VERSION = "runbayunapi/version/queryVersionForceFlag";
    public static final String GET_SERVER_APK_VERSION = "runbayunapi/version/getApkVersion";


    /**
     * Version requests appear under V3 and V1 here, besides the two unversioned paths above.
     */
    public static final String GET_VERSION_UPDATE = "/V3/versionForceFlag";
    public static final String GET_VERSION = "/V1/version";

    public static final String GET_MEETINGS = "/V1/meetings";
    /**
     * Same resource as GET_MEETINGS plus a trailing slash, so a meeting identifier can be appended
     * as its own segment.
     */
    public static final String GET_MEETINGS_RECORD = "/V1/meetings/";
    /**
     * Extends the picture path with the fixed segments "/type/meeting" instead of taking an
     * appended value.
     */
    public static final String PRE_MEETING_POST_PICTURE = "/V1/pics/type/meeting";
    public static final String ADD_PRE_MEETING = "/V1/meetings";
    /**
     * GET_MEETINGS, ADD_PRE_MEETING and DELETE_MEETINGS all hold this same path.
     */
    public static final String DELETE_MEETINGS = "/V1/meetings";
    public static final String GET_PRE_MEETING_TPLS = "/V1/meetingTpls";
    public static final String GET_PRE_MEETING_TPLS_BY_ID = "/V1/meetingTpls/";
    public static final String GET_PRE_MEETING_ADD_DATE = "/V1/meetings/type/date";
    public static final String GET_CLASSID_BY_USER = "/V1/classes/type/user";
    public static final String GET_CLASSES_FUZZY = "/V1/classes/type/fuzzy";
    public static final String TRANSFER_NOTICE = "/V1/transfer/notice";
    public static final String TOWN_COMPANY_DISTRIBUTION_STATICAL = "/V1/companySpread";
    public static final String PHYSICAL_EXAMINATION_CARD_STATICAL_COMPANY = "/V1/companyRoleStatics";
    /**
     * Same value as TOWN_COMPANY_DISTRIBUTION_STATICAL; the town and county split is not carried
     * in the path.
     */
    public static final String COUNTY_COMPANY_DISTRIBUTION_STATICAL = "/V1/companySpread";
    public static final String EMERGENCY_CARD_STATICAL_COMPANY = "/V1/emergency_companyStatistics";


    public static final String GET_HIDDEN_TROUBLE_LIST = "/V1/threats";
    public static final String GET_USER_SINGLE_ROLES = "/V1/userSingleRoles";

    public static final String GET_DEPARTMENT = "/V1/allDepartments";
    // 应急状态卡
    public static final String GET_EMERGENCY_LIST = "/V1/emergency_disposal";
    public static final String SHOW_COMPANY_DEVICES = "/V1/companyDevices";
    /**
     * The V1 emergency path with a trailing slash for an appended identifier; editing and
     * submitting below share the V2 path with no trailing slash.
     */
    public static final String DELETE_EMERGENCY = "/V1/emergency_disposal/";
    public static final String VIEW_EMERGENCY = "/V1/emergency_disposalDetail";
    public static final String EDIT_EMERGENCY = "/V2/emergency_disposal";
    /**
     * Same resource name as GET_EMERGENCY_CONTENT_LIST, ADD_EMERGENCY_CONTENT and
     * EDIT_EMERGENCY_CONTENT, but under V2, so changing the version here affects only this name.
     */
    public static final String EMERGENCIES_LIST = "/V2/emergency_disposaldb";
    public static final String SUBMIT_EMERGENCY = "/V2/emergency_disposal";
    // 预警提醒
    public static final String WORKER_EARLY_WARNING_REMINDER = "/V1/preWarn";
    /**
     * Same text as WORKER_EARLY_WARNING_REMINDER, so listing and viewing are not separated by the
     * path.
     */
    public static final String VIEW_WORKER_EARLY_WARNING_REMINDER = "/V1/preWarn";
    public static final String GET_PRE_WARN_COUNT = "/V1/preWarnCount";
    public static final String GET_DEPARTMENT_WORKER = "/V1/departmentUsers";
    public static final String TATICAL_TOWN_PHYSICAL_CARD_ROLE_LIST = "/V1/companyStatics";
    public static final String MAIN_STATICAL_TOWN_PHYSICAL_CARD_COMPANY_LIST = "/V1/townCompanyStatics";
    /**
     * STATICAL_COUNTY_PHYSICAL_CARD_COMPANY_LIST further down holds this same path.
     */
    public static final String MAIN_STATICAL_TOWN_PHYSICAL_EXAMINATION = "/V1/countryStatics";
    public static final String SHOW_PHYSICAL_EXAMINATION_CARD_LIST = "/V1/userTiJianCardLists";
    public static final String SHOW_ROLES_LIST = "/V1/departmentAndUsers";
    public static final String POST_NICK_NAME = "/V1/nicknames";
    /**
     * Starts with an "/Examine" prefix, as do START_UP_CARD_EXAMINE, AUDIT_DETAILS and
     * POST_PROJECT_REPORT, instead of a bare version segment.
     */
    public static final String CHECK_EXAMINE_EXIST = "/Examine/V1/examineExist";
    //获取岗位列表
    public static final String GET_JOB_PHYSICAL_LIST = "/V1/adminTijianCardRoles";
    public static final String GET_JOB_PHYSICAL_LIST_GANGWEI = "/V1/notAdminTijianCardRoles";
    public static final String ADD_ADMIN_PHYSICAL_EXAMINATION_CARDS = "/V1/adminTijianCards";
    /**
     * Same text as ADD_ADMIN_PHYSICAL_EXAMINATION_CARDS and ADMIN_PHYSICAL_EXAMINATION_CARDS.
     */
    public static final String EDIT_PHYSICAL_EXAMINATION_CARD = "/V1/adminTijianCards";
    //获取体检卡名称
    public static final String GET_PHYSICAL_EXAMINATION_CARD_NAME = "/V1/cardTemplates";
    //获取体检表库的体检项信息
    public static final String GET_ITEM = "/V1/items";
    //获取添加体检项页面的展示
    public static final String GET_PHYSICAL_EXAMINATION_CARD_INFO = "/V1/adminTijianCardsInfo/";
    public static final String ADMIN_PHYSICAL_EXAMINATION_CARDS = "/V1/adminTijianCards";
    /**
     * DELETE_PHYSICAL_EXAMINATION_CARD holds this same slash-ended prefix, and VIEW_TIJIAN_CARD
     * repeats GET_PHYSICAL_EXAMINATION_CARD_INFO.
     */
    public static final String DELETE_ADMIN_PHYSICAL_EXAMINATION_CARDS = "/V1/adminTijianCards/";
    //获取体检卡信息
    public static final String VIEW_TIJIAN_CARD = "/V1/adminTijianCardsInfo/";
    public static final String DELETE_PHYSICAL_EXAMINATION_CARD = "/V1/adminTijianCards/";
    //获取岗位
    public static final String GET_JOB_LIST = "/V1/emergency_disposalDept";
    public static final String GET_EMERGENCY_CONTENT_LIST = "/V1/emergency_disposaldb";
    public static final String GET_EMERGENCY_MATERIAL_LIST = "/V1/emergency_supplies";
    public static final String GET_EMERGENCY_RECORD_LIST = "/V1/emergency_record";
    public static final String GET_EMERGENCY_PLAN_LIST = "/V1/emergency_plan";
    public static final String GET_EMERGENCY_RECORD_FILE_LIST = "/V1/emergency_recordItem";
    public static final String GET_EMERGENCY_PLAN_FILE_LIST = "/V1/emergency_planItem";

    /**
     * Identical to PHYSICAL_EXAMINATION_CARD; the unsubmitted variant below uses a different path
     * ending in "Info".
     */
    public static final String GET_PHYSICAL_CONTENT_SUBMIT = "/V1/userTiJianCardsDetail";

    //未提交的体检卡
    public static final String GET_PHYSICAL_CONTENT_UNSUBMIT = "/V1/userTiJianCardsInfo";

    //    添加体检项进入页面之后的展示
    public static final String SHOW_PHYSICAL_EXAMINATION_CONTENT_LIBRARY = "/V1/tijianItems";
    //添加体检项
    public static final String ADD_PHYSICAL_EXAMINATION_CONTENT = "/V1/tijianItems";
    //编辑体检项
    public static final String EDIT_PHYSICAL_EXAMINATION_CONTENT = "/V1/tijianItems";
    /**
     * Ends in a slash for an appended identifier and names checkItems, not the tijianItems path
     * used to show, add and edit; DELETE_CHECK_ITEM holds the same text.
     */
    public static final String DELETE_PHYSICAL_EXAMINATION_CONTENT = "/V1/checkItems/";

    //获取个人的体检卡信息
    public static final String GET_PHYSICAL_LIST_BUY_MANAGER = "/V1/adminTiJianCardsList";
    /**
     * Same text as PHYSICAL_EXAMINATION_CARD_LIST.
     */
    public static final String GET_PHYSICAL_LIST_BUY_JOB = "/V1/userTiJianCardsList";

    //管理员查看隐患信息
    public static final String HIDDENT_STATISTICS = "/v2/";
    /**
     * Along with HIDDENT_STATISTICS above, which holds only the "/v2/" prefix, and
     * STATISTICS_ANALYSIS below, these use a lowercase "v2", and concatenation keeps that casing
     * as written.
     */
    public static final String ACCIDENT_STATISTICS = "/v2/companyRiskStatistics";

    public static final String STATISTICS_ANALYSIS = "/v2/companySafetyWorkerStatistics";


    public static final String HIDDENT_DANGER_DISPOSAL_STATISTICS = "/V1/threatsStatics";

    //动工卡统计-乡镇
    public static final String MAIN_STATICAL_TOWN_START_CARD = "/V3/DongGongKaZhenStatistics";
    //会议统计-公司
    public static final String STATICAL_COMPANY_MEETING_COMPANY_LIST = "/V1/meetingAnalysis";
    public static final String ADD_MEETING_ARRANGEMENTS = "/V1/meetingArrangements";
    /**
     * Ends in a fixed segment "1" rather than a slash, so text appended to it lengthens that
     * segment, e.g. + "5" gives "/V1/meetingArrangements/15".
     */
    public static final String DELETE_MEETING_ARRANGEMENTS = "/V1/meetingArrangements/1";
    /**
     * Only DELETE_ADDRESSES has the trailing slash; adding, editing and listing addresses share
     * the bare path.
     */
    public static final String DELETE_ADDRESSES = "/V1/addresses/";
    public static final String ADD_ADDRESSES = "/V1/addresses";
    public static final String EDIT_ADDRESSES = "/V1/addresses";
    public static final String GET_ADDRESSES = "/V1/addresses";
    public static final String VERFICATION_VERFICATION_CODE = "/V1/findPasswordVerifyCode";
    public static final String FIND_PASSWORD_SEND_PHONE_CODE = "/V1/findPasswordSendPhoneCode";
    public static final String GET_MEETING_ARRANGEMENTS = "/V1/meetingArrangements";
    public static final String EDIT_MEETING_ARRANGEMENTS = "/V1/meetingArrangements";
    public static final String ADD_MEETING_TIME = "/V1/meetingTime";
    public static final String GET_MEETING_TIME = "/V1/meetingTime";
    /**
     * Extends the meeting-arrangements path with a fixed "/check" segment.
     */
    public static final String VERIFICATION_CONFLICTS = "/V1/meetingArrangements/check";
    /**
     * Only DELETE_ITEM ends in a slash; ADD_ITEM, EDIT_ITEM and GET_ITEM share the bare path.
     */
    public static final String DELETE_ITEM = "/V1/items/";
    public static final String ADD_ITEM = "/V1/items";
    public static final String EDIT_ITEM = "/V1/items";
    //体检卡统计-县级版
    public static final String STATICAL_COUNTY_PHYSICAL_CARD_COMPANY_LIST = "/V1/countryStatics";
    //会议统计-乡级版
    public static final String STATICAL_TOWN_MEETING_COMPANY_LIST = "/V1/meetingAnalysis";
    /**
     * The third constant holding the meeting-analysis path, after
     * STATICAL_COMPANY_MEETING_COMPANY_LIST and STATICAL_TOWN_MEETING_COMPANY_LIST.
     */
    public static final String STATICAL_COUNTY_MEETING_COMPANY_LIST = "/V1/meetingAnalysis";
    //动工卡-填报接口
    public static final String GET_START_UP_CARD_REPORT_LIST = "/Aqsc/V1/tszys";
    /**
     * These start-up card paths begin with an "/Aqsc" prefix before the version segment.
     */
    public static final String GET_START_UP_CARD_REVIEW_LIST = "/Aqsc/V1/examineList";
    public static final String GET_START_UP_THIRD_COMPANY = "/Aqsc/V1/thirdcompanys";
    public static final String GET_START_UP_THIRD_COMPANY_WORKER = "/Aqsc/V1/companytszypersons";

    public static final String GET_UN_EDITABLE_DATE = "/V1/notEditableDate";
    //应急卡-字段，统计县级
    public static final String STATICAL_COUNTY_EMERGENCY_CARD_COMPANY_LIST = "/V2/emergency_countyStatistics";
    //应急卡-字段，统计乡镇级
    public static final String STATICAL_TOWN_EMERGENCY_CARD_COMPANY_LIST = "/V1/emergency_countyStatisticsLink";
    //应急卡-乡镇统计
    public static final String MAIN_STATICAL_TOWN_EMERGENCY_CARD = "/V1/emergency_townStatistics";
    //动工卡-县级统计方案进程卡
    public static final String STATICAL_COUNTY_START_UP_CARD_COMPANY_LIST = "/V3/DongGongKaXianStatistics";

    //安全措施提示保存
    public static final String ADD_WORK_AND_ANALYSIS_DATA = "/Aqsc//Tszy/saveAnalysisData";
    //WebViewLogin
    public static final String WEB_VIEW_LOGIN = "/Home/AppLogin/synCheckLogin";

    //在职员工
    public static final String GET_EMPLOYEES_TYPE_COMPANY = "/V1/employees/type/company";
    //分享地址
    public static final String SHARE_PRE_MEETING = "http://share.example/";
    //乡镇-动工卡-统计方案批量接口
    public static final String STATICAL_TOWN_POST_CARD_COMPANY_LIST = "/V3/DongGongKaZhenCompanyStatistics";
    //    乡镇动工卡-查看接口
    public static final String GET_START_UP_CARD_RECORD = "/Aqsc/Tszy/getTszyInfoTree";
    //动工卡-公司统计-批量接口
    public static final String START_UP_CARD_STATICAL_COMPANY = "/V3/DongGongKaCompanyStatistics";
    //下属乡镇
    public static final String GET_SUB_TOWNS = "/V1/subTowns";
    //动工卡-设置自定义字段
    public static final String SET_FIELD = "/Aqsc/V1/setField";
    public static final String GET_SUB_COMPANYS = "/V1/subCompanys";
    //动工卡-公司-复制项目接口
    public static final String START_UP_CARD_COPY = "/Aqsc//V1/copy";
    //安全措施
    public static final String SAFETY_MEASURE = "/Aqsc/Tszy/getSafetyMeasure";
    //动工卡-施工负责人信息接口
    public static final String POST_LEADER_PERSON_INFO = "/Aqsc//Tszy/getLeadPersonInfo";
    //动工卡-单位/车间审核接口
    public static final String START_UP_CARD_EXAMINE = "/Examine/V1/projectExamine";
    //项目领取接口
    public static final String CHANGE_STATUS = "/Aqsc/V1/changeStatus";
    //动工卡-审核记录明细
    public static final String AUDIT_DETAILS = "/Examine/V1/projectLog";
    //动工卡-保存接口
    public static final String POST_SAVE_START_UP = "/Aqsc/V1/save";
    //动工卡-接收安全技术-读取所有安全检查内容接口
    public static final String CHECK_ACCEPT_CONTENT = "/Aqsc//Tszy/getDongGongKaCheck";
    //动工卡-接收安全技术-保存安全检查接口

    public static final String START_UP_CARD_ACCEPT = "Aqsc//Tszy/saveDongGongKaCheck";
    public static final String POST_PROJECT_REPORT = "/Examine/V1/projectReport";

    //获取新会话
    public static final String GET_NEW_SESSION = "/V1/newSession";
    //应急联系人
    public static final String CONTACTS_LIST = "/V1/emergency_disposalLink";
    //添加应急响应卡状态
    public static final String ADD_EMERGENCY_CONTENT = "/V1/emergency_disposaldb";
    //编辑应急响应卡环境
    public static final String EDIT_EMERGENCY_CONTENT = "/V1/emergency_disposaldb";
    //删除应急卡
    public static final String DELETE_EMERGENCY_CONTENT = "/V1/emergency_disposaldb/0";
    //编辑应急物资
    public static final String EMERGENCY_MATERIAL_EDIT = "/V1/emergency_supplies";
    //删除应急物质
    public static final String DELETE_EMERGENCY_MATERIAL = "/V1/emergency_supplies/";
    /**
     * Same text as DELETE_PHYSICAL_EXAMINATION_CONTENT.
     */
    public static final String DELETE_CHECK_ITEM = "/V1/checkItems/";
    public static final String EQUIPMENT_MANAGE = "/V1/deviceInfos";
    /**
     * Adds a trailing slash to EQUIPMENT_MANAGE for an appended identifier, whereas the analysis
     * path below extends the same resource with fixed segments.
     */
    public static final String VIEW_EQUIPMENT = "/V1/deviceInfos/";
    public static final String STATISTICAL_ANALYSIS_EQUIPMENT = "/V1/deviceInfos/type/analysis";
    /**
     * ADD_CHECK_CONTENT, EDIT_CHECK_CONTENT and GET_CHECK_CONTENT share this path, so nothing in
     * the string separates them.
     */
    public static final String ADD_CHECK_CONTENT = "/V1/checkItems";
    public static final String EDIT_CHECK_CONTENT = "/V1/checkItems";
    public static final String GET_CHECK_CONTENT = "/V1/checkItems";
    /**
     * An absolute address separate from the three roots at the top.
     */
    public static final String RUN_BA_YUN_COMPANY_UPDATE_VERSION = "http://update-api.example/";
    //删除应急记录文件
    public static final String DELETE_EMERGENCY_RECORD_FILE = "/V1/emergency_recordItem/";
    public static final String DELETE_EMERGENCY_PLAN_FILE = "/V1/emergency_planItem/";
    public static final String DELETE_EMERGENCY_RECORD = "/V1/emergency_record/";
    /**
     * Ends in a fixed "/0", like DELETE_EMERGENCY_CONTENT, while the record and file deletions
     * above end in a slash, so only those three take an appended identifier as a new segment.
     */
    public static final String DELETE_EMERGENCY_PLAN = "/V1/emergency_plan/0";
}
