package unnamed

object AppConfig {
    fun getDefaultBaseUrl(): String {
        return "https://service.example"
    }

    /**
     * baseUrl must stay declared above the URLs below, which read it while this object
     * initializes.
     */
    private val baseUrl = getDefaultBaseUrl()
    private val privacyUrl = baseUrl + "/app/view/privacy_protection/" + "Example App"
    private val shareUrl = baseUrl + "/cdx/share/view/" + "example-app" + "/"
    private val contactUsUrl = baseUrl + "/cdx/commnity/" + "contactUs"

    fun getBaseUrl() = this.baseUrl
    fun getContactUsUrl() = this.contactUsUrl
    fun getShareUrl() = this.shareUrl
    fun getPrivacyUrl() = this.privacyUrl

    /** The links by their use: the "follow us" prompt opens the community page. */
    val links get() = this
    fun getFollowUsUrl() = this.contactUsUrl

    /** The helper screens' names: AppConfig.urls.baseUrl(), AppConfig.urls.helpUrl() (feedback = contact us). */
    val urls get() = this
    fun baseUrl() = baseUrl
    fun helpUrl() = contactUsUrl

    /** Review mode (no ads while the store reviews the app), from the device login's reply. */
    fun isReview() = PrefStore.isUserReviewMode()
    fun setReview(isReview: Boolean) = PrefStore.setUserReviewMode(isReview)
}
