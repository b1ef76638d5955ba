package com.valderex.laspotech.scalablevideoview;

/**
 * How ScalableVideoView fits the video into the view.
 */
public enum ScalableType {
    FIT_CENTER
}
