/*
 * Contract for submitting a nickname change and a head-image change.
 */
package com.cymelor.antshort.presenter.mine.nickname;

public interface INicknamePresenter {
    void loadData(String nick);
    void loadDataimg(String headimg);
}
