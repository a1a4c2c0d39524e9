package app.camera3;

/**
 * Reordering these constants changes their ordinal() values and their values() order.
 */
public enum CameraHdrMode {
    /**
     * HDR provided natively by the device.
     */
    NATIVE,
    /**
     * HDR computed in software.
     */
    SOFTWARE,
    /**
     * No HDR.
     */
    NONE;
}
