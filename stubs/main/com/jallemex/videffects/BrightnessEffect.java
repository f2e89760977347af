/*
 * Stand-in for the video effects library's BrightnessEffect (com.jallemex.videffects, a renderer,
 * not served): keeps the brightness factor it is made with; it shades nothing.
 */
package com.jallemex.videffects;

public class BrightnessEffect implements VideoEffect {

    private final float brightness;

    public BrightnessEffect(float brightness) {
        this.brightness = brightness;
    }

    public float getBrightness() {
        return brightness;
    }
}
