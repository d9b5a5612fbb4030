/*
 * WebView chrome client that refuses new windows and answers permission requests by granting
 * protected media alone.
 */
package app.player2;

import android.os.Message;
import android.webkit.PermissionRequest;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public final class CustomWebChromeClient extends WebChromeClient {
    public boolean onCreateWindow(WebView webView, boolean isDialog, boolean isUserGesture, Message resultMsg) {
        // Returning false tells WebView that no new window was created.
        return false;
    }

    public void onPermissionRequest(PermissionRequest permissionRequest) {
        if (permissionRequest != null) {
            String[] resources = permissionRequest.getResources();
            if (resources != null) {
                for (String resource : resources) {
                    if (PermissionRequest.RESOURCE_PROTECTED_MEDIA_ID.equals(resource)) {
                        // Only the protected media resource is granted, even when others were
                        // asked for too; a request without it is denied, and a null request is
                        // ignored.
                        permissionRequest.grant(new String[]{PermissionRequest.RESOURCE_PROTECTED_MEDIA_ID});
                        return;
                    }
                }
            }
            permissionRequest.deny();
        }
    }
}
