/*
 * Runs a barcode scanner screen: the preview surface, the back camera, a decode worker thread and
 * the main thread pass one preview frame at a time in a loop. Once the surface exists, openCamera
 * configures the camera and asks for a single preview frame. onPreviewFrame sends its bytes to the
 * worker, and the worker's answer comes back on the main thread. There it either ends the activity
 * through returnResult or asks for the next frame. The resultSent flag and the null checks on
 * camera and decodeHandler stop the loop once a result is sent or the activity is paused.
 */
package com.pelmemex.commonbase.utils.sweepcode.activity;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.util.Log;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.Window;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.pelmemex.commonbase.R;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * 扫码页面
 * Shows the back camera's preview and decodes its frames one at a time on a worker thread until a
 * barcode or QR code is read. The result is returned with RESULT_OK and the extras "result_type"
 * = 1 and "result_string" = the decoded text. When the camera cannot be used it returns
 * RESULT_OK with "result_type" = 2. Leaving with back gives RESULT_CANCELED. The caller must hold
 * the CAMERA permission.
 */
public class VCaptureActivity extends Activity implements SurfaceHolder.Callback, Camera.PreviewCallback {

    private static final String TAG = "VCaptureActivity";

    /**
     * Extra keys the caller reads from the result Intent; RESULT_TYPE holds RESULT_SUCCESS or
     * RESULT_FAILED.
     */
    public static final String RESULT_TYPE = "result_type";
    public static final String RESULT_STRING = "result_string";
    /**
     * 扫码成功
     */
    public static final int RESULT_SUCCESS = 1;
    /**
     * 扫码失败
     */
    public static final int RESULT_FAILED = 2;

    private SurfaceView svPreview;
    private Camera camera;
    /**
     * True between surfaceCreated and surfaceDestroyed; onResume uses it to open the camera at
     * once when the surface outlived a pause.
     */
    private boolean hasSurface = false;
    /**
     * Set once by returnResult; openCamera, requestFrame and onPreviewFrame check it so no camera
     * is opened or frame decoded after the result is set.
     */
    private boolean resultSent = false;

    /**
     * Created in onResume and quit in onPause, so decodeHandler is null while paused and
     * onPreviewFrame drops frames then.
     */
    private HandlerThread decodeThread;
    private Handler decodeHandler;
    /**
     * Decode results are posted here so that returnResult and requestFrame touch the camera and
     * activity only on the main thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * One reader for the whole activity, used only on the decode thread and reset after every
     * frame in decodeLuminance.
     */
    private MultiFormatReader multiFormatReader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_vcapture);
        svPreview = findViewById(R.id.sv_capture_preview);
        findViewById(R.id.iv_capture_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_CANCELED);
                finish();
            }
        });

        // POSSIBLE_FORMATS limits the reader to these twelve formats, which keeps it from trying
        // formats not listed.
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        List<BarcodeFormat> formats = new ArrayList<>();
        formats.add(BarcodeFormat.QR_CODE);
        formats.add(BarcodeFormat.CODE_128);
        formats.add(BarcodeFormat.CODE_39);
        formats.add(BarcodeFormat.CODE_93);
        formats.add(BarcodeFormat.EAN_13);
        formats.add(BarcodeFormat.EAN_8);
        formats.add(BarcodeFormat.UPC_A);
        formats.add(BarcodeFormat.UPC_E);
        formats.add(BarcodeFormat.ITF);
        formats.add(BarcodeFormat.CODABAR);
        formats.add(BarcodeFormat.DATA_MATRIX);
        formats.add(BarcodeFormat.PDF_417);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, formats);
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        // TRY_HARDER makes ZXing search each frame more thoroughly at the cost of decode time per
        // frame.
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        multiFormatReader = new MultiFormatReader();
        multiFormatReader.setHints(hints);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A new worker thread is started on each resume because onPause quits the previous one.
        decodeThread = new HandlerThread("VCaptureDecode");
        decodeThread.start();
        decodeHandler = new Handler(decodeThread.getLooper());
        SurfaceHolder holder = svPreview.getHolder();
        // If the surface survived the pause, no surfaceCreated will come, so the camera is opened
        // here; otherwise it waits for the callback.
        if (hasSurface) {
            openCamera(holder);
        } else {
            holder.addCallback(this);
        }
    }

    @Override
    protected void onPause() {
        // The camera is released before the decode thread quits, so no new frame can be posted to
        // a dead handler.
        closeCamera();
        if (!hasSurface) {
            svPreview.getHolder().removeCallback(this);
        }
        if (decodeThread != null) {
            decodeThread.quit();
            decodeThread = null;
            decodeHandler = null;
        }
        super.onPause();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // The flag check keeps a second surfaceCreated from opening the camera twice.
        if (!hasSurface) {
            hasSurface = true;
            openCamera(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // The camera is not closed here; onPause has already done that.
        hasSurface = false;
    }

    private void openCamera(SurfaceHolder holder) {
        // Guards against a second open from onResume and surfaceCreated, and against reopening
        // after a result was returned.
        if (camera != null || resultSent) {
            return;
        }
        try {
            int cameraId = findBackCamera();
            camera = Camera.open(cameraId);
            // A null camera is sent down the same failure path as an exception, ending with
            // RESULT_FAILED.
            if (camera == null) {
                throw new RuntimeException("no camera");
            }
            configureCamera(cameraId);
            camera.setPreviewDisplay(holder);
            camera.startPreview();
            requestFrame();
        } catch (Exception e) {
            Log.e(TAG, "open camera failed", e);
            closeCamera();
            returnResult(RESULT_FAILED, null);
        }
    }

    private int findBackCamera() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        // Returns the first id whose camera faces back; with none it falls back to id 0.
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Turns the preview to the screen's orientation, picks the preview size closest to the
     * screen and a continuous or automatic focus mode when the camera has one.
     */
    private void configureCamera(int cameraId) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, info);
        int degrees = 0;
        switch (getWindowManager().getDefaultDisplay().getRotation()) {
            case Surface.ROTATION_90:
                degrees = 90;
                break;
            case Surface.ROTATION_180:
                degrees = 180;
                break;
            case Surface.ROTATION_270:
                degrees = 270;
                break;
            default:
                break;
        }
        int orientation;
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            // Front cameras are mirrored, so the sum is taken and then negated; for example sensor
            // 270 and screen 0 give (360 - 270) % 360 = 90.
            orientation = (360 - (info.orientation + degrees) % 360) % 360;
        } else {
            // Back camera: sensor orientation minus screen rotation, kept in 0..359; sensor 90
            // with the screen at 0 gives 90, and with the screen at 90 gives 0.
            orientation = (info.orientation - degrees + 360) % 360;
        }
        camera.setDisplayOrientation(orientation);

        Camera.Parameters parameters = camera.getParameters();
        // Uses the sizes stored by ZXingLibrary.initDisplayOpinion when set, otherwise the current
        // display metrics.
        int screenWidth = ZXingLibrary.screenWidth > 0 ? ZXingLibrary.screenWidth : getResources().getDisplayMetrics().widthPixels;
        int screenHeight = ZXingLibrary.screenHeight > 0 ? ZXingLibrary.screenHeight : getResources().getDisplayMetrics().heightPixels;
        // 预览尺寸是横向的
        int longSide = Math.max(screenWidth, screenHeight);
        int shortSide = Math.min(screenWidth, screenHeight);
        Camera.Size best = null;
        List<Camera.Size> sizes = parameters.getSupportedPreviewSizes();
        if (sizes != null) {
            long bestDiff = Long.MAX_VALUE;
            for (Camera.Size size : sizes) {
                // Distance is the sum of both side differences; for a 1080x1920 screen, 1920x1080
                // scores 0 and 1280x720 scores 640 + 360 = 1000, so the first wins.
                long diff = Math.abs(size.width - longSide) + Math.abs(size.height - shortSide);
                if (diff < bestDiff) {
                    bestDiff = diff;
                    best = size;
                }
            }
        }
        if (best != null) {
            parameters.setPreviewSize(best.width, best.height);
        }
        List<String> focusModes = parameters.getSupportedFocusModes();
        if (focusModes != null) {
            // Continuous focus is preferred because nothing here triggers autoFocus; when the
            // camera lacks both modes, it keeps its default focus.
            if (focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
            } else if (focusModes.contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
            }
        }
        camera.setParameters(parameters);
    }

    private void requestFrame() {
        if (camera != null && !resultSent) {
            // A one-shot callback delivers a single frame, so at most one frame is being decoded
            // at any time.
            camera.setOneShotPreviewCallback(this);
        }
    }

    @Override
    public void onPreviewFrame(final byte[] data, Camera camera) {
        // Stops the loop after pause, when decodeHandler is null, or after a result, when
        // resultSent is true.
        if (data == null || decodeHandler == null || resultSent) {
            return;
        }
        Camera.Size size;
        try {
            // The size is read from the camera each time because getParameters can throw once the
            // camera is released; the frame is then dropped.
            size = camera.getParameters().getPreviewSize();
        } catch (RuntimeException e) {
            return;
        }
        final int width = size.width;
        final int height = size.height;
        // Width and height are copied into finals so the worker does not touch the camera, which
        // only the main thread may release.
        decodeHandler.post(new Runnable() {
            @Override
            public void run() {
                final String text = decode(data, width, height);
                // The outcome goes back to the main thread: text ends the scan, and null asks the
                // camera for one more frame.
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (text != null) {
                            returnResult(RESULT_SUCCESS, text);
                        } else {
                            requestFrame();
                        }
                    }
                });
            }
        });
    }

    /**
     * Decodes the frame as it comes and, failing that, turned by 90 degrees, so a barcode held
     * across the screen in portrait is read too. Returns null when nothing is found.
     */
    private String decode(byte[] data, int width, int height) {
        // The luminance plane alone is width * height bytes; a shorter buffer cannot be a full
        // frame, so it is skipped.
        if (data.length < width * height) {
            return null;
        }
        String text = decodeLuminance(data, width, height);
        if (text == null) {
            byte[] rotated = new byte[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    // Pixel (x, y) moves to row x, column height - 1 - y of the new image, a
                    // clockwise turn; with width 4 and height 2, (0, 0) lands at index 1.
                    rotated[x * height + height - y - 1] = data[x + y * width];
                }
            }
            // Width and height swap for the turned image.
            text = decodeLuminance(rotated, height, width);
        }
        return text;
    }

    private String decodeLuminance(byte[] data, int width, int height) {
        try {
            // Only the first width * height bytes are read, as luminance, over the whole frame
            // with no crop or mirror.
            PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, width, height,
                    0, 0, width, height, false);
            Result result = multiFormatReader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
            return result == null ? null : result.getText();
        } catch (ReaderException e) {
            return null;
        } catch (RuntimeException e) {
            Log.e(TAG, "decode failed", e);
            return null;
        } finally {
            // decodeWithState keeps state between calls, so it is cleared after every attempt,
            // success or not.
            multiFormatReader.reset();
        }
    }

    private void returnResult(int resultType, String text) {
        // Both a late decode and a camera failure can reach here; only the first one sets the
        // result and finishes.
        if (resultSent) {
            return;
        }
        resultSent = true;
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putInt(RESULT_TYPE, resultType);
        // The failure result carries an empty string, so the extra is always present.
        bundle.putString(RESULT_STRING, resultType == RESULT_SUCCESS ? text : "");
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        finish();
    }

    private void closeCamera() {
        if (camera != null) {
            try {
                // The callback is cleared before stopping so no further frame arrives; release
                // runs even when stopping throws.
                camera.setOneShotPreviewCallback(null);
                camera.stopPreview();
            } catch (RuntimeException e) {
                Log.e(TAG, "stop preview failed", e);
            }
            camera.release();
            camera = null;
        }
    }
}
