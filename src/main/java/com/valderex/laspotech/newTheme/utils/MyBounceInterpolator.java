/*
 * Maps animation time t to 1 - e^(-t/amplitude)·cos(frequency·t), which starts at 0 when t is 0
 * and then swings above and below 1 while settling toward it.
 */
package com.valderex.laspotech.newTheme.utils;

import android.view.animation.Interpolator;

/**
 * Bounce for the record button: a damped cosine that settles at 1.
 */
public class MyBounceInterpolator implements Interpolator {
    private final double amplitude;
    private final double frequency;

    public MyBounceInterpolator(double amplitude, double frequency) {
        this.amplitude = amplitude;
        this.frequency = frequency;
    }

    @Override
    public float getInterpolation(float time) {
        // With amplitude 0.2 and frequency 20, t = 1 gives about 0.997. A larger amplitude slows
        // the decay, and a higher frequency adds swings.
        return (float) (-1 * Math.pow(Math.E, -time / amplitude) * Math.cos(frequency * time) + 1);
    }
}
