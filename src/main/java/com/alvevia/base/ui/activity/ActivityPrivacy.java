/*
 * Displays the bundled privacy text from the app's assets in a WebView under the toolbar layout.
 * start launches it in a new task with a flag that says whether to follow the system theme; when
 * the flag is set, onCreate makes the layout edge-to-edge, with light bars unless dark mode is on.
 */
package com.alvevia.base.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alvevia.base.databinding.ActivityPrivacyBinding;

import app.resources2.StringIds;

public class ActivityPrivacy extends ActivityBase<ActivityPrivacyBinding> {
    public static String followThemeExtra = "KEY_FOLLOW_THEME";

    public static void start(Context context, boolean isFollowTheme) {
        final Intent intent = new Intent(context, ActivityPrivacy.class);
        // FLAG_ACTIVITY_NEW_TASK lets start be called with a non-activity Context such as an
        // application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(followThemeExtra, isFollowTheme);
        context.startActivity(intent);
    }

    private void onBackClicked(View v) {
        onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The extra defaults to false, so an Intent without it keeps the base window style; for
        // example, true in dark mode gives edge-to-edge with the light bar flags off.
        if (getIntent().getBooleanExtra(followThemeExtra, false)) {
            enableEdgeToEdge(true, !isSystemInDarkTheme());
        }
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListeners() {
        binding.layoutTitle.toolbarBackBtn.setOnClickListener(this::onBackClicked);
    }

    @Override
    public void initViews() {
        binding.layoutTitle.toolbarTitleTv.setText(StringIds.privacy_policy);
        binding.webPrivacyText.setBackgroundColor(Color.TRANSPARENT);
        try {
            // UTF-8 is used for content that declares no encoding of its own, which is the case
            // for a plain-text asset.
            binding.webPrivacyText.getSettings().setDefaultTextEncodingName("UTF-8");
            binding.webPrivacyText.loadUrl("file:///android_asset/privacy.txt");
            // The client is attached after loadUrl is called; from then on each load error starts
            // another load of the same asset path.
            binding.webPrivacyText.setWebViewClient(new WebViewClient() {

                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                }

                @Override
                public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                    super.onReceivedError(view, request, error);
                    binding.webPrivacyText.loadUrl("file:///android_asset/privacy.txt");
                }
            });

        } catch (Exception e) {
            // An exception from the settings or load calls is logged, and the asset load is tried
            // once more.
            e.printStackTrace();
            binding.webPrivacyText.loadUrl("file:///android_asset/privacy.txt");
        }
    }
}
