package com.dalbefen.lescapitales;

import android.content.Context;
import android.widget.Toast;
import android.widget.ToastPresenter;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

/**
 * The host as a device is: an app that targets SDK 29 gets the framework's text toast view from
 * Toast.makeText, where Robolectric's own shadow leaves it null.
 */
@Implements(Toast.class)
public class ShadowToastTexte extends ShadowToast {
    @Implementation
    protected static Toast makeText(Context context, CharSequence text, int duration) {
        Toast toast = ShadowToast.makeText(context, text, duration);
        toast.setView(ToastPresenter.getTextToastView(context, text));
        return toast;
    }
}
