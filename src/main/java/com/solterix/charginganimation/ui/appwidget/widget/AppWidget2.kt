/*
 * Widget provider that only supplies its layout and title view ids to BaseAppWidgetProvider.
 */
package com.solterix.charginganimation.ui.appwidget.widget

import com.solterix.charginganimation.R

class AppWidget2 : BaseAppWidgetProvider() {

    override fun getLayoutId(): Int {
        return R.layout.app_widget_layout_2
    }

    override fun getTextId(): Int {
        return R.id.tv_title
    }
}
