/*
 * Stand-in for the video effects library's BrightnessEffect (com.jallemex.videffects, a renderer,
 * not served): made with a brightness factor; it shades nothing.
 */
package com.jallemex.videffects;

public class BrightnessEffect implements VideoEffect {

    public BrightnessEffect(float brightness) {
    }
}
