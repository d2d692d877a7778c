/* Stand-in for the vivo union SDK, which no registry serves: keeps the context it is initialised with and shows a plain exit prompt. */
package com.vivo.unionsdk.open;

public interface VivoExitCallback {
    void onExitCancel();

    void onExitConfirm();
}
