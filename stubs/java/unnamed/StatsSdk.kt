// Stand-in of the maker's stats SDK that App.onCreate starts with its app key (StatsSdk.instance.init),
// for this build: the SDK is not served; this one keeps the key and records its events in memory.
package unnamed

class StatsSdk private constructor() {
    companion object {
        val instance: StatsSdk by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { StatsSdk() }
    }

    var appKey: String? = null
        private set

    val events = mutableListOf<String>()

    fun init(appKey: String) {
        this.appKey = appKey
        events.add("init")
    }
}
