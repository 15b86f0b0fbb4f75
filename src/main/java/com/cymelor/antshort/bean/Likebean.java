/*
 * Empty class with no fields or methods, so instances carry no data.
 */
package com.cymelor.antshort.bean;

public class Likebean {
}
