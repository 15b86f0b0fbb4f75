/*
 * Contract for a presenter that starts a login from a name and a user identifier.
 */
package com.cymelor.antshort.presenter;

public interface ILoginpresenter {
    void  loadData(String name,String userIdentifier);
}
