/* Stand-in for ScalableVideoView's scale types (com.yqritc.scalablevideoview, not served). */
package com.yqritc.scalablevideoview;

public enum ScalableType {
    FIT_XY, CENTER_CROP, LEFT_CENTER_CROP, CENTER_TOP_CROP
}
