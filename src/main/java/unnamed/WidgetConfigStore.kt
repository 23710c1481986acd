package unnamed

/**
 * The per-widget settings (a configured widget's style under its id, written by
 * WidgetRenderer.dispatchStyleUpdate through PrefStore.putInt) live in MainPrefs.
 */
typealias WidgetConfigStore = MainPrefs
