/*
 * Wraps the system FingerprintManager to check for hardware and enrolled fingerprints and to run
 * an authentication whose outcomes go to one listener. The manager is fetched only on API 23 and
 * later. Below that, both checks return false, and startAuthenticate reports false because its
 * call throws and is caught. The authenticating flag is set once authenticate returns. It is
 * cleared on success, on error, on a thrown exception and in onDestroy, while a failed match or a
 * help message leaves it set.
 */
package com.syveno.android.module.me.fingerprintrecognition;

import android.annotation.TargetApi;
import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.CancellationSignal;

/**
 * 指纹识别核心类（系统 FingerprintManager，Android 6.0 起）
 */
public class FingerprintCore {

    public interface IFingerprintResultListener {
        void onAuthenticateSuccess();

        void onAuthenticateFailed(int helpId);

        void onAuthenticateError(int errMsgId);

        void onStartAuthenticateResult(boolean isSuccess);
    }

    /**
     * Stays null below API 23.
     */
    private FingerprintManager fingerprintManager;
    private IFingerprintResultListener listener;
    private CancellationSignal cancellationSignal;
    private boolean authenticating = false;

    public FingerprintCore(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            fingerprintManager = (FingerprintManager) context.getSystemService(Context.FINGERPRINT_SERVICE);
        }
    }

    /**
     * Stores only the result listener; the manager itself is obtained in the constructor.
     */
    public void setFingerprintManager(IFingerprintResultListener listener) {
        this.listener = listener;
    }

    /**
     * @return 设备有指纹硬件
     */
    public boolean isSupport() {
        try {
            // A SecurityException, such as a missing fingerprint permission, is treated as no
            // hardware.
            return fingerprintManager != null && fingerprintManager.isHardwareDetected();
        } catch (SecurityException e) {
            return false;
        }
    }

    /**
     * @return 系统已录入指纹
     */
    public boolean isHasEnrolledFingerprints() {
        try {
            // Like isSupport, a null manager or a SecurityException gives false.
            return fingerprintManager != null && fingerprintManager.hasEnrolledFingerprints();
        } catch (SecurityException e) {
            return false;
        }
    }

    public boolean isAuthenticating() {
        return authenticating;
    }

    @TargetApi(Build.VERSION_CODES.M)
    public void startAuthenticate() {
        try {
            cancellationSignal = new CancellationSignal();
            fingerprintManager.authenticate(null, cancellationSignal, 0, new FingerprintManager.AuthenticationCallback() {
                @Override
                public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
                    authenticating = false;
                    if (listener != null) {
                        listener.onAuthenticateSuccess();
                    }
                }

                @Override
                public void onAuthenticationFailed() {
                    if (listener != null) {
                        // A rejected finger passes 0, while help messages pass their help code
                        // through the same method.
                        listener.onAuthenticateFailed(0);
                    }
                }

                @Override
                public void onAuthenticationHelp(int helpCode, CharSequence helpString) {
                    if (listener != null) {
                        listener.onAuthenticateFailed(helpCode);
                    }
                }

                @Override
                public void onAuthenticationError(int errorCode, CharSequence errString) {
                    // An error ends the session, and cancelling through onDestroy also arrives
                    // here.
                    authenticating = false;
                    if (listener != null) {
                        listener.onAuthenticateError(errorCode);
                    }
                }
            }, null);
            // Reached only when authenticate did not throw.
            authenticating = true;
        } catch (Exception e) {
            authenticating = false;
        }
        // The listener hears the start result in both cases, after the flag is settled.
        if (listener != null) {
            listener.onStartAuthenticateResult(authenticating);
        }
    }

    /**
     * 取消正在进行的识别并释放监听器
     */
    public void onDestroy() {
        if (cancellationSignal != null) {
            cancellationSignal.cancel();
            // Nulled after cancelling, so a second onDestroy does not cancel again.
            cancellationSignal = null;
        }
        authenticating = false;
        // Cleared last, so callbacks that arrive after cancelling find no listener and do nothing.
        listener = null;
    }
}
