// Stand-in for Audience Network ads (an ad service, not rebuilt here): an ad that a listener is told about.
package com.facebook.ads;

public interface Ad {
}
