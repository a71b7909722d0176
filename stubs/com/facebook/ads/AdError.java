// Stand-in for Audience Network ads: the test ads always load, so no error is ever made.
package com.facebook.ads;

public class AdError {
}
