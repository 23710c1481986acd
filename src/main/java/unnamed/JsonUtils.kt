package unnamed

/** Gson parsing under the name the animation screens use. */
typealias JsonUtils = GsonHelper
