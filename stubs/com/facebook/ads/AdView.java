// Stand-in for Audience Network ads (an ad service, not rebuilt here): a banner that shows a
// labelled test ad once loaded.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

public class AdView extends TextView implements Ad {

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    public LoadConfigBuilder buildLoadAdConfig() {
        return new LoadConfigBuilder();
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> setText("Test ad banner"));
    }

    public void loadAd(LoadConfig config) {
        loadAd();
    }

    public void destroy() {
        setText("");
    }

    public static class LoadConfigBuilder {

        public LoadConfig build() {
            return new LoadConfig();
        }
    }

    public static class LoadConfig {
    }
}
