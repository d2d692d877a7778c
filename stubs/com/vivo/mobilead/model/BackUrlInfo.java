/* Stand-in for the vivo ad SDK, which no registry serves: lets the app's code run, answers on the main thread. */
package com.vivo.mobilead.model;

public class BackUrlInfo {
    public BackUrlInfo(String backUrl, String btnName) {
    }
}
