/*
 * Callback contract through which the game core asks the host platform for dialogs, sharing, ads,
 * coin storage and score submission.
 */
package com.quarovex.pocketcatchpixmon.interfacedialog;

public interface Request {
    void showExistDialog();
    void onInfor();
    void onShare();
    void onDownload();
    void hideAdmob(boolean show);
    void showFinishDialog();
    void showFinishPlayingDialog();
    void comfirmBuyCoin();
    /**
     * Main reads this once in create to seed the menu world's coin count.
     */
    int getCoinFromAndroid();
    void setCoinFromAdroid(int coin);
    void showLackOfCoinDialog();
    void showToastOnShop(String toast);
    void showInterstitial();
    void sendScore();
}
