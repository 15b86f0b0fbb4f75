/*
 * Contract for loading one page each of sign, task, recharge and consumption records.
 */
package com.cymelor.antshort.presenter.money;

public interface IRewardPresenter {
    void loadDataSign(int pageIndex, int pageSize, int recordCount);

    void loadDataTask(int pageIndex, int pageSize, int recordCount);

    void loadDataRecharge(int pageIndex, int pageSize, int recordCount);

    void loadDataConsu(int pageIndex, int pageSize, int recordCount);
}
