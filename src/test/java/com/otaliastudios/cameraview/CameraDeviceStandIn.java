package com.otaliastudios.cameraview;

import android.graphics.Bitmap;

import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.PictureFormat;
import com.otaliastudios.cameraview.size.Size;

import java.io.ByteArrayOutputStream;

/**
 * Test stand-in for the camera device, which doesn't exist here: plays the engine's part after a
 * capture by handing CameraView a JPEG picture through CameraView's own callback.
 */
public class CameraDeviceStandIn {
    public static void capture(CameraView view, Bitmap picture) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The format set below says JPEG, so the bytes must be JPEG. Quality 95 keeps the colours
        // close to the source bitmap.
        picture.compress(Bitmap.CompressFormat.JPEG, 95, out);
        PictureResult.Stub stub = new PictureResult.Stub();
        stub.data = out.toByteArray();
        // The size is taken from the bitmap, so it matches the encoded picture.
        stub.size = new Size(picture.getWidth(), picture.getHeight());
        stub.format = PictureFormat.JPEG;
        stub.facing = Facing.BACK;
        // Delivered through CameraView's own callback, the same path a capture takes.
        view.mCameraCallbacks.dispatchOnPictureTaken(stub);
    }
}
