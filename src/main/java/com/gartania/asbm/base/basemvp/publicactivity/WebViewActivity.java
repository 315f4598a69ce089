/*
 * Loads the address from the Intent once the views are set up, then lets the page keep its own
 * history. Back steps through that history before closing the screen, while the left icon closes
 * it at once. The right-hand title-bar slots are hidden because this screen has no action for
 * them.
 */
package com.gartania.asbm.base.basemvp.publicactivity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gartania.asbm.R;
import com.gartania.asbm.base.basemvp.BaseActivity;

/**
 * Shows the page given in the "webUrl" extra. Links open inside the page view, and the title bar
 * shows the page's title.
 */
public class WebViewActivity extends BaseActivity {

    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.web_view)
    WebView webView;

    @Override
    public int bindLayout() {
        return R.layout.activity_web_view;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initView(View view) {
        ivRight.setVisibility(View.INVISIBLE);
        tvRight.setVisibility(View.INVISIBLE);
        WebSettings settings = webView.getSettings();
        // With these two settings, any loaded page can run scripts and use DOM storage.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // A WebViewClient keeps link navigation in this view instead of handing it to a browser.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                // Each new title replaces the bar text, including titles of pages reached by
                // following links.
                tvTitle.setText(title);
            }
        });
    }

    @Override
    public void initEvent(Context context) {

    }

    @Override
    public void initData(Context context) {
        // Without the extra the view stays blank and no message is shown.
        String webUrl = getIntent().getStringExtra("webUrl");
        if (webUrl != null) {
            webView.loadUrl(webUrl);
        }
    }

    @OnClick(R.id.iv_left)
    @Override
    public void viewClick(View view) {
        if (view.getId() == R.id.iv_left) {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // Stopping and destroying the view before super.onDestroy releases it while the activity
        // still exists. The null check covers a binding that never happened.
        if (webView != null) {
            webView.stopLoading();
            webView.destroy();
        }
        super.onDestroy();
    }
}
