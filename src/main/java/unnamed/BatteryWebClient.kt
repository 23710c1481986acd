package unnamed

/** The preview's name for the web client that passes battery level and mute state to the page. */
typealias BatteryWebClient = PreviewWebViewClient
