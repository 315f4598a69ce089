package com.gartania.asbm.testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.widget.EditText;

import com.gartania.asbm.R;
import com.gartania.asbm.base.utils.SpUtils;
import com.gartania.asbm.personmanage.mvp.activity.LoginActivity;
import com.gartania.asbm.personmanage.mvp.presenter.GetClassIDByUserPresenter;
import com.gartania.asbm.personmanage.mvp.view.IGetClassIDByUserView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

/**
 * The logged-in state the app's screens read, for module tests: logs a seeded user in through the
 * app's LoginActivity against the stand-in server (which must be running as the proxy), takes
 * the home page it starts off the started-activity queue, then
 * refreshes the session as the home page does, through GetClassIDByUserPresenter.getNewSession,
 * which stores the user, company, level and permissions.
 */
public final class Login {

    private Login() {
    }

    /** Logs in as "company" (level 6), "town" (level 4) or "county" (level 3), password 123456. */
    public static void as(String account) {
        Context context = RuntimeEnvironment.getApplication();
        SpUtils.putBoolean(context, "login_status", false);
        SpUtils.putString(context, "user_account", "");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_account)).setText(account);
        ((EditText) login.findViewById(R.id.et_password)).setText("123456");
        login.findViewById(R.id.btn_login).performClick();
        Host.idleUntil(login::isFinishing, 5000);
        if (!login.isFinishing()) {
            throw new IllegalStateException("login failed for " + account);
        }
        shadowOf(login).getNextStartedActivity();

        Map<String, String> request = new HashMap<>();
        request.put("user_id", SpUtils.getString(context, "user_id", ""));
        IGetClassIDByUserView view = (IGetClassIDByUserView) Proxy.newProxyInstance(
                IGetClassIDByUserView.class.getClassLoader(), new Class<?>[]{IGetClassIDByUserView.class},
                (proxy, method, args) -> method.getName().equals("getRequestNewSessionHashMap") ? request : null);
        new GetClassIDByUserPresenter(context, view).getNewSession();
        Host.idleUntil(() -> account.equals(SpUtils.getString(context, "user_account", "")), 5000);
        if (!account.equals(SpUtils.getString(context, "user_account", ""))) {
            throw new IllegalStateException("no session for " + account);
        }
    }
}
