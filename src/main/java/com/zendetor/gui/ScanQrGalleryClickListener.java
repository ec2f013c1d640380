/*
 * Click callback that opens the image gallery picker from the scan activity with the camera entry
 * hidden. It sets PictureImageEngine as the picker's image engine and hands the picked result to a
 * QrScanResultCallback bound to the same activity.
 */
package com.zendetor.gui;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.zendetor.gui.ui.qr.ScanQrActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
public final class ScanQrGalleryClickListener extends Lambda<Unit> implements Function1<Object, Unit> {
    public final ScanQrActivity activity;

    public ScanQrGalleryClickListener(ScanQrActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Unit invoke(Object obj) {
        PictureSelector.create(this.activity).openGallery(SelectMimeType.ofImage()).isDisplayCamera(false).setSelectionMode(1).setImageEngine(new PictureImageEngine()).forResult(new QrScanResultCallback(this.activity));
        return Unit.INSTANCE;
    }
}
