/*
 * Shows a web page in a WebView under a title bar. The TITLE extra fills the title, the CONTENT
 * extra is loaded as the URL, and the back image closes the screen.
 */
package com.soldanix.tool.toolsbox;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.wisdandroid.life.zxgjx.R;

import app.ui.binding.TitleBarBinding;

/**
 * Shows the page whose URL is the CONTENT extra under the title given as TITLE.
 */
public class PolicyToolActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_policy_tool);
        // The title bar is an included layout, bound from its own root view.
        TitleBarBinding titleBar = TitleBarBinding.bind(findViewById(R.id.title_bar));
        titleBar.titleText.setText(getIntent().getStringExtra("TITLE"));
        titleBar.backImage.setOnClickListener(view -> finish());
        WebView webView = findViewById(R.id.web_view);
        // The extra is passed to loadUrl as given, without any check.
        webView.loadUrl(getIntent().getStringExtra("CONTENT"));
    }
}
