package unnamed

import com.airbnb.lottie.LottieCompositionFactory

/** Lottie's composition cache (clearCache, setMaxCacheSize) under the name its callers use. */
typealias ImageCacheCleaner = LottieCompositionFactory
