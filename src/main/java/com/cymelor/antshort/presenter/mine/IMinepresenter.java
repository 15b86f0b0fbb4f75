/*
 * Declares a single load that takes no arguments, implemented by Minepresenter.
 */
package com.cymelor.antshort.presenter.mine;

public interface IMinepresenter {
    void loadData();
}
