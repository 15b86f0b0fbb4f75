/*
 * Callback a view implements to receive a result as a string.
 */
package com.cymelor.antshort.model;

public interface Eventview {
    void showData(String s);
}
