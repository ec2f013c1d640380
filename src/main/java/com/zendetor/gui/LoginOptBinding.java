package com.zendetor.gui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the layout that LoginOptionsBinding binds (see its constructor for the slots).
 */
public abstract class LoginOptBinding extends ViewDataBinding {
    public final AppCompatImageView ivClose;
    public final LinearLayout llEvmLoginOpt;
    public final LinearLayout llSolLoginOpt;
    public final RelativeLayout rlLoginApple;
    public final RelativeLayout rlLoginBitKeep;
    public final RelativeLayout rlLoginDiscord;
    public final RelativeLayout rlLoginEmail;
    public final RelativeLayout rlLoginFacebook;
    public final RelativeLayout rlLoginGithub;
    public final RelativeLayout rlLoginGoogle;
    public final RelativeLayout rlLoginImToken;
    public final RelativeLayout rlLoginLinkedin;
    public final RelativeLayout rlLoginMetamask;
    public final RelativeLayout rlLoginMicrosoft;
    public final RelativeLayout rlLoginPhantom;
    public final RelativeLayout rlLoginPhone;
    public final RelativeLayout rlLoginPrivateKey;
    public final RelativeLayout rlLoginRainbow;
    public final RelativeLayout rlLoginTrust;
    public final RelativeLayout rlLoginTwitch;
    public final RelativeLayout rlLoginTwitter;
    public final RelativeLayout rlLoginWalletConnect;

    public LoginOptBinding(Object bindingComponent, View root, AppCompatImageView ivClose, LinearLayout llEvmLoginOpt, LinearLayout llSolLoginOpt, RelativeLayout rlLoginApple, RelativeLayout rlLoginBitKeep, RelativeLayout rlLoginDiscord, RelativeLayout rlLoginEmail, RelativeLayout rlLoginFacebook, RelativeLayout rlLoginGithub, RelativeLayout rlLoginGoogle, RelativeLayout rlLoginImToken, RelativeLayout rlLoginLinkedin, RelativeLayout rlLoginMetamask, RelativeLayout rlLoginMicrosoft, RelativeLayout rlLoginPhantom, RelativeLayout rlLoginPhone, RelativeLayout rlLoginPrivateKey, RelativeLayout rlLoginRainbow, RelativeLayout rlLoginTrust, RelativeLayout rlLoginTwitch, RelativeLayout rlLoginTwitter, RelativeLayout rlLoginWalletConnect) {
        super(bindingComponent, root, 0);
        this.ivClose = ivClose;
        this.llEvmLoginOpt = llEvmLoginOpt;
        this.llSolLoginOpt = llSolLoginOpt;
        this.rlLoginApple = rlLoginApple;
        this.rlLoginBitKeep = rlLoginBitKeep;
        this.rlLoginDiscord = rlLoginDiscord;
        this.rlLoginEmail = rlLoginEmail;
        this.rlLoginFacebook = rlLoginFacebook;
        this.rlLoginGithub = rlLoginGithub;
        this.rlLoginGoogle = rlLoginGoogle;
        this.rlLoginImToken = rlLoginImToken;
        this.rlLoginLinkedin = rlLoginLinkedin;
        this.rlLoginMetamask = rlLoginMetamask;
        this.rlLoginMicrosoft = rlLoginMicrosoft;
        this.rlLoginPhantom = rlLoginPhantom;
        this.rlLoginPhone = rlLoginPhone;
        this.rlLoginPrivateKey = rlLoginPrivateKey;
        this.rlLoginRainbow = rlLoginRainbow;
        this.rlLoginTrust = rlLoginTrust;
        this.rlLoginTwitch = rlLoginTwitch;
        this.rlLoginTwitter = rlLoginTwitter;
        this.rlLoginWalletConnect = rlLoginWalletConnect;
    }
}
