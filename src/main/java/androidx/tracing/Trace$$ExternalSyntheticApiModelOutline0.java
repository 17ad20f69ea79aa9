/*
 * Static helpers that each make exactly one platform or library call: building framework objects
 * for media styles, remote media session users and accessibility touch delegation, reading a
 * drawer layout's root window insets, setting an editor's accepted content MIME types, and
 * forwarding styleable attribute data to RecyclerView or ViewPager2. They share no state and need
 * no call order.
 */
package androidx.tracing;

// Outlined calls to platform and library APIs
public final class Trace$$ExternalSyntheticApiModelOutline0 {
        public static android.app.Notification.DecoratedMediaCustomViewStyle createDecoratedMediaCustomViewStyle() {
                return new android.app.Notification.DecoratedMediaCustomViewStyle();
        }

        public static android.media.session.MediaSessionManager.RemoteUserInfo createRemoteUserInfo(String string, int pid, int uid) {
                return new android.media.session.MediaSessionManager.RemoteUserInfo(string, pid, uid);
        }

        /**
         * Returns null when the drawer layout is not attached to a window.
         */
        public static android.view.WindowInsets getRootWindowInsets(androidx.drawerlayout.widget.DrawerLayout drawerLayout) {
                return drawerLayout.getRootWindowInsets();
        }

        public static android.view.accessibility.AccessibilityNodeInfo.TouchDelegateInfo createTouchDelegateInfo(java.util.Map map) {
                return new android.view.accessibility.AccessibilityNodeInfo.TouchDelegateInfo(map);
        }

        /**
         * Deliberately empty; calling it has no effect.
         */
        public static void noOp() {
        }

        /**
         * Stores the caller's array reference itself, so later edits to that array change what the
         * editor reports.
         */
        public static void setContentMimeTypes(android.view.inputmethod.EditorInfo editorInfo, String[] strArr) {
                editorInfo.contentMimeTypes = strArr;
        }

        /**
         * The last two ints are forwarded unchanged as the default style attribute and default
         * style resource.
         */
        public static void saveRecyclerViewAttributeData(androidx.recyclerview.widget.RecyclerView recyclerView, android.content.Context context, int[] iArr, android.util.AttributeSet attributeSet, android.content.res.TypedArray typedArray, int i, int i2) {
                recyclerView.saveAttributeDataForStyleable(context, iArr, attributeSet, typedArray, i, i2);
        }

        public static void saveViewPagerAttributeData(androidx.viewpager2.widget.ViewPager2 viewPager2, android.content.Context context, int[] iArr, android.util.AttributeSet attributeSet, android.content.res.TypedArray typedArray, int i, int i2) {
                viewPager2.saveAttributeDataForStyleable(context, iArr, attributeSet, typedArray, i, i2);
        }
}
