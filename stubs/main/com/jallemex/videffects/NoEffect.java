/*
 * Stand-in for the video effects library's NoEffect (com.jallemex.videffects, a renderer, not
 * served): the video as it is.
 */
package com.jallemex.videffects;

public class NoEffect implements VideoEffect {
}
