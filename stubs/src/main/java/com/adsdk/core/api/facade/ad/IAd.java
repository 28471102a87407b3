/*
 * Stand-in for the ad SDK's ad type: only the positions that the app asks for.
 */
package com.adsdk.core.api.facade.ad;

public interface IAd {
    enum AD_POS { MIDDLE_BOTTOM, GAME_PAUSE, GAME_CUSTOM }
}
