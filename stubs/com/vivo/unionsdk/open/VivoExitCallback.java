/* Stand-in for the vivo union SDK, which no registry serves: keeps its init arguments and shows a plain exit prompt. */
package com.vivo.unionsdk.open;

public interface VivoExitCallback {
    void onExitCancel();

    void onExitConfirm();
}
