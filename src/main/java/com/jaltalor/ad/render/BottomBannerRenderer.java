/*
 * Banner renderer bound to the bottom banner container from the platform resources.
 */
package com.jaltalor.ad.render;

import ad.platform.R;

public class BottomBannerRenderer extends BannerRenderer {
    public BottomBannerRenderer() {
        super(R.id.fl_hfxb_bottom_container);
    }
}
