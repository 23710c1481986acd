/*
 * A ChargeProgressDrawer preset: showText starts as true, and setRingColor writes trackColor.
 */
package unnamed;

/**
 * The ChargeProgressDrawer as the ring-with-number builder: the centre text is shown without
 * being switched on, and the ring colour is the outer (track) ring, as AppWidgetCircle sets it.
 */
public class RingDrawableBuilder extends ChargeProgressDrawer {
    public RingDrawableBuilder() {
        showText = true;
    }

    @Override
    public void setRingColor(int color) {
        trackColor = color;
    }
}
