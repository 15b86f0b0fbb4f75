/*
 * Four callback pairs, for Rechargebean, Signbean, Consebean and Taskbean data; each success
 * method takes its own bean type, and each Error partner takes an Errorbean.
 */
package com.cymelor.antshort.view;

import com.cymelor.antshort.bean.Consebean;
import com.cymelor.antshort.bean.Errorbean;
import com.cymelor.antshort.bean.Rechargebean;
import com.cymelor.antshort.bean.Signbean;
import com.cymelor.antshort.bean.Taskbean;

public interface Recordview {
    void showDataRecharge(Rechargebean bean);
    void showDateRechargeError(Errorbean bean);

    void showSign(Signbean bean);
    void showSignError(Errorbean bean);

    void showConsu(Consebean bean);
    void showConsuError(Errorbean bean);

    void showTask(Taskbean bean);
    void showTaskError(Errorbean bean);

}
