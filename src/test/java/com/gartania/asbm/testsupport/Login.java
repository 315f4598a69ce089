package com.gartania.asbm.testsupport;

import android.content.Context;

import com.gartania.asbm.base.networkrequests.manager.DataManager;
import com.gartania.asbm.base.utils.SpUtils;
import com.gartania.asbm.personmanage.bean.RequestLoginBean;
import com.gartania.asbm.personmanage.bean.ResponseLoginBean;
import com.gartania.asbm.personmanage.mvp.presenter.GetClassIDByUserPresenter;
import com.gartania.asbm.personmanage.mvp.view.IGetClassIDByUserView;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

/**
 * The logged-in state the app's screens read, for module tests: logs a seeded user in through the
 * app's RetrofitService.login against the stand-in server (which must be running as the proxy),
 * keeps the answer as the login screen does, then refreshes the session through the app's own
 * GetClassIDByUserPresenter.getNewSession, which stores the user, company, level and permissions.
 */
public final class Login {

    private Login() {
    }

    /** Logs in as "company" (level 6), "town" (level 4) or "county" (level 3), password 123456. */
    public static void as(String account) {
        Context context = RuntimeEnvironment.getApplication();
        ResponseLoginBean answer = new DataManager(context)
                .login(new RequestLoginBean(account, "123456")).toBlocking().first();
        SpUtils.putBoolean(context, "login_status", true);
        SpUtils.putString(context, "user_id", answer.getData().getUser_id());
        SpUtils.putString(context, "company_id", answer.getData().getCompany_id());
        SpUtils.putString(context, "level", "");

        Map<String, String> request = new HashMap<>();
        request.put("user_id", answer.getData().getUser_id());
        IGetClassIDByUserView view = (IGetClassIDByUserView) Proxy.newProxyInstance(
                IGetClassIDByUserView.class.getClassLoader(), new Class<?>[]{IGetClassIDByUserView.class},
                (proxy, method, args) -> method.getName().equals("getRequestNewSessionHashMap") ? request : null);
        new GetClassIDByUserPresenter(context, view).getNewSession();
        Host.idleUntil(() -> !SpUtils.getString(context, "level", "").isEmpty(), 5000);
        if (SpUtils.getString(context, "level", "").isEmpty()) {
            throw new IllegalStateException("no session for " + account);
        }
    }
}
