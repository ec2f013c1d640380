package com.zendetor.core;

import android.content.Context;

import com.budiyev.android.codescanner.CodeScanner;
import com.budiyev.android.codescanner.CodeScannerView;

/**
 * The QR scanner of ScanQrActivity: a CodeScanner whose start() starts the camera preview.
 */
public class ScannerController extends CodeScanner {
    public ScannerController(Context context, CodeScannerView view) {
        super(context, view);
    }

    public void start() {
        startPreview();
    }
}
