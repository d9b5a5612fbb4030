/*
 * Checks that a DispatchHandler built with type 25 and a ClearKey JSON key set acts as a
 * MediaDrmCallback. A key request must return the key-set bytes unchanged, and a provisioning
 * request must throw UnsupportedOperationException.
 */
package app.dispatch

import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.drm.ExoMediaDrm
import com.google.android.exoplayer2.drm.MediaDrmCallback
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** PlayerController's ClearKey role (type 25): ExoPlayer's DRM session gets the local key set. */
@RunWith(RobolectricTestRunner::class)
class ClearKeyCallbackTest {
    /**
     * The whole JSON document is the expected answer, compared byte for byte.
     */
    private val keySet =
        """{"keys":[{"kty":"oct","k":"AAECAwQFBgcICQoLDA0ODw","kid":"EBESExQVFhcYGRobHB0eHw"}],"type":"temporary"}"""
            .toByteArray(Charsets.UTF_8)

    @Test fun keyRequestsAreAnsweredFromTheLocalKeySetAndProvisioningIsRefused() {
        val callback: MediaDrmCallback = DispatchHandler(25, keySet)
        // The key request carries a JSON kid list and an empty license URL.
        val request = ExoMediaDrm.KeyRequest("""{"kids":["EBESExQVFhcYGRobHB0eHw"],"type":"temporary"}""".toByteArray(), "")

        assertArrayEquals(keySet, callback.executeKeyRequest(C.CLEARKEY_UUID, request))
        assertThrows(UnsupportedOperationException::class.java) {
            callback.executeProvisionRequest(C.CLEARKEY_UUID, ExoMediaDrm.ProvisionRequest(ByteArray(0), ""))
        }
    }
}
