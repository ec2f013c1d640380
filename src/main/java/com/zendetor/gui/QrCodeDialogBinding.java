/*
 * Binds a dialog layout with a close icon, a QR card holding an image and a Lottie loading
 * animation, a ViewPager, and two ShapeableImageView point images. mapBindings fills a
 * fifteen-slot array with the root FrameLayout at slot 0. The constructor passes twelve of those
 * views to WalletConnectTabBinding by position. The only variable accepted is id 7, imageURI, and
 * executeBindings just clears the pending flag.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

public final class QrCodeDialogBinding extends WalletConnectTabBinding {
    /**
     * Slot numbers start at 2 because slot 0 is the root and slot 1 has no id entry.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long pendingFlags = -1L;

    static {
        viewIdMap.put(R.id.rlTitle, 2);
        viewIdMap.put(R.id.close, 3);
        viewIdMap.put(R.id.rlWcTitle, 4);
        viewIdMap.put(R.id.btQR, 5);
        viewIdMap.put(R.id.desk, 6);
        viewIdMap.put(R.id.llQR, 7);
        viewIdMap.put(R.id.mcvQr, 8);
        viewIdMap.put(R.id.ivQr, 9);
        viewIdMap.put(R.id.lottieLoading, 10);
        viewIdMap.put(R.id.viewPager, 11);
        viewIdMap.put(R.id.rlPointContainer, 12);
        viewIdMap.put(R.id.ivPoint1, 13);
        viewIdMap.put(R.id.ivPoint2, 14);
    }

    public QrCodeDialogBinding(DataBindingComponent bindingComponent, View root) {
        // Fifteen slots: the root, slot 1, and the thirteen ids in viewIdMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, viewIdMap));
    }

    private QrCodeDialogBinding(DataBindingComponent bindingComponent, View root, Object[] mapped) {
        // The arguments are positional, so each slot index must match the WalletConnectTabBinding
        // parameter it fills. The RelativeLayout at slot 2 and the card at slot 4 are not passed.
        super(bindingComponent, root, (MaterialCardView) mapped[5], (AppCompatImageView) mapped[3], (MaterialCardView) mapped[6], (FrameLayout) mapped[0], (ShapeableImageView) mapped[13], (ShapeableImageView) mapped[14], (ImageView) mapped[9], (LinearLayout) mapped[7], (LottieAnimationView) mapped[10], (MaterialCardView) mapped[8], (RelativeLayout) mapped[12], (ViewPager) mapped[11]);
        MaterialCardView materialCardView = (MaterialCardView) mapped[5];
        AppCompatImageView appCompatImageView = (AppCompatImageView) mapped[3];
        MaterialCardView materialCardView2 = (MaterialCardView) mapped[6];
        FrameLayout frameLayout = (FrameLayout) mapped[0];
        ShapeableImageView shapeableImageView = (ShapeableImageView) mapped[13];
        ShapeableImageView shapeableImageView2 = (ShapeableImageView) mapped[14];
        ImageView imageView = (ImageView) mapped[9];
        LinearLayout linearLayout = (LinearLayout) mapped[7];
        LottieAnimationView lottieAnimationView = (LottieAnimationView) mapped[10];
        MaterialCardView materialCardView3 = (MaterialCardView) mapped[8];
        RelativeLayout relativeLayout = (RelativeLayout) mapped[12];
        RelativeLayout relativeLayout2 = (RelativeLayout) mapped[2];
        MaterialCardView materialCardView4 = (MaterialCardView) mapped[4];
        ViewPager viewPager = (ViewPager) mapped[11];
        // Clears the tag on rootLayout before setRootTag stores this binding on the root.
        this.rootLayout.setTag(null);
        Object tag = mapped[1];
        // Slot 1 has no entry in viewIdMap, so it may be null. The cast runs only when a view was
        // mapped there.
        if (tag != null) {
            ImageView imageView2 = (ImageView) (View) tag;
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 2 marks a full invalidation; executeBindings resets it to 0.
            this.pendingFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.pendingFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 7 must be a String; any other id returns false.
        if (7 == variableId) {
            String bindingData = (String) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.pendingFlags = 0L;
        }
    }
}
