/*
 * When the ad SDK invokes this callback, the main activity's scheduleFacade is asked to show a
 * banner at MIDDLE_BOTTOM, and the message text is ignored.
 */
package com.lanlavex.prayer.free;

import com.adsdk.core.api.facade.Facade;
import com.adsdk.core.api.facade.ad.IAd;

class AdBannerCallback implements Facade.ICallbackListener {
    final MainActivity activity;
    AdBannerCallback(MainActivity context) { activity = context; }
    @Override public void callback(String message) { activity.scheduleFacade.showBanner(IAd.AD_POS.MIDDLE_BOTTOM, null); }
}
