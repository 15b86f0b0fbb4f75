/*
 * Declares no methods, so implementing it adds nothing to a class.
 */
package com.cymelor.antshort.view;

public interface Gooleview {
}
