// Stand-in for AgentWeb's WebViewClient (com.just.agentweb), written for this build: the
// android.webkit.WebViewClient that callers extend and hand to the AgentWeb builder.
package com.just.agentweb;

public class WebViewClient extends android.webkit.WebViewClient {
}
