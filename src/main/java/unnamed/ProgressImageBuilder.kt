package unnamed

/** The ring/progress bitmap drawer under the name the widgets and WidgetRenderer use. */
typealias ProgressImageBuilder = ChargeProgressDrawer
