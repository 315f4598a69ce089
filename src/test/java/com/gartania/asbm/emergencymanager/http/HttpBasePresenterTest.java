/*
 * Drives real presenters against a StubServer used as proxy, scripting one answer per path and
 * recording the view calls each presenter makes through a RecordingView. The server is started
 * once for the class and reset before each test, so scripted answers and logged requests do not
 * carry over. Because requests complete asynchronously, each check first idles through
 * Host.idleUntil until the expected callback or request appears, within a time limit. The status
 * cases sort server answers into those that reach success, those that reach neither callback,
 * those that only toast and those that toast and fail.
 */
package com.gartania.asbm.emergencymanager.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.gartania.asbm.personmanage.mvp.presenter.GetClassIDByUserPresenter;
import com.gartania.asbm.personmanage.mvp.presenter.UpdateVersionPresenter;
import com.gartania.asbm.personmanage.mvp.view.IGetClassIDByUserView;
import com.gartania.asbm.personmanage.mvp.view.IUpdateVersionView;
import com.gartania.asbm.startupcard.report.mvp.presenter.AuditDetailsPresenter;
import com.gartania.asbm.startupcard.report.mvp.presenter.GetStartUpCardListPresenter;
import com.gartania.asbm.startupcard.report.mvp.view.IAuditDetailsView;
import com.gartania.asbm.startupcard.report.mvp.view.IGetStartUpCardListView;
import com.gartania.asbm.stubserver.StubServer;
import com.gartania.asbm.testsupport.Host;
import com.gartania.asbm.testsupport.RecordingView;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * HttpBasePresenter's rules, through GetClassIDByUserPresenter's notice request (its failure
 * reaches the view), against the stand-in server; and the base address DataManager's tag picks.
 */
@RunWith(RobolectricTestRunner.class)
public class HttpBasePresenterTest {

    /**
     * The notice path, used both to script answers and to look up the host a request named.
     */
    private static final String NOTICE = "/V1/transfer/notice";
    private static StubServer server;

    @BeforeClass
    public static void startServer() {
        // Started once and used as proxy, so the app's requests reach it while still naming their
        // own hosts, which the tag test reads back.
        server = new StubServer().start().useAsProxy();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void resetServer() {
        // Clears the previous test's scripted answers and logged requests, which the request-count
        // waits rely on.
        server.reset();
    }

    private Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** Asks for the notice and waits until the answer has been delivered (or nothing came). */
    private RecordingView notice() {
        RecordingView view = new RecordingView();
        new GetClassIDByUserPresenter(context(), view.as(IGetClassIDByUserView.class)).getNotice();
        // Stops at success or hideLoading, whichever comes first, or after 5000 ms; the caller's
        // assertions then tell which it was.
        Host.idleUntil(() -> view.called("responseGetNoticeSuccess") || view.called("hideLoading"), 5000);
        return view;
    }

    @Test
    public void statusOneAndTwoHundredReachOnSuccess() {
        server.answer(NOTICE, 200, "{\"status\":1,\"msg\":\"获取成功\",\"data\":{\"type\":2}}");
        // Both status 1 and status 200 in an HTTP 200 body count as success.
        assertTrue(notice().called("responseGetNoticeSuccess"));

        server.answer(NOTICE, 200, "{\"status\":200,\"msg\":\"ok\",\"data\":{\"type\":3}}");
        RecordingView view = notice();
        assertTrue(view.called("responseGetNoticeSuccess"));
        assertFalse(view.called("responseGetNoticeFail"));
    }

    @Test
    public void anotherStatusReachesNeitherCallback() {
        server.answer(NOTICE, 200, "{\"status\":0,\"msg\":\"暂无通知\"}");
        RecordingView view = new RecordingView();
        new GetClassIDByUserPresenter(context(), view.as(IGetClassIDByUserView.class)).getNotice();
        // With no callback to wait for, the test first waits for the request to be logged, then
        // idles a further 500 ms on a condition that never holds, giving any late callback time to
        // show before asserting none did.
        Host.idleUntil(() -> !server.requests().isEmpty(), 5000);
        Host.idleUntil(() -> false, 500);
        assertFalse(view.called("responseGetNoticeSuccess"));
        assertFalse(view.called("responseGetNoticeFail"));
        assertFalse(view.called("showToast"));
    }

    @Test
    public void notFoundRefusedAndTimeOutToastWithoutFailure() {
        // 404, 403 and 504 each map to a fixed toast text, whatever the body's msg, and none
        // reaches the fail callback.
        server.answer(NOTICE, 404, "{\"status\":0,\"msg\":\"not found\",\"error\":{\"msgsAry\":[]}}");
        RecordingView view = notice();
        assertEquals("请求的地址不存在", view.arg("showToast"));
        assertFalse(view.called("responseGetNoticeFail"));

        server.answer(NOTICE, 403, "{\"status\":0,\"msg\":\"forbidden\",\"error\":{\"msgsAry\":[]}}");
        view = notice();
        assertEquals("请求被拒绝", view.arg("showToast"));
        assertFalse(view.called("responseGetNoticeFail"));

        server.answer(NOTICE, 504, "{\"status\":0,\"msg\":\"timeout\",\"error\":{\"msgsAry\":[]}}");
        view = notice();
        assertEquals("网络异常，请检查您的网络状态", view.arg("showToast"));
        assertFalse(view.called("responseGetNoticeFail"));
    }

    @Test
    public void otherHttpErrorShowsFirstMessageOrElseMsgAndFails() {
        // For other codes the toast is the first msgsAry entry when there is one, ahead of msg;
        // with an empty msgsAry it is msg, and a body that is not JSON yields a toast starting
        // error:. Each of these also fails.
        server.answer(NOTICE, 500, "{\"status\":0,\"msg\":\"服务器错误\",\"error\":{\"msgsAry\":[\"公司不存在\",\"第二条\"]}}");
        RecordingView view = notice();
        assertEquals("公司不存在", view.arg("showToast"));
        assertTrue(view.called("responseGetNoticeFail"));

        server.answer(NOTICE, 400, "{\"status\":0,\"msg\":\"参数错误\",\"error\":{\"msgsAry\":[]}}");
        view = notice();
        assertEquals("参数错误", view.arg("showToast"));
        assertTrue(view.called("responseGetNoticeFail"));

        server.answer(NOTICE, 500, "Internal Server Error");
        view = notice();
        assertTrue(String.valueOf(view.arg("showToast")).startsWith("error:"));
        assertTrue(view.called("responseGetNoticeFail"));
    }

    @Test
    public void tagPicksTheBaseAddress() {
        RecordingView view = new RecordingView();
        new GetClassIDByUserPresenter(context(), view.as(IGetClassIDByUserView.class)).getNotice();
        new UpdateVersionPresenter(context(), view.as(IUpdateVersionView.class)).getVersion();
        new GetStartUpCardListPresenter(context(), view.as(IGetStartUpCardListView.class)).getStartUpCardPostList();
        new AuditDetailsPresenter(context(), view.as(IAuditDetailsView.class)).auditDetails();
        // All four requests are fired at once and the wait is for four logged requests, since no
        // single view callback is awaited.
        Host.idleUntil(() -> server.requests().size() == 4, 5000);

        // Each presenter's request names a different host, matched here by its path.
        assertEquals("api.example", server.lastHost(NOTICE));
        assertEquals("update-api.example", server.lastHost("/runbayunapi/version/getApkVersion"));
        assertEquals("startcard-api.example", server.lastHost("/Aqsc/V1/tszys"));
        assertEquals("gs-api.example", server.lastHost("/Examine/V1/projectLog"));
    }
}
