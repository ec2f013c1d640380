/*
 * Holds the views of a login options layout: a close icon, two LinearLayout groups and nineteen
 * RelativeLayout rows, each a sign-in option. A concrete subclass passes them in once. Nothing
 * here sets listeners, shows or hides a group, or binds data, so all of that falls to the code
 * that uses this binding.
 */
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
    public final AppCompatImageView close;
    /**
     * Which rows sit in which group is set by the layout, not here. Hiding a group's LinearLayout
     * hides every row inside it at once.
     */
    public final LinearLayout evmOptions;
    public final LinearLayout solanaOptions;
    public final RelativeLayout apple;
    public final RelativeLayout bitKeep;
    public final RelativeLayout discord;
    public final RelativeLayout email;
    public final RelativeLayout facebook;
    public final RelativeLayout github;
    public final RelativeLayout google;
    public final RelativeLayout imToken;
    public final RelativeLayout linkedin;
    public final RelativeLayout metaMask;
    public final RelativeLayout microsoft;
    public final RelativeLayout phantom;
    public final RelativeLayout phone;
    public final RelativeLayout evmConnect;
    public final RelativeLayout rainbow;
    public final RelativeLayout trust;
    public final RelativeLayout twitch;
    public final RelativeLayout twitter;
    public final RelativeLayout walletConnect;

    /**
     * The nineteen RelativeLayout arguments follow in a fixed order. A swap compiles but wires one
     * option's view to another option's field, so the order must match the subclass's call.
     */
    public LoginOptBinding(Object bindingComponent, View root, AppCompatImageView close, LinearLayout evmOptions, LinearLayout solanaOptions, RelativeLayout apple, RelativeLayout bitKeep, RelativeLayout discord, RelativeLayout email, RelativeLayout facebook, RelativeLayout github, RelativeLayout google, RelativeLayout imToken, RelativeLayout linkedin, RelativeLayout metaMask, RelativeLayout microsoft, RelativeLayout phantom, RelativeLayout phone, RelativeLayout evmConnect, RelativeLayout rainbow, RelativeLayout trust, RelativeLayout twitch, RelativeLayout twitter, RelativeLayout walletConnect) {
        super(bindingComponent, root, 0);
        this.close = close;
        this.evmOptions = evmOptions;
        this.solanaOptions = solanaOptions;
        this.apple = apple;
        this.bitKeep = bitKeep;
        this.discord = discord;
        this.email = email;
        this.facebook = facebook;
        this.github = github;
        this.google = google;
        this.imToken = imToken;
        this.linkedin = linkedin;
        this.metaMask = metaMask;
        this.microsoft = microsoft;
        this.phantom = phantom;
        this.phone = phone;
        this.evmConnect = evmConnect;
        this.rainbow = rainbow;
        this.trust = trust;
        this.twitch = twitch;
        this.twitter = twitter;
        this.walletConnect = walletConnect;
    }
}
