// Stand-in for AgentWeb (com.just.agentweb), written for this build: puts an android.webkit.WebView
// (the caller's or a new one), with an optional loading bar on top, into a FrameLayout added to the
// given parent, loads urls in it, calls page JavaScript, and passes on lifecycle and Back key events.
package com.just.agentweb;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public final class AgentWeb {

    private final WebCreator webCreator;
    private final WebLifeCycle webLifeCycle;
    private final AgentWebSettings agentWebSettings;
    private final JsAccessEntrace jsAccessEntrace;

    private AgentWeb(WebView webView, FrameLayout parentLayout) {
        webCreator = new WebCreator(webView, parentLayout);
        webLifeCycle = new WebLifeCycle(webView);
        agentWebSettings = new AgentWebSettings(webView);
        jsAccessEntrace = new JsAccessEntrace(webView);
    }

    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(activity);
    }

    public WebCreator getWebCreator() {
        return webCreator;
    }

    public WebLifeCycle getWebLifeCycle() {
        return webLifeCycle;
    }

    public AgentWebSettings getAgentWebSettings() {
        return agentWebSettings;
    }

    public JsAccessEntrace getJsAccessEntrace() {
        return jsAccessEntrace;
    }

    /** Back goes to the previous page while there is one; returns whether the key was used. */
    public boolean handleKeyEvent(int keyCode, KeyEvent event) {
        WebView webView = webCreator.getWebView();
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    public void clearWebCache() {
        webCreator.getWebView().clearCache(true);
    }

    public void destroy() {
        webLifeCycle.onDestroy();
    }

    public static final class AgentBuilder {
        private final Activity activity;
        private ViewGroup parent;
        private ViewGroup.LayoutParams layoutParams;
        private boolean indicator;
        private WebView webView;
        private android.webkit.WebViewClient webViewClient;

        private AgentBuilder(Activity activity) {
            this.activity = activity;
        }

        public AgentBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            this.parent = parent;
            this.layoutParams = layoutParams;
            return this;
        }

        /** Shows a loading bar over the top of the page. */
        public AgentBuilder useDefaultIndicator() {
            indicator = true;
            return this;
        }

        public AgentBuilder closeIndicator() {
            indicator = false;
            return this;
        }

        public AgentBuilder setWebView(WebView webView) {
            this.webView = webView;
            return this;
        }

        public AgentBuilder setWebViewClient(WebViewClient webViewClient) {
            this.webViewClient = webViewClient;
            return this;
        }

        @SuppressLint("SetJavaScriptEnabled")
        public PreAgentWeb createAgentWeb() {
            WebView view = webView != null ? webView : new WebView(activity);
            WebSettings settings = view.getSettings();
            settings.setJavaScriptEnabled(true);
            settings.setDomStorageEnabled(true);
            settings.setAllowFileAccess(true);
            // pages open in this WebView, not in a browser app
            view.setWebViewClient(webViewClient != null ? webViewClient : new android.webkit.WebViewClient());
            FrameLayout layout = new FrameLayout(activity);
            layout.addView(view, new FrameLayout.LayoutParams(-1, -1));
            if (indicator) {
                ProgressBar bar = new ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal);
                layout.addView(bar, new FrameLayout.LayoutParams(-1,
                        (int) (3 * activity.getResources().getDisplayMetrics().density)));
                view.setWebChromeClient(new WebChromeClient() {
                    @Override
                    public void onProgressChanged(WebView v, int progress) {
                        bar.setProgress(progress);
                        bar.setVisibility(progress < 100 ? ViewGroup.VISIBLE : ViewGroup.GONE);
                    }
                });
            }
            parent.addView(layout, layoutParams);
            return new PreAgentWeb(new AgentWeb(view, layout));
        }
    }

    public static final class PreAgentWeb {
        private final AgentWeb agentWeb;

        private PreAgentWeb(AgentWeb agentWeb) {
            this.agentWeb = agentWeb;
        }

        public PreAgentWeb ready() {
            // In the library, ready() applies the WebView settings and the rest of the setup, and
            // go() and get() call it when needed; here createAgentWeb has already done all of
            // that, so ready() changes nothing.
            return this;
        }

        public AgentWeb go(String url) {
            agentWeb.getWebCreator().getWebView().loadUrl(url);
            return agentWeb;
        }

        public AgentWeb get() {
            return agentWeb;
        }
    }

    public static final class WebCreator {
        private final WebView webView;
        private final FrameLayout webParentLayout;

        private WebCreator(WebView webView, FrameLayout webParentLayout) {
            this.webView = webView;
            this.webParentLayout = webParentLayout;
        }

        public WebView getWebView() {
            return webView;
        }

        /** The FrameLayout holding the WebView (and loading bar) inside the given parent. */
        public FrameLayout getWebParentLayout() {
            return webParentLayout;
        }
    }

    public static final class WebLifeCycle {
        private final WebView webView;

        private WebLifeCycle(WebView webView) {
            this.webView = webView;
        }

        public void onPause() {
            webView.onPause();
        }

        public void onResume() {
            webView.onResume();
        }

        public void onDestroy() {
            webView.stopLoading();
            if (webView.getParent() instanceof ViewGroup) {
                ((ViewGroup) webView.getParent()).removeView(webView);
            }
            webView.destroy();
        }
    }

    public static final class AgentWebSettings {
        private final WebView webView;

        private AgentWebSettings(WebView webView) {
            this.webView = webView;
        }

        public WebSettings getWebSettings() {
            return webView.getSettings();
        }
    }

    public static final class JsAccessEntrace {
        private final WebView webView;

        private JsAccessEntrace(WebView webView) {
            this.webView = webView;
        }

        /** Calls the page function name with the arguments as JavaScript strings. */
        public void quickCallJs(String name, String... args) {
            StringBuilder js = new StringBuilder(name).append('(');
            for (int i = 0; i < args.length; i++) {
                if (i > 0) {
                    js.append(',');
                }
                js.append('\'').append(args[i].replace("\\", "\\\\").replace("'", "\\'")).append('\'');
            }
            js.append(')');
            webView.evaluateJavascript(js.toString(), null);
        }
    }
}
