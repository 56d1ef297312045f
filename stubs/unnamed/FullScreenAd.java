/*
 * Ad stand-in: no ad service is reached here. loadAd marks the ad loaded at once, and show()
 * reports it closed at once through the listener, so the screen that shows it goes on as after a
 * real ad.
 */
package unnamed;

import android.content.Context;

public class FullScreenAd {

    private FullScreenAdListener listener;
    private boolean loaded;

    public FullScreenAd(Context context) {
    }

    /** The stand-in serves every unit alike. */
    public void setUnitId(String unitId) {
    }

    public void setListener(FullScreenAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequestOptions request) {
        loaded = true;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        loaded = false;
        if (listener != null) {
            listener.onAdClosed();
        }
    }
}
