/*
 * A BannerRenderer bound to the fl_hfxb_top_container view id, with nothing else changed.
 */
package com.jaltalor.ad.render;

import ad.platform.R;

public class HfxbTopRenderer extends BannerRenderer {
    public HfxbTopRenderer() {
        super(R.id.fl_hfxb_top_container);
    }
}
