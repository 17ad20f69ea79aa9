// Stand-in for the Google Mobile Ads SDK (not served here): only what the app calls, with placeholder ads.
package com.google.android.gms.ads;

/** Placeholder media holds no video. */
public class VideoController {
    public boolean hasVideoContent() {
        return false;
    }

    public void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks) {
    }

    public abstract static class VideoLifecycleCallbacks {
        public void onVideoEnd() {
        }
    }
}
