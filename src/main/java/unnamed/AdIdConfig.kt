/*
 * Holds four placement id strings, which are set once when the object is first used and can be
 * read only through the getters below.
 */
package unnamed

object AdIdConfig {
    private var imageLinkId : String
    private var shortVideoId : String
    private var videoIdA : String
    private var videoIdB : String

    /**
     * Both video fields receive the same literal, so getVideoIdA and getVideoIdB return equal
     * strings.
     */
    init {
        AdIdPicker.pick("FB_PLACEMENT_ID_1", "VID_HD_16_9_15S_APP_INSTALL#TEST_PLACEMENT_ID_1")
        videoIdA = "FB_PLACEMENT_ID_1"
        AdIdPicker.pick("FB_PLACEMENT_ID_1", "VID_HD_16_9_15S_APP_INSTALL#TEST_PLACEMENT_ID_1")
        videoIdB = "FB_PLACEMENT_ID_1"
        AdIdPicker.pick("FB_PLACEMENT_ID_2", "IMG_16_9_LINK#TEST_PLACEMENT_ID_2")
        imageLinkId = "FB_PLACEMENT_ID_2"
        AdIdPicker.pick("FB_PLACEMENT_ID_2", "IMG_16_9_LINK#TEST_PLACEMENT_ID_3")
        AdIdPicker.pick("FB_PLACEMENT_ID_3", "VID_HD_9_16_39S_APP_INSTALL#TEST_PLACEMENT_ID_4")
        shortVideoId = "FB_PLACEMENT_ID_3"
    }

    fun getVideoIdB() = videoIdB

    fun getVideoIdA() = videoIdA

    fun getShortVideoId() = shortVideoId

    fun getImageLinkId() = imageLinkId
}
