/*
 * Stand-in for the type the effects of the video effects library (com.jallemex.videffects, a
 * renderer, not served) share: what a VideoSurfaceView is given to show the video with.
 */
package com.jallemex.videffects;

public interface VideoEffect {
}
