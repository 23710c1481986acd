/*
 * Wraps native ads from several ad networks in one list item type. The static trans* methods turn
 * each SDK's ad list into models tagged with a source string, and getItemType maps that string to
 * a view-type number for a multi-type list. Because the ad is stored as a plain Object, readers
 * must check adFrom before casting it.
 */
package com.solterix.charginganimation.ad.admodel;

import com.facebook.ads.NativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.solterix.charginganimation.base.bean.ad.GLNativeBean;
import com.solterix.charginganimation.base.bean.multi.BaseMultiBean;

import java.util.ArrayList;
import java.util.List;

public class GLNativeADModel extends BaseMultiBean {

    /*
     *   广告来源 ：GLADFromAdMob、GLADFromFaceBook、GLADFromMintegral、GLADFromGallop
     * */
    private String adFrom;
    /**
     * The runtime type follows adFrom, e.g. UnifiedNativeAd when adFrom is GLADFromAdMob and
     * NativeAd when it is GLADFromFaceBook.
     */
    private Object ad;
    /**
     * Every converter in this class sets this to an empty string.
     */
    private String adId;


    /**
     * Returns a new list of the same size and order as the input. An empty input gives an empty
     * list, and a null input throws NullPointerException in the for-each loop.
     */
    public static List<GLNativeADModel> transFromAdMobNativeAds(List<UnifiedNativeAd> googleNativeAdList) {
        List<GLNativeADModel> adList = new ArrayList<>();
        for (UnifiedNativeAd ad : googleNativeAdList) {
            GLNativeADModel adModel = new GLNativeADModel();
            adModel.setAd(ad);
            adModel.setAdFrom("GLADFromAdMob");
            adModel.setAdId("");
            adList.add(adModel);
        }
        return adList;
    }

    public static List<GLNativeADModel> transFromFaceBookNativeAds(List<NativeAd> nativeAdList) {
        List<GLNativeADModel> adList = new ArrayList<>();
        for (NativeAd ad : nativeAdList) {
            GLNativeADModel adModel = new GLNativeADModel();
            adModel.setAd(ad);
            adModel.setAdFrom("GLADFromFaceBook");
            adModel.setAdId("");
            adList.add(adModel);
        }
        return adList;
    }

    /**
     * Same conversion for GLNativeBean.Ad items. None of the three converters sets
     * GLADFromMintegral, so that type only arises through setAdFrom.
     */
    public static List<GLNativeADModel> transFromGallopNativeAds(List<GLNativeBean.Ad> nativeAdList) {
        List<GLNativeADModel> adList = new ArrayList<>();
        for (GLNativeBean.Ad ad : nativeAdList) {
            GLNativeADModel adModel = new GLNativeADModel();
            adModel.setAd(ad);
            adModel.setAdFrom("GLADFromGallop");
            adModel.setAdId("");
            adList.add(adModel);
        }
        return adList;
    }

    public String getAdFrom() {
        return adFrom;
    }

    public void setAdFrom(String adFrom) {
        this.adFrom = adFrom;
    }

    public Object getAd() {
        return ad;
    }

    public void setAd(Object ad) {
        this.ad = ad;
    }

    public String getAdId() {
        return adId;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    @Override
    public int getItemType() {
        // Switching on a null adFrom throws NullPointerException, so a model built by hand needs
        // setAdFrom before it is shown; models from the converters always have it set.
        switch (adFrom) {
            case "GLADFromAdMob":
                return 16;
            case "GLADFromFaceBook":
                return 32;
            case "GLADFromMintegral":
                return 48;
            case "GLADFromGallop":
                return 64;
        }
        // An unrecognized source falls back to 16, the AdMob type, so for example "GLADFromX" is
        // rendered as an AdMob item.
        return 16;
    }
}
