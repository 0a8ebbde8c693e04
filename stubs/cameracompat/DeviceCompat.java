package cameracompat;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraDevice;

import sessionparams.SessionSetup;

/** Stand-in for camera2's CameraDeviceCompat: its impl creates a capture session on the platform camera device. */
public final class DeviceCompat {
    public final Impl impl;

    public DeviceCompat(CameraDevice device) {
        this.impl = new Impl(device);
    }

    public static final class Impl {
        public final CameraDevice device;

        public Impl(CameraDevice device) {
            this.device = device;
        }

        /**
         * This stub always uses the API 28 overload, while the library picks its call by API
         * level.
         */
        public void createCaptureSession(SessionSetup setup) throws AccessExceptionCompat {
            try {
                device.createCaptureSession(setup.configuration);
            } catch (CameraAccessException e) {
                throw new AccessExceptionCompat(e);
            }
        }
    }
}
